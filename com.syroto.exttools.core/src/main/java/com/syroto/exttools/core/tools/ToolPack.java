package com.syroto.exttools.core.tools;

import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.EObject;

/**
 * Contains information about a ToolPack.
 * The ToolPacks are sets of tools that are installed together.
 */
public interface ToolPack extends EObject {

	/**
	 * returns the id name of the pack
	 * @return the id
	 */
	String getId();

	/**
	 * sets the id of the tool pack
	 * @param value
	 */
	void setId(String value);

	/**
	 * Returns the version of the ToolPack
	 * @return the version
	 */
	String getVersion();

	/**
	 * Sets the version of the toolPack
	 * @param value the value of the version
	 */
	void setVersion(String value);

	/**
	 * Returns the list of Tools that are contained in the Toolpack
	 * @return the tools
	 */
	List<Tool> getTools();

	/**
	 * Returns the human readable label of the tool pack
	 * @return the label
	 */
	String getLabel();

	/**
	 * Sets the label of the toolpack
	 * It's an Human Readable String that represents
	 * the Toolpack that contains the tool
	 * @param value
	 */
	void setLabel(String value);

	/**
	 * Return true if the toolPack is installed on the system
	 * @return whether the pack is installed
	 */
	boolean isInstalled();

	/**
	 * Returns the path for the given ToolPack
	 * If the user has change the default path it will returns that path
	 * Otherwise it will returns the Default Path for the toolPack
	 * @return the path
	 */
	IPath getPath();

	/**
	 * Returns the default path for a toolPack
	 * @return the default path
	 */
	IPath getDefaultPath();

	/**
	 * Returns the UserDefinedPath.
	 * See <I>getPath()</i> for more details
	 * @return the user defined path
	 */
	IPath getUserDefinedPath();
}
