/*
 * Checks mandatory key validation on a subclass that requires host, port and user. The text it
 * parses spells port as "prot", so only port is missing.
 */
package com.syroto.commons.core.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.runtime.IStatus;
import org.junit.Test;

public class SimplePropertiesTest {

	static class HostProperties extends SimpleProperties {
		private static final long serialVersionUID = 1L;

		HostProperties(String text) throws IOException {
			super(new ByteArrayInputStream(text.getBytes(StandardCharsets.ISO_8859_1)));
		}

		@Override
		protected String[] getMandatoryKeys() {
			return new String[] { "host", "port", "user" };
		}
	}

	@Test
	public void misspelledLineLeavesMandatoryKeyMissing() throws Exception {
		HostProperties p = new HostProperties("host=example\nprot=22\nuser=me\n");
		try {
			p.checkMandatoryKeys();
			fail("port is missing");
		} catch (BadFormatException e) {
			// The message names the one missing key.
			assertEquals("Missing mandatory key: port", e.getMessage());
		}
		IStatus s = p.checkFormat();
		assertEquals(IStatus.ERROR, s.getSeverity());
		// A single missing key gives a single child status. A key that is present, such as host,
		// can still be read through getMandatory.
		assertEquals(1, s.getChildren().length);
		assertEquals("example", p.getMandatory("host"));
	}
}
