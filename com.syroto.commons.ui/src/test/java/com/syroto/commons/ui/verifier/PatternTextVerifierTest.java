/*
 * Checks that the host verifier accepts a dotted host name and rejects 1000 digits followed by a
 * space within the 2-second timeout.
 */
package com.syroto.commons.ui.verifier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PatternTextVerifierTest {

	@Test(timeout = 2000)
	public void hostVerifierRejectsASpaceAfterALongRunOfDigitsAtOnce() {
		PatternTextVerifier host = PatternTextVerifier.hostVerifier();
		assertTrue(host.verify("build-01.example.org"));
		assertFalse(host.verify("1".repeat(1000) + " "));
	}
}
