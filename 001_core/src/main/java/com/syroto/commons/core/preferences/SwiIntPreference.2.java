package com.syroto.commons.core.preferences;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;

public class SwiIntPreference extends SwiPreference<Integer>{

	public SwiIntPreference(IEclipsePreferences scope, String key, Integer defaultValue) {
		super(scope, key, defaultValue);
	}

	@Override
	protected Integer readFromScope(IEclipsePreferences scope) {
		// Falls back to defaultValue when the key is absent or not a valid int; a null default
		// fails on unboxing.
		return scope.getInt(this.key, this.defaultValue);
	}

	@Override
	protected void writeInScope(IEclipsePreferences scope, Integer value) {
		scope.putInt(this.key, value);
	}

}
