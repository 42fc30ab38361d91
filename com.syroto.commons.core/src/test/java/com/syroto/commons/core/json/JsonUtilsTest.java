/*
 * Tests the JsonUtils round trip of a public-field bean: null fields are dropped and unknown
 * fields are rejected on request. It also checks that strict and lenient reads on two concurrent
 * threads each keep their own setting.
 */
package com.syroto.commons.core.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class JsonUtilsTest {

	/**
	 * A public static class with public fields and an implicit no-arg constructor, so it can be
	 * built and filled by reflection.
	 */
	public static class Item {
		public String name;
		public int count;
		public List<String> tags;
		public String note;
	}

	@Test
	public void objectRoundTripDropsNullsAndRejectsUnknownFields() throws Exception {
		Item in = new Item();
		in.name = "disk";
		in.count = 3;
		in.tags = Arrays.asList("a", "b");
		String json = JsonUtils.objectToJson(in);
		// note is null, so the key is absent from the JSON.
		assertFalse(json.contains("note"));

		Item out = JsonUtils.jsonToObject(json, Item.class, true);
		assertEquals("disk", out.name);
		assertEquals(3, out.count);
		assertEquals(in.tags, out.tags);
		assertNull(out.note);

		// In strict mode the unknown "extra" field makes the call return null instead of throwing.
		// In lenient mode the field is ignored.
		assertNull(JsonUtils.jsonToObject("{\"name\":\"x\",\"extra\":1}", Item.class, true));
		assertEquals("x", JsonUtils.jsonToObject("{\"name\":\"x\",\"extra\":1}", Item.class, false).name);
	}

	@Test
	public void strictAndLenientReadsOnTwoThreadsKeepTheirOwnSetting() throws Exception {
		String json = "{\"name\":\"x\",\"extra\":1}";
		// Counts lenient reads that gave null and strict reads that did not. Any setting leaking
		// between concurrent calls makes it nonzero.
		AtomicInteger wrong = new AtomicInteger();
		Thread lenient = new Thread(() -> {
			for (int i = 0; i < 5000; i++) {
				if (JsonUtils.jsonToObject(json, Item.class, false) == null) {
					wrong.incrementAndGet();
				}
			}
		});
		lenient.start();
		for (int i = 0; i < 5000; i++) {
			if (JsonUtils.jsonToObject(json, Item.class, true) != null) {
				wrong.incrementAndGet();
			}
		}
		lenient.join();
		assertEquals(0, wrong.get());
	}
}
