package com.syroto.notification.core;

import com.syroto.commons.ui.activator.UiActivatorHelperWithoutTrace;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Activator of the Notification core plugin.
 */
public class NotificationCoreActivator extends AbstractUIPlugin {

	/**
	 * Helper object with useful methods, to be reused by other classes.
	 */
	public static final UiActivatorHelperWithoutTrace<NotificationCoreActivator> HELPER = new UiActivatorHelperWithoutTrace<NotificationCoreActivator>(
			"com.syroto.notification.core"); //$NON-NLS-1$

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The instance is published only after super.start has completed, so users of HELPER never
		// get a plugin that is still starting.
		HELPER.setInstance(this);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so the helper stops handing out the plugin while it is
		// shutting down.
		HELPER.setInstance(null);
		super.stop(context);
	}

}
