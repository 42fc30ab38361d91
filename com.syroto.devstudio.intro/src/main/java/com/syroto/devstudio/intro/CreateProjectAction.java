/*
 * Welcome-page action that moves to the application perspective and then opens the new project
 * wizard.
 */
package com.syroto.devstudio.intro;

import java.util.Properties;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.actions.NewProjectAction;
import org.eclipse.ui.intro.IIntroSite;

/**
 * Intro action to start new project wizard
 */
public class CreateProjectAction extends AbstractIntroAction
{
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.intro.config.IIntroAction#run(org.eclipse.ui.intro.IIntroSite
	 * , java.util.Properties)
	 */
	public void run(IIntroSite site, Properties params)
	{
		switchToPerspective(APP_PERSPECTIVE_ID,
			Activator.HELPER.getDefault().getWorkbench().getActiveWorkbenchWindow(), site);

		Action wizAction = new NewProjectAction();

		if (wizAction != null)
		{
			// The wizard opens even when the application perspective is missing, because
			// switchToPerspective only shows a notice and returns.
			wizAction.run();
		}
	}
}
