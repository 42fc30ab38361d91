/*
 * Polls a process every 100 ms until it exits, then calls onProcessExit once with its exit code.
 * While the process runs, exitValue throws IllegalThreadStateException, and that leads to the
 * sleep. Interrupting the thread ends polling without any callback.
 */
package com.syroto.commons.core.thread;

public abstract class ProcessWaiterThread extends Thread {
    private static final long DELAY = 100;

    private final Process process;

    public ProcessWaiterThread(Process process) {
        this.process = process;
    }

    @Override
    public void run() {
        try {
            while (!isInterrupted()) {
                try {
                    int rc = process.exitValue();
                    onProcessExit(rc);
                    break;
                } catch (IllegalThreadStateException e) {
                    Thread.sleep(DELAY);
                }
            }
        } catch (InterruptedException e) {
            // Ending
        }
    }

    protected abstract void onProcessExit(int rc);

    protected void onInterruption() {
    }
}
