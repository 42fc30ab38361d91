package com.syroto.commons.core.preferences;

import java.util.function.Supplier;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * Could be a String, boolean, int or serialized preference.
 * The generic datatype handle this difference.
 */
public abstract class SwiPreference<T> implements Supplier<T> {
	
	private final IEclipsePreferences scope;
	protected final String key;
	protected final T defaultValue;
	
	public SwiPreference(IEclipsePreferences scope, String key, T defaultValue) {
		super();
		this.scope = scope;
		this.key = key;
		this.defaultValue = defaultValue;
	}

	public T getDefaultValue() {
		return defaultValue;
	}

	/**
	 * Read the value from the scope if it exists or the
	 * default value otherwise
	 */
	@Override
	public T get() {
		// Reads the scope on every call. Nothing is cached, so a later write is seen at once.
		return readFromScope(scope);
	}
	
	/**
	 * Write the value into the scope
	 */
	public void set(T in) {
		writeInScope(scope, in);
	}
	
	protected abstract T readFromScope(IEclipsePreferences scope);
	
	protected abstract void writeInScope(IEclipsePreferences scope, T value);
	
	/**
	 * Writes into the given scope, not the one held here. SwiPreferencesTool.init uses it to fill
	 * the default scope.
	 */
	public void writeDefaultValueInScope(IEclipsePreferences scope) {
		writeInScope(scope, defaultValue);
	}

	public String getKey() {
		return key;
	}
	
	/**
	 * Compares the key only, so an event from another node with the same key also matches.
	 */
	public boolean hasChanged(IEclipsePreferences.PreferenceChangeEvent event) {
		return StringUtils.equals(getKey(), event.getKey());
	}
	
}
