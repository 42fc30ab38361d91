/*
 * Welcome-page action that opens the help search. It runs a query when the link supplies a
 * non-empty searchText parameter, and shows the empty search page otherwise. It then runs the
 * workbench maximize action.
 */
package com.syroto.devstudio.intro;

import java.util.Properties;

import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.intro.IIntroSite;

public class SearchHelpAction extends AbstractIntroAction {

	/* (non-Javadoc)
	 * @see org.eclipse.ui.intro.config.IIntroAction#run(org.eclipse.ui.intro.IIntroSite, java.util.Properties)
	 */
	public void run(IIntroSite site, Properties params) {
		IWorkbenchWindow workbenchWindow = site.getWorkbenchWindow();
		String search = params.getProperty("searchText");
		if (search != null && !search.isEmpty())
		{
			workbenchWindow.getWorkbench().getHelpSystem().search(search);
		}
		else
		{
			workbenchWindow.getWorkbench().getHelpSystem().displaySearch();
		}

		// switch/maximize treatment of help system
		ActionFactory.IWorkbenchAction max = 
		       ActionFactory.MAXIMIZE.create(workbenchWindow);
		// The maximize action is created for this single run and disposed right after, so no
		// action object outlives the call.
		max.run();
		max.dispose();
	}
}
