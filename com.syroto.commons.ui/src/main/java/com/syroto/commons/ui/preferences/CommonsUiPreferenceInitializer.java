/*
 * Defines the explorer command preference key and its per-OS default, and lazily creates the
 * instance-scope store shared by the preference page and ExplorerManager.
 */
package com.syroto.commons.ui.preferences;

import com.syroto.commons.ui.CommonsUiActivator;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * Classe d'initialization des préférences
 * 
 */
public class CommonsUiPreferenceInitializer extends AbstractPreferenceInitializer {

	public static final String EXPLORER_CMD_ID = "explorer_cmd";
	public static IPreferenceStore preferenceStore;

	/** {@inheritDoc} */
	@Override
	public void initializeDefaultPreferences() {
		if (Platform.getOS().equals(Platform.OS_WIN32)) {
			// ExplorerManager substitutes the quoted path into this template as a single piece.
			getPreferenceStore().setDefault(EXPLORER_CMD_ID, "Explorer.exe /e,%s");
		} else {
			// ExplorerManager splits this template on spaces, so it must contain one %s token.
			getPreferenceStore().setDefault(EXPLORER_CMD_ID, "xdg-open %s");
		}
	}

	public static String getProperty(final String name) {
		// An unset key returns the default set by initializeDefaultPreferences.
		return getPreferenceStore().getString(name);
	}

	public static IPreferenceStore getPreferenceStore() {
		// The store is created on first use by whichever caller comes first and is reused
		// afterwards.
		if (preferenceStore == null) {
			preferenceStore = new ScopedPreferenceStore(InstanceScope.INSTANCE, CommonsUiActivator.HELPER.getPluginId());
		}
		return preferenceStore;
	}

}
