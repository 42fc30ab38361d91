/*
 * Static helpers for java.lang.Process objects and JSch exec channels. They check whether a
 * process or channel is running, read exit codes, stop it, render a command line, read stdout, and
 * turn an IProcessStatus into an Eclipse status, optionally with captured output. A local process
 * counts as running while it has no exit code. An SSH channel counts as running while it is
 * connected and not closed.
 */
package com.syroto.commons.core.monitoredprocess;

import com.jcraft.jsch.ChannelExec;
import com.syroto.commons.core.CommonCoreActivator;
import com.syroto.commons.core.monitoredprocess.interfaces.IMonitoredProcessListener;
import com.syroto.commons.core.monitoredprocess.interfaces.IProcessStatus;

import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;

public class ProcessUtils {
	/**
	 * Debug listener that echoes each output line to System.err, prefixed with a millisecond
	 * timestamp and an out or err tag.
	 */
	public static final IMonitoredProcessListener	SYSERR_OUTPUT_LISTENER	= new AbstractProcessOutputListener() {
																			@Override
																			public void onStdoutLine(final String line) {
																				System.err.println(System.currentTimeMillis() + " out: " + line);
																			}

																			@Override
																			public void onStderrLine(final String line) {
																				System.err.println(System.currentTimeMillis() + " err: " + line);
																			}
																		};

	public static boolean isProcessRunning(final Process process) {
		return (getProcessReturnCode(process) == null);
	}

	/**
	 * exitValue throws IllegalThreadStateException while the process is alive; that is caught and
	 * turned into null, and null is also returned for a null process.
	 */
	public static Integer getProcessReturnCode(final Process process) {
		Integer out = null;
		try {
			if (process != null)
				out = process.exitValue();
		} catch (final IllegalThreadStateException e) {}
		return out;
	}

	public static String commandToString(final List<String> command) {
		return commandToString(command, false);
	}

	public static String commandToString(final List<String> command, final boolean escapeInsteadOfQuotes) {
		final List<String> tmp = new ArrayList<String>();
		for (final String arg : command) {
			String sanitizedString = arg;
			// Only arguments containing spaces are changed. For example, [ls, my dir] becomes ls
			// "my dir", or ls my\ dir when escaping.
			if (arg.contains(" ")) {
				if (escapeInsteadOfQuotes)
					sanitizedString = arg.replaceAll(" ", "\\\\ ");
				else
					sanitizedString = "\"" + arg + "\"";
			}
			tmp.add(sanitizedString);
		}
		return StringUtils.join(tmp, " ");
	}

	public static boolean isSshProcessRunning(ChannelExec channelExec) {
		// A null channel is not running.
		if (channelExec == null || !channelExec.isConnected() || channelExec.isClosed())
			return false;
		return true;
	}

	/**
	 * The exit status is read only once the command has ended, as isSshProcessRunning tells;
	 * before that this returns null.
	 */
	public static Integer getSshProcessReturnCode(ChannelExec channelExec) {
		Integer out = null;
		if (channelExec != null && !isSshProcessRunning(channelExec)) {
			out = channelExec.getExitStatus();}
		return out;
	}

	/**
	 * channelExec must not be null. Returns true once the channel is disconnected, including when
	 * it was already disconnected.
	 */
	public static boolean killSshProcess(final ChannelExec channelExec) {

		if (channelExec.isConnected())
			channelExec.disconnect();
		return !channelExec.isConnected();
	}

	public static IStatus generateStatus(final String jobname, final IProcessStatus processStatus, final boolean details){
		int statusLevel = IStatus.ERROR;
		String statusMessage;
		final String prefix = StringUtils.defaultIfBlank(jobname, "Process");
		statusMessage = prefix + ", unknown problem";
		// A state outside the four cases keeps the ERROR level and the "unknown problem" message
		// set above.
		switch (processStatus.getState()) {
			case NOT_STARTED:
				statusLevel = IStatus.ERROR;
				statusMessage = prefix + " has not been executed";
				break;
			case EXITED:
				// Only a return code of 0 gives OK. For example, job name Build with return code 2
				// gives ERROR "Build has exited with 2".
				statusLevel = (processStatus.getReturnCode() == 0) ? IStatus.OK : IStatus.ERROR;
				statusMessage = prefix + " has exited with " + processStatus.getReturnCode();
				break;
			case INTERRUPTED:
				statusLevel = IStatus.CANCEL;
				statusMessage = prefix + " has been interrupted";
				break;
			case TIMEOUT:
				statusLevel = IStatus.ERROR;
				statusMessage = prefix + " execution timeout";
				break;
			default:
				break;
		}
		IStatus out = CommonCoreActivator.HELPER.genStatus(statusLevel, statusMessage);
		// With details, the summary becomes the first child of a MultiStatus, followed by stdout
		// and stderr entries at the same severity, each added only when non-empty.
		if (details) {
			final MultiStatus multiStatus = CommonCoreActivator.HELPER.newMultistatus("Process execution details");
			multiStatus.add(out);
			if (!processStatus.getStdout().isEmpty())
				multiStatus.add(CommonCoreActivator.HELPER.genStatus(statusLevel, "Process standart output: \n" + processStatus.getStdoutText()));
			if (!processStatus.getStderr().isEmpty()) 
				multiStatus.add(CommonCoreActivator.HELPER.genStatus(statusLevel, "Process error output: \n" + processStatus.getStderrText()));
			out = multiStatus;
		}
		return out;
	}

	public static void destroyQuietly(final Process p) {
		if (p != null) {
			// closeQuietly swallows any IOException from closing the three pipes, so destroy is
			// always reached.
			IOUtils.closeQuietly(p.getInputStream());
			IOUtils.closeQuietly(p.getOutputStream());
			IOUtils.closeQuietly(p.getErrorStream());
			p.destroy();
		}
	}

	public static String readStdoutAsText(final Process p) {
		// Lines are rejoined with newline characters, so the original line endings and any
		// trailing newline are lost.
		return StringUtils.join(readStdoutAsList(p), "\n");
	}

	public static List<String> readStdoutAsList(final Process p) {
		final List<String> out = new ArrayList<String>();
		if (p != null)
			try {
				// Reads to end of stream with the platform default charset, so this blocks until
				// the process closes stdout. The result is unmodifiable and is empty for a null
				// process.
				out.addAll(IOUtils.readLines(p.getInputStream()));
			} catch (final UncheckedIOException e) {
				CommonCoreActivator.HELPER.zlogger().logError("Error reading process stdout", e);
			}
		return Collections.unmodifiableList(out);
	}

}
