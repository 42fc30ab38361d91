package com.syroto.inet.status;

/**
 * The natural order sets run order in handleSteps. The priority comes from the extension's
 * "priority" attribute before sorting.
 */
public interface INetCheckStepHandler extends Comparable<INetCheckStepHandler>
{
	
	/**
	 * Perform this step with the according check.
	 */
	void performCheck();
	
	
	/**
	 * @param prio the priority of this step to, needed for ordering of 
	 *				all steps 
	 */
	void setPriority(int prio);
	
	
	/**
	 * @return the priority of this step to, needed for ordering of 
	 *				all steps 
	 */
	int getPriority();
	
}
