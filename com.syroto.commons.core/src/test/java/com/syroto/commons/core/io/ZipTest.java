/*
 * Zips a folder holding a file and a subfolder file, then reads the entries back by name and by
 * extension. A second test checks that a write failure surfaces as IOException.
 */
package com.syroto.commons.core.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesThenReadsEntriesAndMissingEntryGivesNull() throws Exception {
		File root = tmp.newFolder("proj");
		FileUtils.writeStringToFile(new File(root, "a.txt"), "alpha", StandardCharsets.UTF_8);
		FileUtils.writeStringToFile(new File(root, "sub/b.xml"), "<b/>", StandardCharsets.UTF_8);
		File zip = new File(tmp.getRoot(), "out.zip");
		// Entry names start with the zipped folder's own name, which is why the lookups below use
		// "proj/...".
		new ZipWriter(zip).createZip(root, null);

		ZipReader reader = new ZipReader(zip);
		assertEquals("alpha", new String(Files.readAllBytes(reader.extractByName("proj/a.txt").toPath()), StandardCharsets.UTF_8));
		// sub/b.xml is the only .xml entry, so the match is certain.
		assertEquals("<b/>", new String(Files.readAllBytes(reader.extractByExtension("xml").toPath()), StandardCharsets.UTF_8));
		// Runs only after both extracted files have been read.
		reader.cleanTemporaryFiles();

		// A name that is not in the archive returns null rather than throwing.
		assertNull(ZipUtils.extractTempFile(zip, "proj/missing.txt"));
	}

	/**
	 * Needs a system that has the /dev/full device, where every write fails for lack of space.
	 */
	@Test(expected = IOException.class)
	public void zipThatCannotBeFinishedFails() throws Exception {
		// An empty folder gives no entry: only the closing central directory meets the full device
		new ZipWriter(new File("/dev/full")).createZip(tmp.newFolder("empty"), null);
	}
}
