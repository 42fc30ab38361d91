/*
 * Runs real sh commands, so a POSIX shell must be on the PATH. Each test records every listener
 * event. The first test checks the return code, the kept output and the event order while stderr
 * is handled slowly. The second runs the process under MonitoredProcessJob and checks how a
 * timeout is reported in the state, the returned status and the event list.
 */
package com.syroto.commons.core.monitoredprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syroto.commons.core.monitoredprocess.interfaces.IMonitoredProcess;
import com.syroto.commons.core.monitoredprocess.interfaces.IProcessStatus.ProcessState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.junit.Test;

public class LocalMonitoredProcessTest {

	/** Records every event in order; stderr lines are handled slowly. */
	static class Recorder implements com.syroto.commons.core.monitoredprocess.interfaces.IMonitoredProcessListener {
		/**
		 * Synchronized, because events arrive from the watcher thread and from both reader
		 * threads.
		 */
		final List<String> events = Collections.synchronizedList(new ArrayList<>());
		public void onStdoutLine(String line) { events.add("out:" + line); }
		public void onStderrLine(String line) {
			events.add("err:" + line);
			// At 200 ms per line, the five stderr lines take about one second, so stderr handling
			// outlasts stdout.
			try { Thread.sleep(200); } catch (InterruptedException e) { /* keep going */ }
		}
		public void onProcessStarted() { events.add("started"); }
		public void onProcessExit(int rc) { events.add("exit:" + rc); }
		public void onProcessTimeout() { events.add("timeout"); }
		public void onProcessInterrupted() { events.add("interrupted"); }
		public void onProcessDestroyed() { events.add("destroyed"); }
	}

	@Test
	public void runsCommandAndDeliversBothStreamsBeforeDestroyed() throws Exception {
		IMonitoredProcess p = MonitoredProcessFactory.createLocalProcess("sh", "-c",
				"echo one; echo two; for i in 1 2 3 4 5; do echo e$i >&2; done; exit 3");
		Recorder r = new Recorder();
		// The listener is added before start, so the started event is recorded first.
		p.addListener(r).start();
		p.waitFor();

		assertEquals(ProcessState.EXITED, p.getStatus().getState());
		assertEquals(Integer.valueOf(3), p.getStatus().getReturnCode());
		assertEquals(Arrays.asList("one", "two"), p.getStatus().getStdout());
		// stdout ends long before the slow stderr handler: every stderr line still comes before
		// the destroyed event.
		assertEquals(Arrays.asList("e1", "e2", "e3", "e4", "e5"), p.getStatus().getStderr());
		assertEquals("started", r.events.get(0));
		assertEquals("destroyed", r.events.get(r.events.size() - 1));
		assertTrue(r.events.containsAll(Arrays.asList("out:one", "out:two", "err:e5", "exit:3")));
		// 10 = started + 2 stdout + 5 stderr + exit + destroyed.
		assertEquals(10, r.events.size());
	}

	@Test
	public void jobReportsTimeoutAndKeepsOutput() throws Exception {
		// exec turns the shell into sleep, so the process that is killed is the sleep itself, not
		// a shell that leaves a child behind.
		IMonitoredProcess p = MonitoredProcessFactory.createLocalProcess("sh", "-c", "echo begin; exec sleep 30");
		Recorder r = new Recorder();
		p.addListener(r);
		long t0 = System.currentTimeMillis();
		IStatus s = new MonitoredProcessJob("slow", p, false, 1).syncLaunch();

		// The 10 s bound shows the 30 s sleep was cut short rather than waited out.
		assertTrue(System.currentTimeMillis() - t0 < 10000);
		assertEquals(ProcessState.TIMEOUT, p.getStatus().getState());
		assertEquals(IStatus.ERROR, s.getSeverity());
		// The first child status reports the timeout, and the second carries the kept stdout,
		// which includes "begin".
		assertTrue(s.getChildren()[0].getMessage().endsWith("execution timeout"));
		assertTrue(s.getChildren()[1].getMessage().contains("begin"));
		// A timeout brings no exit event, and destroyed still comes last.
		assertEquals(Arrays.asList("started", "out:begin", "timeout", "destroyed"), r.events);
	}
}
