/*
 * ActivatorHelper for plugins without trace levels, fixing the level type to the constant-free
 * NoTracesEnum so only a plugin id is needed.
 */
package com.syroto.commons.core.activator;

import org.eclipse.core.runtime.Plugin;

public class ActivatorHelperWithoutTrace<PLUGIN extends Plugin> extends ActivatorHelper<PLUGIN, NoTracesEnum> {

    public ActivatorHelperWithoutTrace(final String pluginId) {
        super(pluginId, NoTracesEnum.class);
    }

}
