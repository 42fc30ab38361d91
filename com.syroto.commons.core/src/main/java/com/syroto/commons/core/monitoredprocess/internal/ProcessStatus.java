/*
 * Keeps the state and return code in volatile fields, each set as a single write by the fire
 * methods of AbstractMonitoredProcess. Each output list is guarded by its own monitor, so stdout
 * and stderr appends from the two reader threads do not block each other. The text getters join a
 * snapshot taken under that lock.
 */
package com.syroto.commons.core.monitoredprocess.internal;

import com.syroto.commons.core.monitoredprocess.interfaces.IProcessStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Status of one process, written by its watcher and reader threads and read by any thread. The
 * output getters return copies.
 */
public class ProcessStatus implements IProcessStatus {

	private final String command;
	/**
	 * Stays NOT_STARTED until start sets RUNNING, and later moves to exactly one of EXITED,
	 * TIMEOUT or INTERRUPTED.
	 */
	private volatile ProcessState state = ProcessState.NOT_STARTED;
	/**
	 * Stays null after a timeout or interruption, because only the exit path sets a return code.
	 */
	private volatile Integer returnCode = null;
	private final List<String> stdout = new ArrayList<String>();
	private final List<String> stderr = new ArrayList<String>();

	public ProcessStatus(final String command) {
		this.command = command;
	}

	public void setState(final ProcessState state) {
		this.state = state;
	}

	public void setReturnCode(final int returnCode) {
		this.returnCode = returnCode;
	}

	public void addStdoutLine(final String line) {
		synchronized (stdout) {
			stdout.add(line);
		}
	}

	public void addStderrLine(final String line) {
		synchronized (stderr) {
			stderr.add(line);
		}
	}

	@Override
	public ProcessState getState() {
		return state;
	}

	@Override
	public Integer getReturnCode() {
		return returnCode;
	}

	@Override
	public List<String> getStdout() {
		synchronized (stdout) {
			// The copy is taken under the lock, so a caller can iterate it while the readers keep
			// appending.
			return new ArrayList<String>(stdout);
		}
	}

	@Override
	public List<String> getStderr() {
		synchronized (stderr) {
			return new ArrayList<String>(stderr);
		}
	}

	@Override
	public String getStdoutText() {
		// For ["a", "b"] this gives "a\nb", with no trailing newline. An empty list gives "".
		return StringUtils.join(getStdout(), "\n");
	}

	@Override
	public String getStderrText() {
		return StringUtils.join(getStderr(), "\n");
	}

	@Override
	public String toString() {
		// For example "ls -l: EXITED (0)". Before an exit the code part is left out: "ls -l:
		// RUNNING".
		return command + ": " + state + (returnCode == null ? "" : " (" + returnCode + ")");
	}
}
