/*
 * Works the Notifications view through its SWT widgets. Each test starts from an emptied model
 * with the view opened by its command. It sends notifications through NotificationCenter, then
 * polls the view's widget tree until the expected entries appear. Widgets are found by a
 * depth-first walk of the control tree, so "first found" means first in child order. Entries are
 * read back through their Link text with anchor tags stripped. Buttons, links and entries are
 * pressed by firing SWT events straight at the widgets, with no real mouse input.
 */
package com.syroto.tests.notificationui;

import static org.junit.Assert.assertEquals;
import static com.syroto.tests.Widgets.ui;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.syroto.notification.core.NotificationCenter;
import com.syroto.notification.core.model.SwiNotification;
import com.syroto.notification.model.NotificationModelSingleton;
import com.syroto.notification.model.notification.Notification;
import com.syroto.notification.ui.NotificationsView;
import com.syroto.notification.ui.commands.OpenNotificationsViewHandler;
import com.syroto.notification.ui.widgets.NotificationComposite;
import com.syroto.notification.ui.widgets.NotificationListComposite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.Before;
import org.junit.Test;

/**
 * The Notifications view, opened by its command, as a user works it: notifications sent through
 * NotificationCenter appear in it, and its toolbar, an entry's Delete button, a click on an entry and
 * a click on a link change the list or run the notification's action.
 */
public class NotificationsViewTest {

	/**
	 * Two distinct event ids keep a newer notification from marking the older one read, which a
	 * notification of the same event would do; so both entries stay unread until the test acts.
	 */
	private static final String NET = "com.syroto.devstudio.core.net.event"; //$NON-NLS-1$
	private static final String NEWS = "com.syroto.devstudio.news.event"; //$NON-NLS-1$

	private final Display display = Display.getDefault();
	private IWorkbenchWindow window;
	private NotificationsView view;

	/**
	 * Clears the model before opening the view, so each test sees only the entries it sends.
	 */
	@Before
	public void openView() throws Exception {
		window = PlatformUI.getWorkbench().getWorkbenchWindows()[0];
		view = ui(() -> {
			NotificationModelSingleton.NOTIFICATION_MANAGER.getNotifications().clear();
			window.getService(IHandlerService.class).executeCommand(OpenNotificationsViewHandler.COMMAND_ID, null);
			// Looks the view up by ID after the command runs; if the command opened nothing, this
			// is null and the assert below fails.
			return (NotificationsView) window.getActivePage().findView(NotificationsView.ID);
		});
		assertNotNull(view);
	}

	@Test
	public void listsUnreadFirstThenNewestAndAClickMarksRead() throws Exception {
		// Alpha goes first, so Beta is newer; with both unread, newest first gives [Beta, Alpha
		// open], and labels() turns "Alpha <a>open</a>" into "Alpha open".
		send(NET, "Alpha <a>open</a>", null); //$NON-NLS-1$
		send(NEWS, "Beta", null); //$NON-NLS-1$
		List<NotificationComposite> entries = waitForEntries(2);
		assertEquals("[Beta, Alpha open]", labels(entries).toString()); //$NON-NLS-1$
		// Its title bar: the category label and today's time
		List<String> texts = ui(() -> {
			List<Label> labels = new ArrayList<>();
			collect(entries.get(0), Label.class, labels);
			return labels.stream().map(Label::getText).collect(Collectors.toList());
		});
		assertTrue(texts.toString(), texts.contains("General")); //$NON-NLS-1$
		// The time must have the form hh:mm:ss, two digits each, e.g. 14:03:09.
		assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d:\\d\\d"))); //$NON-NLS-1$
		// entries.get(1) is Alpha, which is still unread and so keeps the unread background.
		assertEquals(NotificationComposite.UNREAD_BG_COLOR, ui(() -> entries.get(1).getBackground()));

		// A click on the newest entry marks it read: the older unread one moves to the top
		ui(() -> {
			// A synthetic MouseUp on the entry composite itself, with no coordinates, stands in
			// for a click.
			entries.get(0).notifyListeners(SWT.MouseUp, new Event());
			return null;
		});
		// Collects the entries again, because the list's child order now differs from the earlier
		// snapshot.
		List<NotificationComposite> after = entries();
		assertEquals("[Alpha open, Beta]", labels(after).toString()); //$NON-NLS-1$
		// The entry's data holds its model Notification; Beta, now second, reads as read.
		assertFalse(((Notification) ui(() -> after.get(1).getData())).isUnread());
		assertFalse(NotificationComposite.UNREAD_BG_COLOR.equals(ui(() -> after.get(1).getBackground())));
	}

	@Test
	public void markAllReadThenClearReadEmptiesTheList() throws Exception {
		send(NET, "Alpha", null); //$NON-NLS-1$
		send(NEWS, "Beta", null); //$NON-NLS-1$
		waitForEntries(2);
		pressToolbar("Mark all as read"); //$NON-NLS-1$
		assertTrue(ui(() -> NotificationModelSingleton.NOTIFICATION_MANAGER.getNotifications().stream().noneMatch(Notification::isUnread)));
		List<NotificationComposite> entries = entries();
		// With every entry read, the order is newest first: Beta, then Alpha.
		assertEquals("[Beta, Alpha]", labels(entries).toString()); //$NON-NLS-1$
		for (NotificationComposite entry : entries) {
			assertFalse(NotificationComposite.UNREAD_BG_COLOR.equals(ui(() -> entry.getBackground())));
		}

		// Every entry is read, so clearing read ones empties both the view and the model.
		pressToolbar("Clear all read"); //$NON-NLS-1$
		assertEquals(0, entries().size());
		assertTrue(ui(() -> NotificationModelSingleton.NOTIFICATION_MANAGER.getNotifications().isEmpty()));
		assertTrue(ui(() -> {
			// With no entries left, the first Label in depth-first order is the list's
			// placeholder.
			Label noNotification = find(list(), Label.class);
			return noNotification.isVisible() && "No notification".equals(noNotification.getText()); //$NON-NLS-1$
		}));
	}

	@Test
	public void deleteRemovesJustThatOne() throws Exception {
		send(NET, "Alpha", null); //$NON-NLS-1$
		send(NEWS, "Beta", null); //$NON-NLS-1$
		List<NotificationComposite> entries = waitForEntries(2);
		ui(() -> {
			// entries.get(1) is Alpha; item 0 of an entry's own toolbar is its Delete button.
			find(entries.get(1), ToolBar.class).getItem(0).notifyListeners(SWT.Selection, new Event());
			return null;
		});
		assertEquals("[Beta]", labels(entries()).toString()); //$NON-NLS-1$
		assertEquals("[Beta]", ui(() -> NotificationModelSingleton.NOTIFICATION_MANAGER.getNotifications().stream() //$NON-NLS-1$
				.map(Notification::getLabel).collect(Collectors.toList())).toString());
	}

	@Test
	public void aClickOnTheLinkRunsTheAction() throws Exception {
		CountDownLatch ran = new CountDownLatch(1);
		// The action counts the latch down. Waiting on it with a timeout still sees the action if
		// it runs after the click returns.
		send(NET, "Offline. <a>Configure</a>", ran::countDown); //$NON-NLS-1$
		List<NotificationComposite> entries = waitForEntries(1);
		ui(() -> {
			find(entries.get(0), Link.class).notifyListeners(SWT.Selection, new Event());
			return null;
		});
		assertTrue(ran.await(10, TimeUnit.SECONDS));
	}

	@Test
	public void closingTheViewDetachesItsListFromTheModel() throws Exception {
		// Closing the view must drop exactly one adapter from the model, the one its list added.
		int withView = ui(() -> NotificationModelSingleton.NOTIFICATION_MANAGER.eAdapters().size());
		ui(() -> {
			window.getActivePage().hideView(view);
			return null;
		});
		assertEquals(withView - 1, (int) ui(() -> NotificationModelSingleton.NOTIFICATION_MANAGER.eAdapters().size()));
	}

	private static void send(String eventId, String label, Runnable action) {
		SwiNotification n = new SwiNotification(eventId);
		n.setLabel(label);
		// The label also serves as the description.
		n.setDescription(label);
		if (action != null) {
			n.setAction(action);
		}
		NotificationCenter.sendNotification(n);
		try {
			// Dates are kept to the millisecond: the next notification is newer
			Thread.sleep(20);
		} catch (InterruptedException e) {
			// Restores the interrupt flag that catching the exception cleared.
			Thread.currentThread().interrupt();
		}
	}

	/** Presses the view's toolbar button of that action, as a click on it does. */
	private void pressToolbar(String actionText) throws Exception {
		// Only the first button whose action text matches is pressed; if none matches, an
		// AssertionError is raised inside the block.
		ui(() -> {
			for (IContributionItem item : view.getViewSite().getActionBars().getToolBarManager().getItems()) {
				if (item instanceof ActionContributionItem
						&& actionText.equals(((ActionContributionItem) item).getAction().getText())) {
					((ToolItem) ((ActionContributionItem) item).getWidget()).notifyListeners(SWT.Selection, new Event());
					return null;
				}
			}
			throw new AssertionError("no toolbar button " + actionText); //$NON-NLS-1$
		});
	}

	private NotificationListComposite list() {
		// Searches the whole window shell and takes the first NotificationListComposite found.
		return find(window.getShell(), NotificationListComposite.class);
	}

	/** The entries of the list, top to bottom: in the order its container hands them to its layout. */
	private List<NotificationComposite> entries() throws Exception {
		// Nested NotificationComposites would also be collected, after their parent.
		return ui(() -> {
			List<NotificationComposite> entries = new ArrayList<>();
			collect(list(), NotificationComposite.class, entries);
			return entries;
		});
	}

	private List<NotificationComposite> waitForEntries(int count) throws Exception {
		// Polls every 100 ms for up to 30 s until the count is exact; more entries than expected
		// also keep it waiting. The failure message gives the last count seen.
		long end = System.currentTimeMillis() + 30_000;
		List<NotificationComposite> entries = entries();
		while (entries.size() != count) {
			assertTrue("timed out, entries: " + entries.size(), System.currentTimeMillis() < end); //$NON-NLS-1$
			Thread.sleep(100);
			entries = entries();
		}
		return entries;
	}

	/** The message of each entry, as its link shows it. */
	private List<String> labels(List<NotificationComposite> entries) throws Exception {
		return ui(() -> {
			List<String> labels = new ArrayList<>();
			for (NotificationComposite entry : entries) {
				// The case-insensitive pattern removes only bare <a> and </a>, e.g. "Offline.
				// <a>Configure</a>" gives "Offline. Configure"; an anchor with attributes would
				// stay.
				labels.add(find(entry, Link.class).getText().replaceAll("(?i)</?a>", "")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return labels;
		});
	}

	/**
	 * Collects every match before taking the first. The assertion names the missing type when the
	 * tree holds none.
	 */
	private static <T extends Control> T find(Control root, Class<T> type) {
		List<T> found = new ArrayList<>();
		collect(root, type, found);
		assertFalse("no " + type.getSimpleName(), found.isEmpty()); //$NON-NLS-1$
		return found.get(0);
	}

	/**
	 * Pre-order walk: the root itself is tested first, then each child subtree in getChildren
	 * order.
	 */
	private static <T extends Control> void collect(Control control, Class<T> type, List<T> found) {
		if (type.isInstance(control)) {
			found.add(type.cast(control));
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				collect(child, type, found);
			}
		}
	}
}
