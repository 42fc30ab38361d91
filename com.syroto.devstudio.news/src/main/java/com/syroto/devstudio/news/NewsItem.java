/*
 * Mutable bean for one news entry, ordered by date with the newest first.
 */
package com.syroto.devstudio.news;

import java.util.Date;

/**
 * One entry of a news flow. Items sort newest first.
 */
public class NewsItem implements Comparable<NewsItem> {

	private String title;
	private String URL;
	private Date date;
	private boolean unread;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String URL) {
		this.URL = URL;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public boolean isUnread() {
		return unread;
	}

	public void setUnread(boolean unread) {
		this.unread = unread;
	}

	@Override
	public int compareTo(NewsItem o) {
		// The comparison runs from the other item to this one, so later dates sort first; a null
		// date on either item throws NullPointerException.
		return o.getDate().compareTo(getDate());
	}

}
