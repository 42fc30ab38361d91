package com.syroto.devstudio.news.feeds;

import java.util.ArrayList;
import java.util.List;

public class Feed {

	final List<FeedMessage> entries;

	public Feed() {
		entries = new ArrayList<FeedMessage>();
	}

	public List<FeedMessage> getMessages() {
		return entries;
	}

}
