/*
 * Opens a view in the active workbench page and returns it, or logs the failure and returns null.
 */
package com.syroto.commons.ui.utils;

import com.syroto.commons.ui.CommonsUiActivator;

import java.util.UUID;

import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class ViewUtils {
	public static IViewPart createView (String viewId) {
		return createView(viewId, false);
	}
	
	public static IViewPart createView (String viewId, boolean duplicate) {
       	try {
       		IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
       		
       		// With a null secondary id, the page shows its single instance of the view. A random
       		// id makes each call open a separate instance.
       		String secId = (duplicate) ? UUID.randomUUID().toString() : null;       		
       		activePage.showView(viewId, secId, IWorkbenchPage.VIEW_CREATE);
       		// The second call finds the part made by the first and activates it.
       		return activePage.showView(viewId, secId, IWorkbenchPage.VIEW_ACTIVATE);
    	
    	} catch (PartInitException e) {
    		CommonsUiActivator.HELPER.zlogger().logError("Impossible to open the view "+viewId,e);
       	}
		// This is reached only after a PartInitException, so callers must handle null.
		return null;
	}
}
