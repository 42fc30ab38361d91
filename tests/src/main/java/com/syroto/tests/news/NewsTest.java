/*
 * Drives the news bundle through three checks in sequence, which share state through NewsManager's
 * flows, the notification model and the stored latestNews.properties, so each test builds on what
 * the one before left. The helpers pick out the news notifications by event id, join a flow's
 * titles, read back the stored last date and wait until the news check job is idle. After each
 * check the tests assert the order of the titles, the unread counts, the labels of the
 * notifications and the stored date.
 */
package com.syroto.tests.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syroto.devstudio.news.NewsItem;
import com.syroto.devstudio.news.NewsManager;
import com.syroto.devstudio.news.NewsUpdater;
import com.syroto.devstudio.news.PreferencesMapper;
import com.syroto.notification.model.NotificationModelSingleton;
import com.syroto.notification.model.notification.Notification;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.junit.Test;

/**
 * The news check against the two feeds NewsIT serves on 127.0.0.1 (devzone: RSS 2.0, forum: Atom),
 * with "2024/12/01 00:00:00" stored as the last date: the startup check, the notification's "Check
 * updates" link, then a feed that can't be fetched. Run in that order.
 */
public class NewsTest {

	/**
	 * Event id that separates the news bundle's notifications from the others in the shared model.
	 */
	static final String EVENT = "com.syroto.devstudio.news.event"; //$NON-NLS-1$

	static List<Notification> newsNotifications() {
		List<Notification> list = new ArrayList<>();
		// Iterates over an array snapshot rather than the live collection, which a running check
		// may add to.
		for (Notification n : NotificationModelSingleton.NOTIFICATION_MANAGER.getNotifications().toArray(new Notification[0])) {
			if (EVENT.equals(n.getEventId())) {
				list.add(n);
			}
		}
		return list;
	}

	private static String titles(String flow) {
		// Titles are joined with commas in the manager's order, for example "X,Y,Z" for three
		// items, newest first.
		return NewsManager.getInstance().getLatestNews(flow).stream().map(NewsItem::getTitle).collect(Collectors.joining(",")); //$NON-NLS-1$
	}

	/** The date in the news bundle's latestNews.properties. */
	private static Date storedDate() throws Exception {
		Properties props = new Properties();
		try (InputStream in = new FileInputStream(Platform.getStateLocation(Platform.getBundle("com.syroto.devstudio.news")) //$NON-NLS-1$
				.append("latestNews.properties").toFile())) { //$NON-NLS-1$
			props.load(in);
		}
		// The stored date uses the same pattern as the date the class comment gives.
		return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(props.getProperty("date")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** Waits until no news check is running or waiting (the periodic job then sleeps). */
	private static void awaitChecks() throws InterruptedException {
		// Up to 300 polls of 100 ms, about 30 seconds, after which it goes on without failing.
		for (int i = 0; i < 300; i++) {
			boolean busy = false;
			for (Job job : Job.getJobManager().find(null)) {
				// find(null) returns every job; only jobs of this name count, and a SLEEPING one
				// is the periodic job waiting for its next run, which counts as idle.
				busy |= "News checking job".equals(job.getName()) && job.getState() != Job.SLEEPING; //$NON-NLS-1$
			}
			if (!busy) {
				break;
			}
			Thread.sleep(100);
		}
		// notifications are stored in the model on the UI thread
		Display.getDefault().syncExec(() -> { });
	}

	@Test
	public void startupCheckFillsNewsNewestFirstAndNotifiesOnce() throws Exception {
		// Waits up to 600 × 100 ms, about 60 seconds, for the startup check's first notification
		// before checking anything.
		for (int i = 0; i < 600 && newsNotifications().isEmpty(); i++) {
			Thread.sleep(100);
		}
		// The notification can arrive before the job ends, so the job must be idle before the
		// flows and the stored date are read.
		awaitChecks();
		assertEquals("Zone item C,Zone item B,Zone item A", titles(NewsManager.FLOW_DEVZONE)); //$NON-NLS-1$
		assertEquals("Forum post 2,Forum post 1", titles(NewsManager.FLOW_FORUM)); //$NON-NLS-1$
		// Only items newer than the stored last date count as unread: 2 of the 3 zone items and 1
		// of the 2 forum posts.
		assertEquals(2, NewsManager.getInstance().getUnreadNewsCount(NewsManager.FLOW_DEVZONE));
		assertEquals(1, NewsManager.getInstance().getUnreadNewsCount(NewsManager.FLOW_FORUM));
		NewsItem c = NewsManager.getInstance().getLatestNews(NewsManager.FLOW_DEVZONE).get(0);
		// Dates from both feed formats are compared as exact UTC instants.
		assertEquals(Date.from(Instant.parse("2024-12-04T11:30:00Z")), c.getDate()); //$NON-NLS-1$
		assertTrue(c.getURL(), c.getURL().endsWith("/c")); //$NON-NLS-1$
		NewsItem post = NewsManager.getInstance().getLatestNews(NewsManager.FLOW_FORUM).get(1);
		assertEquals(Date.from(Instant.parse("2024-11-25T06:00:00Z")), post.getDate()); //$NON-NLS-1$
		assertEquals("http://127.0.0.1/viewtopic.php?t=1", post.getURL()); //$NON-NLS-1$

		List<Notification> sent = newsNotifications();
		assertEquals(1, sent.size());
		String label = sent.get(0).getLabel();
		// One notification covers both flows, each with its unread count in parentheses, followed
		// by the link.
		assertEquals("New resources on the Developer Zone (2)\nNew posts on the Developer Forum (1)\n<A>Check updates</A>", label); //$NON-NLS-1$
		// The stored date moves forward after the check, so the next check does not count the same
		// items as new again.
		assertEquals(Date.from(Instant.parse("2024-12-05T08:00:00Z")), storedDate()); //$NON-NLS-1$
	}

	@Test
	public void checkUpdatesLinkRunsACheckThatFindsNothingNew() throws Exception {
		// The first forum item is kept; the loop below waits until the list no longer contains it,
		// which the test takes as a sign that a fresh check has replaced the list.
		NewsItem before = NewsManager.getInstance().getLatestNews(NewsManager.FLOW_FORUM).get(0);
		// Running the notification's action on the UI thread stands for a click on its Check
		// updates link.
		Display.getDefault().syncExec(newsNotifications().get(0).getAction());
		for (int i = 0; i < 300 && NewsManager.getInstance().getLatestNews(NewsManager.FLOW_FORUM).contains(before); i++) {
			Thread.sleep(100);
		}
		awaitChecks();
		assertFalse("no new check", NewsManager.getInstance().getLatestNews(NewsManager.FLOW_FORUM).contains(before)); //$NON-NLS-1$
		assertEquals("Forum post 2,Forum post 1", titles(NewsManager.FLOW_FORUM)); //$NON-NLS-1$
		// Every item is now no newer than the stored date, so both unread counts drop to 0.
		assertEquals(0, NewsManager.getInstance().getUnreadNewsCount(NewsManager.FLOW_DEVZONE));
		assertEquals(0, NewsManager.getInstance().getUnreadNewsCount(NewsManager.FLOW_FORUM));
		// A check that finds nothing new sends no second notification.
		assertEquals(1, newsNotifications().size());
		assertEquals(Date.from(Instant.parse("2024-12-05T08:00:00Z")), storedDate()); //$NON-NLS-1$
	}

	@Test
	public void feedThatCannotBeFetchedLeavesTheOtherWorking() throws Exception {
		// The current forum URL is the base for the next two URLs on the same server.
		URI forum = URI.create(PreferencesMapper.getPreferenceStore().getString(PreferencesMapper.PREF_RSS_CHANNEL_FORUM));
		// resolve with an absolute path replaces the whole path, so the zone flow now points at
		// /missing/.
		PreferencesMapper.getPreferenceStore().setValue(PreferencesMapper.PREF_RSS_CHANNEL_DEVZONE, forum.resolve("/missing/").toString()); //$NON-NLS-1$
		PreferencesMapper.getPreferenceStore().setValue(PreferencesMapper.PREF_RSS_CHANNEL_FORUM, forum.resolve("/feed2.php").toString()); //$NON-NLS-1$
		// The zone list is copied before the check so the test can compare it with what is left
		// afterwards.
		List<NewsItem> zone = new ArrayList<>(NewsManager.getInstance().getLatestNews(NewsManager.FLOW_DEVZONE));

		NewsUpdater.check();
		// the notification reaches the model in an asyncExec that awaitChecks' syncExec from a job thread can overtake
		for (int i = 0; i < 300 && newsNotifications().size() < 2; i++) {
			Thread.sleep(100);
		}
		awaitChecks();
		assertEquals(zone.size(), NewsManager.getInstance().getLatestNews(NewsManager.FLOW_DEVZONE).size());
		// assertSame asks for the very same first item object, so the failed fetch left the zone
		// list as it was.
		assertSame(zone.get(0), NewsManager.getInstance().getLatestNews(NewsManager.FLOW_DEVZONE).get(0));
		assertEquals("Forum post 3,Forum post 2,Forum post 1", titles(NewsManager.FLOW_FORUM)); //$NON-NLS-1$
		assertEquals(1, NewsManager.getInstance().getUnreadNewsCount(NewsManager.FLOW_FORUM));
		List<Notification> sent = newsNotifications();
		assertEquals(2, sent.size());
		// The second notification names only the forum flow, because the zone feed gave nothing.
		assertEquals("New posts on the Developer Forum (1)\n<A>Check updates</A>", sent.get(1).getLabel()); //$NON-NLS-1$
		// The stored date moves forward again for the new forum post, while the failed feed adds
		// nothing.
		assertEquals(Date.from(Instant.parse("2024-12-06T10:00:00Z")), storedDate()); //$NON-NLS-1$
	}
}
