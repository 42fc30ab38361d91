package com.syroto.commons.ui.preferences;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * This class represents a preference page that is contributed to the
 * Preferences dialog. It only shows a description and has no contents of its
 * own.
 */
public class ToolsPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	public ToolsPreferencePage() {
		super();
		setDescription("These preference pages allow to modify the tools parameters.");
		// The page has no fields of its own, so the Defaults and Apply buttons would do nothing.
		noDefaultAndApplyButton();
	}

	/** {@inheritDoc} */
	@Override
	public void init(final IWorkbench workbench) {
		// Not implemented
	}

	@Override
	protected Control createContents(final Composite parent) {
		// No content control is created; the page shows only its description.
		return null;
	}

}
