/*
 * Progress monitor that cancels itself when a millisecond delay passes after the task begins; a
 * background thread busy-polls until done() or cancellation.
 */
package com.syroto.commons.core.thread;

import org.eclipse.core.runtime.NullProgressMonitor;

public class TimoutProgressMonitor extends NullProgressMonitor {

  private final long delay;

  private volatile long start = 0l;

  private volatile boolean done = false;

  private volatile Thread waiter;

  public TimoutProgressMonitor(long delay) {
    super();
    this.delay = delay;
  }

  @Override
  public void beginTask(String name, int totalWork) {
    super.beginTask(name, totalWork);
    start();
  }

  public synchronized TimoutProgressMonitor start() {
    // Zero means not yet started, so repeated calls (beginTask then start) spawn only one waiter
    // thread.
    if (start == 0l) {
      start = System.currentTimeMillis();
      waiter = new Thread() {
        @Override
        public void run() {
          // cancels the monitor once the delay has passed, unless done or cancelled first
          while (!done && !isCanceled()) {
            // With delay 500 and start 1000, cancellation happens once the clock passes 1500.
            if (System.currentTimeMillis() > start + delay) {
              setCanceled(true);
            }
          }
        };
      };
      waiter.start();
    }
    return this;// fluent
  }

  @Override
  public void done() {
    super.done();
    done = true;
  }
}
