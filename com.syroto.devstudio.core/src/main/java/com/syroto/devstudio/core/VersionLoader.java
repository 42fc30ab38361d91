/*
 * Reads plugin.properties through the given class loader and passes its buildId value to
 * VersionManager as the product version. An IOException while loading becomes a RuntimeException,
 * which, thrown from the activator's static block, fails that class's initialization.
 */
package com.syroto.devstudio.core;

import com.syroto.commons.core.version.VersionManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class VersionLoader
{
	public static void loadVersion(ClassLoader cl)
	{
		Properties property = new Properties();
		InputStream in = cl.getResourceAsStream("plugin.properties");

		try
		{
			property.load(in);
			in.close();
			VersionManager.setProductVersion(property.getProperty("buildId"));
		}
		catch (IOException e)
		{
			throw new RuntimeException("Version of Developer Studio not found in the property file!");
		}
	}
}
