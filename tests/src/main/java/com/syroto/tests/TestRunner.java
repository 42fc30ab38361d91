/*
 * Each name in the syroto.tests property is run in turn through one JUnitCore, which prints every
 * test name as it starts. Failures and pass/fail counts build up in a single report that goes to
 * standard output and to the report file. Any exception outside a test run stops the rest of the
 * names and counts as one more failure. Closing the workbench is then posted to the UI thread,
 * whatever the outcome.
 */
package com.syroto.tests;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.osgi.framework.FrameworkUtil;

/**
 * Runs the JUnit classes named by -Dsyroto.tests (comma separated) inside the product once the
 * workbench is up, writes the results to -Dsyroto.tests.report and closes the workbench.
 */
public class TestRunner implements IStartup {

	@Override
	public void earlyStartup() {
		String names = System.getProperty("syroto.tests");
		// Without the property the hook returns at once, so a normal launch of the product runs no
		// tests.
		if (names == null) {
			return;
		}
		StringBuilder report = new StringBuilder();
		int passed = 0;
		int failed = 0;
		try {
			JUnitCore core = new JUnitCore();
			core.addListener(new RunListener() {
				@Override
				public void testStarted(Description d) {
					System.out.println("[test] " + d.getDisplayName());
				}
			});
			// An entry such as "a.B#m" is trimmed and split on '#', so it runs only method m,
			// while "a.B" runs the whole class.
			for (String name : names.split(",")) {
				// Class or Class#method
				String[] parts = name.trim().split("#");
				// The class is loaded through the bundle that holds this runner, so it is resolved
				// with that bundle's imports.
				Class<?> test = FrameworkUtil.getBundle(getClass()).loadClass(parts[0]);
				Result result = core.run(parts.length > 1 ? Request.method(test, parts[1]) : Request.aClass(test));
				for (Failure f : result.getFailures()) {
					report.append("FAILED ").append(f.getTestHeader()).append('\n').append(f.getTrace()).append('\n');
				}
				failed += result.getFailureCount();
				// Passed is the run count minus the failures; for example, 5 run with 2 failures
				// adds 3 passed and 2 failed.
				passed += result.getRunCount() - result.getFailureCount();
			}
		} catch (Throwable t) {
			// A class that cannot be loaded, for example, ends the loop here; results already
			// appended stay in the report.
			StringWriter w = new StringWriter();
			t.printStackTrace(new PrintWriter(w));
			report.append("FAILED to run: ").append(w).append('\n');
			failed++;
		}
		report.append(passed).append(" passed, ").append(failed).append(" failed\n");
		System.out.print(report);
		try {
			// If syroto.tests.report is unset, Paths.get(null) throws, the catch prints it, and
			// the report reaches standard output only.
			Files.writeString(Paths.get(System.getProperty("syroto.tests.report")), report);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// asyncExec hands the close to the UI thread without making this thread wait for it.
		PlatformUI.getWorkbench().getDisplay().asyncExec(() -> {
			// Unsaved editors left by a test must not hold the close with a question
			for (IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows()) {
				if (window.getActivePage() != null) {
					// false discards unsaved changes instead of saving them.
					window.getActivePage().closeAllEditors(false);
				}
			}
			PlatformUI.getWorkbench().close();
		});
	}
}
