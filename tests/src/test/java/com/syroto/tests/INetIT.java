/*
 * Checks the product's online check in two scenarios: a loopback port that was opened and then
 * closed, and a local HTTP server that answers 200 with "ok". Each scenario writes a customization
 * file that turns the check on and points its ping URL at that address, then passes it to
 * ProductRun with one in-product test method.
 */
package com.syroto.tests;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/** The online check at startup, against a closed port and a local HTTP server on 127.0.0.1. */
public class INetIT {

	/**
	 * Overwrites the scenario's customization.ini, creating its folder first, and returns the path
	 * for -pluginCustomization.
	 */
	private static String customization(String scenario, String url) throws Exception {
		File f = new File(ProductRun.dir(scenario), "customization.ini");
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), "com.syroto.inet/checkINET=true\ncom.syroto.inet/pingURL=" + url + "\n");
		return f.getPath();
	}

	@Test
	public void linkDown() throws Exception {
		int port;
		// Port 0 lets the system pick a free port; the socket closes when the try block ends, so
		// nothing listens there afterward.
		try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
			port = s.getLocalPort();
		}
		ProductRun.run("inet-down", Arrays.asList("-pluginCustomization", customization("inet-down", "http://127.0.0.1:" + port + "/")),
				"com.syroto.tests.inet.INetCheckTest#linkDownNotifiesThenMarksRead");
	}

	@Test
	public void linkUp() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", e -> {
			e.getResponseHeaders().add("Content-Type", "text/plain");
			// The content length of 2 matches the two bytes of "ok".
			e.sendResponseHeaders(200, 2);
			e.getResponseBody().write("ok".getBytes());
			e.close();
		});
		server.start();
		try {
			ProductRun.run("inet-up", Arrays.asList("-pluginCustomization",
					customization("inet-up", "http://127.0.0.1:" + server.getAddress().getPort() + "/")),
					"com.syroto.tests.inet.INetCheckTest#linkUpSendsNothing");
		} finally {
			// The server is stopped in finally, so it also stops when the run fails.
			server.stop(0);
		}
	}
}
