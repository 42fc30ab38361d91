package com.syroto.exttools.core.tools;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * This class represent the ToolsManager
 * It stores all the tools and ToolsPack avalaible
 * and the interpretor tools for each file extension
 */
public interface ToolsManager extends EObject {

	/**
	 * returns the map of the tools with their id
	 * @return the tools mapped with their id
	 */
	Map<String, Tool> getTools();

	/**
	 * Sets tools mapped with their id
	 * @param value tools with their id
	 */
	void setTools(Map<String, Tool> value);

	/**
	 * Returns the map of the toolpacks with their id
	 * @return the toolpacks mapped with their id
	 */
	Map<String, ToolPack> getToolpacks();

	/**
	 * Sets the map of the ToolPack with Their Id
	 * @param value mapped with ID
	 */
	void setToolpacks(Map<String, ToolPack> value);

	/**
	 * Accesses the Interpretor tool used for parsing a file
	 * and generate tokennation for it. 
	 * @return the mapping between the file extension and the interpretor tool
	 */
	Map<String, Tool> getInterpretors();
	
	/**
	 * Sets the map between the file extension and the interpretor 
	 * tool used with it. 
	 * @param value the mapping between file extension & interpretor Tool
	 */
	void setInterpretors(Map<String, Tool> value);

	/**
	 * returns the tool corresponding to the given id.
	 * @param id
	 * @return the tool
	 */
	Tool getTool(String id);

	/**
	 * Clear the cache of the tool
	 * in order to recalculate the path once again
	 */
	public void clearCache();
	
	/**
	 * Returns the interpretor tool related to the given file extension. 
	 * @param fileExtension
	 * @return the interpretor tool related to the given file extension.
	 */
	public Tool getInterpretor(String fileExtension);
	
}
