/*
 * Builds a report description with four log paths of different kinds and exports it to a zip
 * inside a workspace project. It waits until the workspace shows the file, then compares the zip's
 * entry names in order.
 */
package com.syroto.tests.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syroto.report.model.report.ReportDescription;
import com.syroto.report.model.report.ReportFactory;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.junit.Test;

/**
 * Names of the log entries in an exported zip: workspace files keep their workspace path, other
 * files their name (numbered on a clash), folders give one entry per visible file.
 */
public class ReportExportTest {

	@Test
	public void logEntryNames() throws Exception {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("reportExport");
		project.create(null);
		project.open(null);
		File ws = ResourcesPlugin.getWorkspace().getRoot().getLocation().toFile();
		// Inside the project, so it is named by its workspace path: log/reportExport/a/app.log.
		File inWorkspace = write(new File(project.getLocation().toFile(), "a/app.log"));
		// Beside the workspace, with the workspace's name as prefix
		File besideWorkspace = write(new File(ws.getParentFile(), ws.getName() + "2/y.txt"));
		File tmp = Files.createTempDirectory("report").toFile();
		// Same name as the previous file, so it is numbered: log/y.txt.1.
		File sameName = write(new File(tmp, "y.txt"));
		File folder = new File(tmp, "logs");
		write(new File(folder, "sub/b.log"));
		// .hidden gives no entry; the folder yields just log/logs/sub/b.log.
		write(new File(folder, ".hidden"));

		ReportDescription description = ReportFactory.eINSTANCE.createReportDescription();
		description.getLogPaths().addAll(Arrays.asList(inWorkspace.getPath(), besideWorkspace.getPath(), sameName.getPath(), folder.getPath()));
		description.export().write(new File(project.getLocation().toFile(), "r.zip").getPath());
		long end = System.currentTimeMillis() + 30_000;
		while (!project.getFile("r.zip").exists()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(100);
		}

		try (ZipFile zip = new ZipFile(project.getFile("r.zip").getLocation().toFile())) {
			List<String> names = new ArrayList<>();
			Collections.list(zip.entries()).forEach(e -> names.add(e.getName()));
			assertEquals(Arrays.asList("report.xml", "log/reportExport/a/app.log", "log/y.txt", "log/y.txt.1", "log/logs/sub/b.log"), names);
		}
	}

	private static File write(File file) throws Exception {
		file.getParentFile().mkdirs();
		// Each file's content is its own name.
		Files.writeString(file.toPath(), file.getName());
		return file;
	}
}
