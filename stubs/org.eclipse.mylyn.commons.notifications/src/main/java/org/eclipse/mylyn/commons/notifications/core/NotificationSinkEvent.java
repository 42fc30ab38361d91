/*
 * Stand-in for Mylyn commons notifications (not served by any registry): written from the calls the
 * notification bundles make, with only the members they use.
 */
package org.eclipse.mylyn.commons.notifications.core;

import java.util.Collections;
import java.util.List;

/**
 * The notifications handed to a sink in one delivery.
 */
public class NotificationSinkEvent {

	private final List<AbstractNotification> notifications;

	public NotificationSinkEvent(List<AbstractNotification> notifications) {
		this.notifications = Collections.unmodifiableList(notifications);
	}

	public List<AbstractNotification> getNotifications() {
		return notifications;
	}

}
