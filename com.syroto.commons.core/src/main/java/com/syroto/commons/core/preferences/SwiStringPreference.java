package com.syroto.commons.core.preferences;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * Handle a String preference
 */
public class SwiStringPreference extends SwiPreference<String> {

	public SwiStringPreference(IEclipsePreferences scope, String key, String defaultValue) {
		super(scope, key, defaultValue);
	}

	@Override
	protected String readFromScope(IEclipsePreferences scope) {
		// Returns the stored text as is, with no conversion (a stored empty string too), or the
		// default when the key is missing.
		return scope.get(key, defaultValue);
	}

	@Override
	protected void writeInScope(IEclipsePreferences scope, String value) {
		scope.put(key, value);
	}

}
