/*
 * Eclipse UI plug-in activator that publishes its running instance through the shared static
 * HELPER and records the product version. The static block loads the version when the class is
 * initialized, so it is already set when start logs it. start registers the instance after the
 * superclass starts, and stop clears it before the superclass stops.
 */
package com.syroto.devstudio.core;

import com.syroto.commons.core.version.VersionManager;
import com.syroto.commons.ui.activator.UiActivatorHelperWithoutTrace;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class OpenATIDEActivator extends AbstractUIPlugin
{
	public static final UiActivatorHelperWithoutTrace<OpenATIDEActivator> HELPER = new UiActivatorHelperWithoutTrace<OpenATIDEActivator>(
			"com.syroto.devstudio.core");
	static
	{
		VersionLoader.loadVersion(OpenATIDEActivator.class.getClassLoader());
	}

	@Override
	public void start(BundleContext context) throws Exception
	{
		super.start(context);
		HELPER.setInstance(this);
		HELPER.zlogger().logInfo(String.format("Developer Studio version %s", VersionManager.getProductVersion()));
	}

	@Override
	public void stop(BundleContext context) throws Exception
	{
		HELPER.setInstance(null);
		super.stop(context);
	}
}
