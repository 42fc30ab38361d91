package com.syroto.tests;

import java.util.Collections;

import org.junit.Test;

/** The Notifications view and its actions on notifications sent through NotificationCenter (see NotificationsViewTest). */
public class NotificationsViewIT {

	@Test
	public void notificationsView() throws Exception {
		ProductRun.run("notifications-view", Collections.emptyList(), "com.syroto.tests.notificationui.NotificationsViewTest");
	}
}
