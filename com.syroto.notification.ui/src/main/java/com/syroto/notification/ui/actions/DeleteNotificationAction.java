/*
 * Action bound to one notification and shown as the delete button in that notification's row;
 * running it removes the notification from the manager list, and the list composite's model
 * listener then disposes the row.
 */
package com.syroto.notification.ui.actions;

import com.syroto.notification.model.NotificationModelSingleton;
import com.syroto.notification.model.notification.Notification;
import com.syroto.notification.ui.ImageConstants;
import com.syroto.notification.ui.NotificationUiActivator;

import org.eclipse.jface.action.Action;

public class DeleteNotificationAction extends Action {
	
	private Notification notification = null;
	
	public DeleteNotificationAction(Notification notification) {
		super("Delete", //$NON-NLS-1$
				NotificationUiActivator.HELPER.newZimage().setMainImage(ImageConstants.DELETE_NOTIFICATION).toImageDescriptor());
		this.notification = notification;
	}
	
	public void run() {
		// If the notification is no longer in the list, remove finds nothing and the list is
		// unchanged.
		NotificationModelSingleton.NOTIFICATION_MANAGER.getNotifications().remove(notification);
	}
	
}
