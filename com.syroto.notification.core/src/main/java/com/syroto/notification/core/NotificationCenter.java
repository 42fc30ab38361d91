package com.syroto.notification.core;

import com.syroto.commons.core.thread.InternalScheduler;
import com.syroto.notification.core.model.SwiNotification;

import java.util.Collections;

import org.eclipse.mylyn.commons.notifications.ui.AbstractUiNotification;
import org.eclipse.mylyn.commons.notifications.ui.NotificationsUi;

/**
 * Facade class to send SWI Notifications.
 */
public final class NotificationCenter {
	private NotificationCenter() {
	}

	/**
	 * Send a notification to the framework.
	 * 
	 * @param notification
	 *            notification to send.
	 */
	public static void sendNotification(final SwiNotification notification) {
		// Delivery is handed to the UI thread, so callers need not be on it. The single
		// notification is wrapped in a one-element list for the Mylyn service.
		InternalScheduler.runInUIThread(false, new Runnable() {
			@Override
			public void run() {
				NotificationsUi.getService().notify(
						Collections.<AbstractUiNotification>singletonList(notification));
			}
		});
	}

}
