/*
 * Checks that resize(10) on a fifo built with 100 after 105 additions returns 95 entries (105
 * minus the 10 kept) and keeps 10, starting at 95.
 */
package com.syroto.commons.core.fifo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SimpleFifoWithGarbageTest {

	@Test
	public void shrinkingAFullFifoDropsTheOldestDownToTheNewSize() {
		SimpleFifoWithGarbage<Integer> fifo = new SimpleFifoWithGarbage<Integer>(100);
		for (int i = 0; i < 105; i++) {
			fifo.addItem(i);
		}
		assertEquals(95, fifo.resize(10).size());
		assertEquals(10, fifo.getBuffer().size());
		assertEquals(Integer.valueOf(95), fifo.getBuffer().get(0));
	}
}
