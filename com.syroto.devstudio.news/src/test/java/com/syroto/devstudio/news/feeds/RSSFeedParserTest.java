/*
 * Writes feed XML to a temporary file and reads it back through its file URI, checking how RSS and
 * Atom fields are extracted and how their dates are normalized.
 */
package com.syroto.devstudio.news.feeds;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RSSFeedParserTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private List<FeedMessage> read(String xml) throws Exception {
		File f = folder.newFile();
		Files.writeString(f.toPath(), xml);
		// A file URI works because the parser opens any java.net.URL.
		return new RSSFeedParser(f.toURI().toString()).readFeed().getMessages();
	}

	@Test
	public void rssDateBecomesUtcIsoAndAMissingOrUnreadableOneIsHandedOverAsIs() throws Exception {
		List<FeedMessage> items = read("<rss version=\"2.0\"><channel>"
				+ "<item><title> T1 </title><link>http://h/1</link><pubDate>Sun, 1 Dec 2024 23:30:05 -0130</pubDate></item>"
				+ "<item><title>T2</title><link>http://h/2</link></item>"
				+ "<item><title>T3</title><link>http://h/3</link><pubDate>yesterday</pubDate></item></channel></rss>");
		assertEquals(3, items.size());
		// The surrounding spaces of " T1 " are trimmed.
		assertEquals("T1", items.get(0).getTitle());
		assertEquals("http://h/1", items.get(0).getLink());
		// An offset of -01:30 adds 1 hour 30 minutes: 23:30:05 becomes 01:00:05 on the next day in
		// UTC.
		assertEquals("2024-12-02T01:00:05Z", items.get(0).getPubdate());
		// A missing pubDate reads as "", which fails to parse and is passed through as "".
		assertEquals("", items.get(1).getPubdate());
		assertEquals("yesterday", items.get(2).getPubdate());
	}

	@Test
	public void atomEntryTakesTheAlternateLinkAndFallsBackToUpdated() throws Exception {
		// The feed-level self link lies outside the entry, so it is ignored, and the replies link
		// is skipped because of its rel.
		List<FeedMessage> entries = read("<feed xmlns=\"http://www.w3.org/2005/Atom\"><link rel=\"self\" href=\"http://h/feed\"/>"
				+ "<entry><title>E</title><link rel=\"replies\" href=\"http://h/r\"/><link rel=\"alternate\" href=\"http://h/e\"/>"
				+ "<updated>2024-12-02T10:00:00.5+01:00</updated></entry></feed>");
		assertEquals(1, entries.size());
		assertEquals("http://h/e", entries.get(0).getLink());
		// There is no published element, so updated is used; 10:00:00.5+01:00 becomes 09:00:00Z
		// after truncation.
		assertEquals("2024-12-02T09:00:00Z", entries.get(0).getPubdate());
	}
}
