/*
 * Preference page with a single text field for the explorer command line, stored under
 * EXPLORER_CMD_ID. It uses the same store that ExplorerManager reads, so a value saved here is
 * used by the next explore call. The %s in the value is where the explored path is inserted.
 */
package com.syroto.commons.ui.preferences;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class CommonsUIPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	private StringFieldEditor explorerCommandField;	

	public CommonsUIPreferencePage() {
		super(GRID);
		setDescription("The field below allows to configure the command " +
				"which is invoked when requiring to explore a package " +
				"resources directory. The \"%s\" tag is the " +
				"location which will bereplaced by the directory " +
				"on the command line.");
		// Sharing the initializer's store keeps the edited value and its OS default in the same
		// place.
		setPreferenceStore(CommonsUiPreferenceInitializer.getPreferenceStore());
	}
	/** {@inheritDoc} */
	@Override
	public void init(final IWorkbench workbench) {
		// Not implemented
	}	
	@Override
	protected void createFieldEditors() {
		// Explorer
		explorerCommandField = new StringFieldEditor(CommonsUiPreferenceInitializer.EXPLORER_CMD_ID, "System explorer command line:",
				getFieldEditorParent());		
		addField(explorerCommandField);		
	}
}
