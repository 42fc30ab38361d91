/*
 * Gives no-op lifecycle callbacks, so subclasses need only implement the stdout and stderr line
 * handlers, which this abstract class leaves unimplemented.
 */
package com.syroto.commons.core.monitoredprocess;

import com.syroto.commons.core.monitoredprocess.interfaces.IMonitoredProcessListener;

public abstract class AbstractProcessOutputListener implements IMonitoredProcessListener {
	@Override
	public void onProcessDestroyed() {}

	@Override
	public void onProcessExit(int rc) {}

	@Override
	public void onProcessInterrupted() {}

	@Override
	public void onProcessTimeout() {}

	@Override
	public void	onProcessStarted() {}
}
