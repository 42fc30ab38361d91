package com.syroto.tests;

import java.util.Collections;

import org.junit.Test;

/** Notifications sent through NotificationCenter reach the notification model (see NotificationCenterTest). */
public class NotificationIT {

	@Test
	public void notificationCenter() throws Exception {
		ProductRun.run("notification", Collections.emptyList(), "com.syroto.tests.notification.NotificationCenterTest");
	}
}
