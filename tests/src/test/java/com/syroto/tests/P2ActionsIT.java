package com.syroto.tests;

import java.util.Collections;

import org.junit.Test;

/** The p2 actions of com.syroto.commons.p2, run by the p2 engine inside the product (see P2ActionsTest). */
public class P2ActionsIT {

	@Test
	public void actions() throws Exception {
		ProductRun.run("p2actions", Collections.emptyList(), "com.syroto.tests.p2.P2ActionsTest");
	}
}
