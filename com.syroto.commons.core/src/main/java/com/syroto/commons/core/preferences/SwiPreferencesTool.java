package com.syroto.commons.core.preferences;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.codehaus.jackson.JsonNode;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;

/**
 * Creates the preferences of a plugin and registers their default values
 */
public class SwiPreferencesTool {

	private final String pluginId;
	/**
	 * Keeps every preference made by create so that init can write its default. A preference built
	 * directly is not registered.
	 */
	private final List<SwiPreference<?>> preferences = new ArrayList<>();

	public SwiPreferencesTool(String pID) {
		super();
		pluginId = pID;
	}
	
	/**
	 * Every create binds to the instance node of the plugin. Calling create with a literal null
	 * default does not compile, because the overloads are ambiguous; cast it to choose one.
	 */
	public SwiBooleanPreference create(String key, Boolean def) {
		SwiBooleanPreference out = new SwiBooleanPreference(
				InstanceScope.INSTANCE.getNode(pluginId),
				key,
				def);
		preferences.add(out);
		return out;
	}
	
	public SwiStringPreference create(String key, String def) {
		SwiStringPreference out = new SwiStringPreference(
				InstanceScope.INSTANCE.getNode(pluginId),
				key,
				def);
		preferences.add(out);
		return out;
	}
	
	public SwiIntPreference create(String key, Integer def) {
		SwiIntPreference out = new SwiIntPreference(
				InstanceScope.INSTANCE.getNode(pluginId),
				key,
				def);
		preferences.add(out);
		return out;
	}
	
	/**
	 * The serializer pair must round-trip, because a read serializes the default and then
	 * deserializes it again.
	 */
	public <T> SwiSerializablePreference<T> create(String key, T def, Function<T, String> fromObjectToString,
			Function<String, T> fromStringToObject) {
		SwiSerializablePreference<T> out = new SwiSerializablePreference<T>(
				InstanceScope.INSTANCE.getNode(pluginId),
				key,
				def,
				fromObjectToString,
				fromStringToObject);
		preferences.add(out);
		return out;
	}
	
	public <T> SwiJsonPreference create(String key, JsonNode def) {
		SwiJsonPreference out = new SwiJsonPreference(
				InstanceScope.INSTANCE.getNode(pluginId),
				key,
				def);
		preferences.add(out);
		return out;
	}
	
	/**
	 * Writes the default value of every created preference into the default scope
	 */
	public void init() {
		// Only preferences created before this call get a default; calling again rewrites the same
		// defaults. Each default goes through the same writeInScope conversion as a normal value.
		preferences.forEach(i -> i.writeDefaultValueInScope(DefaultScope.INSTANCE.getNode(pluginId)));
	}

	/**
	 * Reports changes on the instance node of the plugin only. Use SwiPreference.hasChanged to
	 * filter the events by key.
	 */
	public void addListener(IEclipsePreferences.IPreferenceChangeListener l) {
		InstanceScope.INSTANCE.getNode(pluginId).addPreferenceChangeListener(l);
	}
	
	/**
	 * Pass the same listener instance that was added, or nothing is removed.
	 */
	public void removeListener(IEclipsePreferences.IPreferenceChangeListener l) {
		InstanceScope.INSTANCE.getNode(pluginId).removePreferenceChangeListener(l);
	}

	public String getPluginId() {
		return pluginId;
	}

}
