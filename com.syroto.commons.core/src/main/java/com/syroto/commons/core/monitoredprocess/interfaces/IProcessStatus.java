package com.syroto.commons.core.monitoredprocess.interfaces;

import java.util.List;

/**
 * State, return code and kept output of a monitored process.
 */
public interface IProcessStatus {

	public static enum ProcessState {
		NOT_STARTED,
		RUNNING,
		EXITED,
		TIMEOUT,
		INTERRUPTED
	}

	ProcessState getState();

	/**
	 * Null until the process has exited.
	 */
	Integer getReturnCode();

	List<String> getStdout();

	List<String> getStderr();

	/**
	 * The kept stdout lines joined with '\n'.
	 */
	String getStdoutText();

	String getStderrText();
}
