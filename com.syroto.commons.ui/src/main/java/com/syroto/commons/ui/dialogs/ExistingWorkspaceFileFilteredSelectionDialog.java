package com.syroto.commons.ui.dialogs;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.FilteredResourcesSelectionDialog;

/**
 * Lists the existing files of the workspace, limited to the given extensions (any case); an empty
 * or null list shows every file. The picked file is an IFile, read with getFirstResult.
 */
public class ExistingWorkspaceFileFilteredSelectionDialog extends FilteredResourcesSelectionDialog {

	public ExistingWorkspaceFileFilteredSelectionDialog(final Shell shell, final String[] fileExtensions) {
		super(shell, false, ResourcesPlugin.getWorkspace().getRoot(), IResource.FILE);
		setTitle("Choose an existing file in the workspace");
		if (fileExtensions != null && fileExtensions.length > 0) {
			addListFilter(new ViewerFilter() {

				@Override
				public boolean select(final Viewer viewer, final Object parentElement, final Object element) {
					if (element instanceof IFile) {
						for (final String fileExtension : fileExtensions) {
							if (fileExtension.equalsIgnoreCase(((IFile) element).getFileExtension())) {
								return true;
							}
						}
					}
					return false;
				}
			});
		}
	}

	/**
	 * The file name becomes the search pattern ("*" without one, which lists every file). When
	 * directory/filename is a workspace file, it is selected.
	 */
	public void setInitialSelection(final String directory, final String filename) {
		setInitialPattern(StringUtils.defaultIfEmpty(filename, "*"));
		if (directory != null && filename != null) {
			final IFile file = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path(directory).append(filename));
			if (file != null && file.exists()) {
				setInitialSelections(file);
			}
		}
	}

}
