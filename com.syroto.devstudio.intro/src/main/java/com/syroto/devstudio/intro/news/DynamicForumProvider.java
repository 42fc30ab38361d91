/*
 * Welcome-page provider that fills its element with items from the forum news flow.
 */
package com.syroto.devstudio.intro.news;

import com.syroto.devstudio.news.NewsManager;

import org.w3c.dom.Element;

public class DynamicForumProvider extends AbstractDynamicProvider {

	public void createContent(String id, Element parent) {
		browseNews(NewsManager.FLOW_FORUM, parent);
	}

}
