package com.syroto.commons.core.thread;

import java.util.function.Function;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Helper to create simple jobs without writing any subclass.
 * 
 */
public class SimpleJobFactory {

    /**
     * Create a job with the given basic properties.
     * 
     * @param name
     *            Job name
     * @param userJob
     *            Whether this job is a user job or not
     * @param work
     *            How many steps
     * @param exec
     *            The operation to perform
     * @return The job to start
     */
    public static SimpleJob create(String name, boolean userJob, int work, Function<IProgressMonitor, IStatus> exec) {
        // work becomes the beginTask total. exec must not return null. Since a Function cannot
        // throw checked exceptions, only unchecked ones reach run0, which turns them into ERROR
        // statuses.
        return new SimpleJob(name, userJob) {

            @Override
            protected IStatus internalRun(IProgressMonitor monitor) throws Exception {
                return exec.apply(monitor);
            }

            @Override
            protected int getTotalWork() {
                return work;
            }
        };
    }

}
