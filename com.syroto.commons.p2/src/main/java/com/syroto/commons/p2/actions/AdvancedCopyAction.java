/*
 * Extends the p2 native copy action so its "source" and "target" parameters are expanded before
 * the inherited copy or undo runs. Each "@{artifact}" in a value is first replaced by the
 * artifact.location parameter with forward slashes. Each remaining "@{" then becomes "${", and the
 * result goes through the Eclipse string variable manager. The static helpers are shared by the
 * other actions here, which expand their own keys the same way.
 */
package com.syroto.commons.p2.actions;

import com.syroto.commons.p2.CommonsP2Activator;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.equinox.internal.p2.touchpoint.natives.actions.CopyAction;

public class AdvancedCopyAction extends CopyAction {

	private static final String ARTIFACT_KEY = "@{artifact}";
	
	@Override
	public IStatus execute(Map<String, Object> parameters) {
		return super.execute(computeParams(parameters));
	}
	
	@Override
	public IStatus undo(Map<String, Object> parameters) {
		return super.undo(computeParams(parameters));
	}
	
	public static Map<String, Object> computeParams(Map<String, Object> parameters) {
		return computeVariablesList(parameters, "source", "target");
	}
	
	public static Map<String, Object> computeVariablesList(Map<String, Object> inputParameters, String ... keys) {
		// Works on a copy, so the caller's map is not changed. Keys absent from the map stay
		// absent, and a value that is not a String fails the cast below.
		final Map<String, Object> parameters = new HashMap<String, Object>(inputParameters);
		
		for(final String key : keys) {
			final String source = (String) parameters.get(key);
			if(source != null) {
				// The artifact path is looked up in the original map, not in the partly expanded
				// copy.
				parameters.put(key, computeVariables(source, inputParameters));
			}
		}
		
		return parameters;
	}
	
	public static String computeVariables(final String source, final Map<String, Object> inputParameters) {
		String processedsource = source;
		
		if (processedsource.contains(ARTIFACT_KEY)) {
			// Pattern.quote makes "@{artifact}" match literally, and quoteReplacement keeps a '$' or
			// '\' in the path from being read as a group reference. The path has its backslashes
			// turned into slashes.
			processedsource = processedsource.replaceAll(Pattern.quote(ARTIFACT_KEY),
					Matcher.quoteReplacement(getArtifactPath(inputParameters)));
		}
		
		try {
			// For example, "@{name}/x" becomes "${name}/x" before substitution, since the
			// replacement text "\\${" yields a literal "${". Artifact references were already
			// replaced above, so they never reach the variable manager.
			return VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(processedsource.replaceAll("@\\{", "\\${"), false);
		} catch (CoreException e) {
			CommonsP2Activator.getDefault().getLog().log(new Status(IStatus.WARNING, "com.syroto.commons.p2", e.getMessage(), e));
			// On failure the value is returned in its "@{" form, not in the "${" form that was
			// passed to the manager.
			return processedsource;
		}
	}
		
	private static String getArtifactPath(final Map<String, Object> inputParameters) {
		final String artifactLocation = (String) inputParameters.get("artifact.location");
		if(artifactLocation == null) {
			// A missing artifact.location puts this marker into the path instead of raising an
			// error.
			return "UNKNOWN_ARTIFACT";
		}
		// The regex "\\\\" matches one backslash, so "C:\p2\a.jar" becomes "C:/p2/a.jar".
		return artifactLocation.replaceAll("\\\\", "/");
	}
	
}
