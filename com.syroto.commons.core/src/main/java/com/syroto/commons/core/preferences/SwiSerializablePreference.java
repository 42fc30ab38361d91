package com.syroto.commons.core.preferences;

import java.util.function.Function;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * Preference stored as a string through a serializer and a deserializer.
 */
public class SwiSerializablePreference<T> extends SwiPreference<T> {

	private final Function<T, String> serializer;
	private final Function<String, T> deserializer;
	
	public SwiSerializablePreference(IEclipsePreferences scope, String key, T defaultValue,
			Function<T, String> serializer, Function<String, T> deserializer) {
		super(scope, key, defaultValue);
		this.serializer = serializer;
		this.deserializer = deserializer;
	}
	
	@Override
	protected T readFromScope(IEclipsePreferences scope) {
		// Both functions run on every read. When the key is missing, the default is serialized and
		// parsed back, so deserializer(serializer(default)) should equal the default; it is a new
		// object, not the default itself.
		return deserializer.apply(scope.get(key, serializer.apply(defaultValue)));
	}

	@Override
	protected void writeInScope(IEclipsePreferences scope, T value) {
		// How null is stored depends entirely on the supplied serializer.
		scope.put(key, serializer.apply(value));
	}

}
