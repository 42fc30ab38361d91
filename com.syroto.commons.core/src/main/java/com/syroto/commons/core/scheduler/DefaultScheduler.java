package com.syroto.commons.core.scheduler;

import com.syroto.commons.core.CommonCoreActivator;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Scheduler running the tasks in a single dedicated thread.
 * You can obtain the configured implementation with:
 * {@link MainScheduler}
 */
public class DefaultScheduler implements IScheduler {
	
	private static final String EXECUTOR_THREAD_NAME = "InternalSchedulerThread";
	
	public static final DefaultScheduler INSTANCE = new DefaultScheduler();
	
	/**
	 * One thread serves every task, so tasks run one at a time in the order they were submitted.
	 */
	private static ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new CustomThreadFactory());

	@Override
	public void exec(boolean sync, Runnable r) {
		// Waiting on itself would block the only thread forever. The check goes by name, so any
		// thread with this name runs the task inline, even when sync is false.
		if(EXECUTOR_THREAD_NAME.equals(Thread.currentThread().getName())) {
			// It is mandatory to avoid a locking situation
			r.run();
		} else {
			Future<?> f = EXECUTOR.submit(r);
			// When not sync the future is dropped, and an exception thrown by the task is kept in
			// the future and never reported.
			if(sync) {
				try {
					// Wait at most 5 minutes for the task
					f.get(5, TimeUnit.MINUTES);
				} catch (Exception e) {
					// A timeout, interruption or task failure is only logged. After a timeout the
					// task keeps running and the caller goes on.
					CommonCoreActivator.HELPER.zlogger().logException(e);
				}
			}
		}
	}
	
	private static class CustomThreadFactory implements ThreadFactory {		
		private final ThreadGroup group;
		private boolean alreadyCreated = false;
		
		private CustomThreadFactory() {
			SecurityManager s = System.getSecurityManager();
			group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
		}

		/**
		 * Throws {@link IllegalStateException} if you call several times this method
		 */
		@Override
		public Thread newThread(Runnable r) {
			// A second thread with the same name would break the inline check in exec, so a second
			// call is refused.
			if(alreadyCreated) throw new IllegalStateException("Only one thread must be created !");
            Thread t = new Thread(group, r, EXECUTOR_THREAD_NAME, 0);
            // Forced to non-daemon, so this thread keeps the JVM alive until the executor is shut
            // down.
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
            alreadyCreated = true;
            return t;
        }
	}

}
