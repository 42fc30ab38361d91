/*
 * Runs one scenario in a fresh workspace project. The new-report command opens an editor whose
 * model is checked for its defaults. Widgets on the editor's active page are found by predicate
 * and driven with synthetic events. Each ChooseFileDialog is opened by an action queued on the
 * display and answered by the test thread. After the report is saved and reopened by its file
 * extension, the export action runs. The zip's entry names, a log's contents and the report XML
 * are then read back.
 */
package com.syroto.tests.report;

import static org.junit.Assert.assertEquals;
import static com.syroto.tests.Widgets.ui;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.syroto.tests.Widgets;
import com.syroto.commons.core.version.VersionManager;
import com.syroto.commons.ui.dialogs.ChooseFileDialog;
import com.syroto.report.model.report.ReportData;
import com.syroto.report.model.report.ReportDescription;
import com.syroto.report.model.utils.ZipReport;
import com.syroto.report.ui.ReportDescriptionEditor;
import com.syroto.report.ui.ReportDescriptionPage;
import com.syroto.report.ui.actions.ExportReportAction;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.ide.IDE;
import org.junit.Test;

/**
 * The report description job as a user runs it: new report, typed, logs added and removed, saved,
 * reopened from its file, exported into the workspace. File dialogs are answered like a user does.
 */
public class ReportEditorTest {

	private final Display display = Display.getDefault();

	@Test
	public void newTypeAddRemoveSaveReopenExport() throws Exception {
		// The project's name reappears in the zip as the folder of its log,
		// log/reportEditor/app.log.
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("reportEditor");
		project.create(null);
		project.open(null);
		File dir = project.getLocation().toFile();
		// The logs are written inside the project, so they count as workspace files when exported.
		File log1 = write(new File(dir, "app.log"), "first");
		File log2 = write(new File(dir, "other.log"), "second");
		File saved = new File(dir, "bug.reportDescription");
		// The workspace log, which a new report attaches, exists once something is logged
		Platform.getLog(getClass()).info("report editor test");

		IWorkbenchWindow window = PlatformUI.getWorkbench().getWorkbenchWindows()[0];
		IWorkbenchPage page = window.getActivePage();
		ReportDescriptionEditor editor = ui(() -> {
			// Activates the window first; the new editor is then read back as the page's active
			// editor.
			window.getShell().forceActive();
			window.getService(IHandlerService.class).executeCommand("com.syroto.report.ui.newReportDescription", null);
			return (ReportDescriptionEditor) page.getActiveEditor();
		});
		ReportDescription description = editor.getReportDescription();
		assertTrue(editor.getPartName(), editor.getPartName().startsWith("Untitled "));
		// A new report starts with the workspace log as its only log path.
		assertEquals(Arrays.asList(Platform.getLogFileLocation().toOSString()), description.getLogPaths());
		assertEquals("Ada Lovelace", description.getUserName());
		assertEquals("Analytical Engines", description.getUserCompany());
		// A freshly created report is not dirty until the user types.
		assertFalse(ui(editor::isDirty));

		ui(() -> {
			// The subject field is found by its hint text. setText fires SWT's Modify event, which
			// updates the model's title and makes the editor dirty.
			Text subject = find(editor, Text.class, t -> "Enter here in few words the topic of your technical report".equals(t.getMessage()));
			subject.setText("Crash on start");
			return null;
		});
		assertEquals("Crash on start", description.getTitle());
		assertTrue(ui(editor::isDirty));

		Button add = ui(() -> find(editor, Button.class, b -> "Add".equals(b.getText())));
		// Each press of Add opens a file dialog, answered with one log's path.
		answerFileDialog(() -> press(add), log1);
		answerFileDialog(() -> press(add), log2);
		ui(() -> {
			// Selects the row showing log2's path, so Remove takes out that log alone.
			Table table = find(editor, Table.class, t -> true);
			for (int i = 0; i < table.getItemCount(); i++) {
				if (table.getItem(i).getText().equals(log2.getAbsolutePath())) {
					table.setSelection(i);
				}
			}
			press(find(editor, Button.class, b -> "Remove".equals(b.getText())));
			return null;
		});
		// What remains, in order: the workspace log, then log1.
		List<String> logs = Arrays.asList(Platform.getLogFileLocation().toOSString(), log1.getAbsolutePath());
		assertEquals(logs, description.getLogPaths());

		// An untitled report asks where to save
		answerFileDialog(() -> editor.doSave(null), saved);
		// Saving an untitled report writes to the path typed into the dialog.
		assertTrue(saved.isFile());
		assertFalse(ui(editor::isDirty));
		assertEquals("bug.reportDescription", ui(editor::getPartName));
		// The saved file is also visible as a workspace resource of the project.
		assertTrue(project.getFile(saved.getName()).exists());

		// Reopened from the file, found by its extension
		ReportDescriptionEditor reopened = ui(() -> {
			// Closes without a save prompt, since nothing changed after the save.
			page.closeEditor(editor, false);
			// The editor id comes from the registry's default for the file name, i.e. for the
			// .reportDescription extension.
			String id = PlatformUI.getWorkbench().getEditorRegistry().getDefaultEditor(saved.getName()).getId();
			return (ReportDescriptionEditor) IDE.openEditor(page, saved.toURI(), id, true);
		});
		ReportDescription loaded = reopened.getReportDescription();
		assertEquals("Crash on start", loaded.getTitle());
		assertEquals("Ada Lovelace", loaded.getUserName());
		assertEquals(logs, loaded.getLogPaths());
		// The creation date is stored in the file, not set again on load.
		assertEquals(description.getCreationDate(), loaded.getCreationDate());

		// Exported into the workspace, where the zip shows up once written
		ExportReportAction export = ui(() -> {
			// The export action is taken from the items of the editor's first toolbar, whose data
			// are ActionContributionItems.
			for (ToolItem item : find(reopened, ToolBar.class, t -> true).getItems()) {
				if (((ActionContributionItem) item.getData()).getAction() instanceof ExportReportAction) {
					return (ExportReportAction) ((ActionContributionItem) item.getData()).getAction();
				}
			}
			return null;
		});
		File zip = new File(dir, "bug.zip");
		answerFileDialog(export::run, zip);
		// Export may finish after run returns, so this waits until the workspace shows the zip.
		waitFor(() -> project.getFile("bug.zip").exists());

		try (ZipFile zipFile = new ZipFile(zip)) {
			List<String> names = new ArrayList<>();
			Collections.list(zipFile.entries()).forEach(e -> names.add(e.getName()));
			// Entry order: the report file, then the workspace log as log/.log, then app.log under
			// its project path.
			assertEquals(Arrays.asList(ZipReport.REPORT_FILE, "log/.log", "log/reportEditor/app.log"), names);
			assertEquals("first", new String(zipFile.getInputStream(zipFile.getEntry("log/reportEditor/app.log")).readAllBytes()));
			ZipEntry entry = zipFile.getEntry(ZipReport.REPORT_FILE);
			Resource resource = new XMLResourceImpl();
			// The report entry is read with a plain XMLResourceImpl, independent of the editor.
			resource.load(zipFile.getInputStream(entry), null);
			ReportData data = (ReportData) resource.getContents().get(0);
			assertNotNull(data.getExportDate());
			assertEquals(VersionManager.getProductVersion(), data.getDeveloperStudioVersion());
			assertEquals("Crash on start", data.getDescription().getTitle());
			assertEquals(logs, data.getDescription().getLogPaths());
		}
		ui(() -> page.closeEditor(reopened, false));
	}

	private static File write(File file, String content) throws Exception {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), content);
		return file;
	}

	/**
	 * Runs the opener, which opens a ChooseFileDialog, types the file's path into it and presses OK.
	 */
	private void answerFileDialog(Runnable opener, File file) throws Exception {
		// Collects a throwable from the opener on the display thread, to rethrow on the test
		// thread.
		AtomicReference<Throwable> failure = new AtomicReference<>();
		AtomicReference<Boolean> done = new AtomicReference<>(false);
		// asyncExec, because the opener stays blocked in the modal dialog until OK is pressed;
		// waiting for it here would never return.
		display.asyncExec(() -> {
			try {
				opener.run();
			}
			catch (Throwable t) {
				failure.set(t);
			}
			done.set(true);
		});
		// Waits until a visible ChooseFileDialog shell exists before typing into it.
		waitFor(() -> ui(() -> dialogShell() != null));
		ui(() -> {
			Shell shell = dialogShell();
			Widgets.find(shell, Combo.class, c -> true).setText(file.getAbsolutePath());
			// OK is the button whose data is IDialogConstants.OK_ID.
			press(Widgets.find(shell, Button.class, b -> Integer.valueOf(IDialogConstants.OK_ID).equals(b.getData())));
			return null;
		});
		// Waits for the opener to return after OK, then raises its failure, if any, as this test's
		// failure.
		waitFor(done::get);
		if (failure.get() != null) {
			throw new AssertionError(failure.get());
		}
	}

	private Shell dialogShell() {
		for (Shell shell : display.getShells()) {
			// A JFace window stores itself as its shell's data, so this picks out the dialog's
			// shell among all open shells.
			if (shell.getData() instanceof ChooseFileDialog && shell.isVisible()) {
				return shell;
			}
		}
		return null;
	}

	private static void press(Button button) {
		button.notifyListeners(SWT.Selection, new Event());
	}

	private static <T extends Control> T find(ReportDescriptionEditor editor, Class<T> type, Predicate<T> test) {
		// Searches only the controls of the editor's active page.
		return Widgets.find(((ReportDescriptionPage) editor.getActivePageInstance()).getPartControl(), type, test);
	}

	/**
	 * Polls every 100 ms and fails once 30 s have passed with the condition still false.
	 */
	private static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 30_000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(100);
		}
	}
}
