/*
 * Builds a form section with text fields for the report's subject and description and for the
 * user's name, company and country. The constructor stores the report and its editing domain, then
 * builds the widgets, and the last step of building binds each field to one attribute of the
 * report. Because the bindings use EMF edit observables, each edit becomes a command on the
 * editing domain's command stack rather than a direct write to the model. The report and domain
 * must therefore be set before createClient runs, which the constructor's order ensures.
 */
package com.syroto.report.ui;

import com.syroto.report.model.report.ReportDescription;
import com.syroto.report.model.report.ReportPackage;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.edit.EMFEditObservables;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

@SuppressWarnings("boxing")
public class GeneralInformationSectionPart extends SectionPart {
    /**
     * Model object whose title, description and user attributes the fields edit; the bindings
     * observe it, so it must not be null when createClient runs.
     */
    private ReportDescription reportDescription;
    /**
     * Domain whose command stack receives every change made through the text fields.
     */
    private EditingDomain editingDomain;
    private Text subjectText;
    private Text nameText;
    private Text companyText;
    private Text countryText;
    private Text descriptionText;

    /**
     * The super call creates the Section itself; the fields are assigned before createClient
     * because initDataBindings, called at the end of createClient, reads them.
     */
    public GeneralInformationSectionPart(Composite parent, FormToolkit toolkit, ReportDescription reportDescription, EditingDomain editingDomain) {
        super(parent, toolkit, Section.DESCRIPTION | Section.TITLE_BAR);
        this.reportDescription = reportDescription;
        this.editingDomain = editingDomain;
        // getSection() returns the section the super constructor just created; the widgets are
        // placed in it as its client composite.
        createClient(getSection(), toolkit);
    }

    //@formatter:off
    private void createClient(Section section, FormToolkit toolkit) {
        section.setText("General Information");
        section.setDescription("This section aims to collect general information about this report use case.\nPlease enter in the description field all usefull information (steps to reproduce, etc...)");

        Composite container = toolkit.createComposite(section);
        section.setClient(container);
        // Two columns: a right-aligned label on the left and a growing field on the right; rows
        // that span both columns use horizontal span 2.
        container.setLayout(new GridLayout(2, false));

        Label lblIssueSubject = toolkit.createLabel(container, "Subject:", SWT.NONE);
        lblIssueSubject.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));

        this.subjectText = toolkit.createText(container, "", SWT.NONE);
        GridData gd_subjectText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
        // A width hint of 1 with FILL and horizontal grab makes the field take whatever width the
        // column offers, instead of asking for its text's preferred width and widening the whole
        // form as the user types.
        gd_subjectText.widthHint = 1;
        subjectText.setLayoutData(gd_subjectText);
        this.subjectText.setMessage("Enter here in few words the topic of your technical report");

        Label lblDescription = toolkit.createLabel(container, "Description:", SWT.NONE);
        // Spans both columns so the label sits on its own row above the large description field.
        lblDescription.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1));

        // Multi-line, wrapping and vertically scrollable, so long descriptions stay inside the
        // field instead of growing it.
        this.descriptionText = toolkit.createText(container, "", SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI);
        GridData gd_descriptionText = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
        gd_descriptionText.widthHint = 1;
        // Both hints are 1 so the field fills and grabs the leftover space in both directions,
        // while its content never sets the section's size.
        gd_descriptionText.heightHint = 1;
        descriptionText.setLayoutData(gd_descriptionText);
        this.descriptionText.setMessage("Enter here a detailed description of your use case, how to reproduce, etc...");

        // The user fields sit in their own two-column group spanning the full width and aligned to
        // the bottom of the container.
        Group grpUserInfos = new Group(container, SWT.NONE);
        grpUserInfos.setText("User information");
        grpUserInfos.setLayout(new GridLayout(2, false));
        grpUserInfos.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, true, false, 2, 1));
        // A plain SWT Group is not made by the toolkit, so it is adapted and its borders painted
        // to match the form's look.
        toolkit.adapt(grpUserInfos);
        toolkit.paintBordersFor(grpUserInfos);

        toolkit.createLabel(grpUserInfos, "Name:", SWT.NONE);

        this.nameText = toolkit.createText(grpUserInfos, "", SWT.NONE);
        GridData gd_nameText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
        gd_nameText.widthHint = 1;
        nameText.setLayoutData(gd_nameText);

        toolkit.createLabel(grpUserInfos, "Company:", SWT.NONE);

        this.companyText = toolkit.createText(grpUserInfos, "", SWT.NONE);
        GridData gd_companyText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
        gd_companyText.widthHint = 1;
        companyText.setLayoutData(gd_companyText);

        toolkit.createLabel(grpUserInfos, "Country:", SWT.NONE);

        this.countryText = toolkit.createText(grpUserInfos, "", SWT.NONE);
        GridData gd_countryText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
        gd_countryText.widthHint = 1;
        countryText.setLayoutData(gd_countryText);

        // Called last, because the bindings observe the text widgets, which are null until the
        // steps above have created them.
        initDataBindings();
    }
    //@formatter:on

    //@formatter:off
    protected DataBindingContext initDataBindings() {
        // A new context is created each time; createClient discards the returned value, so nothing
        // here disposes it.
        DataBindingContext bindingContext = new DataBindingContext();

        // SWT.Modify fires on every change of the text, so each keystroke is pushed to the model,
        // not only when focus leaves the field.
        IObservableValue subjectTextObserveTextObserveWidget = SWTObservables.observeText(subjectText, SWT.Modify);
        // The observable writes through the editing domain, so each change goes onto the command
        // stack and can be undone.
        IObservableValue reportDescriptionTitleObserveValue = EMFEditObservables.observeValue(editingDomain, reportDescription, ReportPackage.Literals.REPORT_DESCRIPTION__TITLE);
        // The two null strategies mean default update strategies in both directions: the widget
        // updates the model and model changes update the widget.
        bindingContext.bindValue(subjectTextObserveTextObserveWidget, reportDescriptionTitleObserveValue, null, null);

        IObservableValue descriptionTextObserveTextObserveWidget = SWTObservables.observeText(descriptionText, SWT.Modify);
        IObservableValue reportDescriptionDescriptionObserveValue = EMFEditObservables.observeValue(editingDomain, reportDescription, ReportPackage.Literals.REPORT_DESCRIPTION__DESCRIPTION);
        bindingContext.bindValue(descriptionTextObserveTextObserveWidget, reportDescriptionDescriptionObserveValue, null, null);

        IObservableValue nameTextObserveTextObserveWidget = SWTObservables.observeText(nameText, SWT.Modify);
        IObservableValue reportDescriptionUserNameObserveValue = EMFEditObservables.observeValue(editingDomain, reportDescription, ReportPackage.Literals.REPORT_DESCRIPTION__USER_NAME);
        bindingContext.bindValue(nameTextObserveTextObserveWidget, reportDescriptionUserNameObserveValue, null, null);

        IObservableValue companyTextObserveTextObserveWidget = SWTObservables.observeText(companyText, SWT.Modify);
        IObservableValue reportDescriptionUserCompanyObserveValue = EMFEditObservables.observeValue(editingDomain, reportDescription, ReportPackage.Literals.REPORT_DESCRIPTION__USER_COMPANY);
        bindingContext.bindValue(companyTextObserveTextObserveWidget, reportDescriptionUserCompanyObserveValue, null, null);

        IObservableValue countryTextObserveTextObserveWidget = SWTObservables.observeText(countryText, SWT.Modify);
        IObservableValue reportDescriptionUserCountryObserveValue = EMFEditObservables.observeValue(editingDomain, reportDescription, ReportPackage.Literals.REPORT_DESCRIPTION__USER_COUNTRY);
        bindingContext.bindValue(countryTextObserveTextObserveWidget, reportDescriptionUserCountryObserveValue, null, null);

        return bindingContext;
    }
    //@formatter:on
}
