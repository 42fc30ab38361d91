/*
 * Stand-in for Mylyn commons notifications (not served by any registry): written from the calls the
 * notification bundles make, with only the members they use.
 */
package org.eclipse.mylyn.internal.commons.notifications.ui;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.mylyn.commons.notifications.core.NotificationSink;

/**
 * Delivery of events to one declared sink.
 */
public class NotificationAction {

	private final IConfigurationElement sinkElement;

	private NotificationSink sink;

	NotificationAction(IConfigurationElement sinkElement) {
		this.sinkElement = sinkElement;
	}

	/**
	 * @return always true: this stand-in keeps no user settings, so every declared sink is on.
	 */
	public boolean isSelected() {
		return true;
	}

	/**
	 * @return the sink, created from its declaration on first use.
	 */
	synchronized NotificationSink getSink() throws CoreException {
		if (sink == null) {
			sink = (NotificationSink) sinkElement.createExecutableExtension("class"); //$NON-NLS-1$
		}
		return sink;
	}

}
