/*
 * Welcome-page provider that fills its element with items from the FLOW_DEVZONE news flow.
 */
package com.syroto.devstudio.intro.news;

import com.syroto.devstudio.news.NewsManager;

import org.w3c.dom.Element;

public class DynamicNewsProvider extends AbstractDynamicProvider {

	public DynamicNewsProvider() {
	}

	public void createContent(String id, Element parent) {
		browseNews(NewsManager.FLOW_DEVZONE, parent);
	}
}
