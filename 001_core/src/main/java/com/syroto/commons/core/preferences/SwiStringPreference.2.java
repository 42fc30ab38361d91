package com.syroto.commons.core.preferences;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;

public class SwiStringPreference extends SwiPreference<String>{

	public SwiStringPreference(IEclipsePreferences scope, String key, String defaultValue) {
		super(scope, key, defaultValue);
	}

	@Override
	protected String readFromScope(IEclipsePreferences scope) {
		// defaultValue is returned only when the key is absent; a stored empty string is returned
		// as is.
		return scope.get(this.key, this.defaultValue);
	}

	@Override
	protected void writeInScope(IEclipsePreferences scope, String value) {
		scope.put(this.key, value);
	}

}
