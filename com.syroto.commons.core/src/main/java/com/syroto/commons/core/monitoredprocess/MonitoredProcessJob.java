/*
 * Runs a monitored process as an Eclipse job, framed by optional pre-jobs and post-jobs.
 * internalRun first runs the pre-jobs in order. Only if all of them succeed does it start the
 * process with the configured timeout, call the onProcessStarted hook, wait, and turn the final
 * process state into a status. Post-jobs run only when that status is OK. The job returns the
 * status of the first failing stage, otherwise the last post-job's result, or OK_STATUS when there
 * are no post-jobs.
 */
package com.syroto.commons.core.monitoredprocess;

import com.syroto.commons.core.CommonCoreActivator;
import com.syroto.commons.core.monitoredprocess.interfaces.IMonitoredProcess;
import com.syroto.commons.core.monitoredprocess.interfaces.IProcessStatus;
import com.syroto.commons.core.thread.SimpleJob;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class MonitoredProcessJob extends SimpleJob {

  private final IMonitoredProcess   process;
  /**
   * -1 is the default handed to start when no timeout is given.
   */
  private long       timeout = -1l;
  private final List<Job> preJobs =new ArrayList<Job>();
  private final List<Job> postJobs =new ArrayList<Job>();


  public MonitoredProcessJob(String name,
      IMonitoredProcess process) {

    this(name, process,true);
  }
  public MonitoredProcessJob(
      final String name,
      final IMonitoredProcess process,
      boolean isUserVisibleJob) {
    this(name, process,isUserVisibleJob,-1l);
  }

  public MonitoredProcessJob(
      final String name,
      final IMonitoredProcess process,
      boolean isUserVisibleJob,
      long timeout) {
    super(name,isUserVisibleJob);
    this.process=process;
    setTimeout(timeout);
  }

  public MonitoredProcessJob setTimeout(long timeout) {
    this.timeout = timeout;
    return this;
  }

  public void addPreJob(Job job){
    preJobs.add(job);
  }
  public void addPostJob(Job job){
    postJobs.add(job);
  }

  protected IStatus executePreJobs() throws InterruptedException{
    IStatus out=Status.OK_STATUS;
    for(Job job:preJobs){
      // Each job is scheduled and joined before the next, so the jobs run strictly one after
      // another. The loop stops at the first non-OK result and returns it, or returns OK_STATUS
      // for an empty list.
      job.schedule();
      job.join();
      out=job.getResult();
      if(!out.isOK())break;
    }
    return out;
  }

  protected IStatus executePostJobs() throws InterruptedException{
    IStatus out=Status.OK_STATUS;
    for(Job job:postJobs){
      // Same sequencing and early stop as the pre-jobs.
      job.schedule();
      job.join();
      out=job.getResult();
      if(!out.isOK())break;
    }
    return out;
  }


  @Override
  protected IStatus internalRun(IProgressMonitor monitor) throws Exception {
    IStatus out = null;
    if ((out = executePreJobs()).isOK()) {
      // An exception from start, the hook or waitFor leaves internalRun, so no status is generated
      // and no post-jobs run.
      process.start(timeout, monitor);
      onProcessStarted(process, monitor);
      process.waitFor();
      // A successful process status is replaced by the post-job result, so the detailed process
      // status is only returned when it is not OK.
      if ((out= generateStatus(process.getStatus())).isOK()){
        out=executePostJobs();
      }
    } else {
      CommonCoreActivator.HELPER.zlogger().logInfo("Skip execution for " + getName());
    }
    return out;
  }

  protected IStatus generateStatus(IProcessStatus status){
    // Asks for details, so captured stdout and stderr are attached when present.
    return ProcessUtils.generateStatus(getName(), status, true);
  }

  /**
   * Hook for subclasses, called after start and before waitFor; it does nothing by default.
   */
  protected void onProcessStarted(IMonitoredProcess process, IProgressMonitor monitor) throws Exception {}

  public final IMonitoredProcess getProcess() {
    return process;
  }

}
