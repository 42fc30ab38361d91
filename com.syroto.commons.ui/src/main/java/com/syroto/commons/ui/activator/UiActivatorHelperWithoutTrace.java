/*
 * UI activator helper for plugins without trace levels: it fixes the level enum to NoTracesEnum,
 * so only a plugin id is needed.
 */
package com.syroto.commons.ui.activator;

import com.syroto.commons.core.activator.NoTracesEnum;

import org.eclipse.ui.plugin.AbstractUIPlugin;

public class UiActivatorHelperWithoutTrace <UIPLUGIN extends AbstractUIPlugin> extends UiActivatorHelper<UIPLUGIN, NoTracesEnum> {

	public UiActivatorHelperWithoutTrace(final String pluginId) {
		super(pluginId, NoTracesEnum.class);
	}
}
