/*
 * Watches a local java.lang.Process: the base thread reads its output and error streams, while
 * liveness and the exit code come from ProcessUtils.
 */
package com.syroto.commons.core.monitoredprocess.internal.watcher;

import com.syroto.commons.core.monitoredprocess.ProcessUtils;
import com.syroto.commons.core.monitoredprocess.internal.AbstractMonitoredProcess;

import java.io.InputStream;

import org.eclipse.core.runtime.IProgressMonitor;

public class LocalProcessWatcherThread extends AbstractProcessWatcherThread{

	private final Process process;


	public LocalProcessWatcherThread(AbstractMonitoredProcess monitoredProcess, Process process, long timeout, IProgressMonitor monitor) {
		super(monitoredProcess, timeout, monitor);
		this.process = process;
	}
	

	@Override
	protected final InputStream openStdout() {
		return this.process.getInputStream();
	}

	@Override
	protected final InputStream openStderr() {
		return this.process.getErrorStream();
	}
	
	/**
	 * Makes the same call as destroyProcess, so after a timeout or interruption destroy is called
	 * twice, here and again in the finally block of run.
	 */
	@Override
	protected void internalKillProcess() {
		this.process.destroy();
	}
	
	@Override
	protected final void destroyProcess() {
		this.process.destroy();
	}

	@Override
	public final boolean isProcessRunning() {
		return ProcessUtils.isProcessRunning(this.process);
	}

	@Override
	protected final int getProcessReturnCode() {
		return ProcessUtils.getProcessReturnCode(this.process);
	}

}
