package com.syroto.commons.core.fifo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SimpleFifoWithGarbage<T> implements ISimpleFifo<T>{

	private final int MIN_GARBAGE_SIZE = 10;
	private final double GARBAGE_RATIO = 0.10;

	private static final Object LOCK = new Object();

	private final List<T> buffer = Collections.synchronizedList(new ArrayList<T>());

	private int lowSize;
	private int garbageSize;


	public SimpleFifoWithGarbage(int size){
		resize(size);
	}

	@Override
	public List<T> resize(int size) {
		if (size <= 0){
			throw new IllegalArgumentException("Wrong fifo size");
		}
		List<T> out = null;
		synchronized (LOCK) {
			lowSize = size;
			// Purge batch is 10% of size, at least 10: size 50 gives max(10, 5) = 10, size 200
			// gives 20.
			garbageSize = Math.max(MIN_GARBAGE_SIZE, (int)(size * GARBAGE_RATIO));
			out = checkPurge();
		}
		return out;

	}

	@Override
	public List<T> addItem(T newItem) {
		List<T> out = null;
		if (newItem != null){
			synchronized (LOCK) {
				buffer.add(newItem);
				out = checkPurge();
			}
		}
		return out;
	}

	private List<T> checkPurge() {
		List<T> out = null;
		// Once the buffer reaches lowSize + garbageSize, the oldest items go down to lowSize (a
		// batch of garbageSize after an add); they are copied out before the view is cleared, else
		// null is returned.
		if (buffer.size() >= (lowSize + garbageSize)){
			List<T> subList = buffer.subList(0, buffer.size() - lowSize);
			out = new ArrayList<T>(subList);
			subList.clear();
		}
		return out;
	}

	@Override
	public List<T> getBuffer() {
		return buffer;
	}

	@Override
	public void clear() {
		buffer.clear();
	}

}
