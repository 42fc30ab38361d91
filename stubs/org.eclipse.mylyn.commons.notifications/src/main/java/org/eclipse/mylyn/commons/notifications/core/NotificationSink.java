/*
 * Stand-in for Mylyn commons notifications (not served by any registry): written from the calls the
 * notification bundles make, with only the members they use.
 */
package org.eclipse.mylyn.commons.notifications.core;

/**
 * Receiver of notifications, declared as a sink on the notifications extension point.
 */
public abstract class NotificationSink {

	/**
	 * Called with the notifications of the events this sink is declared for.
	 * 
	 * @param event
	 *            the notifications delivered at once.
	 */
	public abstract void notify(NotificationSinkEvent event);

}
