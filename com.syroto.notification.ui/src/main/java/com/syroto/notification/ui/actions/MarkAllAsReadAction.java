/*
 * Toolbar action that marks each unread notification of the manager as read; every change fires
 * its own unread-flag notification, so the list composite re-sorts or hides rows one at a time.
 */
package com.syroto.notification.ui.actions;

import com.syroto.notification.model.NotificationModelSingleton;
import com.syroto.notification.model.notification.Notification;
import com.syroto.notification.ui.ImageConstants;
import com.syroto.notification.ui.NotificationUiActivator;

import org.eclipse.jface.action.Action;

public class MarkAllAsReadAction extends Action {

	public MarkAllAsReadAction() {
		super("Mark all as read", //$NON-NLS-1$
				NotificationUiActivator.HELPER.newZimage().setMainImage(ImageConstants.MARK_ALL_AS_READ).toImageDescriptor());
	}

	public void run() {
		for (Notification notification : NotificationModelSingleton.NOTIFICATION_MANAGER.getNotifications()) {
			// The check means setUnread is called only when the flag actually changes.
			if (notification.isUnread()) {
				notification.setUnread(false);
			}
		}
	}

}
