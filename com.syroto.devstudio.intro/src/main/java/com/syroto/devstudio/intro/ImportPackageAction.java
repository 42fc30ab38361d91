/*
 * Welcome-page action that switches to the plug-in manager perspective and then opens the package
 * import cheat sheet.
 */
package com.syroto.devstudio.intro;

import java.util.Properties;

import org.eclipse.ui.intro.IIntroSite;

public class ImportPackageAction extends AbstractIntroAction {

	/* (non-Javadoc)
	 * @see org.eclipse.ui.intro.config.IIntroAction#run(org.eclipse.ui.intro.IIntroSite, java.util.Properties)
	 */
	public void run(IIntroSite site, Properties params) {
		// If this perspective cannot be shown, the failure is only logged and the cheat sheet
		// still opens.
		switchToPerspective(SPM_PERSPECTIVE_ID, Activator.HELPER.getDefault().getWorkbench().getActiveWorkbenchWindow(), site);

		// open cheatsheet
		openCheatsheet("com.syroto.spm.help.cheatsheet.import");
	}

}
