/*
 * Lays out the report editor's single form page from nested sash forms. The General Information
 * and Logs sections are always shown. Module and application sections are added only when their
 * extension readers report a contribution. Each optional section brings its own horizontal sash,
 * which then becomes the parent of the sections that would otherwise sit directly in the vertical
 * sash or the body. Every section is registered with the managed form, and the page reads the
 * report and editing domain from the owning ReportDescriptionEditor, so it only works inside that
 * editor. The toolbar is given Save and Export actions once the form content is built.
 */
package com.syroto.report.ui;

import com.syroto.report.model.report.ReportDescription;
import com.syroto.report.ui.actions.ExportReportAction;
import com.syroto.report.ui.extension.ApplicationSectionExtensionReader;
import com.syroto.report.ui.extension.ModuleSectionExtensionReader;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class ReportDescriptionPage extends FormPage {

	/**
	 * Save action
	 */
	private ActionFactory.IWorkbenchAction saveAction = null;

	/**
	 * Export action
	 */
	private ExportReportAction exportAction = null;

	/**
	 * The constructor
	 * 
	 * @param editor
	 *            the current editor
	 */
	public ReportDescriptionPage(FormEditor editor) {
		// Page id and tab label passed to FormPage.
		super(editor, "ReportPage", "Report"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		ScrolledForm scrolledForm = managedForm.getForm();
		// Expanding in both directions lets the sashes fill the visible form area instead of
		// taking their preferred size.
		scrolledForm.setExpandVertical(true);
		scrolledForm.setExpandHorizontal(true);
		scrolledForm.setText("Technical Report"); //$NON-NLS-1$

		Composite body = scrolledForm.getBody();
		Form form = scrolledForm.getForm();

		// Gives the form header the toolkit's heading decoration, which the toolbar added later
		// sits in.
		toolkit.decorateFormHeading(form);

		toolkit.paintBordersFor(body);

		// The body gets a grid layout so the top sash's grid data (fill and grab) takes effect.
		GridLayoutFactory.swtDefaults().applyTo(body);

		// Custom part
		SashForm horizontalSashForm = null;
		// With an application contribution, a horizontal sash becomes the top-level container: the
		// default sections go on the left and the application section is added on the right later.
		if (ApplicationSectionExtensionReader.getInstance().exist()) {
			//@formatter:off
			horizontalSashForm = new SashForm(body, SWT.HORIZONTAL);
			toolkit.adapt(horizontalSashForm);
			GridLayoutFactory.fillDefaults().numColumns(2).applyTo(horizontalSashForm);
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(horizontalSashForm);
			//@formatter:on
		}

		// Default sections
		SashForm verticalSashForm = new SashForm(horizontalSashForm != null ? horizontalSashForm : body, SWT.VERTICAL);
		// Adapted so the sash uses the toolkit's form colours.
		toolkit.adapt(verticalSashForm);
		GridLayoutFactory.fillDefaults().applyTo(verticalSashForm);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(verticalSashForm);

		// The General Information section
		GeneralInformationSectionPart generalInformationSectionPart = new GeneralInformationSectionPart(verticalSashForm, managedForm.getToolkit(),
				getReportDescription(), getEditingDomain());
		// The section part built its own Section; layout and borders are applied to it here after
		// creation.
		Section generalInformationSection = generalInformationSectionPart.getSection();
		GridLayoutFactory.fillDefaults().applyTo(generalInformationSection);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(generalInformationSection);
		managedForm.getToolkit().paintBordersFor(generalInformationSection);
		// Registering the part lets the managed form drive its lifecycle, such as refresh and
		// commit.
		managedForm.addPart(generalInformationSectionPart);

		// New Horizontal sash
		SashForm subHorizontalSashForm = null;
		// With a module contribution, the Logs section shares a horizontal sash with the module
		// section below General Information, instead of taking that row alone.
		if (ModuleSectionExtensionReader.getInstance().exist()) {
			//@formatter:off
			subHorizontalSashForm = new SashForm(verticalSashForm, SWT.HORIZONTAL);
			toolkit.adapt(subHorizontalSashForm);
			GridLayoutFactory.fillDefaults().numColumns(2).applyTo(subHorizontalSashForm);
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(subHorizontalSashForm);
			//@formatter:on
		}

		// The Logs section
		LogsSectionPart logsSectionPart = new LogsSectionPart(subHorizontalSashForm != null ? subHorizontalSashForm : verticalSashForm,
				managedForm.getToolkit(), getReportDescription(), getEditingDomain());
		// Logs section gets the same fill, grab and border treatment as the General Information
		// section.
		Section logsSection = logsSectionPart.getSection();
		GridLayoutFactory.fillDefaults().applyTo(logsSection);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(logsSection);
		managedForm.getToolkit().paintBordersFor(logsSection);
		managedForm.addPart(logsSectionPart);

		// The module section is created after the Logs section, so it becomes the right-hand child
		// of the sub sash.
		if (subHorizontalSashForm != null) {
			// The Module section
			SectionPart moduleSectionPart = ModuleSectionExtensionReader.getInstance().contribute(subHorizontalSashForm, managedForm.getToolkit(),
					getReportDescription(), getEditingDomain());
			Section moduleSection = moduleSectionPart.getSection();
			GridLayoutFactory.fillDefaults().applyTo(moduleSection);
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(moduleSection);
			managedForm.getToolkit().paintBordersFor(moduleSection);
			managedForm.addPart(moduleSectionPart);

			// Two weights for the sash's two children, the Logs and module sections, so each gets
			// half the width.
			subHorizontalSashForm.setWeights(new int[] { 1, 1 });
		}

		// The application section is created after the vertical sash, so it is the right-hand
		// child of the top sash.
		if (horizontalSashForm != null) {
			// The Application section
			SectionPart applicationSectionPart = ApplicationSectionExtensionReader.getInstance().contribute(horizontalSashForm,
					managedForm.getToolkit(), getReportDescription(), getEditingDomain());
			Section applicationSection = applicationSectionPart.getSection();
			GridLayoutFactory.fillDefaults().applyTo(applicationSection);
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(applicationSection);
			managedForm.getToolkit().paintBordersFor(applicationSection);
			managedForm.addPart(applicationSectionPart);

			// Equal split between the default sections and the application section.
			horizontalSashForm.setWeights(new int[] { 1, 1 });
		}

		// Two weights for the General Information section and the row below it (Logs alone or the
		// sub sash), so each gets half the height.
		verticalSashForm.setWeights(new int[] { 1, 1 });

		// Create the actions
		createActions();

		// Initialize the toolbar
		initializeToolBar(form);

	}

	/**
	 * Create the actions
	 */
	private void createActions() {
		// The Save action is tied to the workbench window and must be disposed with the page,
		// which dispose does.
		this.saveAction = ActionFactory.SAVE.create(getSite().getWorkbenchWindow());
		// The export action is given this page, so it can read the report through
		// getReportDescription.
		this.exportAction = new ExportReportAction(this);
	}

	/**
	 * The save action listens to the workbench window until it is disposed.
	 */
	@Override
	public void dispose() {
		// The action is null if createFormContent never ran, for example when the page was never
		// shown.
		if (this.saveAction != null) {
			this.saveAction.dispose();
		}
		super.dispose();
	}

	/**
	 * Initialize the toolbar
	 * 
	 * @param form
	 *            the form
	 */
	private void initializeToolBar(Form form) {
		IToolBarManager tbm = form.getToolBarManager();
		// Save comes before Export on the toolbar because it is added first.
		tbm.add(this.saveAction);
		tbm.add(this.exportAction);
		// A forced update makes the new items appear on the already-visible form header.
		tbm.update(true);
	}

	/**
	 * @return the report the report description
	 */
	public ReportDescription getReportDescription() {
		// The cast requires this page to be hosted by a ReportDescriptionEditor; any other
		// FormEditor throws ClassCastException.
		ReportDescriptionEditor editor = (ReportDescriptionEditor) getEditor();
		return editor.getReportDescription();
	}

	/**
	 * @return the editing domain
	 */
	private EditingDomain getEditingDomain() {
		// Same cast rule as getReportDescription; the domain returned is the one the sections pass
		// to their commands and bindings.
		ReportDescriptionEditor editor = (ReportDescriptionEditor) getEditor();
		return editor.getEditingDomain();
	}

}
