package com.syroto.commons.core.thread;

import com.syroto.commons.core.scheduler.DefaultScheduler;
import com.syroto.commons.core.scheduler.MainScheduler;

import org.eclipse.core.runtime.Platform;

/**
 * The InternalScheduler is a class providing some helpers to perform synchronous or asynchronous executions depending on internal usage and context.
 * 
 */
public class InternalScheduler {

    /** Property to force a headless platform. */
    public static final String HEADLESS = "dsInternalSchedulerHeadless";

    /**
     * Computed on the first call and reused afterwards; null means not yet computed. setHeadless
     * replaces it at any time.
     */
    private static Boolean isHeadless = null;

    /**
     * Check if the platform is headless or not, according to the VM arguments: -DdsInternalSchedulerHeadless=<Boolean> or if the product is the SPD product.
     *
     * Note that if the platform is neither the SPD nor the Eclipse one, the scheduler is considered headless.
     * 
     * @return <code>true</code> if the platform is headless, <code>false</code> otherwise.
     */
    public static boolean isHeadlessPlatform() {
        if (isHeadless == null) {
            final String headlessProperty = System.getProperty(HEADLESS);
            // The property only forces headless mode. Any other value, including "false", falls
            // through to the product checks.
            if ((headlessProperty != null) && headlessProperty.equalsIgnoreCase("true")) {
                isHeadless = true;
            } else if ((Platform.getProduct() == null) || (Platform.getProduct().getApplication() == null) || Platform.getProduct().getApplication().isEmpty()
                    || (!Platform.getProduct().getApplication().equals("com.syroto.devstudio.core.application")
                            && !Platform.getProduct().getApplication().equals("org.eclipse.ui.ide.workbench"))) {
                // Reached when there is no product, its application id is null or empty, or it is
                // neither of the two listed application ids.
                isHeadless = true;
            } else {
                isHeadless = false;
            }
        }
        return isHeadless;
    }

    /**
     * Allows manually to set the platform executional mode to headless or not.
     * 
     * @param set
     *            <code>true</code> if the platform to set must be headless, <code>false</code> otherwise.
     */
    public static void setHeadless(final boolean set) {
        // Overrides both the property and the product detection for every later call in this VM.
        isHeadless = set;
    }

    /**
     * Runs the specified <code>Runnable</code> in the UI SWT Thread (only if the platform is not headless, otherwise use default scheduler). In other words:
     * <ul>
     * <li>Platform not headless: The specified <code>Runnable</code> will be executed in the UI SWT Thread.</li>
     * <li>Platform headless: The specified <code>Runnable</code> will be executed in a non-UI SWT Thread.</li>
     * </ul>
     * 
     * @param sync
     *            <code>true</code> if the <code>Runnable</code> must be executed synchronously, <code>false</code> otherwise.
     * @param toExec
     *            <code>Runnable</code> to execute.
     */
    public static void runInUIThread(final boolean sync, final Runnable toExec) {
        // In headless mode the runnable goes to the default scheduler instead of the UI thread.
        runInOtherThread(!isHeadlessPlatform(), sync, toExec);
    }

    /**
     * Runs the specified <code>Runnable</code> in the UI or non-UI thread, according to given choice.
     * 
     * @param inUIThread
     *            <code>true</code> if the <code>Runnable</code> must be executed in the UI thread, otherwise false.
     * @param sync
     *            <code>true</code> if the <code>Runnable</code> must be executed synchronously, <code>false</code> otherwise.
     * @param toExec
     *            <code>Runnable</code> to execute.
     */
    public static void runInOtherThread(final boolean inUIThread, final boolean sync, final Runnable toExec) {
        if (inUIThread) {
            MainScheduler.getInstance().exec(sync, toExec);
        } else {
            DefaultScheduler.INSTANCE.exec(sync, toExec);
        }
    }
}
