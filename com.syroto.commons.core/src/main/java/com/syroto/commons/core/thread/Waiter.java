package com.syroto.commons.core.thread;

import com.syroto.commons.core.CommonCoreActivator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public class Waiter {
	public static IStatus waitUntil(WaitCondition... conditions) {
		return waitUntil(WaitCondition.DEFAULT_SLEEP, conditions);
	}

	/**
	 * Conditions are checked in array order each round, and the first one that holds supplies the
	 * status. When the interrupt flag is seen at the loop check, it is cleared and an ERROR status
	 * is returned, as for an interrupt during the sleep.
	 */
	public static IStatus waitUntil(long delay, WaitCondition... conditions) {
		IStatus out = null;
		try {
			while (Thread.interrupted() == false && out == null) {
				for (WaitCondition c : conditions) {
					if (c.stopWaiting()) {
						out = c.getStatus();
						break;
					}
				}
				if (out == null) {
					Thread.sleep(delay);
				}
			}
		} catch (Exception e) {
			out = CommonCoreActivator.HELPER.genStatus(IStatus.ERROR, "Wait until exception: " + e.getMessage(), e);
		}
		if (out == null) {
			out = CommonCoreActivator.HELPER.genStatus(IStatus.ERROR, "Wait until interrupted");
		}
		return out;
	}

	public static boolean waitUntil(WaitCondition waitCondition, int sleep, int timeout, IProgressMonitor monitor) {
		// Timeout is checked first, then cancellation, then the caller's condition. The result is
		// true only when the winning condition's status is OK.
		return waitUntil(sleep, WaitCondition.timeout(timeout), WaitCondition.progressMonitor(monitor), waitCondition).isOK();
	}
}
