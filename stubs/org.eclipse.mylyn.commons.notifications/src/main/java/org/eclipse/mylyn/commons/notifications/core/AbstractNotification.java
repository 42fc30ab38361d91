/*
 * Stand-in for Mylyn commons notifications (not served by any registry): written from the calls the
 * notification bundles make, with only the members they use.
 */
package org.eclipse.mylyn.commons.notifications.core;

import java.util.Date;

import org.eclipse.core.runtime.IAdaptable;

/**
 * A notification of an event, delivered to the sinks declared for that event.
 */
public abstract class AbstractNotification implements IAdaptable {

	private final String eventId;

	/**
	 * @param eventId
	 *            id of the event, as declared on the notifications extension point.
	 */
	protected AbstractNotification(String eventId) {
		this.eventId = eventId;
	}

	public String getEventId() {
		return eventId;
	}

	public abstract String getLabel();

	public abstract String getDescription();

	public abstract Date getDate();

}
