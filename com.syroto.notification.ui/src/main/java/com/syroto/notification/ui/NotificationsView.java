/*
 * Workbench view that fills its area with a NotificationListComposite listing every enabled
 * notification, read or not, and puts the mark-all-as-read and clear-all-read actions on its
 * toolbar. Focus requests are passed on to the list.
 */
package com.syroto.notification.ui;

import com.syroto.notification.ui.actions.ClearAllReadAction;
import com.syroto.notification.ui.actions.MarkAllAsReadAction;
import com.syroto.notification.ui.widgets.NotificationListComposite;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class NotificationsView extends ViewPart {

	public final static String ID = "com.syroto.notification.ui.view"; //$NON-NLS-1$

	private NotificationListComposite notificationListComposite = null;

	@Override
	public void createPartControl(Composite parent) {
		parent.setLayout(new FillLayout());
		// Passing false keeps read notifications listed instead of hiding them.
		this.notificationListComposite = new NotificationListComposite(parent, false);

		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(new MarkAllAsReadAction());
		toolBarManager.add(new ClearAllReadAction());

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.syroto.notification.help.view"); //$NON-NLS-1$
	}

	@Override
	public void setFocus() {
		// setFocus can be called before createPartControl has built the list or after the list is
		// disposed, hence the guard.
		if (this.notificationListComposite != null && !this.notificationListComposite.isDisposed()) {
			this.notificationListComposite.setFocus();
		}
	}

}
