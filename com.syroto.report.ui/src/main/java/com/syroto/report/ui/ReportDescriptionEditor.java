package com.syroto.report.ui;

import com.syroto.commons.core.resource.ResourceFileRefresher;
import com.syroto.commons.ui.dialogs.ChooseFileDialogUtils;
import com.syroto.report.core.ReportFileExtensions;
import com.syroto.report.model.report.ReportDescription;
import com.syroto.report.model.utils.ReportDescriptionFactory;

import java.io.File;
import java.io.IOException;
import java.util.EventObject;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Editor of a report description file. Edits go through the commands of an EMF editing domain, so
 * the editor is dirty while its command stack holds unsaved commands.
 */
public class ReportDescriptionEditor extends FormEditor {

	/**
	 * The id the editor is registered under
	 */
	public static final String ID = "com.syroto.ebstb.report.ui.ReportDescriptionEditor"; //$NON-NLS-1$

	/**
	 * The editing domain, whose item providers come from the adapter factory registry
	 */
	private AdapterFactoryEditingDomain editingDomain = null;

	/**
	 * The resource holding the report description
	 */
	private Resource resource = null;

	/**
	 * The report description being edited
	 */
	private ReportDescription reportDescription = null;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// A file opened from the workspace or the file system comes as a URI input
		if (!(input instanceof ReportDescriptionEditorInput) && input instanceof IURIEditorInput) {
			input = new ReportDescriptionEditorInput(new File(((IURIEditorInput) input).getURI()).getAbsolutePath());
		}
		if (!(input instanceof ReportDescriptionEditorInput)) {
			throw new PartInitException("Unsupported input: " + input.getName()); //$NON-NLS-1$
		}
		super.init(site, input);
		setPartName(input.getName());

		ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		BasicCommandStack commandStack = new BasicCommandStack();
		commandStack.addCommandStackListener(new CommandStackListener() {
			@Override
			public void commandStackChanged(EventObject event) {
				editorDirtyStateChanged();
			}
		});
		this.editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack);

		File file = ((ReportDescriptionEditorInput) input).getFile();
		if (file == null) {
			// The file is chosen on the first save
			this.resource = new XMLResourceImpl();
			this.reportDescription = ReportDescriptionFactory.createReportDescription();
			this.resource.getContents().add(this.reportDescription);
		}
		else {
			this.resource = new XMLResourceImpl(URI.createFileURI(file.getAbsolutePath()));
			try {
				this.resource.load(null);
			}
			catch (IOException e) {
				throw new PartInitException(Activator.HELPER.genStatus(IStatus.ERROR, "Cannot read " + file, e)); //$NON-NLS-1$
			}
			if (this.resource.getContents().isEmpty() || !(this.resource.getContents().get(0) instanceof ReportDescription)) {
				throw new PartInitException("No report description in " + file); //$NON-NLS-1$
			}
			this.reportDescription = (ReportDescription) this.resource.getContents().get(0);
		}
		this.editingDomain.getResourceSet().getResources().add(this.resource);
	}

	@Override
	protected void addPages() {
		try {
			addPage(new ReportDescriptionPage(this));
		}
		catch (PartInitException e) {
			Activator.HELPER.zlogger().logException(e);
		}
	}

	@Override
	public boolean isDirty() {
		return ((BasicCommandStack) this.editingDomain.getCommandStack()).isSaveNeeded();
	}

	/**
	 * An untitled report asks for its file first.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		File file = ((ReportDescriptionEditorInput) getEditorInput()).getFile();
		if (file == null) {
			doSaveAs();
			return;
		}
		this.resource.setURI(URI.createFileURI(file.getAbsolutePath()));
		try {
			this.resource.save(null);
		}
		catch (IOException e) {
			Activator.HELPER.logAndOpenErrorDialog(e);
			return;
		}
		((BasicCommandStack) this.editingDomain.getCommandStack()).saveIsDone();
		editorDirtyStateChanged();
		// A file saved inside the workspace shows up there
		ResourceFileRefresher.refresh(file);
	}

	@Override
	public void doSaveAs() {
		File file = ChooseFileDialogUtils.openDialog(new String[] { ReportFileExtensions.DESCRIPTION }, SWT.SAVE);
		if (file != null) {
			ReportDescriptionEditorInput input = (ReportDescriptionEditorInput) getEditorInput();
			input.setPath(file.getAbsolutePath());
			setPartName(input.getName());
			firePropertyChange(PROP_INPUT);
			doSave(null);
		}
	}

	@Override
	public boolean isSaveAsAllowed() {
		return true;
	}

	@Override
	public void dispose() {
		// Null when init failed
		if (this.editingDomain != null) {
			((ComposedAdapterFactory) this.editingDomain.getAdapterFactory()).dispose();
		}
		super.dispose();
	}

	/**
	 * @return the report description being edited
	 */
	public ReportDescription getReportDescription() {
		return this.reportDescription;
	}

	/**
	 * @return the editing domain the page runs its commands on
	 */
	public AdapterFactoryEditingDomain getEditingDomain() {
		return this.editingDomain;
	}
}
