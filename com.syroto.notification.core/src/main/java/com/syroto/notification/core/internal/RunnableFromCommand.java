/*
 * Runs a workbench command by id: it fetches the command and handler services from the workbench,
 * builds a parameterized command from the stored parameter map and executes it. Errors are logged
 * through the activator's helper instead of thrown, so callers such as a notification's click
 * action need no error handling.
 */
package com.syroto.notification.core.internal;

import com.syroto.notification.core.NotificationCoreActivator;

import java.util.Map;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * Runnable to execute a command.
 */
public final class RunnableFromCommand implements Runnable {

	private final String commandId;

	private final Map<String, String> args;

	/**
	 * Constructor.
	 * 
	 * @param commandId
	 *            command to execute.
	 * @param args
	 *            command arguments
	 */
	public RunnableFromCommand(String commandId, Map<String, String> args) {
		this.commandId = commandId;
		this.args = args;
	}

	@Override
	public void run() {
		try {
			IHandlerService handlerService = PlatformUI.getWorkbench().getService(IHandlerService.class);
			ICommandService commandService = PlatformUI.getWorkbench().getService(ICommandService.class);

			// Both services are needed: the command service resolves the id and the handler
			// service executes it.
			if (handlerService != null && commandService != null) {
				Command command = commandService.getCommand(this.commandId);

				if (command != null) {
					// Generate the parameterized command
					ParameterizedCommand parameterizedCommand = ParameterizedCommand.generateCommand(command, args);

					// Execute the command
					handlerService.executeCommand(parameterizedCommand, null);
				} else {
					NotificationCoreActivator.HELPER.zlogger().logError("Command not found: " + this.commandId); //$NON-NLS-1$
				}
			} else {
				NotificationCoreActivator.HELPER.zlogger().logError("Service is not available"); //$NON-NLS-1$
			}
		} catch (Exception e) {
			// Catches failures from command lookup, parameter generation or execution, so run logs
			// them and returns normally.
			NotificationCoreActivator.HELPER.zlogger().logException(e);
		}
	}

}
