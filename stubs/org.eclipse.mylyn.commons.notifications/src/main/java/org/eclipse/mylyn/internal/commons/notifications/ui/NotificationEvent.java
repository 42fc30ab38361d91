/*
 * Stand-in for Mylyn commons notifications (not served by any registry): written from the calls the
 * notification bundles make, with only the members they use.
 */
package org.eclipse.mylyn.internal.commons.notifications.ui;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * A declared event.
 */
public class NotificationEvent {

	private final ImageDescriptor imageDescriptor;

	private final NotificationCategory category;

	NotificationEvent(ImageDescriptor imageDescriptor, NotificationCategory category) {
		this.imageDescriptor = imageDescriptor;
		this.category = category;
	}

	/**
	 * @return the event's icon, or null if it declares none.
	 */
	public ImageDescriptor getImageDescriptor() {
		return imageDescriptor;
	}

	/**
	 * @return the event's category, or null if it names no declared category.
	 */
	public NotificationCategory getCategory() {
		return category;
	}

}
