/*
 * Plugin activator for this bundle: start registers the running instance with the shared HELPER
 * and keeps the bundle context, and stop reverses both after calling TmpUtils.deleteFiles.
 */
package com.syroto.commons.core;

import com.syroto.commons.core.activator.ActivatorHelper;
import com.syroto.commons.core.io.TmpUtils;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

@SuppressWarnings("PMD")
public class CommonCoreActivator extends Plugin {

    public static enum TraceLevel {
        resources,
        monitoredProcess
        ;
    }

    public final static ActivatorHelper<CommonCoreActivator, TraceLevel> HELPER = new ActivatorHelper<CommonCoreActivator, TraceLevel>("com.syroto.commons.core",
            TraceLevel.class);

    /**
     * Null before start and again after stop, so callers of getContext must handle null.
     */
    private static BundleContext context;

    static BundleContext getContext() {
        return context;
    }

    @Override
    public void start(final BundleContext bundleContext) throws Exception {
        HELPER.setInstance(this);
        context = bundleContext;
    }

    @Override
    public void stop(final BundleContext bundleContext) throws Exception {
        // Runs before the helper instance is cleared, so it happens while the plugin is still
        // registered.
        TmpUtils.deleteFiles();
        HELPER.setInstance(null);
        CommonCoreActivator.context = null;
    }

}
