/*
 * Handles the result of an internet connectivity check. When the link is down and the workbench is
 * running, it posts a short-lived notification whose link opens a cheat sheet on configuring
 * connection settings. continueHandling always returns true.
 */
package com.syroto.devstudio.core.connection;

import com.syroto.inet.status.INetCheckStatusHandler;
import com.syroto.notification.core.NotificationCenter;
import com.syroto.notification.core.model.SwiNotification;
import com.syroto.notification.model.notification.Timeout;

import java.util.Collections;

import org.eclipse.ui.PlatformUI;

public class TestJob implements INetCheckStatusHandler
{
	private static final String DEVSTUDIO_CHEATSHEET_ID = "com.syroto.devstudio.help.internet.cheatsheet"; //$NON-NLS-1$

	@Override
	public void handleStatus(boolean isLinkAlive)
	{
		// Nothing is sent when the link is alive or when there is no running workbench to show the
		// notification.
		if (!isLinkAlive && PlatformUI.isWorkbenchRunning())
		{
			SwiNotification n = new SwiNotification("com.syroto.devstudio.core.net.event"); //$NON-NLS-1$
			n.setLabel("Developer Studio hasn't detected any Internet connection\n" + //$NON-NLS-1$
					"<A>Click here to know how to configure your connection settings.</A>"); //$NON-NLS-1$
			n.setDescription("Developer Studio General messages");
			// Clicking the link runs the open-cheat-sheet command, with the cheat sheet id passed
			// as its single parameter.
			n.setAction(SwiNotification.OPEN_CHEAT_SHEET_COMMAND_ID,
					Collections.singletonMap(SwiNotification.OPEN_CHEAT_SHEET_COMMAND_PARAM_ID, DEVSTUDIO_CHEATSHEET_ID));
			n.setTimeout(Timeout.SHORT);
			NotificationCenter.sendNotification(n);
		}
	}

	@Override
	public boolean continueHandling()
	{
		return true;
	}

}
