package com.syroto.commons.core.json;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.JsonLocation;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.map.ser.impl.SimpleFilterProvider;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.BooleanNode;
import org.codehaus.jackson.node.IntNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.NullNode;
import org.codehaus.jackson.node.ObjectNode;
import org.codehaus.jackson.node.TextNode;
import org.codehaus.jackson.util.DefaultPrettyPrinter;

/**
 * JSON utility class.
 * Can read, write and validate JSON formatted string.
 * Use getters of subclass to manipulate JSON strings.
 * 
 */
public class JsonUtils {

    /**
     * Static object to json mapper.
     */
    private final static ObjectMapper OBJECT_TO_JSON = new ObjectMapper();
    /**
     * JSON_TO_OBJECT and JSON_ATTRIBUTE_LIST keep null-valued properties when writing, while
     * OBJECT_TO_JSON drops them; getAttributeList relies on this to list properties whose value is
     * null.
     */
    private final static ObjectMapper JSON_TO_OBJECT;
    private final static ObjectMapper JSON_ATTRIBUTE_LIST;

    static {
        // create and config mapper
        OBJECT_TO_JSON.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        // Objects annotated with a filter id that has no registered filter are written unfiltered
        // instead of raising an error.
        OBJECT_TO_JSON.setFilters(new SimpleFilterProvider().setFailOnUnknownId(false));

        JSON_TO_OBJECT = new ObjectMapper();
        JSON_TO_OBJECT.setSerializationInclusion(JsonSerialize.Inclusion.ALWAYS);
        JSON_TO_OBJECT.setFilters(new SimpleFilterProvider().setFailOnUnknownId(false));

        JSON_ATTRIBUTE_LIST = new ObjectMapper();
        JSON_ATTRIBUTE_LIST.setSerializationInclusion(JsonSerialize.Inclusion.ALWAYS);
        JSON_ATTRIBUTE_LIST.setFilters(new SimpleFilterProvider().setFailOnUnknownId(false));
    }

    /**
     * Check if a String is json formated.
     * 
     * @param in String to check.
     * @return True if is json, else false.
     */
    public static boolean isValid(String in) {
        try {
            if (StringUtils.isNotBlank(in)) {
                // The literal "null" parses to a null node and is reported as not valid; any parse
                // exception also yields false.
                return !new ObjectMapper().readTree(in).isNull();
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Transform given object into a JSON String.
     * 
     * @param object
     * @return JSON formatted string.
     * @throws JsonGenerationException
     * @throws JsonMappingException
     * @throws IOException
     */
    public static String objectToJson(Object object) throws JsonGenerationException, JsonMappingException, IOException {
        return OBJECT_TO_JSON.writeValueAsString(object);
    }

    /**
     * Extracts object of given class from json.
     * 
     * @param json
     * @param clazz
     * @param failOnUnknownProperties If true, throws exception if JSON properties are not all in the given class.
     * @return Object corresponds to JSON(or null).
     */
    public static <T> T jsonToObject(String json, Class<T> clazz, boolean failOnUnknownProperties) {
        T out = null;
        try {
            // The flag is set on a per-call copy of the shared mapper's configuration, so calls on
            // other threads keep their own.
            DeserializationConfig config = JSON_TO_OBJECT.copyDeserializationConfig();
            config.set(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES,
                    failOnUnknownProperties);
            // Any failure, including a null or malformed json string or an Error, is swallowed and
            // null is returned.
            out = JSON_TO_OBJECT.readValue(JSON_TO_OBJECT.getJsonFactory().createJsonParser(json), clazz, config);
        } catch (Throwable e) {
            // silent
        }
        return out;
    }

    /**
     * Pretty print given JSON string.
     * If parse fails, return initial string.
     * 
     * @param in JSON string to format.
     * @return Formatted string.
     */
    public static String prettyPrint(String in) {
        String out = in;
        try {
            JsonFactory factory = new JsonFactory();

            JsonParser parser = factory.createJsonParser(in);
            StringWriter stringWriter = new StringWriter();
            JsonGenerator generator = factory.createJsonGenerator(stringWriter);
            generator.setPrettyPrinter(new DefaultPrettyPrinter());

            // Tokens are copied one by one into the pretty-printing generator; if parsing fails
            // partway, the partial output is dropped and the input is returned unchanged.
            while (parser.nextToken() != null) {
                generator.copyCurrentEvent(parser);
            }
            parser.close();
            generator.close();

            out = stringWriter.toString();
        } catch (Exception e) {
            // return unformatted in
        }
        return out;
    }

    /**
     * Get attribute list.
     * 
     * @param javaObject
     * @return List of attribute list of a JSON object.
     * @throws JsonProcessingException
     * @throws IOException
     */
    public static Set<String> getAttributeList(Object javaObject) throws JsonProcessingException, IOException {
        Set<String> out = new TreeSet<String>();
        // The object is serialized and re-read so the names match the JSON form, not the Java
        // fields; a result that is not a JSON object, such as a null object, yields an empty set.
        String jsonString = JSON_ATTRIBUTE_LIST.writeValueAsString(javaObject);
        JsonNode tree = JSON_ATTRIBUTE_LIST.readTree(jsonString);
        // The TreeSet returns the names sorted alphabetically, not in serialization order.
        for (Iterator<String> it = tree.getFieldNames(); it.hasNext();) {
            String fieldName = it.next();
            out.add(fieldName);
        }
        return out;
    }

    /**
     * Returns the given node when different from 'null'.
     * If given node is a java null ref, return JSON NullNode.
     * 
     * @param in Node to check.
     * @return New node instance.
     */
    public static JsonNode safe(JsonNode in) {
        // Never returns a Java null, so callers can chain asText() or asInt() without a null
        // check.
        return in == null ? NullNode.getInstance() : in;
    }

    /**
     * If any of given conditions is false, throw a JSONParseException, with given message.
     * 
     * @param message Message to include in the error.
     * @param conditions Conditions to check.
     * @throws JsonParseException
     */
    public static void assertJson(String message, boolean... conditions) throws JsonParseException {
        // The first false condition throws; an empty condition list never throws.
        for (boolean condition : conditions) {
            if (!condition) {
                // JsonLocation.NA is used because these checks run on trees, where no parser
                // position exists.
                throw new JsonParseException(message, JsonLocation.NA);
            }
        }
    }

    /**
     * If given node is from class given in second arg, returns it.
     * Else, throw JSONParseException.
     * 
     * @param in Node to check.
     * @param clazz Expected class.
     * @return Given node (if OK, else exception is thrown).
     * @throws JsonParseException
     */
    public static <T extends JsonNode> T checkNode(JsonNode in, Class<T> clazz) throws JsonParseException {
        // A JSON null value and a missing node are rejected before the type check, so they report
        // "null or missing" rather than a type mismatch.
        assertJson("Node is null or missing", in != null && !in.isNull() && !in.isMissingNode());
        assertJson("Node is not " + clazz.getSimpleName(), clazz.isInstance(in));
        // Unchecked cast, covered by the isInstance assertion above.
        return (T) in;
    }

    /**
     * Gets the attribute of given class, or throw ParseJsonException if missing/not good type.
     * 
     * @param parent Node to find attribute up.
     * @param field Attribute to search.
     * @param clazz Expected class of searched attribute.
     * @return Attribute node, or ParseJsonException.
     * @throws JsonParseException
     */
    public static <T extends JsonNode> T get(JsonNode parent, String field, Class<T> clazz) throws JsonParseException {
        // has() is true for a field whose value is JSON null; checkNode then rejects it. A null
        // parent throws NullPointerException.
        assertJson("Node is missing field '" + field + "'", parent.has(field));
        return checkNode(parent.get(field), clazz);
    }

    /**
     * @see #get(JsonNode, String, Class)
     * @param parent Node to find attribute up.
     * @param field Attribute to search.
     * @return Attribute node, or ParseJsonException.
     * @throws JsonParseException
     */
    public static JsonNode get(JsonNode parent, String field) throws JsonParseException {
        return get(parent, field, JsonNode.class);
    }

    /**
     * @see #get(JsonNode, String, Class)
     * @param parent Node to find attribute up.
     * @param field Attribute to search.
     * @return Attribute node, or ParseJsonException.
     * @throws JsonParseException
     */
    public static ArrayNode getAsArray(JsonNode parent, String field) throws JsonParseException {
        return get(parent, field, ArrayNode.class);
    }

    /**
     * @see #get(JsonNode, String, Class)
     * @param parent Node to find attribute up.
     * @param field Attribute to search.
     * @return Attribute node correspondin value coerced as string, or ParseJsonException.
     * @throws JsonParseException
     */
    public static String getAsString(JsonNode parent, String field) throws JsonParseException {
        TextNode out = get(parent, field, TextNode.class);
        // get never returns null here, so safe is only a guard; TextNode is required, so a number
        // such as 5 fails rather than becoming "5".
        return safe(out).asText();
    }

    /**
     * @see #get(JsonNode, String, Class)
     * @param parent Node to find attribute up.
     * @param field Attribute to search.
     * @return Attribute node corresponding value coerced as int, or ParseJsonException.
     * @throws JsonParseException
     */
    public static int getAsInt(JsonNode parent, String field) throws JsonParseException {
        // Only IntNode passes: values parsed as long or big integer, and floating-point numbers,
        // fail the type check.
        IntNode out = get(parent, field, IntNode.class);
        return safe(out).asInt();
    }

    /**
     * @see #get(JsonNode, String, Class)
     * @param parent Node to find attribute up.
     * @param field Attribute to search.
     * @return Attribute node corresponding value coerced as boolean, or ParseJsonException.
     * @throws JsonParseException
     */
    public static boolean getAsBoolean(JsonNode parent, String field) throws JsonParseException {
        BooleanNode out = get(parent, field, BooleanNode.class);
        return safe(out).asBoolean();
    }

    /**
     * Translates Map<String,String> to a Json Object.
     * 
     * @param in Map to transform.
     * @return Json Object for given Map.
     */
    public static JsonNode mapToJson(Map<String, String> in) {
        ObjectNode out = JsonNodeFactory.instance.objectNode();
        for (Map.Entry<String, String> e : in.entrySet()) {
            out.put(e.getKey(), e.getValue());
        }
        return out;
    }

    /**
     * Translates JsonNode to a Map<String,String>.
     * 
     * @param in Json node to transform (must a json object else, return an empty map).
     * @return Map from JSON only with string entries.
     */
    public static Map<String, String> jsonToMap(JsonNode in) {
        Map<String, String> out = new HashMap<String, String>();
        if (in != null && in.isObject()) {
            for (Iterator<Map.Entry<String, JsonNode>> it = in.getFields(); it.hasNext();) {
                Map.Entry<String, JsonNode> next = it.next();
                // Only textual values are kept: {"a":"1","b":1,"c":true} gives {a=1}, with b and c
                // dropped rather than converted.
                if (next.getValue().isTextual()) {
                    out.put(next.getKey(), next.getValue().getTextValue());
                }
            }
        }
        return out;
    }
}
