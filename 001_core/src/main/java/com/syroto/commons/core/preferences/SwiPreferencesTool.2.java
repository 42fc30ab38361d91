package com.syroto.commons.core.preferences;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.codehaus.jackson.JsonNode;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;

/**
 * Creates preferences for one plugin id in the instance scope and keeps them so init() can
 * register their defaults.
 */
public class SwiPreferencesTool {

	private final String pluginId;
	private final List<SwiPreference<?>> preferences = new ArrayList<>();

	public SwiPreferencesTool(String pluginId) {
		this.pluginId = pluginId;
	}

	/**
	 * The overload is picked by the static type of def. A bare null default does not compile
	 * because the overloads clash; cast it to choose one.
	 */
	public SwiBooleanPreference create(String key, Boolean def) {
		SwiBooleanPreference out = new SwiBooleanPreference(InstanceScope.INSTANCE.getNode(this.pluginId), key, def);
		this.preferences.add(out);
		return out;
	}

	public SwiStringPreference create(String key, String def) {
		SwiStringPreference out = new SwiStringPreference(InstanceScope.INSTANCE.getNode(this.pluginId), key, def);
		this.preferences.add(out);
		return out;
	}

	public SwiIntPreference create(String key, Integer def) {
		SwiIntPreference out = new SwiIntPreference(InstanceScope.INSTANCE.getNode(this.pluginId), key, def);
		this.preferences.add(out);
		return out;
	}

	public <T> SwiSerializablePreference<T> create(String key, T def, Function<T, String> serializer, Function<String, T> deserializer) {
		SwiSerializablePreference<T> out = new SwiSerializablePreference<T>(InstanceScope.INSTANCE.getNode(this.pluginId), key, def, serializer, deserializer);
		this.preferences.add(out);
		return out;
	}

	public <T> SwiJsonPreference create(String key, JsonNode def) {
		SwiJsonPreference out = new SwiJsonPreference(InstanceScope.INSTANCE.getNode(this.pluginId), key, def);
		this.preferences.add(out);
		return out;
	}

	/**
	 * Call after every create(): only preferences created so far get their default written to the
	 * default scope. Calling again rewrites the same defaults.
	 */
	public void init() {
		this.preferences.forEach(i -> i.writeDefaultValueInScope(DefaultScope.INSTANCE.getNode(this.pluginId)));
	}

	/**
	 * Only instance-scope changes reach the listener; SwiPreference.hasChanged can filter the
	 * events by key.
	 */
	public void addListener(IEclipsePreferences.IPreferenceChangeListener l) {
		InstanceScope.INSTANCE.getNode(this.pluginId).addPreferenceChangeListener(l);
	}

	public void removeListener(IEclipsePreferences.IPreferenceChangeListener l) {
		InstanceScope.INSTANCE.getNode(this.pluginId).removePreferenceChangeListener(l);
	}

	public String getPluginId() {
		return pluginId;
	}

}
