/*
 * Toolbar action that removes every read notification from the shared notification manager and
 * leaves unread ones in place.
 */
package com.syroto.notification.ui.actions;

import com.syroto.notification.model.NotificationModelSingleton;
import com.syroto.notification.model.notification.Notification;
import com.syroto.notification.ui.ImageConstants;
import com.syroto.notification.ui.NotificationUiActivator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;

public class ClearAllReadAction extends Action {
	
	public ClearAllReadAction() {
		super("Clear all read", //$NON-NLS-1$
				NotificationUiActivator.HELPER.newZimage().setMainImage(ImageConstants.CLEAR_ALL_READ).toImageDescriptor());
	}
	
	public void run() {
		// Read notifications are collected first and removed in one removeAll after the loop,
		// because removing from the list while iterating over it would invalidate the iterator.
		List<Notification> toDelete = new ArrayList<Notification>();
		for (Notification notification : NotificationModelSingleton.NOTIFICATION_MANAGER.getNotifications()) {
			if (!notification.isUnread()) {
				toDelete.add(notification);
			}
		}
		// The removal fires a model change that NotificationListComposite turns into disposing the
		// matching rows.
		NotificationModelSingleton.NOTIFICATION_MANAGER.getNotifications().removeAll(toDelete);
	}
}
