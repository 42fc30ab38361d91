package com.syroto.devstudio.news;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class NewsCheckingJob extends Job {

	public NewsCheckingJob() {
		super("News checking job"); //$NON-NLS-1$
		setSystem(true);
		setUser(false);
		setPriority(Job.DECORATE);
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// If enabled, fetch RSS contents periodically
		if (PreferencesMapper.isEnabled()) {
			NewsUpdater.check();
		}
		// and reschedule, at least one minute later: an interval of 0 would poll without a pause
		long sleepTime = Math.max(PreferencesMapper.getPollingTimeMS(), 60 * 1000);
		schedule(sleepTime);
		return Status.OK_STATUS;
	}

}
