/*
 * Exposes one notification manager that all callers share.
 */
package com.syroto.notification.model;

import com.syroto.notification.model.notification.NotificationFactory;
import com.syroto.notification.model.notification.NotificationManager;

/**
 * Singleton for get notification model
 *
 */
public abstract class NotificationModelSingleton {
	
	/**
	 * Built once, when this class initializes, through the factory's shared instance.
	 */
	public static final NotificationManager 		NOTIFICATION_MANAGER = NotificationFactory.eINSTANCE.createNotificationManager();
	
}
