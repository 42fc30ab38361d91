package com.syroto.commons.core.preferences;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;

public class SwiBooleanPreference extends SwiPreference<Boolean>{

	public SwiBooleanPreference(IEclipsePreferences scope, String key, Boolean defaultValue) {
		super(scope, key, defaultValue);
	}

	@Override
	protected Boolean readFromScope(IEclipsePreferences scope) {
		return scope.getBoolean(this.key, this.defaultValue);
	}

	@Override
	protected void writeInScope(IEclipsePreferences scope, Boolean value) {
		scope.putBoolean(this.key, value);
	}

}
