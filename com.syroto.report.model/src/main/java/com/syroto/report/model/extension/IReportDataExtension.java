package com.syroto.report.model.extension;

import com.syroto.report.model.report.ReportData;
import com.syroto.report.model.report.ReportDescription;

/**
 * Runs before the report data receives its copy of the description, so use the parameter instead.
 */
public interface IReportDataExtension {

	/**
	 * Called when a IReportData Object is export
	 * 
	 * @param reportData -
	 *            the ReportDataObject to fill or modify
	 * @param reportDescription -
	 *            the report description which is used to create the Report Data
	 */
	public void contribute(ReportData reportData,
			ReportDescription reportDescription);
}
