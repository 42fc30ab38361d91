package com.syroto.tests;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/** The library plug-ins in the platform, with a user.properties in the install location. */
public class CoreIT {

	@Test
	public void libraries() throws Exception {
		File dir = ProductRun.dir("core");
		File config = new File(dir, "configuration");
		config.mkdirs();
		Files.writeString(new File(config, "user.properties").toPath(), "firstName=Ada\ncompanyName=Analytical Engines\n");
		ProductRun.run("core", Arrays.asList("-Dosgi.install.area=" + dir.toURI()), "com.syroto.tests.core.CoreTest");
	}
}
