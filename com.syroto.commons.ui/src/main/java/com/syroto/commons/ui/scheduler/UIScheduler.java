package com.syroto.commons.ui.scheduler;

import com.syroto.commons.core.scheduler.IScheduler;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * The main scheduler of the workbench: runs the tasks in the thread of the workbench display.
 */
public class UIScheduler implements IScheduler {

	@Override
	public void exec(boolean sync, Runnable r) {
		Display display = PlatformUI.getWorkbench().getDisplay();
		if (sync) {
			display.syncExec(r);
		} else {
			display.asyncExec(r);
		}
	}
}
