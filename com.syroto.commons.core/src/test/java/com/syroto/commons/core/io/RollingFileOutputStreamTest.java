/*
 * Writes through two RollingFileOutputStream instances in a row on the same log, with a 4 byte
 * limit. It checks that the second instance's archive does not replace the first one's, and what
 * stays in the live file.
 */
package com.syroto.commons.core.io;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RollingFileOutputStreamTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void rollAfterRestartKeepsTheEarlierArchive() throws Exception {
		File log = new File(tmp.getRoot(), "app.log");
		try (RollingFileOutputStream out = new RollingFileOutputStream(log, 4)) {
			out.write("abcd".getBytes(StandardCharsets.UTF_8));
			out.write("efgh".getBytes(StandardCharsets.UTF_8));
		}
		// A new instance, as after a restart, numbers its archives from 0 again
		try (RollingFileOutputStream out = new RollingFileOutputStream(log, 4)) {
			out.write("ijkl".getBytes(StandardCharsets.UTF_8));
			out.write("mnop".getBytes(StandardCharsets.UTF_8));
			// The roll made by this instance lands at app.1.log and holds ijkl, so app.0.log from
			// the earlier run is left in place.
			File second = new File(tmp.getRoot(), "app.1.log");
			// Only the archive rolled by this instance is listed, not app.0.log.
			assertEquals(Arrays.asList(second), out.getArchivedFiles());
			assertEquals("ijkl", FileUtils.readFileToString(second, StandardCharsets.UTF_8));
		}
		assertEquals("abcd", FileUtils.readFileToString(new File(tmp.getRoot(), "app.0.log"), StandardCharsets.UTF_8));
		// The last 4 bytes written stay in the live file.
		assertEquals("mnop", FileUtils.readFileToString(log, StandardCharsets.UTF_8));
	}
}
