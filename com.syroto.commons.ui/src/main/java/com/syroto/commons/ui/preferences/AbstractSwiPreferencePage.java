package com.syroto.commons.ui.preferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * This class allows generating preferences editor page which supports multiple
 * columns layout automatically based on the number of columns associated to the
 * FieldEditors.
 * 
 * Use the addField method to add a field on a composite instead of the addField
 * from the parent FieldEditorPreferencePage class.
 * 
 */
public abstract class AbstractSwiPreferencePage extends FieldEditorPreferencePage
		implements
			IWorkbenchPreferencePage {

	protected static final String USM = "  ";

	/**
	 * Editors grouped by the composite they were added to, so each group can be laid out again
	 * once the widest editor is known.
	 */
	protected Map<Composite, List<FieldEditor>> addedFields = new HashMap<Composite, List<FieldEditor>>();
	/**
	 * The largest getNumberOfControls among all added editors. It only ever grows.
	 */
	protected int maxColumnsCount = 0;


	public AbstractSwiPreferencePage(String description, IPreferenceStore store) {
		super(GRID);
		setDescription(description);
		setPreferenceStore(store);
	}
	
	/** {@inheritDoc} */
	@Override
	public void init(IWorkbench workbench) {
		// Not implemented
	}

	/**
	 * Create a group with given title inside the FieldEditorParent.
	 * 
	 * @param title
	 *            the title of the group
	 * @return the created group
	 */
	protected Group createGroup(String title) {
		final Group group = new Group(getFieldEditorParent(), SWT.NONE);
		group.setText(title);
		GridLayoutFactory.swtDefaults().applyTo(group);
		// A span of 2 matches the default two-column grid of the field editor parent.
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).span(2, 1).indent(0, 5)
				.applyTo(group);
		return group;
	}

	/**
	 * The composite's layout must be a GridLayout, or the cast throws ClassCastException.
	 */
	protected void adaptLayout(final Composite group, final int columns) {
		// Update number of columns
		final GridLayout layout = (GridLayout) group.getLayout();
		layout.numColumns = columns;
		group.setLayout(layout);

		// Retrieve FieldEditor associated to given group and fill them into the
		// group.
		final List<FieldEditor> editors = addedFields.get(group);
		if (editors != null) {

			// adjust the layout of the fields
			for (final FieldEditor editor : editors) {
				// Re-lays out each editor's controls to span the new column count.
				editor.fillIntoGrid(group, columns);
			}
		}

	}

	/**
	 * Add the given {@link FieldEditor} to the given composite in addition to
	 * the parent's list of fields. The FieldEditor is always appended to the
	 * list even if the given group is not a child of the FieldEditorParent.
	 * 
	 * @param parent
	 *            the parent of the created Label and Text control
	 * @param editor
	 *            the editor to add
	 */
	protected void addField(Composite parent, FieldEditor editor) {
		// Registers the editor with the page for loading, storing and validation, as well as in
		// addedFields.
		super.addField(editor);

		List<FieldEditor> editors = addedFields.get(parent);
		if (editors == null) {
			editors = new ArrayList<FieldEditor>();
			addedFields.put(parent, editors);

		}
		editors.add(editor);
		if (editor.getNumberOfControls() > maxColumnsCount) {
			maxColumnsCount = editor.getNumberOfControls();
		}
	}

	/** {@inheritDoc} */
	@Override
	protected Control createContents(final Composite parent) {
		// The parent's createContents runs createFieldEditors, so maxColumnsCount is only final
		// after this call.
		final Control control = super.createContents(parent);
		// With two columns or fewer, the default grid already fits, so nothing is laid out again.
		if (maxColumnsCount > 2) {
			// Adapt all the composites which have field editors on them in case
			// they are not FieldEditorParent
			for (final Composite composite : addedFields.keySet()) {
				adaptLayout(composite, maxColumnsCount);
			}
		}
		return control;
	}

}
