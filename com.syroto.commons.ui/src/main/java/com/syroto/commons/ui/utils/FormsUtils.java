/*
 * Builds a flat horizontal JFace toolbar as a child of a Forms section, puts it in the section's
 * title area and returns its manager so callers can add actions. The toolbar gets a hand cursor,
 * which is freed by a dispose listener when the toolbar goes away.
 */
package com.syroto.commons.ui.utils;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.forms.widgets.Section;

public class FormsUtils {
	
	public static ToolBarManager createSectionToolbarManager (Section section) {
		//	Toolbar
		ToolBarManager toolBarManager = new ToolBarManager(SWT.HORIZONTAL | SWT.FLAT);
		final ToolBar toolbar = toolBarManager.createControl(section);
		// The cursor is an SWT resource, so it must be freed by hand and not left to garbage
		// collection.
		final Cursor handCursor = new Cursor(Display.getCurrent(), SWT.CURSOR_HAND);
		toolbar.setCursor(handCursor);
		// Cursor needs to be explicitly disposed
		toolbar.addDisposeListener(new DisposeListener() {
		     public void widgetDisposed(DisposeEvent e) {
		    	 // The guard frees the cursor only once; the listener then removes itself.
		    	 if (!handCursor.isDisposed()) {
		    		 handCursor.dispose();
		    		 toolbar.removeDisposeListener(this);
		    	 }
		     }
		});
		
		section.setTextClient(toolbar);
		return toolBarManager;
	}

}
