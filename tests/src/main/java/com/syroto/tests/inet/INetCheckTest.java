package com.syroto.tests.inet;

import static com.syroto.tests.Widgets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syroto.inet.INetChecksJob;
import com.syroto.inet.status.INetCheckStepAbstractHandler;
import com.syroto.notification.model.NotificationModelSingleton;
import com.syroto.notification.model.notification.Notification;
import com.syroto.notification.model.notification.Timeout;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.cheatsheets.views.CheatSheetView;
import org.junit.Test;

/**
 * The startup check, run with checkINET true and the ping URL on 127.0.0.1 (see INetIT): a link
 * down ends in TestJob's notification, marked read after its timeout; a link up sends none; the
 * steps run in both cases.
 */
public class INetCheckTest {

	static final CountDownLatch STEP_RUN = new CountDownLatch(1);

	/** The step the tests' bundle contributes. */
	public static class RecordingStep extends INetCheckStepAbstractHandler {
		@Override
		public void performCheck() {
			STEP_RUN.countDown();
		}
	}

	private static Notification netNotification() throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (Notification n : NotificationModelSingleton.NOTIFICATION_MANAGER.getNotifications().toArray(new Notification[0])) {
				if ("com.syroto.devstudio.core.net.event".equals(n.getEventId())) {
					return n;
				}
			}
			Thread.sleep(100);
		}
		return null;
	}

	@Test
	public void linkDownNotifiesThenMarksRead() throws Exception {
		assertTrue(STEP_RUN.await(60, TimeUnit.SECONDS));
		Notification n = netNotification();
		assertTrue(n != null && n.getLabel().contains("Internet"));
		// Its link opens the cheat sheet on the connection settings
		String shown = ui(() -> {
			n.getAction().run();
			IViewPart view = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
					.findView("org.eclipse.ui.cheatsheets.views.CheatSheetView");
			return view == null ? null : ((CheatSheetView) view).getCheatSheetViewer().getCheatSheetID();
		});
		assertEquals("com.syroto.devstudio.help.internet.cheatsheet", shown);
		Thread.sleep(Timeout.SHORT.getValue() * 1000L + 2000);
		assertFalse(n.isUnread());
	}

	@Test
	public void linkUpSendsNothing() throws Exception {
		assertTrue(STEP_RUN.await(60, TimeUnit.SECONDS));
		INetChecksJob.jobInstance().join();
		assertTrue(netNotification() == null);
	}
}
