/*
 * Stands in for a monitored process without running anything. Starting or waiting sets its status
 * to EXITED at once, killing sets it to INTERRUPTED, and isProcessRunning always returns false.
 * Listener and environment calls are accepted and ignored, and getStdin and getEnv return null.
 */
package com.syroto.commons.core.monitoredprocess;

import com.syroto.commons.core.monitoredprocess.interfaces.IMonitoredProcess;
import com.syroto.commons.core.monitoredprocess.interfaces.IMonitoredProcessListener;
import com.syroto.commons.core.monitoredprocess.interfaces.IProcessStatus;
import com.syroto.commons.core.monitoredprocess.internal.ProcessStatus;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

public class FakeMonitoredProcess implements IMonitoredProcess {
	private final ProcessStatus status;

	public FakeMonitoredProcess() {
		status = new ProcessStatus("");
	}

	@Override
	public IMonitoredProcess start() throws Exception {
		status.setState(IProcessStatus.ProcessState.EXITED);
		return this;
	}

	@Override
	public IMonitoredProcess start(long processExecutionTimeoutSeconds,
			IProgressMonitor progressMonitor) throws Exception {
		status.setState(IProcessStatus.ProcessState.EXITED);
		return this;
	}

	@Override
	public IMonitoredProcess waitFor() throws InterruptedException, Exception {
		// Waiting just calls start again, so waitFor works without a prior start and overwrites an
		// INTERRUPTED state left by kill with EXITED.
		return this.start();
	}

	@Override
	public IMonitoredProcess kill() {
		status.setState(IProcessStatus.ProcessState.INTERRUPTED);
		return this;
	}

	@Override
	public IProcessStatus getStatus() {
		return status;
	}

	@Override
	public OutputStream getStdin() throws IOException {
		// Callers must handle a null stdin, since there is nothing to write to.
		return null;
	}

	@Override
	public boolean isProcessRunning() {
		return false;
	}

	@Override
	public IMonitoredProcess addListener(IMonitoredProcessListener listener) {
		return this;
	}

	@Override
	public IMonitoredProcess removeListener(final IMonitoredProcessListener in) {
		return this;
	}

	@Override
	public Map<String, String> getEnv() {
		// Returns null rather than an empty map, so callers that iterate it must check first.
		return null;
	}

	@Override
	public IMonitoredProcess setEnv(final String key, final String value) {
		return this;
	}

	@Override
	public String getName() {
		return "Fake process";
	}

}
