package com.syroto.commons.ui.dialogs;

import java.io.File;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;

/**
 * Opens a ChooseFileDialog on the active shell.
 */
public class ChooseFileDialogUtils {

	/**
	 * @param mode SWT.OPEN for an existing file, SWT.SAVE for a destination
	 * @return the chosen file, or null when the dialog is cancelled or the path is not valid
	 */
	public static File openDialog(final String[] fileExtensions, final int mode) {
		final ChooseFileDialog dialog = new ChooseFileDialog(Display.getDefault().getActiveShell(), fileExtensions, null, null, mode);
		if (dialog.open() != Window.OK) {
			return null;
		}
		return dialog.getSelectedFile();
	}

}
