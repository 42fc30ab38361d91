package com.syroto.commons.core.thread;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Helpers for the execution of Eclipse {@link Job}.
 * 
 * 
 */
public class JobUtils {

    /**
     * Schedule the given job, wait until the job is done, and return the execution status.
     * 
     * @param job
     *            Job to schedule.
     * @return The job status from the execution
     * @throws InterruptedException
     *             If the wait is interrupted.
     */
    public static IStatus syncRun(final Job job) throws InterruptedException {
        // join blocks until the job has finished, so getResult returns the status of this run.
        job.schedule();
        job.join();
        return job.getResult();
    }

    /**
     * Check if the given monitor is canceled, throwing an exception.
     * 
     * @param monitor
     *            The monitor to check, may be null.
     * @throws InterruptedException
     *             If monitor is canceled
     */
    public static void checkMonitor(final IProgressMonitor monitor) throws InterruptedException {
        // A null monitor never counts as cancelled.
        if ((monitor != null) && monitor.isCanceled()) {
            throw new InterruptedException();
        }
    }
}
