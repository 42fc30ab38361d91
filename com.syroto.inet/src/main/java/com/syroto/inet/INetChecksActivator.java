/*
 * Plug-in activator that hands itself to the shared HELPER while the bundle is active, which other
 * classes use for IDs and logging.
 */
package com.syroto.inet;

import com.syroto.commons.core.activator.ActivatorHelperWithoutTrace;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class INetChecksActivator extends Plugin
{

	public static final ActivatorHelperWithoutTrace<INetChecksActivator> HELPER = new ActivatorHelperWithoutTrace<INetChecksActivator>("com.syroto.inet");


	public INetChecksActivator()
	{
		super();
	}


	@Override
	public void start(BundleContext context) throws Exception
	{
		super.start(context);
		// Registered only after the superclass start completes.
		HELPER.setInstance(this);
	}


	@Override
	public void stop(BundleContext context) throws Exception
	{
		// Cleared before the superclass stop runs.
		HELPER.setInstance(null);
		super.stop(context);
	}

}
