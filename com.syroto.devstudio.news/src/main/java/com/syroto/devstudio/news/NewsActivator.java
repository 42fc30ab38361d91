package com.syroto.devstudio.news;

import com.syroto.commons.core.activator.ActivatorHelperWithoutTrace;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

@SuppressWarnings("deprecation")
public class NewsActivator extends Plugin {

	public static final ActivatorHelperWithoutTrace<NewsActivator> HELPER = new ActivatorHelperWithoutTrace<NewsActivator>("com.syroto.devstudio.news"); //$NON-NLS-1$

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		HELPER.setInstance(this);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		HELPER.setInstance(null);
		super.stop(context);
	}

}
