/*
 * Stand-in for Mylyn commons notifications (not served by any registry): written from the calls the
 * notification bundles make, with only the members they use.
 */
package org.eclipse.mylyn.internal.commons.notifications.ui;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * A declared category of events.
 */
public class NotificationCategory {

	private final String label;

	private final ImageDescriptor imageDescriptor;

	NotificationCategory(String label, ImageDescriptor imageDescriptor) {
		this.label = label;
		this.imageDescriptor = imageDescriptor;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * @return the category's icon, or null if it declares none.
	 */
	public ImageDescriptor getImageDescriptor() {
		return imageDescriptor;
	}

}
