/*
 * Extends the core activator helper with UI services for a plugin: building Zimage objects tied to
 * this helper, reaching the plugin's image registry, and showing error dialogs. The dialog methods
 * wrap their SWT calls in a Runnable passed to InternalScheduler.runInUIThread. The logging
 * variants first record the error through zlogger() and then schedule the dialog.
 */
package com.syroto.commons.ui.activator;

import com.syroto.commons.core.activator.ActivatorHelper;
import com.syroto.commons.core.thread.InternalScheduler;
import com.syroto.commons.ui.image.Zimage;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class UiActivatorHelper <UIPLUGIN extends AbstractUIPlugin, LEVEL extends Enum<LEVEL>>
		extends ActivatorHelper<UIPLUGIN, LEVEL> {

	public UiActivatorHelper(String pluginId, Class<LEVEL> enumType) {
		super(pluginId, enumType);
	}

	/** @return Zimage with workspace plugin as context (ImageRegistry included)*/
	public Zimage newZimage() {
		return new Zimage(this);
	}

	public Zimage newZimage(String mainImagePath) {
		return new Zimage(this).setMainImage(mainImagePath);
	}
	
	/** @return ImageRegistry associated with workspace plugin*/
	public ImageRegistry getImageRegistry() {
		// Goes through getInstance(), so it needs the plugin instance that the activator registers
		// on start.
		return getInstance().getImageRegistry();
	}
	
	/**
	 * Methods that open dialog based on currentActiveShell
	 */
	public void openErrorDialog(final String title, final String message) {
		InternalScheduler.runInUIThread(true, new Runnable() {
			
			@Override
			public void run() {
								
				// getActiveShell() returns null when no shell of this display is active, so the
				// dialog may get no parent.
				MessageDialog.openError(
					Display.getDefault().getActiveShell(), title, message);
			}
		});
	}
    
	public void logAndOpenErrorDialog(final IStatus status) {
		zlogger().logStatus(status);
		InternalScheduler.runInUIThread(true, new Runnable() {
			
			@Override
			public void run() {
								
				// The display mask 255 covers every IStatus severity bit, so child statuses of any
				// severity are listed in the details.
				ErrorDialog.openError(
					Display.getDefault().getActiveShell(), "Error", null, status, 255);
			}
		});
	}
	
	public void logAndOpenErrorDialog(Exception e) {
		zlogger().logException(e);
		// The dialog text is the exception message, which can be null for exceptions created
		// without one.
		openErrorDialog("Error", e.getMessage());
	}
	
}
