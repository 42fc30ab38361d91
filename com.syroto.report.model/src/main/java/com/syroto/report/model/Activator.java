package com.syroto.report.model;

import com.syroto.commons.core.activator.ActivatorHelperWithoutTrace;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * Plugin for com.syroto.report.model; other classes reach the running instance only through HELPER.
 */
public class Activator extends Plugin {
	public static final ActivatorHelperWithoutTrace<Activator> HELPER = new ActivatorHelperWithoutTrace<Activator>(
			"com.syroto.report.model"
	);

	/**
	 * {@inheritDoc}
	 * 
	 * @see Plugin#start(BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		// The instance is published only after the plugin has started, and it is cleared before
		// shutdown begins.
		super.start(context);
		HELPER.setInstance(this);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see Plugin#stop(BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		HELPER.setInstance(null);
		super.stop(context);
	}
}
