/*
 * Runs once the workbench is up. It checks the product's application id, that the platform is not
 * headless and that the log file holds the version line. It then counts the perspectives in the
 * main window's first perspective stack that carry the tests' id.
 */
package com.syroto.tests.start;

import static com.syroto.tests.Widgets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syroto.commons.core.thread.InternalScheduler;

import java.nio.file.Files;

import org.eclipse.core.runtime.Platform;
import org.eclipse.e4.ui.model.application.ui.advanced.MPerspective;
import org.eclipse.e4.ui.model.application.ui.advanced.MPerspectiveStack;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.WorkbenchWindow;
import org.junit.Test;

/** The product's start: its application, window, version line and the perspectiveProvider point. */
@SuppressWarnings("restriction")
public class StartTest {

	/** The perspective the tests' bundle contributes on perspectiveProvider. */
	public static class TestPerspective implements IPerspectiveFactory {
		/**
		 * Left empty: only the perspective's presence in the window model is checked.
		 */
		@Override
		public void createInitialLayout(IPageLayout layout) {
		}
	}

	@Test
	public void productWindowVersionAndContributedPerspectiveOnce() throws Exception {
		assertEquals("com.syroto.devstudio.core.application", Platform.getProduct().getApplication());
		assertFalse(InternalScheduler.isHeadlessPlatform());
		String log = Files.readString(Platform.getLogFileLocation().toFile().toPath());
		assertTrue(log, log.contains("Developer Studio version 1.0.0"));
		long count = ui(() -> {
			WorkbenchWindow window = (WorkbenchWindow) PlatformUI.getWorkbench().getWorkbenchWindows()[0];
			EModelService models = window.getService(EModelService.class);
			// Takes the first perspective stack found in the window's model.
			MPerspectiveStack stack = models.findElements(window.getModel(), null, MPerspectiveStack.class, null).get(0);
			return stack.getChildren().stream().map(MPerspective.class::cast)
					.filter(p -> "com.syroto.tests.perspective".equals(p.getElementId())).count();
		});
		// Exactly one: the contributed perspective is in the stack and appears only once.
		assertEquals(1, count);
	}
}
