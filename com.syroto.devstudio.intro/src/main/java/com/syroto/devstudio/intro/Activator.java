/*
 * Plug-in activator that publishes the running instance through the static HELPER. The intro
 * actions and providers use HELPER for the workbench, logging and bundle resources.
 */
package com.syroto.devstudio.intro;

import com.syroto.commons.ui.activator.UiActivatorHelperWithoutTrace;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin {
	public static final UiActivatorHelperWithoutTrace<Activator>	HELPER			=
		new UiActivatorHelperWithoutTrace<Activator>("com.syroto.devstudio.intro");

	/**
	 * The constructor
	 */
	public Activator() {
	}

	/*
		* (non-Javadoc)
		* @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
		*/
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The instance is bound only after super.start has completed.
		HELPER.setInstance(this);
	}

	/*
		* (non-Javadoc)
		* @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
		*/
	public void stop(BundleContext context) throws Exception {
		// The instance is cleared before super.stop, so HELPER stops handing it out while the
		// plug-in shuts down.
		HELPER.setInstance(null);
		super.stop(context);
	}
}
