package com.syroto.report.model.extension;

import com.syroto.commons.core.extpoint.IPrioritized;
import com.syroto.report.model.report.ReportDescription;

/**
 * The description is changed in place, and implementations also carry a priority.
 */
public interface IReportDescriptionFactoryExtension extends IPrioritized {

	/**
	 * Called when a ReportDescription Object is created.
	 * 
	 * @param reportDescription -
	 *            the report description to fill or modify.
	 */
	public void contribute(final ReportDescription reportDescription);
}
