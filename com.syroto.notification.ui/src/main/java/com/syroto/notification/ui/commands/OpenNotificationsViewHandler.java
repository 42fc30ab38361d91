/*
 * Command handler that opens the notifications view in the active workbench page and brings it to
 * the front; a PartInitException is logged through the helper instead of being thrown.
 */
package com.syroto.notification.ui.commands;

import com.syroto.notification.ui.NotificationUiActivator;
import com.syroto.notification.ui.NotificationsView;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class OpenNotificationsViewHandler extends AbstractHandler {

	public OpenNotificationsViewHandler() {
	}

	public final static String COMMAND_ID = "com.syroto.notification.ui.commands.openNotificationsView"; //$NON-NLS-1$

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		String viewId = NotificationsView.ID;
		try {
			IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			// VIEW_CREATE creates the view without activating it; the second call with
			// VIEW_ACTIVATE then shows and activates it.
			activePage.showView(viewId, null, IWorkbenchPage.VIEW_CREATE);
			activePage.showView(viewId, null, IWorkbenchPage.VIEW_ACTIVATE);
		} catch (PartInitException e) {
			NotificationUiActivator.HELPER.zlogger()
					.logError("Impossible to open the view " + viewId, e); //$NON-NLS-1$
		}
		return null;
	}
}
