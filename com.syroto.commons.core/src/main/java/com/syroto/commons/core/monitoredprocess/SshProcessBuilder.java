package com.syroto.commons.core.monitoredprocess;

import com.jcraft.jsch.Session;
import com.syroto.commons.core.monitoredprocess.interfaces.ISshMonitoredProcess;
import com.syroto.commons.core.monitoredprocess.internal.SshMonitoredProcess;

import java.util.List;

/**
 * Creates commands to run through one SSH session, which the caller connects and disconnects.
 */
public class SshProcessBuilder {
	private final Session session;

	public SshProcessBuilder(final Session session) {
		this.session = session;
	}

	public ISshMonitoredProcess createProcess(final String command, final boolean pty) {
		return new SshMonitoredProcess(session, command, pty);
	}

	/**
	 * Arguments holding spaces are double-quoted for the remote shell.
	 */
	public ISshMonitoredProcess createProcess(final List<String> command, final boolean pty) {
		return createProcess(ProcessUtils.commandToString(command), pty);
	}
}
