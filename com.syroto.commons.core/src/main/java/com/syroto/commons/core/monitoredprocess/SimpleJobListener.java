package com.syroto.commons.core.monitoredprocess;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;

/**
 * Job listener that hands the result and the job to onJobDone each time the job is done.
 */
public abstract class SimpleJobListener extends JobChangeAdapter {

	@Override
	public void done(final IJobChangeEvent event) {
		onJobDone(event.getResult(), event.getJob());
	}

	public abstract void onJobDone(IStatus status, Job job);
}
