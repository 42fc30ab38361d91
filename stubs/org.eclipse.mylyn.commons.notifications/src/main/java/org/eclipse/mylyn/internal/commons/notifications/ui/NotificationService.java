/*
 * Stand-in for Mylyn commons notifications (not served by any registry): written from the calls the
 * notification bundles make, with only the members they use.
 */
package org.eclipse.mylyn.internal.commons.notifications.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.mylyn.commons.notifications.core.AbstractNotification;
import org.eclipse.mylyn.commons.notifications.core.NotificationSinkEvent;

/**
 * Delivers notifications to the sinks declared for their events. No popup is drawn.
 */
public class NotificationService {

	/**
	 * Delivers each notification, in the calling thread, to every selected sink of its event; each
	 * sink gets its notifications in one event. Notifications of undeclared events reach no sink. A
	 * failing sink is logged and does not stop the others.
	 * 
	 * @param notifications
	 *            notifications to deliver.
	 */
	public void notify(List<? extends AbstractNotification> notifications) {
		NotificationModel model = NotificationsPlugin.getDefault().getModel();
		Map<NotificationAction, List<AbstractNotification>> bySink = new LinkedHashMap<>();
		for (AbstractNotification notification : notifications) {
			NotificationHandler handler = model.getNotificationHandler(notification.getEventId());
			if (handler == null) {
				continue;
			}
			for (NotificationAction action : handler.getActions()) {
				if (action.isSelected()) {
					bySink.computeIfAbsent(action, a -> new ArrayList<>()).add(notification);
				}
			}
		}
		for (Map.Entry<NotificationAction, List<AbstractNotification>> entry : bySink.entrySet()) {
			SafeRunner.run(() -> entry.getKey().getSink().notify(new NotificationSinkEvent(entry.getValue())));
		}
	}

}
