/*
 * Shared reader for the reportLogFileExtensions extension point. It acts as one
 * IReportLogFileExtensions by merging the lists from all registered contributors.
 */
package com.syroto.report.ui.extension;

import com.syroto.commons.core.extpoint.ClazzExtensionReader;
import com.syroto.report.ui.Activator;

import java.util.ArrayList;
import java.util.List;

public class ReportLogFileExtensionsReader extends ClazzExtensionReader<IReportLogFileExtensions> implements IReportLogFileExtensions {

  private static ReportLogFileExtensionsReader instance = null;

  
  private ReportLogFileExtensionsReader() {
    super(IReportLogFileExtensions.class, Activator.HELPER.getExtensionID("reportLogFileExtensions"), "reportLogFileExtensions", "class");
  }
  
  
  public static ReportLogFileExtensionsReader getInstance() {
    if(instance == null) {
      instance = new ReportLogFileExtensionsReader();
    }
    return instance;
  }
  

  @Override
  public List<String> contribute() {
    List<IReportLogFileExtensions> extensions = super.getExtensions();
    List<String> logFileExtensions = new ArrayList<String>();
    // The merged list keeps contributor order and any duplicates, and it is empty when nothing is
    // registered. Each contributor must return a non-null list, because addAll throws on null.
    for (IReportLogFileExtensions extension : extensions) {
      logFileExtensions.addAll(extension.contribute());
    }
    return logFileExtensions;
  }
}
