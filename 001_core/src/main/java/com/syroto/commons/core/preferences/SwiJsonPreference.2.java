package com.syroto.commons.core.preferences;

import com.syroto.commons.core.CommonCoreActivator;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

public class SwiJsonPreference extends SwiSerializablePreference<JsonNode>{
	
	/**
	 * On failure the error is logged and an empty string is returned, which is what then gets
	 * stored.
	 */
	private static final String json2string(JsonNode node) {
		try {
			return (new ObjectMapper()).writeValueAsString(node);
		}catch(Exception e) {
			CommonCoreActivator.HELPER.zlogger().logException(e);
			return "";
		}
	}
	
	/**
	 * Text that fails to parse reads back as a JSON null node instead of throwing.
	 */
	private static final JsonNode string2json(String json) {
		try {
			return (new ObjectMapper()).readTree(json);
		}catch(Exception e) {
			CommonCoreActivator.HELPER.zlogger().logException(e);
			return JsonNodeFactory.instance.nullNode();
		}
	}

	public SwiJsonPreference(IEclipsePreferences scope, String key, JsonNode defaultValue) {
		super(scope, key, defaultValue, SwiJsonPreference::json2string, SwiJsonPreference::string2json);
	}

}
