package com.syroto.inet;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;

public class INetChecksPreferenceManager extends AbstractPreferenceInitializer
{
	/**
	 * Preferences are stored under the plugin id.
	 */
	private static final String NODE = INetChecksActivator.HELPER.getPluginId(); 	
	private static final boolean INET_CHECK_DEFAULT = false;
	
	/**
	 * Preference for switching the Internet check on and off
	 */
	public static final String INET_CHECK = "checkINET";
	
	/**
	 * Preference for the URL the Internet check pings (unset: the job's default URL)
	 */
	public static final String PING_URL = "pingURL";
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	public void initializeDefaultPreferences()
	{
		// The check is off unless someone enables it.
		DefaultScope.INSTANCE.getNode(NODE).putBoolean(INET_CHECK, INET_CHECK_DEFAULT);
	}
	
	
	/**
	 * @return checking of the ability to have an Internet connection from 
	 *         the current development environment. <code>True</code> if a mandatory 
	 *         property is set, <code>false</code> otherwise
	 */
	public static boolean hasToCheckConnectivity()
	{
		IEclipsePreferences iPrefs = InstanceScope.INSTANCE.getNode(NODE);
		
		// The raw string is read first to tell an explicitly set instance value from an absent
		// one. getBoolean alone would return the fallback and hide that difference.
		String existing = iPrefs.get(INET_CHECK, null);
		
		if (existing != null)
		{
			// instance preference set ?
			return iPrefs.getBoolean(INET_CHECK, INET_CHECK_DEFAULT);
		}
		
		// default preference ?
		return DefaultScope.INSTANCE.getNode(NODE).getBoolean(INET_CHECK, INET_CHECK_DEFAULT);
	}
	
	
	/**
	 * @return the URL to ping from the preferences, or null when none is set
	 */
	public static String getPingURL()
	{
		return Platform.getPreferencesService().getString(NODE, PING_URL, null, null);
	}
	
}
