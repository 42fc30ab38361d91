/*
 * Tests the SSH-backed monitored process against an in-process SSH server on the loopback
 * interface, reached through a JSch session that is opened before each test and closed after it.
 * One test runs a shell command remotely and checks the exit code given to a listener, along with
 * the separated stdout and stderr lines. The other checks the return-code helper on an exec
 * channel that was opened but never connected.
 */
package com.syroto.commons.core.monitoredprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;
import com.syroto.commons.core.monitoredprocess.interfaces.IMonitoredProcess;
import com.syroto.commons.core.monitoredprocess.interfaces.IProcessStatus.ProcessState;

import java.util.Arrays;
import java.util.Collections;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ProcessShellCommandFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SshMonitoredProcessTest {

	private SshServer server;
	private Session session;

	@Before
	public void startServer() throws Exception {
		server = SshServer.setUpDefaultServer();
		server.setHost("127.0.0.1");
		// Port 0 lets the system pick a free port, so the real port can only be read from
		// server.getPort() after start.
		server.setPort(0);
		server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
		// Accepts any user name as long as the password is "secret", which matches the session
		// password set below.
		server.setPasswordAuthenticator((user, password, s) -> "secret".equals(password));
		server.setCommandFactory(ProcessShellCommandFactory.INSTANCE);
		server.start();

		session = new JSch().getSession("tester", "127.0.0.1", server.getPort());
		session.setPassword("secret");
		// The generated host key is in no known-hosts file, so strict checking would refuse the
		// connection.
		session.setConfig("StrictHostKeyChecking", "no");
		// The connect timeout is in milliseconds.
		session.connect(10000);
	}

	@After
	public void stopServer() throws Exception {
		// The client session is closed first, then the server is stopped at once.
		session.disconnect();
		server.stop(true);
	}

	@Test
	public void runsRemoteCommandAndFiresItsExit() throws Exception {
		IMonitoredProcess p = MonitoredProcessFactory.createSshProcess(session,
				Arrays.asList("sh", "-c", "echo hello; echo oops >&2; exit 4"), false);
		// A one-element array lets the anonymous listener write the code; -100 shows the listener
		// was never called.
		int[] exit = { -100 };
		p.addListener(new DefaultProcessListener() {
			@Override
			public void onProcessExit(int rc) {
				exit[0] = rc;
			}
		});
		p.start(20, null).waitFor();

		assertEquals(ProcessState.EXITED, p.getStatus().getState());
		// The remote command ends with exit 4.
		assertEquals(4, exit[0]);
		assertEquals(Collections.singletonList("hello"), p.getStatus().getStdout());
		assertEquals(Collections.singletonList("oops"), p.getStatus().getStderr());
	}

	@Test
	public void returnCodeIsKnownWheneverChannelIsNotRunning() throws Exception {
		// Not connected but not closed either: the watcher reads the code in this state too.
		ChannelExec idle = (ChannelExec) session.openChannel("exec");
		assertFalse(ProcessUtils.isSshProcessRunning(idle));
		assertNotNull(ProcessUtils.getSshProcessReturnCode(idle));
	}
}
