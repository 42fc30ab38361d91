/*
 * Stand-in for Mylyn commons notifications (not served by any registry): written from the calls the
 * notification bundles make, with only the members they use.
 */
package org.eclipse.mylyn.internal.commons.notifications.ui;

import org.eclipse.core.runtime.Platform;

/**
 * Holds the notification model read from the extension registry.
 */
public final class NotificationsPlugin {

	/**
	 * The extension point that declares categories, events and sinks.
	 */
	public static final String EXTENSION_POINT_ID = "org.eclipse.mylyn.commons.notifications.ui.notifications"; //$NON-NLS-1$

	private static final NotificationsPlugin INSTANCE = new NotificationsPlugin();

	private NotificationModel model;

	private NotificationsPlugin() {
	}

	public static NotificationsPlugin getDefault() {
		return INSTANCE;
	}

	/**
	 * @return the model, read from the extension registry on first use.
	 */
	public synchronized NotificationModel getModel() {
		if (model == null) {
			model = new NotificationModel(Platform.getExtensionRegistry().getConfigurationElementsFor(EXTENSION_POINT_ID));
		}
		return model;
	}

}
