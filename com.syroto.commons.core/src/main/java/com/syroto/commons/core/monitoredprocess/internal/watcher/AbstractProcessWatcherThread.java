/*
 * Watches one external process on its own thread. run starts two line readers that forward stdout
 * and stderr lines to the monitored process, then polls the process every 100 ms until it ends, is
 * cancelled or times out, and fires the matching event. Subclasses supply the streams and the
 * kill, destroy, liveness and exit-code operations.
 */
package com.syroto.commons.core.monitoredprocess.internal.watcher;

import com.syroto.commons.core.monitoredprocess.internal.AbstractMonitoredProcess;
import com.syroto.commons.core.thread.LineReaderThread;
import com.syroto.commons.core.thread.WaitCondition;
import com.syroto.commons.core.thread.Waiter;

import java.io.InputStream;
import java.util.concurrent.TimeoutException;

import org.eclipse.core.runtime.IProgressMonitor;

public abstract class AbstractProcessWatcherThread extends Thread{
	
	private static final long DELAY = 100L;
	private static final long ZOMBIE_TIMEOUT = 3000L;
	/**
	 * A value of -1 disables the timeout; any other value is milliseconds counted from starttime.
	 */
	private final long timeout;
	private final IProgressMonitor monitor;
	private final AbstractMonitoredProcess monitoredProcess;
	/**
	 * Set at the start of run, so the timeout counts from when watching begins, not from
	 * construction.
	 */
	private long starttime = 0L;
	
	
	public AbstractProcessWatcherThread(AbstractMonitoredProcess monitoredProcess, long timeout, IProgressMonitor monitor) {
		this.setName("Watcher-"+monitoredProcess.getName());
		this.monitoredProcess = monitoredProcess;
		this.timeout = timeout;
		this.monitor = monitor;
	}
	
	/**
	 * Cancellation is checked before interruption and timeout, so a cancelled monitor wins even
	 * past the deadline. Example: starttime 1000 and timeout 5000 throw TimeoutException once the
	 * clock passes 6000.
	 */
	protected final void checkInterrupted() throws InterruptedException, TimeoutException {
		if(monitor !=null && monitor.isCanceled()) {
			throw new InterruptedException("Process has been canceled");
		}
		if(this.isInterrupted()) {
			throw new InterruptedException("Process has been interrupted");
		}
		if(this.timeout!=-1 && System.currentTimeMillis()>this.starttime+this.timeout) {
			throw new TimeoutException("Process timeout reached");
		}
	}
	
	@Override
	public final void run() {
		this.starttime = System.currentTimeMillis();
		
		//StdOut reader thread
		LineReaderThread stdoutReader = new LineReaderThread(this.openStdout(), (line)->monitoredProcess.fireStdoutLine(line));
		
		//StdErr reader thread
		LineReaderThread stderrReader = new LineReaderThread(this.openStderr(), (line)->monitoredProcess.fireStderrLine(line));
		
		//Start thread
		stdoutReader.start();
		stderrReader.start();
		
		//Observe process
		try {
			// An interrupt during sleep raises InterruptedException and takes the same kill path
			// as a cancel.
			while(isProcessRunning()) {
				//check stop condition
				checkInterrupted();
				//wait before next check
				Thread.sleep(DELAY);
			}
			this.monitoredProcess.fireProcessExit(getProcessReturnCode());
		}catch(TimeoutException e) {
			this.internalKillProcess();
			this.monitoredProcess.fireProcessTimeout();
		}catch(InterruptedException e) {
			this.internalKillProcess();
			this.monitoredProcess.fireProcessInterrupted();
		}finally{
			// Waits on a 3000 ms timeout condition together with both readers having stopped, then
			// interrupts them and destroys the process, so remaining output gets a chance to be
			// forwarded first.
			Waiter.waitUntil(WaitCondition.timeout(ZOMBIE_TIMEOUT),WaitCondition.bool(()->!stdoutReader.isAlive() && !stderrReader.isAlive()));
			stderrReader.interrupt();
			stdoutReader.interrupt();
			destroyProcess();
			this.monitoredProcess.fireProcessDestroyed();
		}
	}
	
	protected abstract InputStream openStdout();
	protected abstract InputStream openStderr();
	
	protected abstract void internalKillProcess();
	protected abstract void destroyProcess();
	public abstract boolean isProcessRunning();
	protected abstract int getProcessReturnCode();
}
