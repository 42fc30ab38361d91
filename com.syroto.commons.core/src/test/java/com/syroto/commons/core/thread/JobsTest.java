/*
 * Tests the job helpers using jobs built by job(). Each job records its name in a shared list and
 * returns a status of the given severity, or throws when the severity is -1. The tests cover
 * exception-to-error conversion, chains that skip jobs after an error but still run jobs marked
 * always, parallel jobs reporting each sub-status, and a wait on a thread that is already
 * interrupted.
 */
package com.syroto.commons.core.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.junit.Test;

public class JobsTest {

	/**
	 * Synchronized because parallel jobs append to it from several threads.
	 */
	private final List<String> ran = Collections.synchronizedList(new ArrayList<>());

	private SimpleJob job(String name, int severity) {
		return new SimpleJob(name, false) {
			@Override
			protected IStatus internalRun(IProgressMonitor monitor) throws Exception {
				ran.add(name);
				// -1 is not an IStatus severity, so it serves as the marker that makes the job
				// throw.
				if (severity == -1) {
					throw new IllegalStateException("boom " + name);
				}
				return new Status(severity, "test", name);
			}
		};
	}

	@Test
	public void simpleJobTurnsExceptionIntoError() throws Exception {
		assertTrue(job("ok", IStatus.OK).syncLaunch().isOK());
		IStatus s = job("bad", -1).syncLaunch();
		assertEquals(IStatus.ERROR, s.getSeverity());
		assertEquals("boom bad", s.getMessage());
	}

	@Test
	public void chainSkipsAfterErrorButRunsAlwaysExecute() throws Exception {
		ChainedJobs chain = new ChainedJobs("chain")
				.executeIfNoError(job("a", IStatus.OK))
				.executeIfNoError(job("b", IStatus.ERROR))
				.executeIfNoError(job("c", IStatus.OK))
				.alwaysExecute(job("d", IStatus.OK));
		IStatus s = chain.syncLaunch();
		// c is skipped after b's error, while d runs anyway; the order is exact because a chain
		// runs its jobs one after another.
		assertEquals(List.of("a", "b", "d"), ran);
		assertEquals(IStatus.ERROR, s.getSeverity());
		// One child status for each job that ran: a, b and d.
		assertEquals(3, s.getChildren().length);
	}

	@Test
	public void parallelJobsRunAllAndReportEachSubStatus() throws Exception {
		List<IStatus> sub = Collections.synchronizedList(new ArrayList<>());
		ParallelJobs all = new ParallelJobs("all", false) {
			@Override
			protected void onSubJobDone(SimpleJob job, IStatus subStatus) {
				sub.add(subStatus);
			}
		};
		all.addJobs(job("x", IStatus.OK), job("y", IStatus.WARNING), job("z", -1));
		// The overall status is OK even though z threw; the failures show only in the
		// sub-statuses.
		assertTrue(all.syncLaunch().isOK());
		assertEquals(3, sub.size());
		assertEquals(3, ran.size());
		// y's warning and z's error make at least one sub-status not OK.
		assertFalse(sub.stream().allMatch(IStatus::isOK));
	}

	@Test
	public void waitOfAnInterruptedThreadEndsWithoutSuccess() {
		// The interrupt flag is set before the wait, and the condition is never true, so the wait
		// must end with false.
		Thread.currentThread().interrupt();
		assertFalse(Waiter.waitUntil(WaitCondition.bool(() -> false), 10, 0, null));
	}
}
