/*
 * Stand-in for Mylyn commons notifications (not served by any registry): written from the calls the
 * notification bundles make, with only the members they use.
 */
package org.eclipse.mylyn.commons.notifications.ui;

import org.eclipse.mylyn.internal.commons.notifications.ui.NotificationService;

/**
 * Entry point to the notification service.
 */
public final class NotificationsUi {

	private static final NotificationService SERVICE = new NotificationService();

	private NotificationsUi() {
	}

	public static NotificationService getService() {
		return SERVICE;
	}

}
