/*
 * Base for welcome-page providers that render news items from one NewsManager flow as DOM nodes.
 * Subclasses only choose the flow in createContent and call browseNews. The SWT and PrintWriter
 * content paths are left empty.
 */
package com.syroto.devstudio.intro.news;

import com.syroto.devstudio.news.NewsItem;
import com.syroto.devstudio.news.NewsManager;
import com.syroto.devstudio.news.PreferencesMapper;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.intro.config.IIntroContentProviderSite;
import org.eclipse.ui.intro.config.IIntroXHTMLContentProvider;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base dynamic content
 *
 */
public abstract class AbstractDynamicProvider implements IIntroXHTMLContentProvider {

	
	/**
	 * A single formatter is shared by every provider instance. Dates render as abbreviated month,
	 * day and year, then 24-hour time.
	 */
	protected static SimpleDateFormat formatter = new SimpleDateFormat("MMM dd yyyy, HH:mm");
	
	public AbstractDynamicProvider() {
	}

	public void init(IIntroContentProviderSite site) {
	}
	
	public void createContent(String id, PrintWriter out) {
	}

	public void dispose() {
	}

	public void browseNews(String flow, Element parent) {
		Document dom = parent.getOwnerDocument();
		
		NewsManager nm = NewsManager.getInstance();
		Collection<NewsItem>news = nm.getLatestNews(flow);
		// With no items, a single centered span says why: fetching is under way, or it was turned
		// off in the preferences.
		if (news.isEmpty()) {
			//waiting for now
			Element ie;
			ie = dom.createElement("span");
			ie.setAttribute("class", "itemSmall");
			ie.setAttribute("align", "center");
			parent.appendChild(ie);
			if (PreferencesMapper.isEnabled())
			{
				ie.appendChild(dom.createTextNode("Loading..."));
			}
			else
			{
				ie.appendChild(dom.createTextNode("Content fetching disabled from the preferences."));
			}
		}
		else
		{
			// max counts down after each item is appended, so at least one item is always shown.
			// With a count of 3 the loop stops after the third item; with 0 it stops after the
			// first, when max reaches -1.
			int max = PreferencesMapper.getDisplayCount();
			for (NewsItem i:news)
			{
				Element container = parent;
				// Unread items are placed inside a b element appended to parent, so they render
				// bold. Read items are appended straight to parent.
				if (i.isUnread())
				{
					container = dom.createElement("b");
					parent.appendChild(container);
				}
				Element link = dom.createElement("a");
				// The escaped item URL becomes the url parameter of the intro openBrowser link.
				link.setAttribute("href", "http://org.eclipse.ui.intro/openBrowser?url="+prepareURL(i.getURL()));
				link.setAttribute("class", "itemLink");
				Element ue = dom.createElement("u");
				ue.appendChild(dom.createTextNode(i.getTitle()));
				link.appendChild(ue);
				container.appendChild(link);
	
				Element ie;
				ie = dom.createElement("span");
				ie.setAttribute("class", "itemDate");
				ie.appendChild(dom.createTextNode(formatter.format(i.getDate())));
				container.appendChild(ie);
				--max;
				if (max<=0)
				{
					break;
				}
			}
		}
	}

	protected String prepareURL(String URL)
	{
		// replaceAll takes a regular expression, hence the escaped question mark. Encoding these
		// three characters keeps the target one query value: a?b=c&d becomes a%3Fb%3Dc%26d.
		return URL.replaceAll("&", "%26").replaceAll("\\?", "%3F").replaceAll("=", "%3D");
	}
	
	public void createContent(String id, Composite parent,
			FormToolkit toolkit) {
	}

}
