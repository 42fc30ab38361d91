/*
 * Early-startup hook that applies the preferred ping URL (null means the default) and schedules
 * the check to wait for the workbench.
 */
package com.syroto.inet;

import org.eclipse.ui.IStartup;

public class Starter implements IStartup
{

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IStartup#earlyStartup()
	 */
	public void earlyStartup()
	{
		INetChecksJob.setPingURL(INetChecksPreferenceManager.getPingURL());
		INetChecksJob.start(true);
	}

}
