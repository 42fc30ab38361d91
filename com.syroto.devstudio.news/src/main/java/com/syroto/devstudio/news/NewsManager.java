package com.syroto.devstudio.news;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsManager {

	public static final String FLOW_DEVZONE = "devzone"; //$NON-NLS-1$
	public static final String FLOW_FORUM = "forum"; //$NON-NLS-1$
	public static final String FLOWS[] = { FLOW_DEVZONE, FLOW_FORUM };

	private Map<String, List<NewsItem>> latestNews = new HashMap<String, List<NewsItem>>();
	private static NewsManager instance;

	public static NewsManager getInstance() {
		if (instance == null) {
			instance = new NewsManager();
		}
		return instance;
	}

	private NewsManager() {
	}

	public String getNewsURL(String flow) {
		if (flow.equals(FLOW_DEVZONE)) {
			return PreferencesMapper.getPreference(PreferencesMapper.PREF_RSS_CHANNEL_DEVZONE);
		} else if (flow.equals(FLOW_FORUM)) {
			return PreferencesMapper.getPreference(PreferencesMapper.PREF_RSS_CHANNEL_FORUM);
		} else {
			return null;
		}
	}

	public List<NewsItem> getLatestNews(String flow) {
		List<NewsItem> news = latestNews.get(flow);
		if (news == null) {
			news = new ArrayList<NewsItem>();
			latestNews.put(flow, news);
		}
		return news;
	}

	public void flushNews(String flow) {
		getLatestNews(flow).clear();
	}

	public void addNews(String flow, NewsItem item) {
		getLatestNews(flow).add(item);
	}

	public int getUnreadNewsCount(String flow) {
		int counter = 0;
		for (NewsItem i : getLatestNews(flow)) {
			if(i.isUnread()) {
				counter++;
			}
		}
		return counter;
	}
}
