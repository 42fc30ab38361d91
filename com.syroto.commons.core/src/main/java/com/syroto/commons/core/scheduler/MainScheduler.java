/*
 * Picks the scheduler to use from the implementations contributed to the mainScheduler extension
 * point, keeping the first one whose isActive returns true. The choice is made once, when the
 * static singleton is built, and getInstance hands it to callers. If no implementation was active,
 * getInstance throws IllegalStateException, so the problem only surfaces on first use.
 */
package com.syroto.commons.core.scheduler;

import com.syroto.commons.core.CommonCoreActivator;
import com.syroto.commons.core.extpoint.ClazzExtensionReader;

import java.util.List;

/**
 * Use the MainScheduler using the method {@link #getInstance()}
 */
public class MainScheduler extends ClazzExtensionReader<IScheduler> {

	private static final String POINT = "mainScheduler";
	
	private static final MainScheduler INSTANCE = new MainScheduler();
	
	private final IScheduler scheduler;
	
	private MainScheduler() {
		super(IScheduler.class, 
				CommonCoreActivator.HELPER.getExtensionID(POINT), 
				"scheduler", 
				"implementation");
		// The field is final and set only here, so the extensions are read a single time.
		scheduler = findBestImplementation(getExtensions());
	}
	
	/**
	 * Returns the first active scheduler, or null if there is none
	 */
	private static IScheduler findBestImplementation(List<IScheduler> extensions) {
    	// Order follows the list from getExtensions, and the first active entry wins.
    	for(IScheduler s : extensions) {
    		if(s.isActive()) {
    			CommonCoreActivator.HELPER.zlogger().logInfo("MainScheduler implementation: " + s.getClass().getCanonicalName());
    			return s;
    		}
    	}
    	CommonCoreActivator.HELPER.zlogger().logError("MainScheduler no implementation found");
		return null;
    }
	
	private IScheduler getImplementation() {
		if(scheduler == null) throw new IllegalStateException("No extension found for main scheduler");
		return scheduler;
	}

	public static IScheduler getInstance() {
		return INSTANCE.getImplementation();
	}
	
}
