/*
 * Welcome-page action that switches to the application perspective and opens the documentation
 * access cheat sheet.
 */
package com.syroto.devstudio.intro;

import java.util.Properties;

import org.eclipse.ui.intro.IIntroSite;

public class OpenAPIsCheatsheetAction extends AbstractIntroAction {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.intro.config.IIntroAction#run(org.eclipse.ui.intro.IIntroSite
	 * , java.util.Properties)
	 */
	public void run(IIntroSite site, Properties params) {
		// The cheat sheet still opens when the perspective is missing and only a notice was shown.
		switchToPerspective(APP_PERSPECTIVE_ID, Activator.HELPER.getDefault()
				.getWorkbench().getActiveWorkbenchWindow(), site);

		// open cheatsheet
		openCheatsheet("com.syroto.ebs.commons.help.docaccess");
	}

}
