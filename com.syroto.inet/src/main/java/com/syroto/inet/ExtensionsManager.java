/*
 * Loads handlers contributed to this plug-in's "status" extension point and calls them after a
 * connectivity check. The constructor reads every configuration element: "handler" elements become
 * status handlers, and "step" elements become step handlers that get their "priority" attribute. A
 * step list sorted by priority is kept. handleStatus reports the link state to each status handler
 * and decides whether the steps should run. handleSteps then calls the steps in sorted order.
 */
package com.syroto.inet;

import com.syroto.inet.status.INetCheckStatusHandler;
import com.syroto.inet.status.INetCheckStepHandler;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class ExtensionsManager
{
	private List<INetCheckStatusHandler> statusHandlers;
	private List<INetCheckStepHandler> stepHandlers;
	private static ExtensionsManager instance;
	
	
	/**
	 * Creates the shared instance on first call, so the registry is read only once and later
	 * registry changes are not seen.
	 */
	public static ExtensionsManager getInstance()
	{
		if (instance == null)
		{
			instance = new ExtensionsManager();
		}
		
		return instance;
	}
	
	
	public ExtensionsManager()
	{
		statusHandlers = new Vector<INetCheckStatusHandler>();
		stepHandlers = new Vector<INetCheckStepHandler>();
		
		// Retrieving the extension points and reading the configuration 
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IConfigurationElement[] configElements = registry.getConfigurationElementsFor(INetChecksActivator.HELPER.getExtensionID("status"));
		
		if (configElements == null)
		{
			// With no elements, both lists stay empty, and handleStatus returns true while
			// handleSteps does nothing.
			return;
		}
		
		for (IConfigurationElement cfg  : configElements)
		{
			if (cfg.getName().equals("handler"))
			{
				try
				{
					INetCheckStatusHandler h = (INetCheckStatusHandler)cfg.createExecutableExtension("class");
		
					statusHandlers.add(h);
				}
				catch (CoreException ce)
				{
					// A handler whose class cannot be created is logged and left out, so the other
					// handlers still load.
					INetChecksActivator.HELPER.zlogger().logException(ce);
				}
			}
			else if (cfg.getName().equals("step"))
			{
				try
				{
					String prio = cfg.getAttribute("priority");
					// A missing or non-numeric priority throws here, before the class is created,
					// and the step is logged and skipped.
					int iPrio = Integer.parseInt(prio);
					
					INetCheckStepHandler s = (INetCheckStepHandler)cfg.createExecutableExtension("class");
					s.setPriority(iPrio);
					
					stepHandlers.add(s);
				}
				catch (Exception e)
				{
					INetChecksActivator.HELPER.zlogger().logException(e);
				}
			}
		}
		// Sorts by the handlers' compareTo, and the sort is stable, so steps with equal priority
		// keep their registry order.
		Collections.sort(stepHandlers);
	}
	
	
	/**
	 * @return the statusHandlers
	 */
	public List<INetCheckStatusHandler> getStatusHandlers()
	{
		return statusHandlers;
	}
	
	
	/**
	 * @return the stepHandlers
	 */
	public List<INetCheckStepHandler> getStepHandlers()
	{
		return stepHandlers;
	}
	
	
	public boolean handleStatus(boolean INetLinkAlive)
	{
		boolean bReturn = true;
		for (INetCheckStatusHandler handler : getStatusHandlers())
		{
			handler.handleStatus(INetLinkAlive);
			
			if (!INetLinkAlive)
			{
				// Only a dead link can stop the steps, and every handler is still called. For
				// example, answers true and false give false.
				bReturn &= handler.continueHandling();
			}
		}
		
		return bReturn;
	}
	
	
	public void handleSteps()
	{
		for (INetCheckStepHandler s : getStepHandlers())
		{
			s.performCheck();
		}
	}
	
}
