package com.syroto.inet;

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
	
}
