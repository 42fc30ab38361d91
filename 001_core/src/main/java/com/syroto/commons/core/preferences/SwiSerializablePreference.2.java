package com.syroto.commons.core.preferences;

import java.util.function.Function;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;

public class SwiSerializablePreference<T> extends SwiPreference<T>{

	private final Function<T,String> serializer;
	private final Function<String,T> deserializer;
	
	public SwiSerializablePreference(IEclipsePreferences scope, String key, T defaultValue, Function<T,String> serializer, Function<String,T> deserializer) {
		super(scope, key, defaultValue);
		this.serializer = serializer;
		this.deserializer = deserializer;
	}

	@Override
	protected T readFromScope(IEclipsePreferences scope) {
		// The default is serialized on every read as the fallback, so an absent key returns
		// deserializer(serializer(defaultValue)), a new object rather than defaultValue itself.
		return this.deserializer.apply(scope.get(this.key, this.serializer.apply(this.defaultValue)));
	}

	@Override
	protected void writeInScope(IEclipsePreferences scope, T value) {
		// How null is stored depends entirely on the supplied serializer.
		scope.put(this.key, this.serializer.apply(value));
	}

}
