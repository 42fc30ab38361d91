/*
 * Runs a set of SimpleJobs at the same time as one parent job and blocks until each has reported
 * completion. internalRun schedules every sub-job, then waits on a CountDownLatch sized to the job
 * count. Each completion listener ticks progress, calls onSubJobDone and counts down. The parent
 * returns OK whatever the sub-job statuses; subclasses see them through onSubJobDone. Cancelling
 * the parent cancels each sub-job.
 */
package com.syroto.commons.core.thread;

import com.syroto.commons.core.monitoredprocess.SimpleJobListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * A job that launches all the added jobs in parallel and waits until all of them are done.
 * 
 */
public class ParallelJobs extends SimpleJob {

    /**
     * Jobs must be added before launch, because internalRun and getTotalWork read the list size
     * when they run.
     */
    List<SimpleJob> jobs = new ArrayList<>();

    /**
     * Create a simple job with the given name. Please refer to {@link #setUserJob(boolean)}
     * 
     * @param name
     *            The job name.
     */
    public ParallelJobs(String name, boolean userJob) {
        super(name, userJob);
    }

    public ParallelJobs addJobs(SimpleJob... jobs) {
        // A null array adds nothing.
        if (jobs != null) {
            for (SimpleJob simpleJob : jobs) {
                this.jobs.add(simpleJob);
            }
        }
        return this;
    }

    @Override
    protected IStatus internalRun(IProgressMonitor monitor) throws Exception {
        CountDownLatch latch = new CountDownLatch(jobs.size());
        for (SimpleJob subJob : jobs) {
            // Sub-jobs become system jobs whose progress is reported within this job's monitor.
            subJob.setUserJob(false);
            subJob.setProgressGroup(monitor, 1);
            subJob.asyncLaunch(new SimpleJobListener() {
                @Override
                public void onJobDone(IStatus status, Job job) {
                    // Each sub-job gives 1 tick at launch and 10 at completion, which matches
                    // getTotalWork's 11 per job; 3 jobs give 33 ticks.
                    monitor.worked(10);
                    ParallelJobs.this.onSubJobDone(subJob, status);
                    latch.countDown();
                }
            });
            monitor.worked(1);
        }
        // If the waiting thread is interrupted, await throws InterruptedException, which SimpleJob
        // turns into a cancel status.
        latch.await();
        return Status.OK_STATUS;
    }

    /**
     * Called on the completing sub-job's thread, once per sub-job and before the latch counts
     * down, so calls can overlap.
     */
    protected void onSubJobDone(SimpleJob job, IStatus subStatus) {
    }

    @Override
    protected void canceling() {
        for (SimpleJob subjob : jobs) {
            subjob.cancel();
        }
    }

    @Override
    protected int getTotalWork() {
        return jobs.size() * 11;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.syroto.commons.core.thread.SimpleJob#skipExecution()
     */
    @Override
    protected IStatus skipExecution() throws Exception {
        // With no sub-jobs, the run is skipped and reports OK.
        return jobs.isEmpty() ? Status.OK_STATUS : null;
    }
}
