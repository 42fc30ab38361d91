package com.syroto.commons.core.monitoredprocess.internal;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.Session;
import com.syroto.commons.core.monitoredprocess.interfaces.ISshMonitoredProcess;
import com.syroto.commons.core.monitoredprocess.internal.watcher.AbstractProcessWatcherThread;
import com.syroto.commons.core.monitoredprocess.internal.watcher.SshProcessWatcherThread;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A command run on an exec channel of a connected JSch session. getEnv() entries are sent as
 * environment requests, which the server may refuse.
 */
public class SshMonitoredProcess extends AbstractMonitoredProcess implements ISshMonitoredProcess {

	private final Session session;
	private final String command;
	private final boolean pty;
	private volatile ChannelExec channel;

	public SshMonitoredProcess(final Session session, final String command, final boolean pty) {
		super(command, true, true);
		this.session = session;
		this.command = command;
		this.pty = pty;
	}

	@Override
	protected AbstractProcessWatcherThread launch(final long timeoutMillis, final IProgressMonitor monitor) throws Exception {
		final ChannelExec exec = (ChannelExec) session.openChannel("exec");
		exec.setCommand(command);
		exec.setPty(pty);
		for (final Map.Entry<String, String> e : getEnv().entrySet()) {
			exec.setEnv(e.getKey(), e.getValue());
		}
		// The streams must be taken before connecting, or the first output is lost.
		final InputStream stdout = exec.getInputStream();
		final InputStream stderr = exec.getErrStream();
		exec.connect();
		channel = exec;
		return new SshProcessWatcherThread(this, exec, stdout, stderr, timeoutMillis, monitor);
	}

	@Override
	public OutputStream getStdin() throws IOException {
		if (channel == null) {
			throw new IOException("Process not started: " + getName());
		}
		return channel.getOutputStream();
	}
}
