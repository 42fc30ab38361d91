/*
 * Pairs a value with a millisecond timestamp. The now method stamps the value with the current
 * wall-clock time, and the no-argument constructor builds a placeholder with timestamp -1 and a
 * null value.
 */
package com.syroto.commons.core.misc;

public class TimeStamped <T>{
	public static <T> TimeStamped<T> now(final T in){
		return new TimeStamped<T>(System.currentTimeMillis(),in);
	}
	private final T value;
	private final long timestamp ;

	public TimeStamped (){
		this(-1l,null);
	}
	public TimeStamped (final long timestamp,final T value){
		super();
		this.timestamp = timestamp;
		this.value=value;
	}

	public T getValue() {
		return value;
	}

	public long getTimestamp() {
		return timestamp;
	}


	/**
	 * Valid only when the timestamp is positive and the value is non-null, so a
	 * default-constructed instance is never valid.
	 */
	public boolean isValid(){
		return (timestamp>0 && value!=null);
	}

	public String getStringValue() {
		return value==null?null:value.toString();
	}
}
