/*
 * Shared reader for the applicationSectionExtension extension point. It loads contributors of
 * IReportSectionExtension from the point's class attribute and also acts as one such extension
 * itself. Calling it passes the section request on to the contributor, but only if exactly one is
 * registered.
 */
package com.syroto.report.ui.extension;

import com.syroto.commons.core.extpoint.ClazzExtensionReader;
import com.syroto.report.model.report.ReportDescription;
import com.syroto.report.ui.Activator;

import java.util.List;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ApplicationSectionExtensionReader extends ClazzExtensionReader<IReportSectionExtension> implements IReportSectionExtension {
  private static ApplicationSectionExtensionReader instance = null;

  
  private ApplicationSectionExtensionReader() {
    super(IReportSectionExtension.class, Activator.HELPER.getExtensionID("applicationSectionExtension"),
          "applicationSectionExtension", "class");
  }
  
  
  /**
   * Creates the single instance on first use and returns the same object afterwards.
   */
  public static ApplicationSectionExtensionReader getInstance() {
    if(instance == null) {
      instance = new ApplicationSectionExtensionReader();
    }
    return instance;
  }

  
  @Override
  public SectionPart contribute(Composite parent, FormToolkit toolkit, ReportDescription reportDescription,
      EditingDomain editingDomain) {
    List<IReportSectionExtension> extensions = super.getExtensions();
    // Zero or several contributors both give null, so callers must handle a missing section.
    if(extensions.size() == 1) {
      return extensions.get(0).contribute(parent, toolkit, reportDescription, editingDomain);
    }
    return null;
  }
}
