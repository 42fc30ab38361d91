package com.syroto.notification.core.internal;

import com.syroto.notification.model.notification.Notification;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.UIJob;

/**
 * Job that, after a timeout, mark a given notification as read.
 */
public class NotificationTimeoutJob extends UIJob {

	private final Notification notification;

	/**
	 * Constructor.
	 * 
	 * @param notification
	 *            notification to mark as read after a timeout.
	 */
	public NotificationTimeoutJob(Notification notification) {
		super("Timeout for notification");
		this.notification = notification;
		// A system job that is not user-initiated, so it stays out of the progress UI.
		setUser(false);
		setSystem(true);
	}

	@Override
	public IStatus runInUIThread(IProgressMonitor monitor) {
		// Runs on the UI thread because this is a UIJob. Only the unread flag changes; the
		// notification stays in the model.
		notification.setUnread(false);
		return Status.OK_STATUS;
	}

}
