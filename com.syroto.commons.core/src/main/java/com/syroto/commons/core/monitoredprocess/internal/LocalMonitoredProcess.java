/*
 * Launches a process on this machine through ProcessBuilder and returns a
 * LocalProcessWatcherThread for it, which AbstractMonitoredProcess.start then starts. The command
 * list is copied when the object is built. The environment is the one the builder inherits, with
 * the getEnv() entries laid over it at launch time, so entries set after start have no effect.
 * getStdin works only once launch has stored the process.
 */
package com.syroto.commons.core.monitoredprocess.internal;

import com.syroto.commons.core.monitoredprocess.ProcessUtils;
import com.syroto.commons.core.monitoredprocess.interfaces.ILocalMonitoredProcess;
import com.syroto.commons.core.monitoredprocess.internal.watcher.AbstractProcessWatcherThread;
import com.syroto.commons.core.monitoredprocess.internal.watcher.LocalProcessWatcherThread;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A process of this machine, started in the given directory (null for the current one) with the
 * JVM's environment plus getEnv().
 */
public class LocalMonitoredProcess extends AbstractMonitoredProcess implements ILocalMonitoredProcess {

	private final List<String> command;
	private final File directory;
	private volatile Process process;

	public LocalMonitoredProcess(final List<String> command, final File directory, final boolean keepStdout, final boolean keepStderr) {
		super(ProcessUtils.commandToString(command), keepStdout, keepStderr);
		// A copy, so later changes to the caller's list do not change what gets launched.
		this.command = new ArrayList<String>(command);
		this.directory = directory;
	}

	@Override
	protected AbstractProcessWatcherThread launch(final long timeoutMillis, final IProgressMonitor monitor) throws IOException {
		final ProcessBuilder builder = new ProcessBuilder(command).directory(directory);
		// putAll replaces any inherited variable that has the same key.
		builder.environment().putAll(getEnv());
		// If the command cannot be run, this throws IOException out of start(), before
		// fireProcessStarted, so no started event fires and no watcher exists.
		process = builder.start();
		return new LocalProcessWatcherThread(this, process, timeoutMillis, monitor);
	}

	@Override
	public OutputStream getStdin() throws IOException {
		// process stays null until launch has run.
		if (process == null) {
			throw new IOException("Process not started: " + getName());
		}
		return process.getOutputStream();
	}
}
