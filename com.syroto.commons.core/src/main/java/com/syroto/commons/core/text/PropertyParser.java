package com.syroto.commons.core.text;

import com.syroto.commons.core.collections.StringListParser;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * It reads a list of lines to get properties.
 * This class is not thread safe.
 */
public class PropertyParser extends StringListParser {
	
	private static final String DQ = "\"";

	public static Map<String,String> parse(List<String> in, String separator) {
		PropertyParser pp = new PropertyParser(separator);
		try {
			// Neither handler in this class throws, so the exception is ignored.
			pp.parse(in);
		} catch (ParseException e) {
			// It will never fail
		}
		return pp.getProperties();
	}
	
	private final Map<String,String> properties = new HashMap<>();
	
	private final String separator;
	
	public PropertyParser(String separator) {
		super();
		// The separator goes into the regex unquoted, so characters such as '.' or '|' act as
		// regex syntax. Only matching depends on it, because the split below uses indexOf.
		addPatterns(Pattern.compile("(.*)" + separator + "(.*)"));
		this.separator = separator;
	}

	/**
	 * We don't care here about this event
	 */
	@Override
	protected void onNonMatchingLine(String line) throws ParseException {
		// Nothing
	}

	/**
	 * We support only the matching pattern
	 */
	@Override
	protected void onMatchingLine(Pattern matchingPattern, Matcher matcher, String line) throws ParseException {
		// Splits at the first separator, so later ones stay in the value. With "=", "a=b=c" gives
		// key a and value b=c.
		int index = line.indexOf(separator);
		// Index 0 means an empty key, so the line is skipped.
		if(index > 0) {
			String k = line.substring(0, index);
			String v = line.substring(index + separator.length());
			if(StringUtils.isNotBlank(k)) {
				// Remove the surrounding double quotes of the value, if any
				v = StringUtils.removeEnd(StringUtils.removeStart(StringUtils.trim(v), DQ), DQ);
				// The key is trimmed. A duplicate key replaces the earlier value, and properties
				// build up across parse calls on one instance.
				properties.put(k.trim(),v);
			}
		}
	}

	public Map<String, String> getProperties() {
		return properties;
	}

}
