package com.syroto.commons.ui.verifier;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * <code>PatternTextVerifier</code> is an implementation of 
 * {@link TextVerifier} which matches a pattern against a text input
 *
 */
public class PatternTextVerifier extends TextVerifier {
	/**
	 * These patterns are applied with matches(), so each must cover the whole text. Since a
	 * verifier checks every keystroke, most end in * so that partial input passes, for example "-"
	 * or "12." for the decimal pattern.
	 */
	public static final String FILENAME_PATTERN			 		= "[-.\\w]*";
	public static final String NUMERICS_PATTERN 			 	= "[\\d]*";
	public static final String ABS_NUMERICS_PATTERN 			= "^[-\\d][\\d]*";
	public static final String DECIMAL_NUMERIC_PATTERN 		 	= "^[-\\d][\\d]*\\.?[\\d]*";
	public static final String EXP_NUMERIC_PATTERN 		 		= "^[-\\d][\\d]*\\.?[\\d]*(e?-?[\\d]*)";
	public static final String PHONE_NUMBERS_PATTERN 		 	= "^[+\\d][\\d]*";
	public static final String WORD_PATTERN			 		 	= "[\\w]*";
	public static final String WORD_LIST_PATTERN		 		= "^[\\w][\\w,]*";
	public static final String HOST_PATTERN 				 	= "[\\w.-]*";
	public static final String URL_PATTERN 				 		= "^[\\w][\\w\\.\\-:/]*";
	public static final String USERNAME_PATTERN 				= "[\\w][\\w@.]*";
	public static final String JAVA_COMPLIANT_PATTERN			= "^[a-zA-Z][\\w]*";
	public static final String JAVA_COMPLIANT_LIST_PATTERN		= "^[a-zA-Z][\\w]*(,([a-zA-Z][\\w]*)?)*";
	public static final String MAIL_PATTERN 				 	= "[\\w\\.-]*@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
	public static final String SIMPLE_MAIL_PATTERN 				= "[\\w][\\w@.-]*";
	public static final String PAGE_NAME_PATTERN 			 	= "^[\\w][\\w\\.\\-]*";
	/**
	 * Every one of the four dot-separated groups of 1 to 3 digits is required, so partial text
	 * such as "10." does not match. The basic pattern accepts such text.
	 */
	public static final String IP_ADDRESS_PATTERN			 	= "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}";
	public static final String IP_ADDRESS_BASIC_PATTERN		 	= "[\\d.]*";
	/**
	 * Every prefix of "default" is listed in lower and upper case so the word can be typed one
	 * character at a time. Mixed case such as "Def" does not match.
	 */
	public static final String WORD_DEFAULT_OR_DECIMAL			= "d|D|de|DE|def|DEF|defa|DEFA|defau|DEFAU|defaul|DEFAUL|default|DEFAULT|^[-\\d][\\d]*\\.?[\\d]*";
	public static final String HEXADECIMAL_PATTERN 				= "[a-fA-F0-9]*";
	/**
	 * Takes 1 to 8 hex digits, so empty text does not match.
	 */
	public static final String LINK_ADRESS_32BITS_PATTERN 		= "[a-fA-F0-9]{1,8}";

	/**
	 * Keyed by the regex source string, so the same expression is stored once and can be removed
	 * as either a String or a Pattern.
	 */
	private Map<String,Pattern>  _patterns = new HashMap<String,Pattern>();

	public PatternTextVerifier() { }
	
	/**
	 * Null array entries are skipped by addPattern.
	 */
	public PatternTextVerifier(String ...patterns) {
		this();
		addPatterns(patterns);
	}	
	
	public PatternTextVerifier(Pattern pattern) {
		this(new Pattern[] {pattern});
	}
	
	public PatternTextVerifier(Pattern[] patterns) {
		this();
		addPatterns(patterns);
	}	

	public void addPattern(String pattern) {
		if (pattern == null)
			return;
		
		// A string that is already registered is neither recompiled nor replaced.
		if (_patterns.get(pattern) == null)
			_patterns.put(pattern,Pattern.compile(pattern));
	}
	
	public void addPatterns(String[] patterns) {
		if (patterns == null)
			return;
		for (String pattern: patterns) {
			addPattern(pattern);
		}			
	}

	public void addPattern(Pattern pattern) {
		if (pattern == null)
			return;
		// A Pattern whose source text is already registered is ignored, even if it was compiled
		// with different flags.
		if (_patterns.get(pattern.pattern()) == null)
			_patterns.put(pattern.pattern(),pattern);
	}
	
	public void addPatterns(Pattern[] patterns) {
		if (patterns == null)
			return;
		for (Pattern pattern: patterns) {
			addPattern(pattern);
		}			
	}	
	
	public void removePattern(String pattern) {
		if (pattern == null)
			return;
		 _patterns.remove(pattern);
	}

	public void removePatterns(String[] patterns) {
		if (patterns == null)
			return;
		for (String pattern: patterns) {
			removePattern(pattern);
		}
	}

	public void removePattern(Pattern pattern) {
		if (pattern == null)
			return;
		_patterns.remove(pattern.pattern());
	}
	
	public void removePatterns(Pattern[] patterns) {
		if (patterns == null)
			return;
		for (Pattern pattern: patterns) {
			removePattern(pattern);
		}
	}		
	
	/**
	 * @param value to verify
	 * @return <code>true</code> if all the patterns match, <code>false</code> otherwise.
	 * 
	 * @see TextVerifier#verify(java.lang.String)
	 */
	@Override
	public boolean verify(String value) {
		// All patterns must match. With no patterns every value passes, and once one pattern fails
		// the rest are not evaluated.
		boolean result = true;
		for (Pattern pattern : _patterns.values()) {
			result = (result && pattern.matcher(value).matches());
		}
		return result;
		
	}
	
	/**
	 * A live view backed by the map, so later add or remove calls show through it.
	 */
	protected Collection<Pattern> _getPatterns() {
		return _patterns.values();
	}
	
	/**
	 * @return A verifier for numerical values
	 */
	public static PatternTextVerifier numericsVerifier() {
		return new PatternTextVerifier(NUMERICS_PATTERN);
	}
	/**
	 * @return A verifier for numerical values such as phone numbers
	 */
	public static PatternTextVerifier phoneNumbersVerifier() {
		return new PatternTextVerifier(PHONE_NUMBERS_PATTERN);
	}	
	/**
	 * @return A verifier matching word (alphanum)
	 */
	public static PatternTextVerifier wordVerifier() {
		return new PatternTextVerifier(WORD_PATTERN);
	}
	
	/**
	 * @return A verifier matching list of word (alphanum),
	 * separated by commas
	 */
	public static PatternTextVerifier wordListVerifier() {
		return new PatternTextVerifier(WORD_LIST_PATTERN);
	}	
	
	/**
	 * @return A verifier for signed whole numerical values
	 */
	public static PatternTextVerifier absNumericsVerifier() {
		return new PatternTextVerifier(ABS_NUMERICS_PATTERN);
	}	
	
	/**
	 * @return A verifier for signed non-whole numerical values
	 */
	public static PatternTextVerifier decimalNumericVerifier() {
		return new PatternTextVerifier(DECIMAL_NUMERIC_PATTERN);
	}	
	

	/**
	 * @return A verifier for signed non-whole numerical 
	 * values and exponentials of the form (ne^p)
	 */
	public static PatternTextVerifier expNumericVerifier() {
		return new PatternTextVerifier(EXP_NUMERIC_PATTERN);
	}
	
		
	/**
	 * @return A verifier for a host name
	 */
	public static PatternTextVerifier hostVerifier() {
		return new PatternTextVerifier(HOST_PATTERN);
	}	

	
	/**
	 * @return A verifier for an URL
	 */
	public static PatternTextVerifier urlVerifier() {
		return new PatternTextVerifier(URL_PATTERN);
	}		
	
	
	/**
	 * @return A verifier for an username
	 */
	public static PatternTextVerifier usernameVerifier() {
		return new PatternTextVerifier(USERNAME_PATTERN);
	}	
	
	
	/**
	 * @return A verifier for a java name
	 */
	public static PatternTextVerifier javaCompliantVerifier() {
		return new PatternTextVerifier(JAVA_COMPLIANT_PATTERN);
	}	
	
	
	/**
	 * @return A verifier for a java product list (i.e. toto,,
	 * but not tototo^ or toto,")
	 */
	public static PatternTextVerifier javaCompliantListVerifier() {
		return new PatternTextVerifier(JAVA_COMPLIANT_LIST_PATTERN);
	}		
	
	
	/**
	 * @return A verifier for a long mail address
	 */
	public static PatternTextVerifier mailVerifier() {
		return new PatternTextVerifier(MAIL_PATTERN);
	}
	
	/**
	 * @return A verifier for a short mail address
	 */
	public static PatternTextVerifier simpleMailVerifier() {
		return new PatternTextVerifier(SIMPLE_MAIL_PATTERN);
	}
	
	/**
	 * @return A verifier matching valid page names (url compliant, separated by points)
	 */
	public static PatternTextVerifier pageNameVerifier() {
		return new PatternTextVerifier(PAGE_NAME_PATTERN);
	}	
	
	/**
	 * @return A verifier for ip addresses
	 */
	public static PatternTextVerifier ipAddressVerifier() {
		return new PatternTextVerifier(IP_ADDRESS_PATTERN);
	}	
	
	/**
	 * @return A verifier for ip addresses (basic form)
	 */
	public static PatternTextVerifier ipAddressBasicVerifier() {
		return new PatternTextVerifier(IP_ADDRESS_BASIC_PATTERN);
	}	

	/**
	 * @return A verifier for the word "default" (or a prefix of it) or a decimal
	 */
	public static PatternTextVerifier defaultOrDecimalVerifier() {
		return new PatternTextVerifier(WORD_DEFAULT_OR_DECIMAL);
	}	
	
	/**
	 * @return A verifier for hexadecimal with partial definition
	 */
	public static PatternTextVerifier hexadecimalVerifier() {
		return new PatternTextVerifier(HEXADECIMAL_PATTERN);
	}	

	/**
	 * @return A verifier for a base adress (32 bits) with partial definition (1 to 8 characters)
	 */
	public static PatternTextVerifier linkAdress32BitsVerifier() {
		return new PatternTextVerifier(LINK_ADRESS_32BITS_PATTERN);
	}	

	
}
