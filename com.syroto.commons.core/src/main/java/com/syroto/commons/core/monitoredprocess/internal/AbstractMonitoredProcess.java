package com.syroto.commons.core.monitoredprocess.internal;

import com.syroto.commons.core.CommonCoreActivator;
import com.syroto.commons.core.monitoredprocess.interfaces.IMonitoredProcess;
import com.syroto.commons.core.monitoredprocess.interfaces.IMonitoredProcessListener;
import com.syroto.commons.core.monitoredprocess.interfaces.IProcessStatus;
import com.syroto.commons.core.monitoredprocess.interfaces.IProcessStatus.ProcessState;
import com.syroto.commons.core.monitoredprocess.internal.watcher.AbstractProcessWatcherThread;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Starts the process through launch(), then lets its watcher thread run it to the end. The fire
 * methods, called by the watcher and its reader threads, update the status and the kept output
 * and then tell the listeners.
 */
public abstract class AbstractMonitoredProcess implements IMonitoredProcess {

	private final String name;
	private final boolean keepStdout;
	private final boolean keepStderr;
	private final ProcessStatus status;
	private final List<IMonitoredProcessListener> listeners = new CopyOnWriteArrayList<IMonitoredProcessListener>();
	private final Map<String, String> env = new HashMap<String, String>();
	private volatile AbstractProcessWatcherThread watcher;

	protected AbstractMonitoredProcess(final String name, final boolean keepStdout, final boolean keepStderr) {
		this.name = name;
		this.keepStdout = keepStdout;
		this.keepStderr = keepStderr;
		this.status = new ProcessStatus(name);
	}

	/**
	 * Starts the process and returns its watcher, not yet started.
	 * 
	 * @param timeoutMillis -1 for no limit
	 */
	protected abstract AbstractProcessWatcherThread launch(long timeoutMillis, IProgressMonitor monitor) throws Exception;

	@Override
	public IMonitoredProcess start() throws Exception {
		return start(-1, null);
	}

	@Override
	public IMonitoredProcess start(final long processExecutionTimeoutSeconds, final IProgressMonitor progressMonitor) throws Exception {
		CommonCoreActivator.HELPER.zlogger().trace(CommonCoreActivator.TraceLevel.monitoredProcess, "Start process: " + name);
		// The watcher counts in milliseconds; -1 (no limit) is passed on as is.
		final long timeoutMillis = processExecutionTimeoutSeconds < 0 ? -1 : TimeUnit.SECONDS.toMillis(processExecutionTimeoutSeconds);
		final AbstractProcessWatcherThread w = launch(timeoutMillis, progressMonitor);
		fireProcessStarted();
		watcher = w;
		w.start();
		return this;
	}

	/**
	 * Starts the process if it was not, then waits for its watcher to end, that is until the
	 * destroyed event has been fired.
	 */
	@Override
	public IMonitoredProcess waitFor() throws InterruptedException, Exception {
		if (watcher == null) {
			start();
		}
		watcher.join();
		return this;
	}

	/**
	 * Interrupts the watcher, which kills the process and fires the interrupted event.
	 */
	@Override
	public IMonitoredProcess kill() {
		final AbstractProcessWatcherThread w = watcher;
		if (w != null) {
			w.interrupt();
		}
		return this;
	}

	@Override
	public IProcessStatus getStatus() {
		return status;
	}

	@Override
	public boolean isProcessRunning() {
		final AbstractProcessWatcherThread w = watcher;
		return w != null && w.isProcessRunning();
	}

	@Override
	public IMonitoredProcess addListener(final IMonitoredProcessListener listener) {
		listeners.add(listener);
		return this;
	}

	@Override
	public IMonitoredProcess removeListener(final IMonitoredProcessListener listener) {
		listeners.remove(listener);
		return this;
	}

	/**
	 * The live map: entries put before start are given to the process.
	 */
	@Override
	public Map<String, String> getEnv() {
		return env;
	}

	@Override
	public IMonitoredProcess setEnv(final String key, final String value) {
		env.put(key, value);
		return this;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * A listener that throws is logged and does not stop the others nor the watcher.
	 */
	private void fire(final Consumer<IMonitoredProcessListener> event) {
		for (final IMonitoredProcessListener l : listeners) {
			try {
				event.accept(l);
			} catch (final RuntimeException e) {
				CommonCoreActivator.HELPER.zlogger().logException(e);
			}
		}
	}

	public void fireProcessStarted() {
		status.setState(ProcessState.RUNNING);
		fire(l -> l.onProcessStarted());
	}

	public void fireStdoutLine(final String line) {
		if (keepStdout) {
			status.addStdoutLine(line);
		}
		fire(l -> l.onStdoutLine(line));
	}

	public void fireStderrLine(final String line) {
		if (keepStderr) {
			status.addStderrLine(line);
		}
		fire(l -> l.onStderrLine(line));
	}

	public void fireProcessExit(final int rc) {
		CommonCoreActivator.HELPER.zlogger().trace(CommonCoreActivator.TraceLevel.monitoredProcess, "Process exit (" + rc + "): " + name);
		status.setReturnCode(rc);
		status.setState(ProcessState.EXITED);
		fire(l -> l.onProcessExit(rc));
	}

	public void fireProcessTimeout() {
		CommonCoreActivator.HELPER.zlogger().trace(CommonCoreActivator.TraceLevel.monitoredProcess, "Process timeout: " + name);
		status.setState(ProcessState.TIMEOUT);
		fire(l -> l.onProcessTimeout());
	}

	public void fireProcessInterrupted() {
		CommonCoreActivator.HELPER.zlogger().trace(CommonCoreActivator.TraceLevel.monitoredProcess, "Process interrupted: " + name);
		status.setState(ProcessState.INTERRUPTED);
		fire(l -> l.onProcessInterrupted());
	}

	/**
	 * The state stays the exit, timeout or interruption that came before.
	 */
	public void fireProcessDestroyed() {
		fire(l -> l.onProcessDestroyed());
	}
}
