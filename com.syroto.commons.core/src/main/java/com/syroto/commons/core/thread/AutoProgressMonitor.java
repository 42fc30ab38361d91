package com.syroto.commons.core.thread;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * This is a stub progress monitor that injects work ticks. Work will be ticked on a time basis to match requested ticks.<br>
 * Each call on this monitor (except {@link #subTask(String)}) forwards to the external monitor the ticks elapsed since the previous update.<br>
 * When monitor time is elapsed, all ticks are processed to external monitor.
 */
public class AutoProgressMonitor implements IProgressMonitor {

	/**
	 * The forwarded work is driven by elapsed time, not by the worked() values callers pass in,
	 * which are ignored.
	 */
	private final IProgressMonitor monitor;

	private final long timeout;

	private final long startTime;

	private final long totalWork;

	private long previousWork = 0;

	/**
	 * Create an auto monitor for the given external monitor. The progress will be defined on given ticks and a timeout.
	 * 
	 * @param monitor
	 *            The external monitor to work on.
	 * @param delay
	 *            The timeout to progress all ticks.
	 * @param totalWork
	 *            The number of ticks requested.
	 */
	public AutoProgressMonitor(IProgressMonitor monitor, long delay, int totalWork) {
		this.monitor = monitor;
		timeout = delay;
		this.totalWork = totalWork;
		startTime = System.currentTimeMillis();
	}

	/**
	 * Forwards only the ticks accrued since the last call. Example: 100 ticks over 10000 ms, 2500
	 * ms elapsed gives 25; a later call at 4000 ms forwards 15 more.
	 */
	public void updateMonitor() {
		if (previousWork < totalWork) {
			long currentTime = System.currentTimeMillis();
			long currentWork = (currentTime - startTime) * totalWork / timeout;
			// Capped so the total forwarded never exceeds totalWork. A delay of zero or less is
			// not supported by this division.
			int worked = (int) (Math.min(currentWork, totalWork) - previousWork);
			if (worked > 0) {
				monitor.worked(worked);
			}
			// The uncapped value may be stored; once it reaches totalWork, later calls do nothing.
			previousWork = currentWork;
		}
	}

	@Override
	public void beginTask(String name, int totalWork) {
		updateMonitor();
		monitor.beginTask(name, totalWork);
	}

	@Override
	public void done() {
		updateMonitor();
		monitor.done();
	}

	@Override
	public void internalWorked(double work) {
		updateMonitor();
	}

	@Override
	public boolean isCanceled() {
		updateMonitor();
		return monitor.isCanceled();
	}

	@Override
	public void setCanceled(boolean value) {
		updateMonitor();
		monitor.setCanceled(value);
	}

	@Override
	public void setTaskName(String name) {
		updateMonitor();
		monitor.setTaskName(name);
	}

	@Override
	public void subTask(String name) {
		monitor.subTask(name);
	}

	@Override
	public void worked(int work) {
		updateMonitor();
	}

}
