package com.syroto.commons.core.fifo;

import java.util.List;

/**
 * Bounded first-in-first-out buffer: the oldest items drop out once it holds more than its size.
 */
public interface ISimpleFifo<T> {

	/**
	 * Resize the fifo to the given size and remove older items.
	 * 
	 * @param newSize
	 * @return The items removed.
	 */
	List<T> resize(int newSize);

	/**
	 * Add an item to the fifo.
	 * 
	 * @param newItem
	 * @return The item erased when fifo is full
	 */
	List<T> addItem(T newItem);

	/**
	 * @return the buffer
	 */
	List<T> getBuffer();

	void clear();

}
