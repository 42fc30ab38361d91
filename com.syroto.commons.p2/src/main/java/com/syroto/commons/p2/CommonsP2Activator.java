/*
 * Bundle activator that publishes its running instance through a static helper keyed by the bundle
 * id, so getDefault returns it only between start and stop.
 */
package com.syroto.commons.p2;

import com.syroto.commons.core.activator.ActivatorHelperWithoutTrace;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class CommonsP2Activator extends Plugin {

    public final static ActivatorHelperWithoutTrace<CommonsP2Activator> HELPER = new ActivatorHelperWithoutTrace<>("com.syroto.commons.p2");

    /**
     * null until the bundle is started, and again after it is stopped.
     */
    public static CommonsP2Activator getDefault() {
        return HELPER.getDefault();
    }

    @Override
    public void start(final BundleContext context) throws Exception {
        super.start(context);
        // Published only after the superclass has finished starting.
        HELPER.setInstance(this);
    }

    @Override
    public void stop(final BundleContext context) throws Exception {
        // Cleared before the superclass stops, so callers stop getting the instance as soon as it
        // begins shutting down.
        HELPER.setInstance(null);
        super.stop(context);
    }

}
