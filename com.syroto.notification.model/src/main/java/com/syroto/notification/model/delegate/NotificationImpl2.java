/*
 * Extends the notification model object with two lookups that read the notification settings held
 * by the Mylyn notifications plugin, keyed by this notification's event id. Both first fetch the
 * handler registered for that id. One reports whether the handler's action is selected. The other
 * walks from handler to event to category to find a label, and returns a fixed text when any link
 * is null.
 */
package com.syroto.notification.model.delegate;

import com.syroto.notification.model.notification.impl.NotificationImpl;

import java.util.Iterator;

import org.eclipse.mylyn.internal.commons.notifications.ui.NotificationAction;
import org.eclipse.mylyn.internal.commons.notifications.ui.NotificationCategory;
import org.eclipse.mylyn.internal.commons.notifications.ui.NotificationEvent;
import org.eclipse.mylyn.internal.commons.notifications.ui.NotificationHandler;
import org.eclipse.mylyn.internal.commons.notifications.ui.NotificationsPlugin;

/**
 * Extended type of notification to define the needed implementation
 *
 */
public class NotificationImpl2 extends NotificationImpl {
	
	private static final String NOT_CONFIGURED_CATEGORY_TITLE = "Unknown category";
	
	/**
	 * Check if the concerned notification element is presently enabled from the user configuration
	 */
	public boolean isEnabled() {
		
		// If no handler is found for this event id, the method returns false.
		NotificationHandler notificationHandler = NotificationsPlugin.getDefault().getModel().getNotificationHandler(this.getEventId());
		if (notificationHandler != null) {
			for (Iterator<NotificationAction> notificationActionIterator = notificationHandler.getActions().iterator(); notificationActionIterator.hasNext(); ) {
				NotificationAction notificationAction = notificationActionIterator.next();
				// Only the first action decides, because the loop returns on its first pass; an
				// empty action list yields false.
				return notificationAction.isSelected();
			}
		}
		return false;
	}
	
	/**
	 * Retrieve the label of category from notification configuration
	 */
	public String getCategoryLabel() {
		NotificationHandler notificationHandler = NotificationsPlugin.getDefault().getModel().getNotificationHandler(this.getEventId());
		if (notificationHandler != null) {
			NotificationEvent notificationEvent = notificationHandler.getEvent();
			if (notificationEvent != null) {
				NotificationCategory category = notificationEvent.getCategory();
				if (category != null) {
					return category.getLabel();
				}
			}
		}
		// Returned when the handler, its event or its category is null.
		return NOT_CONFIGURED_CATEGORY_TITLE;
	}
	
}
