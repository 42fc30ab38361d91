package com.syroto.report.model.deleguate;

import com.syroto.commons.core.resource.ResourceFileRefresher;
import com.syroto.commons.core.version.VersionManager;
import com.syroto.report.model.Activator;
import com.syroto.report.model.extension.IReportDataExtension;
import com.syroto.report.model.extension.ReportDataExtensionReader;
import com.syroto.report.model.report.ReportData;
import com.syroto.report.model.report.ReportDescription;
import com.syroto.report.model.report.ReportFactory;
import com.syroto.report.model.utils.ZipReport;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Static helpers only; the constructor is private so no instance is ever made.
 */
public class ReportGenerator {

	private ReportGenerator() {
	}

	/**
	 * Writes the report data, its log files and its source files into a zip
	 * archive, in a background job.
	 * 
	 * @param reportData the report data to write
	 * @param path the path of the zip archive to create
	 */
	public static void write(final ReportData reportData, final String path) {
		// write returns as soon as the job is scheduled, so a failure shows up only in the job's
		// status.
		final Job writeJob = new Job(
				"Exporting report") {
			protected IStatus run(final IProgressMonitor monitor) {
				final File outputFile = new File(path);
				ZipReport zipReport = null;
				try {
					try {
						zipReport = new ZipReport(outputFile);
						zipReport.addReportData(reportData);
						// Each log path and source path is added as a File; an empty list adds
						// nothing.
						for (final String file : reportData.getDescription()
								.getLogPaths())
							zipReport.addToLog(new File(file));
						for (final String file : reportData.getDescription()
								.getSourcePaths())
							zipReport.addToSrc(new File(file));
					} finally {
						// The archive is closed even when an add fails, and an IOException thrown
						// by close also becomes the error status.
						if (zipReport != null)
							zipReport.close();
					}
				} catch (final IOException ioe) {
					return Activator.HELPER.genStatus(IStatus.ERROR,
							"An error occured during export of the issue description",
							ioe);
				}
				// Refreshed once the archive is complete, so a zip saved inside the workspace
				// shows up there.
				ResourceFileRefresher.refresh(outputFile);
				return Status.OK_STATUS;
			}
		};
		// Launch the Job threads
		writeJob.setPriority(Job.LONG);
		// A user job that is not a system job, so the export appears in the progress UI.
		writeJob.setUser(true);
		writeJob.setSystem(false);
		writeJob.schedule();
	}

	/**
	 * Builds a report data object from the given description, letting the
	 * registered extensions contribute to it.
	 * 
	 * @param reportDescription the description of the report
	 * @return the new report data holding a copy of the description
	 */
	public static ReportData export(final ReportDescription reportDescription) {
		final ReportData reportData = ReportFactory.eINSTANCE
				.createReportData();
		reportData.setExportDate(new Date());
		reportData.setDeveloperStudioVersion(VersionManager.getProductVersion());
		// With no registered contributors, the report data keeps only the date, version and
		// description.
		if (ReportDataExtensionReader.getInstance().exist()) {
			for (final IReportDataExtension contributor : ReportDataExtensionReader
					.getInstance().getExtensions()) {
				// Contributors run before the description is set, so reportData.getDescription()
				// is still null for them.
				contributor.contribute(reportData, reportDescription);
			}
		}
		// The copy keeps the caller's description out of reportData's containment, which would
		// otherwise take it from its current container.
		reportData.setDescription(EcoreUtil
				.copy(reportDescription));
		return reportData;
	}
}
