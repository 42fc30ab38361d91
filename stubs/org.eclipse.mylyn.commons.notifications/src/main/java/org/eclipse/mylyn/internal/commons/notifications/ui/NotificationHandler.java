/*
 * Stand-in for Mylyn commons notifications (not served by any registry): written from the calls the
 * notification bundles make, with only the members they use.
 */
package org.eclipse.mylyn.internal.commons.notifications.ui;

import java.util.Collections;
import java.util.List;

/**
 * A declared event with the sinks that receive it.
 */
public class NotificationHandler {

	private final NotificationEvent event;

	private final List<NotificationAction> actions;

	NotificationHandler(NotificationEvent event, List<NotificationAction> actions) {
		this.event = event;
		this.actions = Collections.unmodifiableList(actions);
	}

	public NotificationEvent getEvent() {
		return event;
	}

	public List<NotificationAction> getActions() {
		return actions;
	}

}
