package com.syroto.commons.core.monitoredprocess.interfaces;

/**
 * Callbacks of a monitored process. They run on the process's watcher and reader threads.
 */
public interface IMonitoredProcessListener {
	void onStdoutLine(String line);

	void onStderrLine(String line);

	void onProcessStarted();

	void onProcessExit(int rc);

	void onProcessTimeout();

	void onProcessInterrupted();

	/**
	 * Always the last event, after the exit, timeout or interruption.
	 */
	void onProcessDestroyed();
}
