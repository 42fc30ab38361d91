/*
 * Abstract line parser whose subclasses register regex patterns and receive a callback per line.
 * Each line is checked against the patterns in the order they were added, and only the first whose
 * matcher covers the whole line triggers onMatchingLine; a line no pattern matches goes to
 * onNonMatchingLine.
 */
package com.syroto.commons.core.collections;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class StringListParser {

    private final List<Pattern> patterns;

    public StringListParser() {
        super();
        this.patterns = new ArrayList<Pattern>();
    }

    public StringListParser addPatterns(final Pattern... in) {
        for (Pattern pattern : in) {
            this.patterns.add(pattern);
        }
        return this;
    }

    public void parse(final String line) throws ParseException {
        boolean matches = false;
        for (Pattern pattern : this.patterns) {

            Matcher matcher = pattern.matcher(line);
            if (matcher.matches()) {
                onMatchingLine(pattern, matcher, line);
                matches = true;
                // Stops at the first match, so pattern order decides which callback fires when
                // several patterns match.
                break;

            }
        }

        if (!matches) {
            onNonMatchingLine(line);
        }
    }

    public void parse(final List<String> input) throws ParseException {
        // Only the list form calls the begin and end hooks; if a line throws ParseException,
        // onEndParsing is skipped.
        onBeginParsing();
        for (String line : input) {
            parse(line);
        }
        onEndParsing();

    }

    protected void onBeginParsing() {
        // nothing
    }

    protected abstract void onNonMatchingLine(final String line) throws ParseException;

    protected abstract void onMatchingLine(final Pattern pattern, final Matcher matcher, final String line) throws ParseException;

    protected void onEndParsing() {
        // nothing
    }

}
