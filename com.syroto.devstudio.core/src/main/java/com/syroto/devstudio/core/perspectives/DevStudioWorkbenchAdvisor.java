package com.syroto.devstudio.core.perspectives;

import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.internal.ide.application.DelayedEventsProcessor;
import org.eclipse.ui.internal.ide.application.IDEWorkbenchAdvisor;

public class DevStudioWorkbenchAdvisor extends IDEWorkbenchAdvisor {

	public DevStudioWorkbenchAdvisor(DelayedEventsProcessor processor) {
		super(processor);
	}

	/**
	 * Each new workbench window gets a DevStudioWorkbenchWindowAdvisor built from this advisor and
	 * that window's configurer.
	 */
	@Override
	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(
			IWorkbenchWindowConfigurer configurer) {
		return new DevStudioWorkbenchWindowAdvisor(this, configurer);
	}


}
