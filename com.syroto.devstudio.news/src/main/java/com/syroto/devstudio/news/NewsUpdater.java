package com.syroto.devstudio.news;

import com.syroto.devstudio.news.feeds.Feed;
import com.syroto.devstudio.news.feeds.FeedMessage;
import com.syroto.devstudio.news.feeds.RSSFeedParser;
import com.syroto.notification.core.NotificationCenter;
import com.syroto.notification.core.model.SwiNotification;
import com.syroto.notification.model.notification.Timeout;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.eclipse.core.runtime.jobs.Job;

public class NewsUpdater {

	private static final DateFormat PUBDATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd/HH:mm:ssX"); //$NON-NLS-1$

	public static void check() {
		NewsManager newsManager = NewsManager.getInstance();
		NewsLogger newsLogger = NewsLogger.getInstance();
		Date lastStoredDate = newsLogger.getLastLoggedDate();
		Date mostRecentDate = lastStoredDate;

		for (String flowID : NewsManager.FLOWS) {
			try {
				RSSFeedParser parser = new RSSFeedParser(newsManager.getNewsURL(flowID));
				Feed feed = parser.readFeed();
				newsManager.flushNews(flowID);

				// Process messages and update local structure
				for (FeedMessage message : feed.getMessages()) {
					String title = message.getTitle();
					String link = message.getLink();
					String dateStr = message.getPubdate();

					// Date management
					Date date = null;
					if (dateStr.isEmpty()) {
						date = lastStoredDate;
					} else {
						try {
							date = PUBDATE_FORMAT.parse(dateStr.replaceAll("T", "/")); //$NON-NLS-1$ //$NON-NLS-2$
						} catch (ParseException e) {
							date = lastStoredDate;
							NewsActivator.HELPER.zlogger().logWarning("Can't parse news date: " + dateStr); //$NON-NLS-1$
						}
					}
					NewsItem holder = new NewsItem();
					holder.setTitle(title);
					holder.setURL(link);
					holder.setDate(date);
					newsManager.addNews(flowID, holder);

					// Unread flag management
					if (date.after(lastStoredDate)) {
						holder.setUnread(true);
						if (date.after(mostRecentDate)) {
							mostRecentDate = date;
						}
					}
				}

				Collections.sort(newsManager.getLatestNews(flowID));
			} catch (Exception e) {
				NewsActivator.HELPER.zlogger().logException(e);
			}
		}

		// Check whether some new resources are available
		checkNewItems();

		// Persist most recent date
		try {
			NewsLogger.getInstance().updateLastLoggedDate(mostRecentDate);
		} catch (IOException e) {
			NewsActivator.HELPER.zlogger().logException(e);
		}
	}

	private static void checkNewItems() {
		// Status notification
		StringBuilder message = new StringBuilder();
		int unread = NewsManager.getInstance().getUnreadNewsCount(NewsManager.FLOW_DEVZONE);
		if (unread > 0) {
			message.append("New resources on the Developer Zone (" + unread + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		unread = NewsManager.getInstance().getUnreadNewsCount(NewsManager.FLOW_FORUM);
		if (unread > 0) {
			if (message.length() > 0) {
				message.append("\n"); //$NON-NLS-1$
			}
			message.append("New posts on the Developer Forum (" + unread + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Send alert only if we have something to say
		if (message.length() > 0) {
			// Suffix notification message with user action that will perform forced update
			message.append("\n<A>Check updates</A>"); //$NON-NLS-1$
			SwiNotification notification = new SwiNotification("com.syroto.devstudio.news.event");  //$NON-NLS-1$
			notification.setLabel(message.toString());
			notification.setDescription("News from the Developer Zone community"); //$NON-NLS-1$
			notification.setTimeout(Timeout.LONG);
			notification.setAction(() -> Job.create("News checking job", monitor -> { check(); }).schedule()); //$NON-NLS-1$
			NotificationCenter.sendNotification(notification);
		}
	}

}
