/*
 * Command handler that reopens the welcome page. It creates the workbench's standard intro action
 * for the active window, runs it, and always returns null.
 */
package com.syroto.devstudio.intro;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.handlers.HandlerUtil;

public class WelcomeHandler extends AbstractHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {
		IAction welcomeAction = ActionFactory.INTRO.create(HandlerUtil.getActiveWorkbenchWindow(event));
		welcomeAction.runWithEvent(null);
		return null;
	}

}
