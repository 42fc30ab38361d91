package com.syroto.commons.p2.actions;

import java.io.File;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.internal.p2.touchpoint.eclipse.Util;
import org.eclipse.equinox.p2.engine.spi.ProvisioningAction;

public class NativeLaunchAction extends ProvisioningAction {

	private static final String PARAM_PARAMS = "params";
	private static final String PARAM_COMMAND = "command";
	private static final String ARTIFACT = "@artifact";
	
	@SuppressWarnings({"rawtypes","unchecked"})
	public IStatus execute(Map parameters) {
		
		// Only command and params are expanded. The unmodified map goes to resolveArtifactParam.
		final Map<String, Object> processedParams =
				AdvancedCopyAction.computeVariablesList(parameters,
						PARAM_COMMAND,
						PARAM_PARAMS);
		
		// The artifact is resolved only when command or params use it: a unit may have none.
		String artifact = null;
		if (String.valueOf(processedParams.get(PARAM_COMMAND)).contains(ARTIFACT)
				|| String.valueOf(processedParams.get(PARAM_PARAMS)).contains(ARTIFACT)) {
			try {
				artifact = Util.resolveArtifactParam(parameters);
			} catch (CoreException e1) {
				return new Status(IStatus.ERROR, "com.syroto.commons.p2", "Error while resolving artifact path", e1);
			}
		}
			
		String command = (String)processedParams.get(PARAM_COMMAND);
		if(command != null && artifact != null) {
			// "@artifact" without braces becomes the resolved artifact path.
			command = command.replace(ARTIFACT, artifact);
		}
		
		
		// Launches only when command names an existing regular file.
		if(command != null && !command.isEmpty() && new File(command).isFile()) {
			
		    String paramStr = (String)processedParams.get(PARAM_PARAMS);
		    String[] params = new String[]{command};
		    // Arguments are split on "@@": command "/x/run.sh" with params "-a@@b" gives
		    // [/x/run.sh, -a, b].
		    if(paramStr != null) {
		    	if(artifact != null) {
		    		paramStr = paramStr.replace(ARTIFACT, artifact);
		    	}
		    	// params are passed in one string, separated by @@
			    params = (command+"@@"+paramStr).split("@@");
		    }
			
		    Process cmdProc;
			try {
				File commandFile = new File(command);
				if(!commandFile.canExecute()) {
					commandFile.setExecutable(true);
				}
				// Runs in the command's own directory with the inherited environment, and blocks
				// until it exits. Its output is discarded, so a full pipe never blocks it. A nonzero
				// exit code still returns OK.
				cmdProc = new ProcessBuilder(params).directory((new Path(command)).removeLastSegments(1).toFile())
						.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
				cmdProc.waitFor();
				// Its input pipe is the one stream left open
				cmdProc.getOutputStream().close();
			} catch (Exception e) {
				return new Status(IStatus.ERROR, "com.syroto.commons.p2", "Error while launching command: " + command + " " + (paramStr==null?"":paramStr), e);
			}
			return Status.OK_STATUS;
			
		} else { // command is not set or not a file
			return new Status(IStatus.ERROR, "com.syroto.commons.p2", "command not found: " + (command==null?"null":command));
		}
	}

	@SuppressWarnings("rawtypes")
	public IStatus undo(Map parameters) {
		return Status.OK_STATUS;
	}

}
