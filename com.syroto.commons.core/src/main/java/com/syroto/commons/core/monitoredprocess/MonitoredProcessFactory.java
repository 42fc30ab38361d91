/*
 * Provides static entry points that build local or SSH monitored processes and run a process
 * synchronously as a job. Each call uses a fresh builder, so no environment settings carry over
 * between calls. Local processes made here keep both stdout and stderr and get an empty builder
 * environment. A null directory is passed through to the process unchanged.
 */
package com.syroto.commons.core.monitoredprocess;

import com.jcraft.jsch.Session;
import com.syroto.commons.core.monitoredprocess.interfaces.ILocalMonitoredProcess;
import com.syroto.commons.core.monitoredprocess.interfaces.IMonitoredProcess;
import com.syroto.commons.core.monitoredprocess.interfaces.ISshMonitoredProcess;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IStatus;

public final class MonitoredProcessFactory {
	private MonitoredProcessFactory(){}

	private static SshProcessBuilder newSshProcessBuilder(Session session){
		return new SshProcessBuilder(session);
	}

	private static LocalProcessBuilder newLocalProcessBuilder(){
		return new LocalProcessBuilder();
	}

	public static ILocalMonitoredProcess createLocalProcess(final File directory, final List<String> command) {
		return newLocalProcessBuilder().createProcess(command, directory);
	}

	public static ILocalMonitoredProcess createLocalProcess(final List<String> command) {
		return newLocalProcessBuilder().createProcess(command, null);
	}

	/**
	 * The varargs forms wrap the array with Arrays.asList, so the list is fixed-size and backed by
	 * the caller's array.
	 */
	public static ILocalMonitoredProcess createLocalProcess(final File directory, final String... command) {
		return createLocalProcess(directory, Arrays.asList(command));
	}

	public static ILocalMonitoredProcess createLocalProcess(final String... command) {
		return createLocalProcess(null, Arrays.asList(command));
	}
	public static ISshMonitoredProcess createSshProcess(final Session session, final String command, final boolean pty) {
		return newSshProcessBuilder(session).createProcess(command, pty);
	}

	public static ISshMonitoredProcess createSshProcess(final Session session, final List<String> command, final boolean pty) {
		return newSshProcessBuilder(session).createProcess(command, pty);
	}

	/**
	 * Wraps the process in a MonitoredProcessJob with no timeout (-1) and returns whatever status
	 * syncLaunch yields.
	 */
	public static IStatus syncLaunchJob(final String jobname,final IMonitoredProcess monitoredProcess, boolean userVisibleJob ) throws InterruptedException {
		final MonitoredProcessJob job = new MonitoredProcessJob(jobname,monitoredProcess,userVisibleJob);
		return job.syncLaunch();
	}

}
