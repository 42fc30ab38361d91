package com.syroto.devstudio.news;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

public class PreferencesMapper extends AbstractPreferenceInitializer {

	public static final String PREF_DEFAULT_UPDATE_INTERVAL = "PREF_DEFAULT_UPDATE_INTERVAL"; //$NON-NLS-1$
	public static final String PREF_IS_CHECKING = "PREF_IS_CHECKING"; //$NON-NLS-1$
	public static final String PREF_DISPLAY_COUNT = "PREF_DISPLAY_COUNT"; //$NON-NLS-1$
	public static final String PREF_RSS_CHANNEL_DEVZONE = "PREF_RSS_CHANNEL_DEVZONE"; //$NON-NLS-1$
	public static final String PREF_RSS_CHANNEL_FORUM = "PREF_RSS_CHANNEL_FORUM"; //$NON-NLS-1$

	private static final String DEFAULT_FEED_DEVZONE = "http://source.vendor.example/rss/"; //$NON-NLS-1$
	private static final String DEFAULT_FEED_FORUM = "https://forum.vendor.example/feed.php"; //$NON-NLS-1$

	private static IPreferenceStore preferenceStore;

	public static long getPollingTimeMS() {
		long timeInMinutes = getIntPreference(PREF_DEFAULT_UPDATE_INTERVAL);
		return timeInMinutes * 60 * 1000;
	}

	public static boolean isEnabled() {
		if (getBoolPreference(PREF_IS_CHECKING)) {
			// we are in normal conditions
			if (System.getProperty("bypassRSSFetching") == null) { // we are not in troubleshooting mode //$NON-NLS-1$
				return true;
			}
		}
		return false;
	}

	public static int getDisplayCount() {
		return getIntPreference(PREF_DISPLAY_COUNT);
	}

	protected static String getPreference(String name) {
		IPreferenceStore preferences = getPreferenceStore();
		return preferences.getString(name);
	}

	protected static int getIntPreference(String name) {
		IPreferenceStore preferences = getPreferenceStore();
		return preferences.getInt(name);
	}

	protected static boolean getBoolPreference(String name) {
		IPreferenceStore preferences = getPreferenceStore();
		return preferences.getBoolean(name);
	}

	@Override
	public void initializeDefaultPreferences() {
		// Default polling timing in Minutes
		getPreferenceStore().setDefault(PREF_RSS_CHANNEL_DEVZONE, DEFAULT_FEED_DEVZONE);
		getPreferenceStore().setDefault(PREF_RSS_CHANNEL_FORUM, DEFAULT_FEED_FORUM);
		getPreferenceStore().setDefault(PREF_DEFAULT_UPDATE_INTERVAL, 60);
		getPreferenceStore().setDefault(PREF_IS_CHECKING, true);
		getPreferenceStore().setDefault(PREF_DISPLAY_COUNT, 15);
	}

	public static IPreferenceStore getPreferenceStore() {

		if (preferenceStore == null) {
			preferenceStore = new ScopedPreferenceStore(InstanceScope.INSTANCE, NewsActivator.HELPER.getPluginId());
		}

		return preferenceStore;
	}

}
