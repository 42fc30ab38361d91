package com.syroto.exttools.core.tools;

import java.io.IOException;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.EObject;

/**
 * Represents an external or internal Tool
 */
public interface Tool extends EObject {
	/**
	 * Returns the id of the tool
	 * @return the id
	 */
	String getId();

	/**
	 * Sets the id of the tool
	 * @param value the new id
	 */
	void setId(String value);

	/**
	 * Returns the list of Strings that are args to be passed to the tool
	 * @return List<String>
	 */
	List<String> getArgs();

	/**
	 * Returns the Toolpack that contains the given tool
	 * If there is no ToolPack containing the tool the getPack() will return null
	 * and the tool will be considered as internal
	 * See the internalPath for knowing the path of the tool
	 * @return the ToolPack
	 */
	ToolPack getPack();

	/**
	 * This method  sets the ToolPack that contain the given tool.
	 */
	void setPack(ToolPack value);

	/**
	 * Returns the path of the tool when we consider it as internal
	 * An InternalTool has its path saved inside the value
	 * When detectFromPath is  set to false the tool is considered to be
	 * Internal
	 * @return the path
	 */
	IPath getInternalPath();

	/**
	 * Sets the internal path
	 * @param value the new internal path, may be null
	 */
	void setInternalPath(IPath value);

	/**
	 * Return true if the tool should be detected from the path.
	 * If true the tool is an external Tool, and its path will be computed dynamically
	 * using his detectCandidates
	 * Otherwise the tool is considered as an Internal tool and his path will be 
	 * the path saved inside the field  <b>value</b>
	 * @return boolean
	 */
	boolean isDetectFromPath();

	/**
	 * Sets the detectFromPath. if value is true the tool will be considered as an 
	 * external tool with a path detected from the system.
	 * If it's false the tool will be considered as an internal tool with a path
	 * that is saved inside the Internal path
	 */
	void setDetectFromPath(boolean value);

	/**
	 * Accesses the possible names of the tool from which his path can
	 * be detected on the system.
	 * This is only Valable for external tools. Internal tools doesn't need
	 * this
	 * @return the detectCandidates list
	 */
	List<String> getDetectCandidates();

	/**
	 * Returns the path known and pre-computed on the system. 
	 * For example for Internal tool it contains the path given by
	 * internalPath for the external tool it contains the path that can be detected
	 * using the detectCandidates.
	 * This is just a cache
	 * @return the pre-computed path
	 */
	IPath getCachedPath();

	/**
	 * Sets the cache path.
	 * @param value the path to cache
	 */
	void setCachedPath(IPath value);

	/**
	 * Resets the value of the cached path field
	 */
	void unsetCachedPath();

	/**
	 * Returns true if the cached path is set
	 */
	boolean isSetCachedPath();

	/**
	 * Returns the plugin Id of the bundle that contains the file.
	 * eg: FOR A TOOL: It represents the plugin path in an internal plugin  
	 * When it's null, it does not have to be a plugin
	 * @return the bundle id, or null
	 */
	String getBundleID();

	/**
	 * Sets the Plugin Id
	 * /!\/ Setting it to null means that the path is not an internal plugin path
	 * @param value the bundle id, or null
	 */
	void setBundleID(String value);

	/**
	 * Returns the extension that is related to the tool.
	 * FORMAT: "lua" don't add the "."
	 * @return the extension
	 */
	String getInterpretorExtension();

	/**
	 * sets the extension ( no "." at the begining but only "swt" for eg)
	 * @param value
	 */
	void setInterpretorExtension(String value);

	/**
	 * Returns the path of the tool
	 * If the tool is internal, it simply returns the internalPath
	 * If the tool is external it returns a dynamically search of the path
	 * If the cachePath is set it won't compute the path again
	 * @return the external or internal path
	 */
	public IPath getPath();

	/**
	 * Returns a <i>ProcessBuilder</i> that can be used to run the tool. 
	 * @param list of args for the tool
	 * @return a <i>ProcessBuilder</i> for running this tool
	 */
	public ProcessBuilder getProcessBuilder(List<String> args);

	/**
	 * 	runs the tool with given arguments (path didn't have to be given)
	 * @param args list of args to be passed to the process builder
	 * @return the exit code
	 * @throws IOException
	 */
	public int runAndWaitFor(List<String> args) throws IOException;
}
