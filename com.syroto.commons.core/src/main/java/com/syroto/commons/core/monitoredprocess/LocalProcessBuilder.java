/*
 * Collects environment variables and copies them into each LocalMonitoredProcess it creates. PATH
 * can be edited as a list of entries. getEnv returns the live map, and createProcess copies that
 * map's current entries into the new process's environment. The PATH helpers read the builder's
 * PATH, falling back to the JVM's PATH, and write the joined result back into the map.
 */
package com.syroto.commons.core.monitoredprocess;

import com.syroto.commons.core.CommonCoreActivator;
import com.syroto.commons.core.monitoredprocess.interfaces.ILocalMonitoredProcess;
import com.syroto.commons.core.monitoredprocess.internal.LocalMonitoredProcess;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class LocalProcessBuilder {
	private static final String	PATH				= "PATH";
	protected final Map<String, String> env = new HashMap<String, String>();

	public LocalProcessBuilder() {}


	public void setEnv(final String key, final String value) {
		env.put(key, value);
	}

	public Map<String, String> getEnv() {
		return env;
	}

	public ILocalMonitoredProcess createProcess(final List<String> command, final File directory) {
		// Keeps both stdout and stderr.
		return createProcess(command,directory,true, true);
	}
	public ILocalMonitoredProcess createProcess(final List<String> command, final File directory, boolean keepStdout, boolean keepStderr) {
		final LocalMonitoredProcess out = new LocalMonitoredProcess(command, directory,keepStdout,keepStderr);
		out.getEnv().putAll(env);
		return out;
	}


	public void pathPrepend(final String in) {
		CommonCoreActivator.HELPER.zlogger().trace(CommonCoreActivator.TraceLevel.monitoredProcess,"Prepend PATH with: " + in);
		final List<String> path = getPath();
		// Blank entries and entries already on PATH are ignored, so repeated calls don't grow
		// PATH, and the map is only written when an entry is added.
		if (StringUtils.isNotBlank(in) && !path.contains(in)) {
			path.add(0, in);
			setPath(path);
		}
	}

	public void pathAppend(final String in) {
		CommonCoreActivator.HELPER.zlogger().trace(CommonCoreActivator.TraceLevel.monitoredProcess,"Append PATH with: " + in);
		final List<String> path = getPath();
		if (StringUtils.isNotBlank(in) && !path.contains(in)) {
			path.add(in);
			setPath(path);
		}
	}

	public List<String> getPath() {
		// A blank or missing PATH in the builder falls back to the JVM environment's PATH. For
		// example, with no builder PATH and an environment PATH of /usr/bin:/bin on Unix, this
		// returns [/usr/bin, /bin]. StringUtils.split drops the empty entries left by doubled
		// separators.
		final String value = StringUtils.defaultIfBlank(getEnv().get(PATH), System.getenv(PATH));
		final List<String> out = new ArrayList<String>();
		final String[] parts = StringUtils.split(value, File.pathSeparator);
		for (String s: parts)
			out.add(s);
		return out;
	}

	public void setPath(final List<String> in) {
		// Entries are joined with the platform path separator: a colon on Unix, a semicolon on
		// Windows.
		final String value = StringUtils.join(in, File.pathSeparator);
		CommonCoreActivator.HELPER.zlogger().trace(CommonCoreActivator.TraceLevel.monitoredProcess,"Update PATH to: " + value);
		getEnv().put(PATH, value);
	}

}
