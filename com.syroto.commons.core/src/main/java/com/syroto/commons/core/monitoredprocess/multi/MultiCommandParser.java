/*
 * Splits a process's stdout into one line list per command, using the start, separator and end
 * motifs that MultiCommandBuilder makes the shell echo. The overrides below build the lists:
 * onBeginParsing opens a list, plain lines go to the newest list, a separator opens a new list,
 * and a start motif discards what came before it. Results are read by command index after parse.
 */
package com.syroto.commons.core.monitoredprocess.multi;

import com.syroto.commons.core.collections.StringListParser;
import com.syroto.commons.core.monitoredprocess.interfaces.IProcessStatus;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MultiCommandParser extends StringListParser {

  private static final Pattern START_PATTERN = Pattern.compile(Pattern.quote(MultiCommandBuilder.START_MOTIF));

  private static final Pattern END_PATTERN = Pattern.compile(Pattern.quote(MultiCommandBuilder.END_MOTIF));

  private static final Pattern SEPARATOR_PATTERN = Pattern.compile(Pattern.quote(MultiCommandBuilder.SEPARATOR_MOTIF));

  public static MultiCommandParser from(final IProcessStatus status) throws ParseException {
    final var out = new MultiCommandParser();
    out.parse(status);
    return out;
  }

  private final List<List<String>> outputs = new ArrayList<>();

  public MultiCommandParser() {
    super();
    addPatterns(START_PATTERN, SEPARATOR_PATTERN, END_PATTERN);
  }

  @Override
  protected void onBeginParsing() {
    this.outputs.add(new ArrayList<>());
  }

  @SuppressWarnings({ "null" })
  @Override
  protected void onNonMatchingLine(final String line) {
    // Appends to the newest list. A list must already exist, since an empty outputs would make
    // index -1 invalid.
    this.outputs.get(this.outputs.size() - 1).add(line);
  }

  @SuppressWarnings({ "null" })
  @Override
  protected void onMatchingLine(final Pattern matchingPattern, final Matcher matcher, final String line) {
    if (matchingPattern == START_PATTERN) {
      // Drops anything printed before the start echo, so list 0 holds only the first command's
      // lines.
      this.outputs.get(this.outputs.size() - 1).clear();
    } else if (matchingPattern == END_PATTERN) {
      // do nothing
    } else if (matchingPattern == SEPARATOR_PATTERN) {
      this.outputs.add(new ArrayList<>());
    }
  }

  /**
   * One list per separator seen plus the initial one. Because of the "&&" chaining, a failed
   * command prevents later separators, so the count can be below the number of commands.
   */
  public int getCount() {
    return this.outputs.size();
  }

  public List<String> getStdout(final int n) {
    // An index past the end gives an empty list instead of throwing. A negative n still throws.
    return Collections.unmodifiableList(n < this.outputs.size() ? this.outputs.get(n) : new ArrayList<>());
  }

  public void parse(final IProcessStatus status) throws ParseException {
    parse(status.getStdout());
  }

  public String getFirstLine(final int n, final String defaultValue) {
    final var stdout = getStdout(n);
    return stdout.isEmpty() ? defaultValue : stdout.get(0);
  }

  public String getFirstLine(final int n) {
    return getFirstLine(n, null);
  }

}
