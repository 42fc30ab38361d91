/*
 * Serves an RSS 2.0 feed and two Atom variants from a local HttpServer on a system-chosen port. It
 * then empties the scenario's workspace, seeds the news plugin's stored last date, and points both
 * feed preferences at the server. Five in-product test methods share one product run, so they all
 * see the same workspace state. The server stays up for the whole run and is stopped afterward.
 */
package com.syroto.tests;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * The news check and the welcome page, with both feeds served on 127.0.0.1 (devzone: RSS 2.0,
 * forum: Atom; feed2.php: the forum with one more post) and "2024/12/01 00:00:00" as the last date
 * stored in a fresh workspace.
 */
public class NewsIT {

	/**
	 * Items are not in date order (A 20 Nov, C 4 Dec, B 3 Dec), and C uses a +0100 offset. A's
	 * link holds an XML-escaped ampersand, which reads as /a?x=1&y=2 once parsed.
	 */
	private static final String RSS = "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>Zone</title>"
			+ item("Zone item A", "/a?x=1&amp;y=2", "Wed, 20 Nov 2024 10:00:00 GMT")
			+ item("Zone item C", "/c", "Wed, 04 Dec 2024 12:30:00 +0100")
			+ item("Zone item B", "/b", "Tue, 03 Dec 2024 09:15:00 GMT") + "</channel></rss>";

	/**
	 * The closing feed tag is left off so callers can append entries first. Post 1 is 06:00 UTC on
	 * 25 Nov once its +02:00 offset is applied, and post 2 carries fractional seconds.
	 */
	private static final String ATOM = "<?xml version=\"1.0\"?><feed xmlns=\"http://www.w3.org/2005/Atom\"><title>Forum</title>"
			+ entry("Forum post 1", 1, "2024-11-25T08:00:00+02:00") + entry("Forum post 2", 2, "2024-12-05T08:00:00.250Z");

	private static String item(String title, String path, String date) {
		return "<item><title>" + title + "</title><link>http://127.0.0.1" + path + "</link><pubDate>" + date + "</pubDate></item>";
	}

	/**
	 * Every entry gets the same updated date, so only the published date tells entries apart.
	 */
	private static String entry(String title, int topic, String date) {
		return "<entry><title>" + title + "</title><link rel=\"alternate\" href=\"http://127.0.0.1/viewtopic.php?t=" + topic
				+ "\"/><published>" + date + "</published><updated>2024-12-10T00:00:00Z</updated></entry>";
	}

	private static void serve(HttpServer server, String path, String body) {
		server.createContext(path, e -> {
			// Content-Length is taken from the UTF-8 byte count, not the string length.
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			e.getResponseHeaders().add("Content-Type", "application/xml");
			e.sendResponseHeaders(200, bytes.length);
			e.getResponseBody().write(bytes);
			e.close();
		});
	}

	@Test
	public void newsChecksAndWelcomePage() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		serve(server, "/rss/", RSS);
		serve(server, "/feed.php", ATOM + "</feed>");
		// feed2.php is the forum feed plus post 3 (6 Dec), but the customization file names only
		// /feed.php.
		serve(server, "/feed2.php", ATOM + entry("Forum post 3", 3, "2024-12-06T10:00:00Z") + "</feed>");
		server.start();
		try {
			File dir = ProductRun.dir("news");
			Path workspace = new File(dir, "workspace").toPath();
			// Sorting the walked paths in reverse puts children before their parents, so each
			// directory is already empty when it is deleted.
			if (Files.exists(workspace)) {
				try (Stream<Path> files = Files.walk(workspace)) {
					files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
				}
			}
			Path state = workspace.resolve(".metadata/.plugins/com.syroto.devstudio.news/latestNews.properties");
			Files.createDirectories(state.getParent());
			// The colons are backslash-escaped, as java.util.Properties writes them.
			Files.writeString(state, "date=2024/12/01 00\\:00\\:00\n");
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			File customization = new File(dir, "customization.ini");
			Files.writeString(customization.toPath(), "com.syroto.devstudio.news/PREF_RSS_CHANNEL_DEVZONE=" + base + "/rss/\n"
					+ "com.syroto.devstudio.news/PREF_RSS_CHANNEL_FORUM=" + base + "/feed.php\n");
			ProductRun.run("news", Arrays.asList("-pluginCustomization", customization.getPath()),
					"com.syroto.tests.news.NewsTest#startupCheckFillsNewsNewestFirstAndNotifiesOnce",
					"com.syroto.tests.news.NewsTest#checkUpdatesLinkRunsACheckThatFindsNothingNew",
					"com.syroto.tests.intro.IntroTest#welcomePageListsTheNewsAndInlinesDiscover",
					"com.syroto.tests.intro.IntroTest#searchFormOpensTheHelpViewWithTheText",
					"com.syroto.tests.news.NewsTest#feedThatCannotBeFetchedLeavesTheOtherWorking");
		} finally {
			// Stopped in finally so the port is freed even when the run fails.
			server.stop(0);
		}
	}
}
