/*
 * Gives shared access to contributions registered under the model plugin's
 * reportDescriptionFactoryExtension id, typed as IReportDescriptionFactoryExtension, which also
 * extends IPrioritized; each one is handed a ReportDescription to fill or modify.
 */
package com.syroto.report.model.extension;

import com.syroto.commons.core.extpoint.ClazzExtensionReader;
import com.syroto.report.model.Activator;

import java.util.List;

public class ReportDescriptionFactoryExtensionReader extends
		ClazzExtensionReader<IReportDescriptionFactoryExtension> {

	private static ReportDescriptionFactoryExtensionReader instance;

	
	private ReportDescriptionFactoryExtensionReader() {
		super(IReportDescriptionFactoryExtension.class, Activator.HELPER
				.getExtensionID("reportDescriptionFactoryExtension"), "reportDescriptionFactoryExtension",
				"class");
	}
	
	/**
	 * The reader is built on the first call, and later calls return that same reader.
	 */
	public static ReportDescriptionFactoryExtensionReader getInstance() {
		if (instance == null)
			instance = new ReportDescriptionFactoryExtensionReader();
		return instance;
	}
	
	/**
	 * @return the extensions
	 */
	@Override
	public List<IReportDescriptionFactoryExtension> getExtensions() {
		return super.getExtensions();
	}
}
