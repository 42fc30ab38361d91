/*
 * Plugin lifecycle class that hands its running instance to the shared static HELPER on start and
 * clears it on stop.
 */
package com.syroto.userinfos.internal;

import com.syroto.commons.core.activator.ActivatorHelperWithoutTrace;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class Activator extends Plugin {
	/**
	 * Classe d'help de l'activator du plugin
	 */
	public static final ActivatorHelperWithoutTrace<Activator> HELPER = new ActivatorHelperWithoutTrace<Activator>("com.syroto.userinfos");

	public void start(BundleContext context) throws Exception {
		super.start(context);
		HELPER.setInstance(this);
	}

	public void stop(BundleContext context) throws Exception {
		// The instance is cleared before the superclass stops, the reverse of the order used in
		// start.
		HELPER.setInstance(null);
		super.stop(context);
	}
}
