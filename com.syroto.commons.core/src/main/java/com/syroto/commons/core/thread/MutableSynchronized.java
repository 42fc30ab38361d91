/*
 * Holds one mutable value in a volatile field, so a value written by one thread is seen by readers
 * in other threads, and also exposes it as a Supplier. The nested subclasses fix the type for
 * common wrappers. Each read and write is visible on its own, but a read followed by a write is
 * not atomic.
 */
package com.syroto.commons.core.thread;

import java.util.function.Supplier;

import org.apache.commons.lang.ObjectUtils;

public class MutableSynchronized<T> implements Supplier<T> {
	public static class MSException<E extends Throwable> extends MutableSynchronized<E> {
		/**
		 * Rethrows the throwable one thread stored, so another thread can surface it; if nothing
		 * was stored it returns normally.
		 */
		public void throwException() throws E {
			if (isNull() == false) {
				throw get();
			}
		}
	}

	public static class MSBoolean extends MutableSynchronized<Boolean> {
		public MSBoolean() {
		}

		public MSBoolean(Boolean in) {
			super(in);
		}
	}

	public static class MSInteger extends MutableSynchronized<Integer> {
		public MSInteger() {
		}

		public MSInteger(Integer in) {
			super(in);
		}
	}

	public static class MSLong extends MutableSynchronized<Long> {
		public MSLong() {
		}

		public MSLong(Long in) {
			super(in);
		}
	}

	public static class MSString extends MutableSynchronized<String> {
		public MSString() {
		}

		public MSString(String in) {
			super(in);
		}
	}

	private volatile T item;

	public MutableSynchronized() {
		this(null);
	}

	public MutableSynchronized(T object) {
		this.item = object;
	}

	public T getValue() {
		return item;
	}

	public void setValue(T value) {
		this.item = value;
	}

	public boolean isNull() {
		if (item == null) {
			return true;
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Compares only the held values, null-safe through ObjectUtils.equals, so two empty
		// holders are equal and a holder never equals its bare value.
		if (obj instanceof MutableSynchronized) {
			return ObjectUtils.equals(this.item, ((MutableSynchronized) obj).item);
		}
		return false;
	}

	@Override
	public T get() {
		return getValue();
	}
}
