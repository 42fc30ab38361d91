/*
 * Bundle activator that exposes the running plugin through the static HELPER, registering the
 * instance on start and clearing it on stop.
 */
package com.syroto.commons.ui;

import com.syroto.commons.ui.activator.UiActivatorHelperWithoutTrace;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class CommonsUiActivator extends AbstractUIPlugin {
	
	public static final UiActivatorHelperWithoutTrace<CommonsUiActivator> HELPER = 
			new UiActivatorHelperWithoutTrace<CommonsUiActivator>("com.syroto.commons.ui");

	@Override
	public void start(BundleContext context) throws Exception {
		// Set before super.start, so HELPER already returns this instance during startup.
		HELPER.setInstance(this);
		super.start(context);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		HELPER.setInstance(null);
		super.stop(context);
	}


}
