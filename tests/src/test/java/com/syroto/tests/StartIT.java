package com.syroto.tests;

import java.util.Collections;

import org.junit.Test;

/** The product starts, and a contributed perspective joins the stack once over two starts. */
public class StartIT {

	@Test
	public void startsTwice() throws Exception {
		ProductRun.run("start", Collections.emptyList(), "com.syroto.tests.start.StartTest");
		ProductRun.run("start", Collections.emptyList(), "com.syroto.tests.start.StartTest");
	}
}
