/*
 * Checks the library plug-ins inside the running platform. The nested classes are contributed to
 * the mainScheduler extension point, and the first test expects the reader to keep one of them and
 * drop the other, and the main scheduler to pass over the inactive one. The preference test walks
 * a value through defaults, set values and an unparsable stored value. The user info tests read
 * and write configuration/user.properties under the install location; the last one restores the
 * file's bytes afterwards.
 */
package com.syroto.tests.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syroto.commons.core.extpoint.ClazzExtensionReader;
import com.syroto.commons.core.preferences.SwiBooleanPreference;
import com.syroto.commons.core.preferences.SwiIntPreference;
import com.syroto.commons.core.preferences.SwiJsonPreference;
import com.syroto.commons.core.preferences.SwiPreferencesTool;
import com.syroto.commons.core.scheduler.IScheduler;
import com.syroto.commons.core.scheduler.MainScheduler;
import com.syroto.commons.core.thread.InternalScheduler;
import com.syroto.commons.ui.scheduler.UIScheduler;
import com.syroto.userinfos.UserInfo;
import com.syroto.userinfos.UserinfosFactory;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;

import org.codehaus.jackson.map.ObjectMapper;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.swt.widgets.Display;
import org.junit.Test;

/** The library plug-ins in the running platform: registry, preferences, scheduler, user info. */
public class CoreTest {

	/** Contributed on mainScheduler before the UI scheduler, but inactive. */
	public static class InactiveScheduler implements IScheduler {
		@Override
		public void exec(boolean sync, Runnable r) {
			// If this scheduler were ever chosen, the UI-thread run in the first test would fail
			// here instead of passing unnoticed.
			throw new IllegalStateException();
		}

		@Override
		public boolean isActive() {
			// Returning false is what the test expects to make MainScheduler pick the UI scheduler
			// even though this one is listed first.
			return false;
		}

		@Override
		public int getPriority() {
			// The test expects this entry to sort ahead of the UI scheduler in the list the reader
			// returns.
			return 0;
		}
	}

	/** Contributed on mainScheduler though it is no scheduler. */
	public static class NotAScheduler {
	}

	/**
	 * Exists only to expose the reader's getExtensions result to the test.
	 */
	static class Reader extends ClazzExtensionReader<IScheduler> {
		Reader() {
			super(IScheduler.class, "com.syroto.commons.core.mainScheduler", "scheduler", "implementation");
		}

		List<IScheduler> found() {
			return getExtensions();
		}
	}

	@Test
	public void extensionsByPriorityAndTheUiSchedulerChosen() throws Exception {
		List<IScheduler> found = new Reader().found();
		// Two and not three: NotAScheduler does not implement IScheduler, and the test expects the
		// reader to drop it.
		assertEquals(2, found.size());
		assertTrue(found.get(0) instanceof InactiveScheduler);
		assertTrue(found.get(1) instanceof UIScheduler);
		assertTrue(MainScheduler.getInstance() instanceof UIScheduler);
		// A one-element array lets the lambda record the thread, because a lambda can only capture
		// effectively final locals.
		Thread[] ran = new Thread[1];
		InternalScheduler.runInUIThread(true, () -> ran[0] = Thread.currentThread());
		// With sync true the run has finished before this line, so ran[0] is already set and must
		// be the display's thread.
		assertSame(Display.getDefault().getThread(), ran[0]);
	}

	@Test
	public void preferencesDefaultsAndValues() throws Exception {
		SwiPreferencesTool tool = new SwiPreferencesTool("com.syroto.tests");
		SwiBooleanPreference flag = tool.create("flag", true);
		SwiIntPreference count = tool.create("count", 3);
		SwiJsonPreference json = tool.create("json", new ObjectMapper().readTree("{\"a\":1}"));
		// init is called after every create; the next line expects it to have written the defaults
		// into DefaultScope.
		tool.init();
		assertTrue(DefaultScope.INSTANCE.getNode("com.syroto.tests").getBoolean("flag", false));
		// With no instance value set, get falls back to the default of 3.
		assertEquals(Integer.valueOf(3), count.get());
		assertEquals(1, json.get().get("a").getIntValue());
		flag.set(false);
		count.set(7);
		json.set(new ObjectMapper().readTree("{\"a\":2}"));
		// set writes to InstanceScope, so the instance node now holds false while the default
		// stays true.
		assertFalse(InstanceScope.INSTANCE.getNode("com.syroto.tests").getBoolean("flag", true));
		assertEquals(Integer.valueOf(7), count.get());
		assertEquals(2, json.get().get("a").getIntValue());
		// A stored value that is not a number makes get fall back to the default of 3 instead of
		// failing.
		InstanceScope.INSTANCE.getNode("com.syroto.tests").put("count", "x");
		assertEquals(Integer.valueOf(3), count.get());
	}

	@Test
	public void userInfoFromPropertiesWithItsIdWrittenBack() throws Exception {
		UserInfo info = UserinfosFactory.eINSTANCE.createUserInfo();
		info.loadFromProperties();
		assertEquals("Ada", info.getUserFirstName());
		assertEquals("Analytical Engines", info.getUserCompanyName());
		// The file has no id of its own, so one is generated and, as the next lines check, written
		// back to the file.
		assertFalse(info.getUserID().isEmpty());
		Properties stored = new Properties();
		File file = new File(new File(Platform.getInstallLocation().getURL().getPath()), "configuration/user.properties");
		try (FileInputStream in = new FileInputStream(file)) {
			stored.load(in);
		}
		assertEquals(info.getUserID(), stored.getProperty("id"));
		assertEquals("Ada", stored.getProperty("firstName"));
		UserInfo again = UserinfosFactory.eINSTANCE.createUserInfo();
		again.loadFromProperties();
		// A second load reads the id that was written back, so the id stays the same across loads.
		assertEquals(info.getUserID(), again.getUserID());
	}

	@Test
	public void unreadableUserPropertiesAreNotRewritten() throws Exception {
		File file = new File(new File(Platform.getInstallLocation().getURL().getPath()), "configuration/user.properties");
		// The original bytes are kept so the finally block can put the file back for later tests.
		byte[] saved = Files.readAllBytes(file.toPath());
		// A broken unicode escape: the file cannot be read
		String unreadable = "firstName=Ada\ncompanyName=Analytical Engines\ncountry=\\u00zz\n";
		try {
			Files.writeString(file.toPath(), unreadable);
			UserInfo info = UserinfosFactory.eINSTANCE.createUserInfo();
			info.loadFromProperties();
			// An id is still produced when the file cannot be parsed.
			assertFalse(info.getUserID().isEmpty());
			// The file must stay byte for byte as written, so a failed read never overwrites it.
			assertEquals(unreadable, Files.readString(file.toPath()));
		} finally {
			Files.write(file.toPath(), saved);
		}
	}
}
