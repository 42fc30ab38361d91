package com.syroto.devstudio.news.preferences;

import com.syroto.devstudio.news.PreferencesMapper;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IntegerFieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class CommunityPreferences extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	protected Text timeFormat;

	public CommunityPreferences() {
		super(FieldEditorPreferencePage.GRID);
		setDescription("These preferences allow to control the Developer Studio Community page");
		setPreferenceStore(PreferencesMapper.getPreferenceStore());
	}

	@Override
	public void init(IWorkbench workbench) {
		// NO OP
	}

	protected Group createGroup(String title) {
		Group group = new Group(getFieldEditorParent(), SWT.NONE);
		group.setText(title);
		GridLayoutFactory.swtDefaults().applyTo(group);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).indent(0, 5)
				.applyTo(group);
		return group;
	}

	@Override
	protected void createFieldEditors() {
		Group pollingGroup = createGroup("Content polling");
		addField(new BooleanFieldEditor(PreferencesMapper.PREF_IS_CHECKING,
				"Enable polling for recent content from the Developer Zone", pollingGroup));
		addField(new IntegerFieldEditor(PreferencesMapper.PREF_DEFAULT_UPDATE_INTERVAL,
				"  Time interval for content polling (in minutes):", pollingGroup));
	}

}
