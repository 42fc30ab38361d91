/*
 * Shows the report's attached log files as a table of file paths, with Add and Remove buttons. Add
 * opens a file dialog filtered by contributed log extensions, and Remove takes the table's
 * selection. Each one changes the report's log-path list only through AddCommand or RemoveCommand
 * on the editing domain's command stack, so these changes can be undone. The table is filled by a
 * data binding whose input is that same log-path list. The report and domain fields are shared by
 * both button listeners and the binding, and must be set before the section's widgets are created.
 */
package com.syroto.report.ui;

import com.syroto.commons.ui.dialogs.ChooseFileDialogUtils;
import com.syroto.report.model.report.ReportDescription;
import com.syroto.report.model.report.ReportPackage;
import com.syroto.report.ui.extension.ReportLogFileExtensionsReader;

import java.io.File;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.databinding.edit.EMFEditObservables;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Section to manage the attached log files
 */
public class LogsSectionPart extends SectionPart {

	/**
	 * The report description being edited
	 */
	private ReportDescription reportDescription = null;

	/**
	 * The editing domain
	 */
	private EditingDomain editingDomain = null;

	/**
	 * Table viewer
	 */
	private TableViewer logsTableViewer = null;

	/**
	 * The constructor
	 * 
	 * @param parent
	 *            the parent composite
	 * @param toolkit
	 *            the toolkit
	 * @param reportDescription
	 *            the report description being edited
	 * @param editingDomain
	 *            the editing domain
	 */
	public LogsSectionPart(Composite parent, FormToolkit toolkit, ReportDescription reportDescription, EditingDomain editingDomain) {
		// The style shows a title bar and a description line, both filled in by createClient.
		super(parent, toolkit, Section.DESCRIPTION | Section.TITLE_BAR);
		this.reportDescription = reportDescription;
		this.editingDomain = editingDomain;

		// Runs after both fields are assigned, because the listeners and the binding created
		// inside it read them.
		createClient(getSection(), toolkit);
	}

	/**
	 * Create the content of the section
	 * 
	 * @param section
	 *            the section
	 * @param toolkit
	 *            the toolkit
	 */
	private void createClient(Section section, FormToolkit toolkit) {
		section.setText("Logs attachment");
		section.setDescription("Please attach here all the log files related to your use case.");
		Composite container = toolkit.createComposite(section);
		section.setClient(container);
		// Two equal-width columns, so the Add and Remove buttons get the same width and the table
		// below can span both columns.
		container.setLayout(new GridLayout(2, true));

		Button addButton = toolkit.createButton(container, "Add", SWT.NONE);
		addButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		addButton.addSelectionListener(new SelectionAdapter() {
			// Opens the file dialog with the extensions contributed through the extension reader;
			// a null file, as when the dialog returns none, adds nothing. The absolute path string
			// is added to the log-path list through a command, so the change is undoable.
			@Override
			public void widgetSelected(SelectionEvent e) {
				// By default show the log file extensions
				String[] logFileExtensions = ReportLogFileExtensionsReader.getInstance().contribute().toArray(new String[0]);

				// Ask for the file to add
				File newLogFile = ChooseFileDialogUtils.openDialog(logFileExtensions, SWT.OPEN);

				// Add the file
				if (newLogFile != null) {
					// Create the add command
					Command addLogCommand = AddCommand.create(LogsSectionPart.this.editingDomain, LogsSectionPart.this.reportDescription,
							ReportPackage.Literals.REPORT_DESCRIPTION__LOG_PATHS, newLogFile.getAbsolutePath());

					// Execute the command
					LogsSectionPart.this.editingDomain.getCommandStack().execute(addLogCommand);
				}
			}
		});

		Button removeButton = toolkit.createButton(container, "Remove", SWT.NONE);
		removeButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		removeButton.addSelectionListener(new SelectionAdapter() {
			// Removes every selected path in a single command, so one undo restores them all; with
			// an empty selection nothing is executed.
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The cast assumes the viewer's selection is a StructuredSelection.
				StructuredSelection selection = (StructuredSelection) LogsSectionPart.this.logsTableViewer.getSelection();
				// Guards against an empty selection, so no command is built with an empty list.
				if (!selection.isEmpty()) {
					// Create the remove command
					Command removeLogCommand = RemoveCommand.create(LogsSectionPart.this.editingDomain, LogsSectionPart.this.reportDescription,
							ReportPackage.Literals.REPORT_DESCRIPTION__LOG_PATHS, selection.toList());

					// Execute the command
					LogsSectionPart.this.editingDomain.getCommandStack().execute(removeLogCommand);
				}
			}
		});

		// MULTI lets the user select several rows, which the Remove listener passes as one list.
		this.logsTableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
		// ArrayContentProvider takes the bound log-path collection as the input and shows one row
		// per path.
		this.logsTableViewer.setContentProvider(new ArrayContentProvider());
		// Only the image is overridden, so each row's text comes from the base LabelProvider's
		// default, here the path string, and every row shows the same shared file icon.
		this.logsTableViewer.setLabelProvider(new LabelProvider() {
			@Override
			public Image getImage(Object element) {
				return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FILE);
			}
		});

		Table logsTable = this.logsTableViewer.getTable();
		GridData gd_logsTable = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		// Hints of 1 with FILL and grab make the table fill the leftover space instead of sizing
		// the section to its row count.
		gd_logsTable.heightHint = 1;
		gd_logsTable.widthHint = 1;
		logsTable.setLayoutData(gd_logsTable);
		// Lets the toolkit paint the table's border so it matches the rest of the form.
		toolkit.paintBordersFor(logsTable);

		// Runs after the viewer exists, because the binding observes its input.
		initDataBindings();
	}

	/**
	 * Initialize the data bindings
	 * 
	 * @return the new data binding context
	 */
	protected DataBindingContext initDataBindings() {
		// A new context is created each time; createClient ignores the returned value.
		DataBindingContext bindingContext = new DataBindingContext();

		// The viewer's input is bound to the whole log-path list, so the table's rows come
		// straight from the model's list rather than from a copy kept in this class.
		IObservableValue logsTableViewerObserveInput = ViewersObservables.observeInput(this.logsTableViewer);
		IObservableValue logPathsObserveValue = EMFEditObservables.observeValue(this.editingDomain, this.reportDescription,
				ReportPackage.Literals.REPORT_DESCRIPTION__LOG_PATHS);
		// Bound with the default update strategies in both directions.
		bindingContext.bindValue(logsTableViewerObserveInput, logPathsObserveValue);

		return bindingContext;
	}

}
