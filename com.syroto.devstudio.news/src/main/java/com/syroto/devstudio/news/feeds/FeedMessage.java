package com.syroto.devstudio.news.feeds;

/**
 * One item (RSS) or entry (Atom) of a feed. The publication date is in ISO-8601 form, in UTC
 * (yyyy-MM-ddTHH:mm:ssZ), or the feed's own text when it can't be read, or empty when the feed
 * gives none.
 */
public class FeedMessage {

	private final String title;
	private final String link;
	private final String pubdate;

	FeedMessage(String title, String link, String pubdate) {
		this.title = title;
		this.link = link;
		this.pubdate = pubdate;
	}

	public String getTitle() {
		return title;
	}

	public String getLink() {
		return link;
	}

	public String getPubdate() {
		return pubdate;
	}

}
