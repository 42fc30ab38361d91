package com.syroto.inet;

import java.net.URL;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.PlatformUI;

/**
 * Fetches checkURL to test connectivity, reports the result to the status handlers, then runs the
 * step handlers.
 */
public class INetChecksJob extends Job
{
	private boolean waitForWorkbench;
	private static final String DEFAULT_URL = "http://www.google.com";
	
	private static String checkURL = DEFAULT_URL;
	
	
	// Singelton handling
	public static INetChecksJob instance;
	
	
	/**
	 * @param newURL the url to ping to, to check the connectivity
	 */
	public static void setPingURL(String newURL)
	{
		// Passing null restores DEFAULT_URL.
		if (newURL == null)
		{
			checkURL = DEFAULT_URL;
		}
		else
		{
			checkURL = newURL;
		}
	}
	
	
	/**
	 * Method to start this Job (singelton testing). This job runs a 
	 * connectivity check.
	 * This job run only once and will be set with the control of the 
	 * given parameter
	 * 
	 * @param waitForWorkbench true the job will never run before the workbench is 
	 *        running and scheduling again in intervall of 1 second until the 
	 *        Workbench become running. This is usefull for Job started on
	 *        Workbench start via the Startup extension point.
	 */
	public static void start(boolean waitForWorkbench)
	{
		// There is one shared job. A repeated call only updates the wait flag and schedules it
		// again.
		if (instance == null)
		{
			instance = new INetChecksJob();
		}
		
		instance.setWaitForWorkbench(waitForWorkbench);
		instance.schedule();
	}
	
	
	/**
	 * Private constructor
	 */
	private INetChecksJob()
	{
		super("Performing online checks...");
		setPriority(Job.LONG);
	}
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.jobs.Job#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	protected IStatus run(IProgressMonitor monitor)
	{
		monitor.beginTask(getName(), IProgressMonitor.UNKNOWN);
		
		if (waitForWorkbench && !PlatformUI.isWorkbenchRunning())
		{
			// While the workbench is not running, the job reschedules itself in 1000 ms and
			// returns OK without checking. This repeats until the workbench is up.
			schedule(1000);
		}
		else
		{
			boolean bRunOtherSteps = true;
			// With the check switched off, handleStatus is skipped and the steps always run.
			if (INetChecksPreferenceManager.hasToCheckConnectivity())
			{
				bRunOtherSteps = ExtensionsManager.getInstance().handleStatus(checkLink());
			}
			
			if (bRunOtherSteps)
			{
				ExtensionsManager.getInstance().handleSteps();
			}
		}
		
		return Status.OK_STATUS;
	}
	
	
	/**
	 * @return the ping result to checkURL
	 */
	private boolean checkLink()
	{
		try
		{
			URL url = new URL(checkURL);
			// Any failure to build, open or read the URL counts as no link. The stream, and with it
			// the connection, is closed at once.
			url.openStream().close();
			return true;
		}
		catch (Exception e)
		{
			// -> any exception -> return false
			return false;
		}
	}


	/**
	 * @return the instance of this singelton job
	 */
	public static INetChecksJob jobInstance() 
	{
		return instance;
	}
	
	
	private void setWaitForWorkbench(boolean value)
	{
		waitForWorkbench = value;
	}
	
}
