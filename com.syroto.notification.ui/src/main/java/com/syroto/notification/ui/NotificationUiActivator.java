/*
 * Plugin lifecycle class that gives its running instance to the shared HELPER, which the
 * notification UI classes use for image descriptors, the image registry and logging.
 */
package com.syroto.notification.ui;

import com.syroto.commons.ui.activator.UiActivatorHelperWithoutTrace;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class NotificationUiActivator extends AbstractUIPlugin {
	
	public final static UiActivatorHelperWithoutTrace<NotificationUiActivator> HELPER = new UiActivatorHelperWithoutTrace<NotificationUiActivator>(
			"com.syroto.notification.ui"); //$NON-NLS-1$

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The instance is registered after super.start and cleared before super.stop, so the
		// helper holds it only while the plugin is fully started.
		HELPER.setInstance(this);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		HELPER.setInstance(null);
		super.stop(context);
	}

}
