package com.syroto.commons.ui.dialogs;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.dialogs.SaveAsDialog;

/**
 * Asks for a new file in a workspace project.
 */
public class CreateNewWorkspaceFileDialog {

	/**
	 * The dialog starts on defaultFilename, in defaultDirectory when that directory is a
	 * workspace folder. With exactly one extension, a name picked without it gets it appended.
	 * 
	 * @return the absolute path of the picked file, or null when the dialog is cancelled
	 */
	public static String openDialog(final String[] fileExtensions, final String defaultDirectory, final String defaultFilename) {
		final IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		final SaveAsDialog dialog = new SaveAsDialog(Display.getDefault().getActiveShell());
		final IContainer container = defaultDirectory == null ? null : root.getContainerForLocation(new Path(defaultDirectory));
		if (container != null && container.getType() != IContainer.ROOT && defaultFilename != null) {
			dialog.setOriginalFile(container.getFile(new Path(defaultFilename)));
		} else if (defaultFilename != null) {
			dialog.setOriginalName(defaultFilename);
		}
		if (dialog.open() != Window.OK || dialog.getResult() == null) {
			return null;
		}
		IPath path = dialog.getResult();
		if (fileExtensions != null && fileExtensions.length == 1 && !fileExtensions[0].equalsIgnoreCase(path.getFileExtension())) {
			path = path.addFileExtension(fileExtensions[0]);
		}
		final IFile file = root.getFile(path);
		return file.getLocation().toFile().getAbsolutePath();
	}

}
