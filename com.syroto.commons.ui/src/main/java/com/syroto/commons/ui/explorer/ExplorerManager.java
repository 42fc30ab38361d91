/*
 * Opens a file or directory in the system file browser by running a command line taken from the
 * plugin preferences. The IPath and File overloads turn their argument into a path string and pass
 * it to explore(String), which picks the Windows or non-Windows branch from the OS. Any failure is
 * logged rather than thrown to the caller.
 */
package com.syroto.commons.ui.explorer;

import com.syroto.commons.ui.CommonsUiActivator;
import com.syroto.commons.ui.preferences.CommonsUiPreferenceInitializer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;

public class ExplorerManager {
	public static void explore(IPath path) {
		explore(path.toOSString());
	}

	public static void explore(File file) {
		explore(file.getAbsolutePath());
	}

	public static void explore(String filePath) {
		String template = CommonsUiPreferenceInitializer.getProperty(CommonsUiPreferenceInitializer.EXPLORER_CMD_ID);
		try {
			if (Platform.getOS().equals(Platform.OS_WIN32)) {
				exploreWIN32(filePath, template);
			} else {
				exploreLINUX(filePath, template);
			}

		} catch (Exception e) {
			CommonsUiActivator.HELPER.zlogger().logException(e);
		}
	}

	private static void exploreLINUX(final String filePath, final String template)
			throws IOException {
		List<String> command = new ArrayList<String>();
		// The template is split on whitespace and each token is formatted on its own, so "xdg-open
		// %s" with "/tmp/a b" gives the arguments ["xdg-open", "/tmp/a b"], and a path containing
		// spaces stays a single argument.
		for (String part : StringUtils.split(template)) {
			command.add(String.format(part, filePath));
		}
		Runtime.getRuntime().exec(command.toArray(new String[0]));
	}

	private static void exploreWIN32(final String filePath, final String template)
			throws IOException {
		// The whole template is formatted once with the path in quotes, so "Explorer.exe /e,%s"
		// becomes Explorer.exe /e,"C:\a b".
		String cmd = String.format(template, "\"" + filePath + "\"");
		Runtime.getRuntime().exec(cmd);
	}
}
