/*
 * Registers the running plug-in instance with a shared static helper once the bundle starts, and
 * clears it when the bundle stops, so other classes reach the plug-in through HELPER.
 */
package com.syroto.report.ui;

import com.syroto.commons.ui.activator.UiActivatorHelperWithoutTrace;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin {

	/**
	 * The application activator helper
	 */
	public static final UiActivatorHelperWithoutTrace<Activator> HELPER = new UiActivatorHelperWithoutTrace<>("com.syroto.report.ui"); //$NON-NLS-1$

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);

		// Set only after the base class has started, so the helper never hands out a plug-in whose
		// base start has not finished.
		Activator.HELPER.setInstance(this);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before the base stop runs, so the helper stops handing out this instance before
		// shutdown begins.
		Activator.HELPER.setInstance(null);
		super.stop(context);
	}
}
