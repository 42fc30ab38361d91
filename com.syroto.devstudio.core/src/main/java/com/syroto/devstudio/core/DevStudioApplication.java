/*
 * Starts the product: it creates the display, checks the workspace instance location, and runs the
 * workbench with DevStudioWorkbenchAdvisor, which receives the delayed-events processor. Whether
 * the start returns early, normally or by an exception, the display is disposed and the instance
 * location is released.
 */
package com.syroto.devstudio.core;

import com.syroto.devstudio.core.perspectives.DevStudioWorkbenchAdvisor;

import org.eclipse.core.runtime.Platform;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.WorkbenchPlugin;
import org.eclipse.ui.internal.ide.application.DelayedEventsProcessor;
import org.eclipse.ui.internal.ide.application.IDEApplication;

/**
 * The application of the product: the IDE application, running the workbench with the
 * {@link DevStudioWorkbenchAdvisor}.
 */
@SuppressWarnings("restriction")
public class DevStudioApplication extends IDEApplication
{
	@Override
	public Object start(IApplicationContext appContext) throws Exception
	{
		Display display = createDisplay();
		// The processor must exist before the event loop starts
		DelayedEventsProcessor processor = new DelayedEventsProcessor(display);
		try
		{
			Shell shell = WorkbenchPlugin.getSplashShell(display);
			// A non-null result ends the start here and is handed back as the application's
			// result.
			Object instanceLocationCheck = checkInstanceLocation(shell, appContext.getArguments());
			if (instanceLocationCheck != null)
			{
				WorkbenchPlugin.unsetSplashShell(display);
				// Tells the application context that the application is running before the early
				// return.
				appContext.applicationRunning();
				return instanceLocationCheck;
			}
			int returnCode = PlatformUI.createAndRunWorkbench(display, new DevStudioWorkbenchAdvisor(processor));
			// A workbench restart maps to EXIT_RESTART; any other return code maps to EXIT_OK.
			return returnCode == PlatformUI.RETURN_RESTART ? EXIT_RESTART : EXIT_OK;
		}
		finally
		{
			display.dispose();
			// The instance location is null when none is set; otherwise its lock is released so
			// the workspace can be used again.
			Location instanceLoc = Platform.getInstanceLocation();
			if (instanceLoc != null)
			{
				instanceLoc.release();
			}
		}
	}
}
