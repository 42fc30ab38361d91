/*
 * Implements every listener callback as a no-op. It can be passed where a listener is required but
 * no event needs handling, or subclassed to override only the callbacks of interest.
 */
package com.syroto.commons.core.monitoredprocess;

import com.syroto.commons.core.monitoredprocess.interfaces.IMonitoredProcessListener;

public class DefaultProcessListener implements IMonitoredProcessListener {
	@Override
	public void onStdoutLine(final String line) {}
	@Override
	public void onStderrLine(final String line) {}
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
