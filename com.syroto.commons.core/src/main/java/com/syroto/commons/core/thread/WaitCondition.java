/*
 * Describes one reason to stop waiting, paired with the status to report when it holds. Waiter
 * polls stopWaiting on its conditions and returns the status of the first one that is true.
 * Factories wrap a boolean supplier, a monitored process, a thread, a progress monitor, a timeout
 * or a latch. Most report OK; the monitor condition reports cancel and the timeout condition
 * reports an error.
 */
package com.syroto.commons.core.thread;

import com.syroto.commons.core.CommonCoreActivator;
import com.syroto.commons.core.monitoredprocess.interfaces.IMonitoredProcess;

import java.util.concurrent.CountDownLatch;
import java.util.function.Supplier;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public abstract class WaitCondition {
	/**
	 * timeout() treats any value of zero or less, including this one, as never expiring.
	 */
	public static final long NO_TIMEOUT = -1;
	public static final long DEFAULT_SLEEP = 100;

	public static WaitCondition bool(Supplier<Boolean> supplier) {
		return new WaitCondition() {

			@Override
			public boolean stopWaiting() throws Exception {
				// A null from the supplier fails unboxing; Waiter turns that exception into an
				// ERROR status.
				return supplier.get();
			}
		};
	}

	public static WaitCondition process(IMonitoredProcess mp) {
		return new WaitCondition() {

			@Override
			public boolean stopWaiting() {
				return !mp.isProcessRunning();
			}
		};
	}

	public static WaitCondition thread(Thread t) {
		return new WaitCondition() {

			@Override
			public boolean stopWaiting() {
				return !t.isAlive();
			}
		};
	}

	public static WaitCondition progressMonitor(IProgressMonitor m) {
		return new WaitCondition(Status.CANCEL_STATUS) {
			@Override
			public boolean stopWaiting() {
				// A null monitor never stops the wait.
				if (m != null && m.isCanceled()) {
					return true;
				}
				return false;
			}
		};
	}

	public static WaitCondition timeout(final long timeout) {
		// The clock starts when the factory is called, not when the wait begins; timeout(500)
		// created 200 ms before waitUntil expires about 300 ms into the wait.
		final long start = System.currentTimeMillis();
		return new WaitCondition(CommonCoreActivator.HELPER.genStatus(IStatus.ERROR, "Wait until timeout")) {
			@Override
			public boolean stopWaiting() {
				// The comparison is strict, so the condition holds only once more than timeout ms
				// have passed.
				if (timeout > 0 && start + timeout < System.currentTimeMillis()) {
					return true;
				}
				return false;
			}
		};
	}

	public static WaitCondition count(CountDownLatch l) {
		return new WaitCondition() {
			@Override
			public boolean stopWaiting() {
				// Only reads the count and never blocks on the latch; it holds once the count
				// reaches zero.
				if (l.getCount() <= 0) {
					return true;
				}
				return false;
			}
		};
	}

	private IStatus status;

	public WaitCondition() {
		this(Status.OK_STATUS);
	}

	/**
	 * Force the status to be returned. If not set, OK is returned, An error can be escalated by setting an error status.
	 *
	 * @param status
	 * @return this object
	 */
	public WaitCondition setStatus(IStatus status) {
		// Returns this for chaining, as in bool(s).setStatus(errorStatus).
		this.status = status;
		return this;
	}

	public WaitCondition(IStatus s) {
		this.status = s;
	}

	public abstract boolean stopWaiting() throws Exception;

	public IStatus getStatus() {
		return status;
	}
}
