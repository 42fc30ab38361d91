package com.syroto.tests.exttools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syroto.exttools.core.ExtToolsSingleton;
import com.syroto.exttools.core.tools.Tool;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.core.variables.VariablesPlugin;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The tools the tests' bundle contributes (tests/plugin.xml): sh found on the PATH by detection and
 * made the interpreter of .xts scripts, record.sh under its pack's path (set in the preferences),
 * and data/exttools/record.xts. The scripts write their arguments to &lt;script&gt;.args.
 */
public class ExtToolsTest {

	private static Path packDir;

	@BeforeClass
	public static void packUnderUserPath() throws Exception {
		packDir = Files.createTempDirectory("exttools-pack");
		Path script = Files.createDirectories(packDir.resolve("bin")).resolve("record.sh");
		// With "loud" as its first user argument, it also prints far more than a pipe holds
		Files.writeString(script, "#!/bin/sh\nprintf '%s\\n' \"$@\" > \"$0.args\"\n"
				+ "[ \"$5\" = loud ] && head -c 1000000 /dev/zero\nexit 3\n");
		InstanceScope.INSTANCE.getNode("com.syroto.exttools.core").put("com.syroto.tests.pack", packDir.toString());
		ExtToolsSingleton.TOOLS_MANAGER.clearCache();
	}

	private static Tool tool(String id) {
		return ExtToolsSingleton.TOOLS_MANAGER.getTool(id);
	}

	private static List<String> recorded(File script) throws Exception {
		return Files.readAllLines(new File(script.getPath() + ".args").toPath());
	}

	@Test
	public void packToolRunsWithItsArgumentsInOrder() throws Exception {
		Tool t = tool("com.syroto.tests.record");
		assertEquals(packDir.resolve("bin/record.sh").toFile(), t.getPath().toFile());
		// args="-I a -I b $1 $11": $1 and $11 take the first and eleventh user arguments, the
		// others follow in order.
		List<String> user = Arrays.asList("one", "two", "three", "four", "five", "five", "seven", "eight", "nine",
				"ten", "eleven", "twelve");

		assertEquals(3, t.runAndWaitFor(user));
		assertEquals(Arrays.asList("-I", "a", "-I", "b", "one", "eleven", "two", "three", "four", "five", "five",
				"seven", "eight", "nine", "ten", "twelve"), recorded(t.getPath().toFile()));
	}

	@Test(timeout = 60000)
	public void toolThatPrintsMuchEnds() throws Exception {
		assertEquals(3, tool("com.syroto.tests.record").runAndWaitFor(Arrays.asList("loud")));
	}

	@Test
	public void detectedOnThePath() {
		File sh = tool("com.syroto.tests.sh").getPath().toFile();
		assertTrue(sh + " is not absolute", sh.isAbsolute());
		assertEquals("sh", sh.getName());
		assertTrue(sh.canExecute());
		assertTrue(Arrays.asList(System.getenv("PATH").split(File.pathSeparator)).contains(sh.getParent()));
	}

	@Test
	public void scriptRunsThroughTheInterpreterOfItsExtension() throws Exception {
		Tool script = tool("com.syroto.tests.script");
		assertEquals(tool("com.syroto.tests.sh").getPath(), script.getPath());
		// sh args="-e {script} -I" go in front of the script's own args="-I c".
		assertEquals("-e", script.getArgs().get(0));
		File file = new File(script.getArgs().get(1));
		assertTrue(file.getName().equals("record.xts") && file.isFile());

		assertEquals(5, script.runAndWaitFor(Arrays.asList("d")));
		assertEquals(Arrays.asList("-I", "-I", "c", "d"), recorded(file));
	}

	@Test
	public void variableGivesTheToolPath() throws Exception {
		String path = VariablesPlugin.getDefault().getStringVariableManager()
				.performStringSubstitution("${exttool_path:com.syroto.tests.record}");
		assertEquals(tool("com.syroto.tests.record").getPath().toOSString(), path);
	}
}
