/*
 * Clears the report scenario's folder and writes the user's details into
 * configuration/user.properties. It then runs the editor and export tests in one product start,
 * with the install area set to that folder.
 */
package com.syroto.tests;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * Report descriptions: new, edit, save, reopen and export, with the user's details in the install
 * location's configuration/user.properties.
 */
public class ReportIT {

	@Test
	public void reportDescriptions() throws Exception {
		File dir = ProductRun.dir("report");
		// Wiping the folder removes anything left from a previous run; reverse order deletes files
		// before their directories.
		if (dir.exists()) {
			try (Stream<java.nio.file.Path> paths = Files.walk(dir.toPath())) {
				paths.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
			}
		}
		File config = new File(dir, "configuration");
		config.mkdirs();
		Files.writeString(new File(config, "user.properties").toPath(), "firstName=Ada\nlastName=Lovelace\ncompanyName=Analytical Engines\n");
		ProductRun.run("report", Arrays.asList("-Dosgi.install.area=" + dir.toURI()),
				"com.syroto.tests.report.ReportEditorTest", "com.syroto.tests.report.ReportExportTest");
	}
}
