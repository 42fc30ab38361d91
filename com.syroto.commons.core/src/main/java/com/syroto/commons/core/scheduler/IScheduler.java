package com.syroto.commons.core.scheduler;

import com.syroto.commons.core.extpoint.IPrioritized;

/**
 * It allows to execute tasks in a different thread than the main one
 */
public interface IScheduler extends IPrioritized {
	
	/**
	 * Put a task into the scheduler queue
	 * @param sync is the job synchronous with the current thread ?
	 * @param r the task
	 */
	void exec(boolean sync, Runnable r);
	
	/**
	 * @return false if you want to disable the scheduler
	 */
	default boolean isActive() {
		// MainScheduler skips an inactive implementation and takes the first active one.
		return true;
	}

}
