package com.syroto.tests;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the product with the README's start command, with the tests' bundle, and runs JUnit classes of
 * that bundle inside it (see TestRunner).
 */
public final class ProductRun {

	private ProductRun() {
	}

	/** The folder of a scenario's run: its workspace, configuration, console log and report. */
	public static File dir(String scenario) {
		return new File("target/runs/" + scenario).getAbsoluteFile();
	}

	/**
	 * Runs the product once with the given arguments (-D..., -pluginCustomization, -data; the
	 * workspace defaults to the scenario's folder) and the in-platform test classes; fails with the
	 * report when one of them fails. Returns the console output.
	 */
	public static String run(String scenario, List<String> extraArgs, String... testClasses) throws Exception {
		File dir = dir(scenario);
		dir.mkdirs();
		File report = new File(dir, "report.txt");
		File console = new File(dir, "console.log");
		report.delete();
		List<String> cmd = new ArrayList<>(Arrays.asList("bash", new File("../devstudio.sh").getAbsolutePath(),
				"-Dsyroto.tests=" + String.join(",", testClasses), "-Dsyroto.tests.report=" + report));
		if (!"news".equals(scenario)) {
			// Only the news scenario serves feeds: elsewhere the news check stays off the feeds' hosts
			cmd.add("-DbypassRSSFetching=true");
		}
		cmd.addAll(extraArgs);
		if (!extraArgs.contains("-data")) {
			cmd.addAll(Arrays.asList("-data", new File(dir, "workspace").getPath()));
		}
		ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(console);
		pb.environment().put("DEVSTUDIO_CONFIG", new File(dir, "configuration").getPath());
		File[] extra = { new File("target/tests-1.0.0.jar"), new File("target/bundles").listFiles()[0] };
		pb.environment().put("DEVSTUDIO_EXTRA_BUNDLES", extra[0].getAbsolutePath() + " " + extra[1].getAbsolutePath());
		Process p = pb.start();
		if (!p.waitFor(5, TimeUnit.MINUTES)) {
			p.descendants().forEach(ProcessHandle::destroyForcibly);
			p.destroyForcibly();
		}
		String out = new String(Files.readAllBytes(console.toPath()));
		assertTrue("no test report; console:\n" + tail(out), report.isFile());
		String text = new String(Files.readAllBytes(report.toPath()));
		System.out.print("[" + scenario + "] " + text);
		if (!text.trim().endsWith(" 0 failed")) {
			fail(text + "\nconsole:\n" + tail(out));
		}
		return out;
	}

	private static String tail(String s) {
		return s.length() > 6000 ? s.substring(s.length() - 6000) : s;
	}
}
