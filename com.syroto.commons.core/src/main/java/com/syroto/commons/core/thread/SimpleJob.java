package com.syroto.commons.core.thread;

import com.syroto.commons.core.CommonCoreActivator;
import com.syroto.commons.core.monitoredprocess.SimpleJobListener;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * A simple job that processes runnables that have a unique outcome and provide a unique status at the end. Just override the {code internalRun} with your job and ignore all job monitoring mechanisms.<br>
 * Usage of this class ensures smooth asynchronous and synchronous executions.
 * 
 */
public abstract class SimpleJob extends Job {

    /**
     * Status before overrideReturnStatus. It is null until the first run completes and volatile so
     * other threads can read it after join.
     */
    private volatile IStatus originalStatus = null;
    private boolean runInUiThread;

    /**
     * Create a simple job with the given name. Please refer to {@link #setUserJob(boolean)}
     * 
     * @param name
     *            The job name.
     */
    public SimpleJob(String name) {
        this(name, true);
    }

    /**
     * Create a simple job with given name, and user job nature.
     * 
     * @param name
     *            The job name
     * @param userJob
     *            <b>true</b> when the job is a user job, <u>false</u> otherwise. Please refer to {@link #setUserJob(boolean)}
     * @see #setUserJob(boolean)
     */
    public SimpleJob(String name, boolean userJob) {
        this(name, userJob, false);
    }

    /**
     * Create a simple job with given name and user job nature. The <b>runInUiThread</b> indicates whether the job should be exec in the UI thread (<code>true</code>), or in a 'regular' non-UI
     * thread (<code>false</code>, like the {@link DefaultScheduler}).
     * 
     * @param name
     *            is a job name
     * @param userJob
     *            <b>true</b> when the job is a user job, <u>false</u> otherwise. Please refer to {@link #setUserJob(boolean)}
     * @param runInUiThread
     *            indicates whether the job should be exec in the UI thread (<code>true</code>), or in a 'regular' non-UI thread (<code>false</code>)
     */
    public SimpleJob(String name, boolean userJob, boolean runInUiThread) {
        super(name);
        setUserJob(userJob);
        this.runInUiThread = runInUiThread;
    }

    /**
     * Sets the job execution to be done in UI thread (true) or not (false)
     * 
     * @param runInUIThread
     *            the job execution in the UI Thread of the platform (<code>true</code>)
     */
    public void setRunInUiThread(boolean runInUIThread) {
        this.runInUiThread = runInUIThread;
    }

    /**
     * Sets this job nature of user job. Please refer to Eclipse documentation to know what a user job is. Anyway, the user job is the executor of user actions and the job that will open wait dialogs
     * in case of cancellation for instance.
     * 
     * @param userJob
     *            <b>true</b> when the job is a user job, <u>false</u> otherwise.
     * @return This same job.
     */
    public final SimpleJob setUserJob(boolean userJob) {
        // User and system are always set as opposites.
        setUser(userJob);
        setSystem(!userJob);
        return this;
    }

    /**
     * Execute {@link #internalRun(IProgressMonitor)} and encapsulate any exception into a {@link IStatus}.<br>
     * If any {@link InterruptedException} is launched, then a {@link Status#CANCEL_STATUS} is returned.
     * 
     */
    @Override
    protected final IStatus run(IProgressMonitor monitor) {
        IStatus out = null;
        // Monitoring is mandatory.
        Assert.isNotNull(monitor);
        // getTotalWork defaults to UNKNOWN, meaning indeterminate progress.
        monitor.beginTask(getName(), getTotalWork());
        if (this.runInUiThread) {
            // The holder carries run0's result out of the lambda. The call is synchronous, so the
            // value is set before it is read below.
            final MutableSynchronized<IStatus> status = new MutableSynchronized<>(out);
            InternalScheduler.runInUIThread(true, () -> status.setValue(run0(monitor)));
            out = status.getValue();
        } else {
            out = run0(monitor);
        }
        // done is reached after any Exception from the work, because run0 converts those into
        // statuses.
        monitor.done();
        // Stored before the override, so getExecutionStatus keeps the real outcome even when the
        // framework is given another one.
        this.originalStatus = out;
        return overrideReturnStatus(out);
    }

    /**
     * Wrapping method to execute the {@link #internalRun(IProgressMonitor)} method, then returnig an appropriate status.
     * 
     * @param monitor
     * @return
     */
    private final IStatus run0(IProgressMonitor monitor) {
        IStatus out = null;
        try {
            // Inside the try, so an exception from skipExecution also becomes a status. A non-null
            // result means internalRun is not called.
            out = skipExecution();
            if (out == null) {
                out = internalRun(monitor);
            }
        } catch (InterruptedException e) {
            // Interruption becomes CANCEL, which callers such as ChainedJobs treat as stopping the
            // work.
            out = Status.CANCEL_STATUS;
        } catch (Exception e) {
            // Any other exception becomes an ERROR status carrying its message and the exception.
            out = CommonCoreActivator.HELPER.genStatus(IStatus.ERROR, e.getMessage(), e);
        }
        // Outside the try: an internalRun that returns null fails here with an assertion error
        // instead of a status.
        Assert.isNotNull(out);
        return out;
    }

    public final IStatus getExecutionStatus() {
        return originalStatus;
    }

    /**
     * Synchronous launch without listener.
     * 
     * @see #syncLaunch(SimpleJobListener)
     */
    public final IStatus syncLaunch() throws InterruptedException {
        return syncLaunch(null);
    }

    /**
     * Synchronously launch this job then returns the opperation status.
     * <ul>
     * <li>This will protect you from triggering {@link #internalRun(IProgressMonitor)} method as the job will be scheduled.</li>
     * <li>Thrid party {@link SimpleJobListener} can be added given it can be null.</li>
     * </ul>
     * 
     * @param listener
     * @return
     * @throws InterruptedException
     *                 In case of wait interruption.
     */
    public final IStatus syncLaunch(SimpleJobListener listener) throws InterruptedException {
        // The listener is added before scheduling, so the done event cannot be missed.
        asyncLaunch(listener);
        join();
        // This is the status after overrideReturnStatus, not getExecutionStatus.
        return getResult();
    }

    /**
     * Sugar to launch this job without any listener.
     * 
     * @see #asyncLaunch(SimpleJobListener)
     */
    public final void asyncLaunch() {
        asyncLaunch(null);
    }

    /**
     * Schedule this job asynchronously. Once the job is done, the given listener will work. Of ocurse, the listener can be null.
     * 
     * @param simpleJobListener
     */
    public final void asyncLaunch(SimpleJobListener simpleJobListener) {
        if (simpleJobListener != null) {
            // The listener is not removed here, so it also receives events from later runs of this
            // job.
            addJobChangeListener(simpleJobListener);
        }
        schedule();
    }

    /**
     * Override the SimpleJob execution status returned to the job framework. By default, the execution status is preserved.
     * 
     * @param status
     * @return status
     */
    protected IStatus overrideReturnStatus(IStatus status) {
        // Only the framework's result changes; getExecutionStatus still returns the value passed
        // in.
        return status;
    }

    /**
     * A first eye on ticks.
     * 
     * @return Job Ticks.
     */
    protected int getTotalWork() {
        return IProgressMonitor.UNKNOWN;
    }

    /**
     * Implement task to execute during the job.
     * 
     * @param monitor
     *                The progress monitor to use for reporting progress to the user.
     * @return The execution result status, must not be <code>null</code>.
     * @throws Exception
     *                 In case of unrecoverable exception.
     */
    protected abstract IStatus internalRun(IProgressMonitor monitor) throws Exception;

    /**
     * If needed, this function should determine whether all the code in the internalRun must NOT be executed. If it returns an {@link IStatus}, then the job exits as this status. If it returns
     * <code>null</code>, then the status is handled as normal
     * 
     * @return An IStatus which indicates that the execution is skipped (and which status) or <code>null</code> if execution is not skipped
     * @throws Exception
     *                 to indicate a fatal error
     */
    protected IStatus skipExecution() throws Exception {
        return null;
    }

    /**
     * Provides a wrapper to check if a monitor has been cancelled. To be called so that cancellation has some effect.
     * 
     * @param monitor
     * @throws InterruptedException
     *                 if the monitor is cancelled.
     */
    protected void checkCancel(final IProgressMonitor monitor) throws InterruptedException {
        // Same rule as JobUtils.checkMonitor: a null monitor never counts as cancelled.
        if ((monitor != null) && monitor.isCanceled()) {
            throw new InterruptedException();
        }
    }
}
