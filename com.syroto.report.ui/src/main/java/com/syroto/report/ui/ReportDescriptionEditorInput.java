/*
 * Editor input for a report description stored in a file, which can also stand for a file that is
 * not yet named. The name and tooltip are the file's name, or a numbered untitled name when the
 * path is null. The input saves itself to a memento as the absolute path, and the factory rebuilds
 * it from that memento through the protected constructor. Equality and hash code use both the name
 * and the file, so two untitled inputs are never equal.
 */
package com.syroto.report.ui;

import java.io.File;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IPersistableElement;

@SuppressWarnings("boxing")
public class ReportDescriptionEditorInput implements IEditorInput, IPersistableElement {
	/**
	 * Memento key under which saveState writes the path and the memento constructor reads it back.
	 */
	protected static final String PATH_TAG = "path"; //$NON-NLS-1$

	/**
	 * Static counter shared by every instance; each null path bumps it, so untitled inputs get the
	 * names "Untitled 1", "Untitled 2" and so on.
	 */
	private static int fgNonExisting = 0;
	private File filePath= null;
	private String fName= null;

	public ReportDescriptionEditorInput() {
		// The cast picks the String constructor; a bare null would be ambiguous between the String
		// and IMemento constructors.
		this((String) null);
	}

	protected ReportDescriptionEditorInput(IMemento memento) {
		// A memento with no path entry gives null here, which makes a new untitled input.
		this(memento.getString(PATH_TAG));
	}

	public ReportDescriptionEditorInput(String path) {
		setPath(path);
	}

	/*(non java-doc)
	 * @see IEditorInput#exists
	 */
	public boolean exists() {
		// Untitled inputs have no file, so they never exist.
		if (filePath == null)
			return false;
		return filePath.exists();
	}

	/*(non java-doc)
	 * @see IEditorInput#getImageDescriptor()
	 */
	public ImageDescriptor getImageDescriptor() {
		// Builds a new descriptor from the plug-in's Settings icon through the activator helper.
		return Activator.HELPER.newZimage().setMainImage("icons/Settings.gif").toImageDescriptor(); //$NON-NLS-1$
	}

	/*(non java-doc)
	 * @see IEditorInput#getName()
	 */
	@Override
	public String getName() {
		return fName;
	}

	/*(non java-doc)
	 * @see IEditorInput#getPersistable()
	 */
	@Override
	public IPersistableElement getPersistable() {
		// The input saves itself; getFactoryId and saveState supply what the workbench needs to
		// restore it.
		return this;
	}

	/*(non java-doc)
	 * @see IEditorInput#getToolTipText()
	 */
	@Override
	public String getToolTipText() {
		return fName;
	}

	/*(non javadoc)
	 * @see IAdaptable#getAdapter(java.lang.Class)
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Object getAdapter(Class adapter) {
		// No adapters of its own; the request is handed to the platform adapter manager.
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}

	public File getFile() {
		return filePath;
	}

	/*(non java-doc)
	 * @see java.lang.Object#hashCode
	 */
	public int hashCode() {
		// Uses the same two fields as equals, so equal inputs share a hash code.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((fName == null) ? 0 : fName.hashCode());
		result = prime * result + ((filePath == null) ? 0 : filePath.hashCode());
		return result;
	}

	/*(non java-doc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}

		final ReportDescriptionEditorInput other = (ReportDescriptionEditorInput) obj;
		if (fName == null) {
			if (other.fName != null) {
				return false;
			}
		}
		else if (!fName.equals(other.fName)) {
			return false;
		}

		if (filePath == null) {
			if (other.filePath != null) {
				return false;
			}
		}
		else if (!filePath.equals(other.filePath)) {
			return false;
		}
		return true;
	}

	/*(non java-doc)
	 * @see IPersistableElement#getFactoryId
	 */
	@Override
	public String getFactoryId() {
		return ReportDescriptionEditorInputFactory.ID;
	}

	/*(non java-doc)
	 * @see IPersistableElement#saveState
	 */
	@Override
	public void saveState(IMemento memento) {
		// Untitled inputs write nothing, so restoring them gives a memento without a path and
		// therefore a freshly numbered untitled input.
		if (filePath != null) {
			memento.putString(PATH_TAG, filePath.getAbsolutePath());
		}
	}

	public void setPath(String path) {
		if (path != null) {
			// The name is the last path element; for example "/tmp/report.xml" gives "report.xml".
			filePath = new File(path);
			fName = filePath.getName();
		}
		else {
			// Incremented before use, so the first untitled input is number 1.
			fgNonExisting++;
			filePath = null;
			fName = "Untitled " + fgNonExisting; //$NON-NLS-1$
		}
	}
}
