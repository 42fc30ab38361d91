/*
 * Per-plugin helper that holds a plugin's id, its current instance, a zlogger and a resource
 * resolver, and builds Eclipse status objects tagged with the id. The plugin's start and stop set
 * and clear the instance through setInstance, which also starts or stops the zlogger, so the
 * zlogger's running state follows the instance.
 */
package com.syroto.commons.core.activator;

import com.syroto.commons.core.logger.Zlogger;
import com.syroto.commons.core.resource.ActivatorResourceResolver;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

public class ActivatorHelper<PLUGIN extends Plugin, LEVEL extends Enum<LEVEL>> {

    private final Zlogger<LEVEL> zlogger;
    private final ActivatorResourceResolver resourceResolver;
    private final String pluginId;
    
    

    public ActivatorHelper(final String pluginId, final Class<LEVEL> enumType) {
        super();
        // Assigned before this helper is handed to the Zlogger and resolver constructors, so they
        // can already read the plugin id.
        this.pluginId = pluginId;
        this.zlogger = new Zlogger<LEVEL>(this, enumType);
        this.resourceResolver = new ActivatorResourceResolver(this);
    }

    private PLUGIN instance;

    public PLUGIN getInstance() {
        return instance;
    }

    public PLUGIN getDefault() {
        return getInstance();
    }

    public void setInstance(final PLUGIN instance) {
        this.instance = instance;
        // A non-null instance marks a started plugin and null a stopped one, and the zlogger is
        // started or stopped to match.
        if (instance != null) {
            this.zlogger.start();
        } else {
            this.zlogger.stop();
        }
    }

    public Zlogger<LEVEL> zlogger() {
        return this.zlogger;
    }

    public ActivatorResourceResolver resourceResolver() {
        return this.resourceResolver;
    }

    public String getPluginId() {
        return this.pluginId;
    }

    /**
     * Each genStatus overload fills in this helper's plugin id as the status plug-in id.
     */
    public IStatus genStatus(final int severity, final String message) {
        return new Status(severity, this.pluginId, message);
    }

    public IStatus genStatus(final int severity, final String message, final Throwable thr) {
        return new Status(severity, this.pluginId, message, thr);
    }

    public IStatus genStatus(final int severity, final int code, final String message, final Throwable thr) {
        return new Status(severity, this.pluginId, code, message, thr);
    }

    /**
     * The new MultiStatus starts with no children, code 0 and no exception.
     */
    public MultiStatus newMultistatus(final String message) {
        return new MultiStatus(getPluginId(), 0, message, null);
    }

    /**
     * Plugin id "com.syroto.commons.core" with "x" gives "com.syroto.commons.core.x".
     */
    public String getExtensionID(final String simpleId) {
        return this.pluginId + "." + simpleId;
    }

}
