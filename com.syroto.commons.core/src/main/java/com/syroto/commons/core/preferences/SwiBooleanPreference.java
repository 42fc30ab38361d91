/*
 * Binds one key of an Eclipse preference node to a boolean, reading with getBoolean and writing
 * with putBoolean.
 */
package com.syroto.commons.core.preferences;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * Manage a boolean preference
 */
public class SwiBooleanPreference extends SwiPreference<Boolean> {

	public SwiBooleanPreference(IEclipsePreferences scope, String key, Boolean defaultValue) {
		super(scope, key, defaultValue);
	}

	@Override
	protected Boolean readFromScope(IEclipsePreferences scope) {
		// The Boolean default is unboxed, so a null default throws here; a missing or unparsable
		// value yields the default.
		return scope.getBoolean(key, defaultValue);
	}

	@Override
	protected void writeInScope(IEclipsePreferences scope, Boolean value) {
		scope.putBoolean(key, value);
	}

}
