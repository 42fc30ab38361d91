/*
 * Stores a Jackson JSON tree in a preference as its JSON text by handing two static converters to
 * the serializable base, which runs them on every read and write.
 */
package com.syroto.commons.core.preferences;

import com.syroto.commons.core.CommonCoreActivator;

import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * Preference holding a JSON tree, stored as a JSON string
 */
public class SwiJsonPreference extends SwiSerializablePreference<JsonNode> {

	/**
	 * If writing the tree fails, the error is logged and an empty string is returned and stored in
	 * its place.
	 */
	private static final String json2string(JsonNode value) {
		try {
			ObjectMapper m = new ObjectMapper();
			return m.writeValueAsString(value);
		} catch (Exception e) {
			CommonCoreActivator.HELPER.zlogger().logException(e);
		}
		return StringUtils.EMPTY;
	}
	
	/**
	 * Text that cannot be parsed is logged and comes back as a JSON null node rather than an
	 * exception.
	 */
	private static final JsonNode string2json(String value) {
		try {
			ObjectMapper m = new ObjectMapper();
			return m.readTree(value);
		} catch (Exception e) {
			CommonCoreActivator.HELPER.zlogger().logException(e);
		}
		return JsonNodeFactory.instance.nullNode();
	}
	
	public SwiJsonPreference(IEclipsePreferences scope, String key, JsonNode defaultValue) {
		super(scope, key, defaultValue, SwiJsonPreference::json2string, SwiJsonPreference::string2json);
	}
	
}
