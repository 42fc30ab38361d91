/*
 * Chains shell commands into one command line whose output holds marker lines, so a parser can
 * split stdout per command. Commands are joined with "&&" around an echo of the separator motif,
 * so a failing command stops the rest. Optionally the chain is wrapped between start and end
 * echoes.
 */
package com.syroto.commons.core.monitoredprocess.multi;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.Assert;

public class MultiCommandBuilder {

	public static final String START_MOTIF = "#@#@#@#@#@#@ START #@#@#@#@#@#@";
	public static final String END_MOTIF = "#@#@#@#@#@#@ END #@#@#@#@#@#@";
	public static final String SEPARATOR_MOTIF = "#@#@#@#@#@#@ SEPARATOR #@#@#@#@#@#@";

	private static final String START_COMMAND = String.format("echo '%s'; ", START_MOTIF);
	/**
	 * The leading semicolon lets the end echo run even when the chain fails.
	 */
	private static final String END_COMMAND = String.format("; echo '%s'", END_MOTIF);
	/**
	 * Example: joining "ls" and "pwd" yields ls && echo '<SEPARATOR_MOTIF>' && pwd.
	 */
	private static final String SEPARATOR_COMMAND = String.format(" && echo '%s' && ", SEPARATOR_MOTIF);

	public static String from(final String... commands) {
		return from(false, commands);
	}

	public static String from(final boolean addStartEndMotif, final String... commands) {
		final MultiCommandBuilder out = new MultiCommandBuilder(addStartEndMotif);
		for (final String command : commands) {
			out.add(command);
		}
		return out.toCommand();
	}

	private final List<String> commands = new ArrayList<>();
	private final boolean addStartEndMotif;

	public MultiCommandBuilder(final boolean addStartEndMotif) {
		super();
		this.addStartEndMotif = addStartEndMotif;
	}

	public MultiCommandBuilder add(final String command) {
		// Rejects null, empty or whitespace-only commands, which would leave an empty operand
		// between the && joins.
		Assert.isTrue(StringUtils.isNotBlank(command));
		this.commands.add(command);
		return this;
	}

	public String toCommand() {
		var out = StringUtils.join(this.commands, SEPARATOR_COMMAND);
		if (this.addStartEndMotif) {
			out = new StringBuilder(START_COMMAND).append(out).append(END_COMMAND).toString();
		}
		return out;
	}

}
