/*
 * Gives shared access to contributions registered under the model plugin's reportDataExtension id,
 * typed as IReportDataExtension; ReportGenerator.export calls exist() first, then calls contribute
 * on each returned extension.
 */
package com.syroto.report.model.extension;

import com.syroto.commons.core.extpoint.ClazzExtensionReader;
import com.syroto.report.model.Activator;

import java.util.List;

public class ReportDataExtensionReader extends ClazzExtensionReader<IReportDataExtension> {

	private static ReportDataExtensionReader instance;

	
	private ReportDataExtensionReader() {
		super(IReportDataExtension.class, Activator.HELPER
				.getExtensionID("reportDataExtension"), "reportDataExtension",
				"class");
	}
	
	/**
	 * The reader is built on the first call, and later calls return that same reader.
	 */
	public static ReportDataExtensionReader getInstance() {
		if (instance == null)
			instance = new ReportDataExtensionReader();
		return instance;
	}
	
	/**
	 * @return the extensions
	 */
	@Override
	public List<IReportDataExtension> getExtensions() {
		return super.getExtensions();
	}
}
