/*
 * Contract for contributors that add a form section part for a report description. The part is
 * built in the given parent composite with the toolkit and editing domain.
 */
package com.syroto.report.ui.extension;

import com.syroto.report.model.report.ReportDescription;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;

public interface IReportSectionExtension {
  SectionPart contribute(Composite parent, FormToolkit toolkit, ReportDescription reportDescription,
                          EditingDomain editingDomain);
}
