/*
 * Menu and toolbar action that saves the report description of a page as a data file. It takes the
 * report description from the page, exports it to report data, asks for a target with a save
 * dialog filtered to the data extension, and writes the data only when a file comes back.
 */
package com.syroto.report.ui.actions;

import com.syroto.commons.ui.dialogs.ChooseFileDialogUtils;
import com.syroto.report.core.ReportFileExtensions;
import com.syroto.report.model.report.ReportData;
import com.syroto.report.model.report.ReportDescription;
import com.syroto.report.ui.ReportDescriptionPage;

import java.io.File;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.ui.internal.WorkbenchImages;
import org.eclipse.ui.internal.WorkbenchMessages;

public class ExportReportAction extends Action {

  /**
   * Set only by the constructor and dereferenced in run, so the page passed in must not be null.
   */
  private ReportDescriptionPage page = null;

  public ExportReportAction(ReportDescriptionPage page) {
    this.page = page;
    setText(WorkbenchMessages.ExportResourcesAction_fileMenuText);
    setToolTipText(WorkbenchMessages.ExportResourcesAction_toolTip);
    setImageDescriptor(WorkbenchImages.getImageDescriptor("IMG_ETOOL_EXPORT_WIZ"));
  }

  public void run() {
    ReportDescription reportDescription = this.page.getReportDescription();
    ReportData reportData = reportDescription.export();
    // The export above runs before the dialog opens, so it happens even when no file is chosen. A
    // null result skips the write.
    File f = ChooseFileDialogUtils.openDialog(new String[] {ReportFileExtensions.DATA}, SWT.SAVE);
    if(f != null) {
      // The export job refreshes the workspace once it has written the zip.
      reportData.write(f.getAbsolutePath());
    }
  }
}
