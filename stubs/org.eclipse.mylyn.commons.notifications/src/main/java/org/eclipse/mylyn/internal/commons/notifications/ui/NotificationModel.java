/*
 * Stand-in for Mylyn commons notifications (not served by any registry): written from the calls the
 * notification bundles make, with only the members they use.
 */
package org.eclipse.mylyn.internal.commons.notifications.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ResourceLocator;

/**
 * The declared categories, events and sinks: one handler per declared event, whose actions are the
 * declared sinks.
 */
public class NotificationModel {

	private final Map<String, NotificationHandler> handlers = new HashMap<>();

	NotificationModel(IConfigurationElement[] elements) {
		Map<String, NotificationCategory> categories = new HashMap<>();
		List<NotificationAction> actions = new ArrayList<>();
		for (IConfigurationElement element : elements) {
			if ("category".equals(element.getName())) { //$NON-NLS-1$
				categories.put(element.getAttribute("id"), new NotificationCategory(element.getAttribute("label"), //$NON-NLS-1$ //$NON-NLS-2$
						image(element)));
			} else if ("sink".equals(element.getName())) { //$NON-NLS-1$
				actions.add(new NotificationAction(element));
			}
		}
		for (IConfigurationElement element : elements) {
			if ("event".equals(element.getName())) { //$NON-NLS-1$
				NotificationEvent event = new NotificationEvent(image(element),
						categories.get(element.getAttribute("categoryId"))); //$NON-NLS-1$
				handlers.put(element.getAttribute("id"), new NotificationHandler(event, actions)); //$NON-NLS-1$
			}
		}
	}

	private static ImageDescriptor image(IConfigurationElement element) {
		String icon = element.getAttribute("icon"); //$NON-NLS-1$
		if (icon == null) {
			return null;
		}
		return ResourceLocator.imageDescriptorFromBundle(element.getContributor().getName(), icon).orElse(null);
	}

	/**
	 * @param eventId
	 *            id of a notification event.
	 * @return the handler of that event, or null if the event is not declared.
	 */
	public NotificationHandler getNotificationHandler(String eventId) {
		return handlers.get(eventId);
	}

}
