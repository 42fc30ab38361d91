package com.syroto.inet.status;

/**
 * handleStatus runs on every check. A false from continueHandling after a failed check skips all
 * steps.
 */
public interface INetCheckStatusHandler
{
	/**
	 * Handling of the status of the INet from outside the plugin. Can be all 
	 * kind of handling
	 * 
	 * @param inetStatus status of the INet result
	 */
	void handleStatus(boolean inetStatus);
	
	
	/**
	 * @return to continue handle the INET status or no
	 */
	boolean continueHandling();
	
}
