/*
 * Watches a command run over a JSch exec channel. The caller passes in the channel's output
 * streams, killing sends a KILL signal to the remote process, and the final destroy disconnects
 * the channel. Liveness and the exit status come from ProcessUtils.
 */
package com.syroto.commons.core.monitoredprocess.internal.watcher;

import com.jcraft.jsch.ChannelExec;
import com.syroto.commons.core.CommonCoreActivator;
import com.syroto.commons.core.monitoredprocess.ProcessUtils;
import com.syroto.commons.core.monitoredprocess.internal.AbstractMonitoredProcess;

import java.io.InputStream;

import org.eclipse.core.runtime.IProgressMonitor;

public class SshProcessWatcherThread extends AbstractProcessWatcherThread{

	private final ChannelExec process;
	/**
	 * Supplied by the caller rather than opened here; openStdout and openStderr return these same
	 * streams each time.
	 */
	private final InputStream stdout;
	private final InputStream stderr;
	
	public SshProcessWatcherThread(AbstractMonitoredProcess monitoredProcess, ChannelExec process, InputStream stdout, InputStream stderr, long timeout, IProgressMonitor monitor) {
		super(monitoredProcess, timeout, monitor);
		this.process = process;
		this.stdout = stdout;
		this.stderr = stderr;
	}
	

	@Override
	protected final InputStream openStdout() {
		return this.stdout;
	}

	@Override
	protected final InputStream openStderr() {
		return this.stderr;
	}
	
	@Override
	protected void internalKillProcess() {
		
		// Signals only while the channel is connected; any failure is logged and swallowed, so run
		// still fires the timeout or interrupted event and reaches its cleanup.
		if(this.process.isConnected()) {
			try {
				CommonCoreActivator.HELPER.zlogger().logInfo("Kill ssh process");
				this.process.sendSignal("KILL");
			} catch (Exception e) {
				CommonCoreActivator.HELPER.zlogger().logException(e);
			}
		}
	}
	
	@Override
	protected final void destroyProcess() {
		// Runs in the finally block of run after the readers are interrupted, whatever the
		// outcome.
		this.process.disconnect();
	}

	@Override
	public final boolean isProcessRunning() {
		return ProcessUtils.isSshProcessRunning(this.process);
	}

	@Override
	protected final int getProcessReturnCode() {
		return ProcessUtils.getSshProcessReturnCode(this.process);
	}

}
