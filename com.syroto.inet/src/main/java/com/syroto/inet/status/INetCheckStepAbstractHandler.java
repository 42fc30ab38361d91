/*
 * Holds a step's priority and orders steps by it, so sorting puts lower priorities first.
 */
package com.syroto.inet.status;

public abstract class INetCheckStepAbstractHandler implements INetCheckStepHandler
{
	private int prio;
	

	/* (non-Javadoc)
	 * @see com.syroto.inet.status.INetCheckStepHandler#setPriority(int)
	 */
	public void setPriority(int prio)
	{
		this.prio = prio;
	}
	
	
	/* (non-Javadoc)
	 * @see com.syroto.inet.status.INetCheckStepHandler#getPriority()
	 */
	public int getPriority()
	{
		return prio;
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(INetCheckStepHandler o)
	{
		// For example, priority 2 against 5 gives -3, so the priority-2 step runs first.
		return getPriority() - o.getPriority();
	}
	
}
