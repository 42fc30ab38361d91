package com.syroto.tests;

import java.util.Collections;

import org.junit.Test;

/** The external tools the tests' bundle contributes, run inside the product (see ExtToolsTest). */
public class ExtToolsIT {

	@Test
	public void tools() throws Exception {
		ProductRun.run("exttools", Collections.emptyList(), "com.syroto.tests.exttools.ExtToolsTest");
	}
}
