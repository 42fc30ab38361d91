package com.syroto.commons.core.preferences;

import java.util.function.Supplier;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * A typed preference bound to one scope node and key. get() and set() always use the node given at
 * construction.
 */
public abstract class SwiPreference<T> implements Supplier<T> {

	private final IEclipsePreferences scope;
	protected final T defaultValue;
	protected final String key;

	public SwiPreference(IEclipsePreferences scope, String key, T defaultValue) {
		this.scope = scope;
		this.key = key;
		this.defaultValue = defaultValue;
	}

	public T getDefaultValue() {
		return defaultValue;
	}

	@Override
	public T get() {
		return this.readFromScope(scope);
	}

	public void set(T in) {
		this.writeInScope(scope, in);
	}

	protected abstract T readFromScope(IEclipsePreferences scope);

	protected abstract void writeInScope(IEclipsePreferences scope, T value);

	/**
	 * Writes the default into a scope chosen by the caller; init() uses it to fill the default
	 * scope.
	 */
	public void writeDefaultValueInScope(IEclipsePreferences scope) {
		this.writeInScope(scope, this.defaultValue);
	}

	public String getKey() {
		return key;
	}

	/**
	 * Matches on key only; the event's node is not compared.
	 */
	public boolean hasChanged(IEclipsePreferences.PreferenceChangeEvent event) {
		return StringUtils.equals(getKey(), event.getKey());
	}

}
