package com.syroto.tests.notification;

import static com.syroto.tests.Widgets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.syroto.notification.core.NotificationCenter;
import com.syroto.notification.core.model.SwiNotification;
import com.syroto.notification.model.NotificationModelSingleton;
import com.syroto.notification.model.notification.Notification;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.junit.Test;

/**
 * NotificationCenter called from a background thread: the sink declared for the event stores the
 * notification in the model on the UI thread, and a newer notification of the same event marks the
 * older one read.
 */
public class NotificationCenterTest {

	private static final String EVENT = "com.syroto.devstudio.news.event"; //$NON-NLS-1$

	@Test
	public void backgroundSendReachesModelOnUiThread() throws Exception {
		Display display = PlatformUI.getWorkbench().getDisplay();
		assertNotSame(display.getThread(), Thread.currentThread());
		String tag = "notification test " + System.nanoTime(); //$NON-NLS-1$
		// Each add of one of this test's notifications: whether it ran on the UI thread.
		BlockingQueue<Boolean> adds = new LinkedBlockingQueue<>();
		Adapter recorder = new AdapterImpl() {
			@Override
			public void notifyChanged(org.eclipse.emf.common.notify.Notification msg) {
				if (msg.getEventType() == org.eclipse.emf.common.notify.Notification.ADD
						&& tag.equals(((Notification) msg.getNewValue()).getDescription())) {
					adds.add(Display.getCurrent() == display);
				}
			}
		};
		display.syncExec(() -> NotificationModelSingleton.NOTIFICATION_MANAGER.eAdapters().add(recorder));
		try {
			NotificationCenter.sendNotification(notification("First <a>open</a>", tag)); //$NON-NLS-1$
			assertEquals(Boolean.TRUE, adds.poll(30, TimeUnit.SECONDS));
			Notification first = latest(tag);
			assertEquals(EVENT, first.getEventId());
			assertEquals("First <a>open</a>", first.getLabel()); //$NON-NLS-1$
			assertTrue(first.isUnread());
			assertNotNull(first.getImageDescriptor());
			assertTrue(first.isEnabled());
			assertEquals("General", first.getCategoryLabel()); //$NON-NLS-1$

			SwiNotification secondSent = notification("Second", tag); //$NON-NLS-1$
			NotificationCenter.sendNotification(secondSent);
			assertEquals(Boolean.TRUE, adds.poll(30, TimeUnit.SECONDS));
			Notification second = latest(tag);
			assertNotSame(first, second);
			assertFalse(first.isUnread());
			assertTrue(second.isUnread());

			// Opened from the popup with no action set: it only turns read
			ui(() -> {
				secondSent.open();
				return null;
			});
			assertFalse(second.isUnread());
		} finally {
			display.syncExec(() -> NotificationModelSingleton.NOTIFICATION_MANAGER.eAdapters().remove(recorder));
		}
	}

	private static SwiNotification notification(String label, String description) {
		SwiNotification n = new SwiNotification(EVENT);
		n.setLabel(label);
		n.setDescription(description);
		return n;
	}

	/** The newest notification of the model with the given description. */
	private static Notification latest(String description) {
		return ui(() -> {
			Notification latest = null;
			for (Notification n : NotificationModelSingleton.NOTIFICATION_MANAGER.getNotifications()) {
				if (description.equals(n.getDescription())) {
					latest = n;
				}
			}
			return latest;
		});
	}
}
