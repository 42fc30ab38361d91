package com.syroto.commons.core.preferences;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * Preference with an int value
 */
public class SwiIntPreference extends SwiPreference<Integer> {

	public SwiIntPreference(IEclipsePreferences scope, String key, Integer defaultValue) {
		super(scope, key, defaultValue);
	}

	@Override
	protected Integer readFromScope(IEclipsePreferences scope) {
		// Falls back to the default when the key is missing or not a valid int. The Integer is
		// unboxed here and on write, so a null default or value throws.
		return scope.getInt(key, defaultValue);
	}

	@Override
	protected void writeInScope(IEclipsePreferences scope, Integer value) {
		scope.putInt(key, value);
	}

}
