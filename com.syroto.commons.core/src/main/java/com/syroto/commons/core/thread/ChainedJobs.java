package com.syroto.commons.core.thread;

import com.syroto.commons.core.CommonCoreActivator;
import com.syroto.commons.core.collections.Pair;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;

/**
 * ChainedJobs are SimpleJobs that aim to execute all theirs sub jobs.
 * 
 */
public class ChainedJobs extends SimpleJob {
    /**
     * Execution must follow the provided strategy
     */
    public static enum Strategy {
        /**
         * a job will be executed in this case only if all previous jobs have completed w/o error
         */
        EXECUTE_IF_NO_ERROR_BEFORE,
        /**
         * a job will be called in any case even was a previous error occurred before (of course, error can occur in this job, but previous job errors will not trigger anything).
         */
        ALWAYS_EXECUTE;
    }

    private final List<Pair<SimpleJob, Strategy>> steps;

    /**
     * Create a simple job with the given name. Please refer to {@link #setUserJob(boolean)}
     * 
     * @param name
     *            The job name.
     */
    public ChainedJobs(String name) {
        // The chain itself is always created as a system job.
        super(name, false);
        this.steps = new ArrayList<>();
    }

    /**
     * Add an entry to be executed when past jobs will be terminated.
     * 
     * @param job
     *            the job to run
     * @param s
     *            the execution strategy associated to that job.
     * @return this same set of chained jobs.
     */
    public ChainedJobs add(final SimpleJob job, final Strategy s) {
        steps.add(Pair.of(job, s));
        return this;
    }

    /**
     * Adds a job that will always be executed, in any circumstances.
     * 
     * @param job
     *            the job to run in any cases (errors, exceptions..)
     * @return this same set of chained jobs.
     */
    public ChainedJobs alwaysExecute(final SimpleJob job) {
        return add(job, Strategy.ALWAYS_EXECUTE);
    }

    /**
     *
     * Adds a job to the whole execution chain. The job will be executed if and only if all previous jobs were successful.
     * 
     * @param job
     *            the job to run if no previous error occurred before.
     * @return this same set of chained jobs.
     */
    public ChainedJobs executeIfNoError(final SimpleJob job) {
        return add(job, Strategy.EXECUTE_IF_NO_ERROR_BEFORE);
    }

    /**
     * Steps run one after another in insertion order, each scheduled and joined before the next.
     * Once any step returns a non-OK status, the error flag stays set, so later
     * EXECUTE_IF_NO_ERROR_BEFORE steps are skipped while ALWAYS_EXECUTE steps still run.
     */
    @Override
    protected final IStatus internalRun(final IProgressMonitor monitor) throws Exception {
        final List<IStatus> statusList = new ArrayList<>();
        boolean error = false;

        try {
            for (final Pair<SimpleJob, Strategy> step : steps) {
                checkCancel(monitor);
                final SimpleJob currentJob = step.getKey();
                // job is run as designed in case of NO error has occured before OR the step indicates that the job must be run anyway
                if (!error || (step.right() == Strategy.ALWAYS_EXECUTE)) {
                    currentJob.schedule();
                    currentJob.join();
                    final IStatus jobStatus = currentJob.getResult();
                    // A cancelled step stops the whole chain the same way as cancelling this job's
                    // monitor. No further step runs, even ALWAYS_EXECUTE ones.
                    if (jobStatus.getSeverity() == IStatus.CANCEL) {
                        throw new InterruptedException(jobStatus.getMessage());
                    }
                    if (jobStatus.isOK() == false) {
                        error = true;
                    }
                    statusList.add(jobStatus);
                }
                // Skipped steps tick as well, so each step counts for exactly one unit.
                monitor.worked(1);
            }
        } catch (final InterruptedException e) {
            statusList.add(CommonCoreActivator.HELPER.genStatus(IStatus.CANCEL, e.getMessage()));
        }
        // The MultiStatus takes the worst severity of its children, so the chain reports an error
        // or cancel if any step did. IStatus.OK here is only the code.
        return new MultiStatus(CommonCoreActivator.HELPER.getPluginId(), IStatus.OK, statusList.toArray(new IStatus[0]), "", null);
    }
}
