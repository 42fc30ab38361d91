/*
 * Chooses between the singular and plural form of a word from a count and formats the result with
 * MessageFormat. The overloads without an explicit plural build it by appending s.
 */
package com.syroto.commons.core.text;

import java.text.MessageFormat;

/**
 * Utilities to handle text
 */
public class TextUtils {
	
	private static final String DEFAULT_PLURAL = "s";

	private TextUtils() {
	}
	
	public static String plural(long count, String single, String plural) {
		// Only counts above one take the plural, so 0, 1 and negative counts give the singular:
		// plural(0, "file") returns "file".
		if(count > 1) return plural;
		return single;
	}
	
	public static String plural(long count, String single) {
		return plural(count, single, single + DEFAULT_PLURAL);
	}
	
	public static String formatPlural(String format, long count, String single, String plural) {
		// MessageFormat formats the count as a number, so with "{0} {1}", 1500 and "file" the
		// result is "1,500 files" in an English locale.
		return MessageFormat.format(format, count, plural(count, single, plural));
	}
	
	public static String formatPlural(String format, long count, String single) {
		return formatPlural(format, count, single, single + DEFAULT_PLURAL);
	}
	
	//-----------------------------------------------
	// Simplest usages
	//-----------------------------------------------
	
	/**
	 * "{0} {1}"
	 */
	public static String defaultFormatPlural(long count, String single, String plural) {
		return formatPlural("{0} {1}", count, single, plural);
	}
	
	/**
	 * "{0} {1}"
	 */
	public static String defaultFormatPlural(long count, String single) {
		return defaultFormatPlural(count, single, single + DEFAULT_PLURAL);
	}
	
}
