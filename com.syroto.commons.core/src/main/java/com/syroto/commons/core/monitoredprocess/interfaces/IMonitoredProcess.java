package com.syroto.commons.core.monitoredprocess.interfaces;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A process, local or remote, run and watched on its own threads.
 */
public interface IMonitoredProcess {

	/**
	 * Starts without time limit nor monitor.
	 */
	IMonitoredProcess start() throws Exception;

	/**
	 * @param processExecutionTimeoutSeconds -1 for no limit
	 * @param progressMonitor cancelling it interrupts the process; may be null
	 */
	IMonitoredProcess start(long processExecutionTimeoutSeconds, IProgressMonitor progressMonitor) throws Exception;

	/**
	 * Waits until the process has ended and every event has been fired.
	 */
	IMonitoredProcess waitFor() throws InterruptedException, Exception;

	IMonitoredProcess kill();

	IProcessStatus getStatus();

	OutputStream getStdin() throws IOException;

	boolean isProcessRunning();

	IMonitoredProcess addListener(IMonitoredProcessListener listener);

	IMonitoredProcess removeListener(IMonitoredProcessListener listener);

	/**
	 * Environment given to the process when it starts.
	 */
	Map<String, String> getEnv();

	IMonitoredProcess setEnv(String key, String value);

	String getName();
}
