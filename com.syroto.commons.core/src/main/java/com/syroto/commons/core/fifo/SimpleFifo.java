/*
 * A bounded first-in-first-out buffer that holds at most lowSize items, with the oldest at index
 * 0. addItem appends and then drops the head if the buffer is over the limit; resize changes the
 * limit and drops the oldest excess. Both lock on buffer, so a size check and its removal happen
 * together.
 */
package com.syroto.commons.core.fifo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SimpleFifo<T> implements ISimpleFifo<T> {

	private final List<T> buffer = Collections.synchronizedList(new ArrayList<T>());

	private int lowSize;

	public SimpleFifo(int size) {
		resize(size);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.syroto.commons.core.fifo.ISimpleFifo#resize(int)
	 */
	@Override
	public List<T> resize(int size) {
		// Zero or a negative size throws, including from the constructor.
		if (size <= 0) {
			throw new IllegalArgumentException("Wrong fifo size");
		}
		// Null rather than an empty list when nothing is removed.
		List<T> out = null;
		synchronized (buffer) {
			this.lowSize = size;
			if (buffer.size() > lowSize) {
				// Example: with 5 items and a new size of 3, subList(0, 2) holds the two oldest
				// items. They are copied before the view is cleared, and clearing the view removes
				// them from buffer.
				List<T> subList = buffer.subList(0, buffer.size() - lowSize);

				out = new ArrayList<T>(subList);

				// clear the remove list (updates the list)
				subList.clear();
			}
		}
		return out;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.syroto.commons.core.fifo.ISimpleFifo#addItem(T)
	 */
	@Override
	public List<T> addItem(T newItem) {
		List<T> out = null;
		// A null item is ignored and the call returns null.
		if (newItem != null) {
			synchronized (buffer) {
				buffer.add(newItem);
				if (buffer.size() > lowSize) {
					out = Arrays.asList(buffer.remove(0));
				}
			}
		}
		return out;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.syroto.commons.core.fifo.ISimpleFifo#getBuffer()
	 */
	@Override
	public List<T> getBuffer() {
		// Returns the live synchronized list itself; iterating it requires holding its lock.
		return buffer;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.syroto.commons.core.fifo.ISimpleFifo#clear()
	 */
	@Override
	public void clear() {
		buffer.clear();
	}

}
