/*
 * Registers the running plugin instance with a shared static helper while the bundle is active,
 * and clears it when the bundle stops.
 */
package com.syroto.report.core;

import com.syroto.commons.core.activator.ActivatorHelperWithoutTrace;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class Activator extends Plugin {

    public final static ActivatorHelperWithoutTrace<Activator> HELPER = new ActivatorHelperWithoutTrace<>("com.syroto.report.core");

    @Override
    public void start(final BundleContext context) throws Exception {
        super.start(context);
        // Runs only after super.start returns, so no instance is registered if startup throws.
        HELPER.setInstance(this);
    }

    @Override
    public void stop(final BundleContext context) throws Exception {
        // Cleared before super.stop runs.
        HELPER.setInstance(null);
        super.stop(context);
    }

}
