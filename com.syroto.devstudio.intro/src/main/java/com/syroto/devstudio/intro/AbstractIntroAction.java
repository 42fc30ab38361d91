/*
 * Shared base for welcome-page actions. A subclass implements run and calls switchToPerspective to
 * close the intro and show a target perspective. It may then open a cheat sheet by id. The two
 * constants are the perspective ids that subclasses pass in.
 */
package com.syroto.devstudio.intro;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.cheatsheets.OpenCheatSheetAction;
import org.eclipse.ui.intro.IIntroSite;
import org.eclipse.ui.intro.config.IIntroAction;

public abstract class AbstractIntroAction implements IIntroAction {

	public static final String		SPM_PERSPECTIVE_ID		=
		"com.syroto.spm.pluginmanager.ui.perspectives.PluginManagerPerspective";

	public static final String		APP_PERSPECTIVE_ID		=
		"com.syroto.ebs.applicationPerspective";

	/**
	 * Performs perspective switching.
	 * 
	 * @param perspectiveId
	 * @param workbenchWindow
	 * @param site
	 */
	protected void switchToPerspective(String perspectiveId, IWorkbenchWindow workbenchWindow,
		IIntroSite site) {
		// check perspective
		if ((null == PlatformUI.getWorkbench().getPerspectiveRegistry().findPerspectiveWithId(
			perspectiveId))
			&& perspectiveId.equals(APP_PERSPECTIVE_ID)){
			// This notice is given only for the application perspective. When that perspective is
			// not registered, the intro stays open and this method returns, but the caller still
			// carries on with its own steps.
			MessageDialog.openInformation(Display.getDefault().getActiveShell(),
				"Missing feature",
				"Open AT projects Development Environment needs to be installed in order to use "
					+ "this feature.");
			return;
		}
		// The intro page is closed before the switch so the perspective replaces the welcome view.
		// Any other unregistered id still reaches showPerspective, and its failure is logged below
		// rather than thrown.
		site.getPage().close();
		try
		{
			PlatformUI.getWorkbench().showPerspective(perspectiveId, workbenchWindow);
		}
		catch (WorkbenchException e)
		{
			Activator.HELPER.zlogger().logException(e);
		}
	}

	protected void openCheatsheet(String cheatSheetId)
	{
		// The action is built for this one id and run at once. The id is not checked against the
		// registry here.
		OpenCheatSheetAction	action	= new OpenCheatSheetAction(cheatSheetId);
		action.run();
	}
}
