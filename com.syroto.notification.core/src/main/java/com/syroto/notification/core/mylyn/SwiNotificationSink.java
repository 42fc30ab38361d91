package com.syroto.notification.core.mylyn;

import com.syroto.notification.core.internal.NotificationTimeoutJob;
import com.syroto.notification.core.model.SwiNotification;
import com.syroto.notification.model.NotificationModelSingleton;
import com.syroto.notification.model.notification.Notification;
import com.syroto.notification.model.notification.NotificationFactory;
import com.syroto.notification.model.notification.Timeout;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.mylyn.commons.notifications.core.AbstractNotification;
import org.eclipse.mylyn.commons.notifications.core.NotificationSink;
import org.eclipse.mylyn.commons.notifications.core.NotificationSinkEvent;
import org.eclipse.mylyn.internal.commons.notifications.ui.NotificationCategory;
import org.eclipse.mylyn.internal.commons.notifications.ui.NotificationEvent;
import org.eclipse.mylyn.internal.commons.notifications.ui.NotificationModel;
import org.eclipse.mylyn.internal.commons.notifications.ui.NotificationsPlugin;

/**
 * Custom implementation of the NotificationSink, which is in charge of
 * dispatching Notifications to the Mylyn UI framework.
 */
public class SwiNotificationSink extends NotificationSink {

	private EList<Notification> modelNotifications;

	/**
	 * Constructor. Incoming notifications are stored in the notification
	 * manager of the model.
	 */
	public SwiNotificationSink() {

		// The live model list is kept, so additions made below appear directly in the notification
		// manager.
		modelNotifications = NotificationModelSingleton.NOTIFICATION_MANAGER.getNotifications();
	}

	@Override
	public void notify(NotificationSinkEvent notificationSinkEvent) {
		// Every incoming notification becomes a new model entry. Older entries with the same event
		// id are not removed, only marked read.
		for (AbstractNotification mylynNotification : notificationSinkEvent.getNotifications()) {

			Notification modelNotification = NotificationFactory.eINSTANCE.createNotification();
			modelNotification.setLabel(mylynNotification.getLabel());
			modelNotification.setDescription(mylynNotification.getDescription());
			modelNotification.setDate(mylynNotification.getDate());
			modelNotification.setEventId(mylynNotification.getEventId());
			modelNotification.setImageDescriptor(getImageDescriptor(mylynNotification));

			// really specific to SWI Notification
			if (mylynNotification instanceof SwiNotification) {
				SwiNotification swiNotification = (SwiNotification) mylynNotification;
				// Replaces the plain label set above, so the model keeps the link markup.
				modelNotification.setLabel(swiNotification.getLabelWithLink());
				modelNotification.setAction(swiNotification.getAction());
				modelNotification.setTimeout(swiNotification.getTimeout());
				// Links both ways, so opening the popup entry marks this model notification read.
				swiNotification.setModelNotification(modelNotification);
			}

			injectInModel(modelNotification);
		}
	}

	private ImageDescriptor getImageDescriptor(AbstractNotification newNotification) {
		String eventId = newNotification.getEventId();
		NotificationModel model = NotificationsPlugin.getDefault().getModel();
		// A handler is expected for every event id. The event's own image wins, then its
		// category's image, otherwise null.
		NotificationEvent notificationEvent = model.getNotificationHandler(eventId).getEvent();
		ImageDescriptor imageDescriptor = notificationEvent.getImageDescriptor();
		if (imageDescriptor == null) {
			NotificationCategory category = notificationEvent.getCategory();
			if (category != null) {
				imageDescriptor = category.getImageDescriptor();
			}
		}

		return imageDescriptor;
	}

	/**
	 * Inject the notification into the notification model.
	 * 
	 * @param newModelNotification
	 */
	private void injectInModel(Notification newModelNotification) {
		// Older entries are marked read before the new one is added, so the loop never touches the
		// new notification.
		markPreviousAsRead(newModelNotification);
		this.modelNotifications.add(newModelNotification);
		scheduleReadJob(newModelNotification);
	}

	/**
	 * Mark every unread notification stored in the model with the same eventId
	 * as READ notification.
	 * 
	 * @param newModelNotification
	 *            notification whose eventId will be used to mark the other
	 *            with the same eventIs as read.
	 */
	private void markPreviousAsRead(Notification newModelNotification) {
		for (Notification existingModelNotification : this.modelNotifications) {
			if (newModelNotification.getEventId().equals(existingModelNotification.getEventId())
					&& existingModelNotification.isUnread()) {
				existingModelNotification.setUnread(false);
			}
		}
	}

	/**
	 * Schedule a job to mark a notification as read, after its timeout.
	 * 
	 * @param notification
	 */
	private void scheduleReadJob(Notification notification) {
		// NO_TIMEOUT and non-positive values schedule nothing, so such a notification stays unread
		// until opened or superseded.
		if (notification.getTimeout() != Timeout.NO_TIMEOUT) {
			int timeout = notification.getTimeout().getValue();
			if (timeout > 0) {
				NotificationTimeoutJob job = new NotificationTimeoutJob(notification);

				// The value is in seconds, so 5 gives a 5000 ms delay. The multiplication is done
				// in long so large values cannot overflow int.
				job.schedule(timeout * 1000L);
			}
		}
	}

}
