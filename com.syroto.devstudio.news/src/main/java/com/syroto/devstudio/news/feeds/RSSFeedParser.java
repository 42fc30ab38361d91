/*
 * Downloads the feed at the URL, parses it into a namespace-aware DOM, and turns each RSS item and
 * then each Atom entry into a FeedMessage. Each message holds a title, a link and a date
 * normalized to UTC ISO-8601 text in whole seconds. Messages keep document order, with all RSS
 * items before all Atom entries. A missing child gives an empty string, and a date that cannot be
 * parsed is kept exactly as written.
 */
package com.syroto.devstudio.news.feeds;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads an RSS 2.0 feed (item elements, RFC 822 pubDate) or an Atom feed (entry elements, ISO-8601
 * published or updated date, link href).
 */
public class RSSFeedParser {

	private final String url;

	public RSSFeedParser(String url) {
		this.url = url;
	}

	public Feed readFeed() throws IOException, ParserConfigurationException, SAXException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without namespace awareness, getLocalName returns null, so child and atomLink would find
		// nothing.
		factory.setNamespaceAware(true);
		Document doc;
		try (InputStream in = new URL(url).openStream()) {
			// The URL is passed as the system id, so relative references in the document resolve
			// against it.
			doc = factory.newDocumentBuilder().parse(in, url);
		}

		Feed feed = new Feed();
		// "*" matches any namespace, including none; the search covers every descendant in
		// document order.
		NodeList items = doc.getElementsByTagNameNS("*", "item"); //$NON-NLS-1$ //$NON-NLS-2$
		for (int i = 0; i < items.getLength(); i++) {
			Element item = (Element) items.item(i);
			feed.getMessages().add(new FeedMessage(childText(item, "title"), childText(item, "link"), //$NON-NLS-1$ //$NON-NLS-2$
					rfc822ToIso(childText(item, "pubDate")))); //$NON-NLS-1$
		}
		NodeList entries = doc.getElementsByTagNameNS("*", "entry"); //$NON-NLS-1$ //$NON-NLS-2$
		for (int i = 0; i < entries.getLength(); i++) {
			Element entry = (Element) entries.item(i);
			String date = childText(entry, "published"); //$NON-NLS-1$
			// The published date is preferred, with updated as the fallback.
			if (date.isEmpty()) {
				date = childText(entry, "updated"); //$NON-NLS-1$
			}
			feed.getMessages().add(new FeedMessage(childText(entry, "title"), atomLink(entry), isoToUtc(date))); //$NON-NLS-1$
		}
		return feed;
	}

	/**
	 * Looks only at direct children and returns the first element with that local name, whatever
	 * its namespace.
	 */
	private static Element child(Element parent, String name) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getLocalName())) {
				return (Element) n;
			}
		}
		return null;
	}

	private static String childText(Element parent, String name) {
		Element e = child(parent, name);
		return e == null ? "" : e.getTextContent().trim(); //$NON-NLS-1$
	}

	/** The href of the entry's first link whose rel is absent or "alternate". */
	private static String atomLink(Element entry) {
		for (Node n = entry.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && "link".equals(n.getLocalName())) { //$NON-NLS-1$
				String rel = ((Element) n).getAttribute("rel"); //$NON-NLS-1$
				// getAttribute returns "" for a missing attribute, so a link without rel counts as
				// alternate.
				if (rel.isEmpty() || "alternate".equals(rel)) { //$NON-NLS-1$
					return ((Element) n).getAttribute("href"); //$NON-NLS-1$
				}
			}
		}
		return ""; //$NON-NLS-1$
	}

	private static String rfc822ToIso(String date) {
		try {
			// Example: "Sun, 1 Dec 2024 23:30:05 -0130" gives 2024-12-02T01:00:05Z; an empty
			// string fails to parse and comes back as "".
			return format(ZonedDateTime.parse(date, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant());
		} catch (DateTimeParseException e) {
			return date;
		}
	}

	private static String isoToUtc(String date) {
		try {
			// The input must carry an offset; "2024-12-02T10:00:00.5+01:00" gives
			// 2024-12-02T09:00:00Z.
			return format(OffsetDateTime.parse(date).toInstant());
		} catch (DateTimeParseException e) {
			return date;
		}
	}

	private static String format(Instant instant) {
		// Truncating drops the fraction of a second, so Instant.toString prints no fractional
		// part.
		return instant.truncatedTo(ChronoUnit.SECONDS).toString();
	}

}
