/*
 * Command handler that opens a report description editor on a new, empty editor input in the
 * active workbench window's page. A failure to open the editor is logged and not rethrown.
 */
package com.syroto.report.ui.actions;

import com.syroto.report.ui.Activator;
import com.syroto.report.ui.ReportDescriptionEditor;
import com.syroto.report.ui.ReportDescriptionEditorInput;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.handlers.HandlerUtil;

public class NewReportDescriptionHandler extends AbstractHandler {

  public Object execute(ExecutionEvent event) throws ExecutionException {
    try {
      // If there is no active workbench window, the checked lookup throws an ExecutionException,
      // which leaves this method uncaught.
      IWorkbenchPage page = HandlerUtil.getActiveWorkbenchWindowChecked(event).getActivePage();
      page.openEditor(new ReportDescriptionEditorInput(), ReportDescriptionEditor.ID);
    }
    catch (WorkbenchException e) {
      // Opening errors stop here, and execute still returns null as the handler result.
      Activator.HELPER.zlogger().logException(e);
    }
    return null;
  }

}
