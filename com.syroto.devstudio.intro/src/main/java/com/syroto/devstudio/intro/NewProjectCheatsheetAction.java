/*
 * Welcome-page action that switches to the application perspective and opens the first registered
 * cheat sheet of two candidates.
 */
package com.syroto.devstudio.intro;

import java.util.Properties;

import org.eclipse.ui.internal.cheatsheets.registry.CheatSheetRegistryReader;
import org.eclipse.ui.intro.IIntroSite;

public class NewProjectCheatsheetAction extends AbstractIntroAction
{
	private static final String	OPENAT_CHEATSHEET_ID	=
												"com.syroto.ebs.commons.help.cheatsheet.creation";

	private static final String LEGATO_CHEATSHEET_ID = "com.syroto.ebs.legato.help.getStartedCheatsheet";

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

		// The Legato cheat sheet takes priority and the Open AT one is the fallback. When neither
		// is registered, no cheat sheet opens and nothing is reported to the user.
		if (CheatSheetRegistryReader.getInstance().findCheatSheet(
			LEGATO_CHEATSHEET_ID) != null)
		{
			openCheatsheet(LEGATO_CHEATSHEET_ID);
		}
		else if (CheatSheetRegistryReader.getInstance().findCheatSheet(
			OPENAT_CHEATSHEET_ID) != null)
		{
			openCheatsheet(OPENAT_CHEATSHEET_ID);
		}
	}
}
