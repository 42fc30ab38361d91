/*
 * Sets up one p2 agent, a simple artifact repository holding one binary artifact, and a profile
 * named "test" whose install folder lies in the temporary folder. Each test builds an installable
 * unit whose native touchpoint instructions call the actions. It then runs perform, which plans
 * against that profile, lets the caller add or remove the unit and runs the engine. The tests
 * check the files the actions wrote. All tests share the agent, repository and profile, and the
 * agent is stopped after the last one.
 */
package com.syroto.tests.p2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.equinox.p2.core.IProvisioningAgent;
import org.eclipse.equinox.p2.core.IProvisioningAgentProvider;
import org.eclipse.equinox.p2.engine.IEngine;
import org.eclipse.equinox.p2.engine.IProfile;
import org.eclipse.equinox.p2.engine.IProfileRegistry;
import org.eclipse.equinox.p2.engine.IProvisioningPlan;
import org.eclipse.equinox.p2.engine.PhaseSetFactory;
import org.eclipse.equinox.p2.engine.ProvisioningContext;
import org.eclipse.equinox.p2.metadata.IArtifactKey;
import org.eclipse.equinox.p2.metadata.IInstallableUnit;
import org.eclipse.equinox.p2.metadata.IProvidedCapability;
import org.eclipse.equinox.p2.metadata.MetadataFactory;
import org.eclipse.equinox.p2.metadata.MetadataFactory.InstallableUnitDescription;
import org.eclipse.equinox.p2.metadata.Version;
import org.eclipse.equinox.p2.repository.artifact.IArtifactRepository;
import org.eclipse.equinox.p2.repository.artifact.IArtifactRepositoryManager;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;

/**
 * The actions of com.syroto.commons.p2 as p2 runs them: installable units whose touchpoint
 * instructions call com.syroto.commons.p2.&lt;name&gt;, installed and uninstalled by the p2 engine of
 * an agent in a temporary folder (its name holds a '$'), with the artifact served by a local
 * artifact repository.
 */
public class P2ActionsTest {

	/**
	 * One version for each unit, its capability, its touchpoint type and the artifact key.
	 */
	private static final Version V1 = Version.create("1.0.0");

	private static Path dir;
	private static IProvisioningAgent agent;
	private static URI repo;
	private static IArtifactKey payload;
	private static Path install;

	@BeforeClass
	public static void agentRepositoryAndProfile() throws Exception {
		dir = Files.createTempDirectory("p2$actions");
		BundleContext ctx = FrameworkUtil.getBundle(P2ActionsTest.class).getBundleContext();
		// The agent comes from the provider service in this bundle's OSGi context, and its data
		// lives in the "agent" subfolder.
		agent = ctx.getService(ctx.getServiceReference(IProvisioningAgentProvider.class))
				.createAgent(dir.resolve("agent").toUri());

		repo = dir.resolve("repo").toUri();
		// A simple repository with no properties, used only to serve the one artifact.
		IArtifactRepository artifacts = agent.getService(IArtifactRepositoryManager.class)
				.createRepository(repo, "test", IArtifactRepositoryManager.TYPE_SIMPLE_REPOSITORY, Collections.emptyMap());
		// The key, with classifier "binary" and version V1, is what copy units list as their
		// artifact and what @{artifact} resolves to.
		payload = artifacts.createArtifactKey("binary", "com.syroto.tests.p2.payload", V1);
		try (OutputStream out = artifacts.getOutputStream(artifacts.createArtifactDescriptor(payload))) {
			// These eight bytes are what copyOfTheArtifactThenCleanup expects to find in the copy.
			out.write("payload\n".getBytes());
		}

		install = Files.createDirectories(dir.resolve("install"));
		// The install folder set here is what ${installFolder} in the instructions expands to.
		agent.getService(IProfileRegistry.class).addProfile("test",
				Collections.singletonMap(IProfile.PROP_INSTALL_FOLDER, install.toString()));
	}

	@AfterClass
	public static void stopAgent() {
		agent.stop();
	}

	/**
	 * Unit builder: the unit provides its own id at V1 and uses the native touchpoint. The
	 * artifact and uninstall instructions are optional; a null leaves that one out. The map keys
	 * name the p2 phases the instructions run in.
	 */
	private static IInstallableUnit unit(String id, IArtifactKey artifact, String install, String uninstall) {
		InstallableUnitDescription d = new InstallableUnitDescription();
		d.setId(id);
		d.setVersion(V1);
		d.setCapabilities(new IProvidedCapability[] {
				MetadataFactory.createProvidedCapability(IInstallableUnit.NAMESPACE_IU_ID, id, V1) });
		d.setTouchpointType(MetadataFactory.createTouchpointType("org.eclipse.equinox.p2.native", V1));
		if (artifact != null) {
			d.setArtifacts(new IArtifactKey[] { artifact });
		}
		Map<String, Object> instructions = new HashMap<>();
		instructions.put("install", install);
		if (uninstall != null) {
			instructions.put("uninstall", uninstall);
		}
		d.addTouchpointData(MetadataFactory.createTouchpointData(instructions));
		return MetadataFactory.createInstallableUnit(d);
	}

	private static IStatus perform(Consumer<IProvisioningPlan> change) {
		IEngine engine = agent.getService(IEngine.class);
		ProvisioningContext context = new ProvisioningContext(agent);
		context.setArtifactRepositories(repo);
		// No arguments, so no metadata repositories are consulted; the plan holds only what the
		// caller adds.
		context.setMetadataRepositories();
		// Plans against the "test" profile, read fresh from the registry on each call, so the
		// second call sees what the first installed.
		IProvisioningPlan plan = engine.createPlan(agent.getService(IProfileRegistry.class).getProfile("test"), context);
		change.accept(plan);
		// Runs the default phases except the trust check, and returns the engine's status for the
		// caller to assert.
		return engine.perform(plan,
				PhaseSetFactory.createDefaultPhaseSetExcluding(new String[] { PhaseSetFactory.PHASE_CHECK_TRUST }),
				new NullProgressMonitor());
	}

	@Test
	public void copyOfTheArtifactThenCleanup() throws Exception {
		// Install and cleanup share one argument string, so the cleanup targets the very file the
		// copy wrote.
		String args = "(source:@{artifact},target:${installFolder}/copied/payload.txt)";
		IInstallableUnit iu = unit("com.syroto.tests.p2.copy", payload, "com.syroto.commons.p2.advancedCopy" + args + ";",
				"com.syroto.commons.p2.cleanupAdvancedCopy" + args + ";");
		Path copy = install.resolve("copied/payload.txt");

		IStatus installed = perform(plan -> plan.addInstallableUnit(iu));
		// The status string becomes the failure message, showing why p2 failed.
		assertTrue(installed.toString(), installed.isOK());
		assertEquals("payload\n", Files.readString(copy));

		IStatus removed = perform(plan -> plan.removeInstallableUnit(iu));
		assertTrue(removed.toString(), removed.isOK());
		assertFalse(Files.exists(copy));
	}

	/**
	 * The timeout fails the test instead of hanging if the launched process never finishes.
	 */
	@Test(timeout = 120000)
	public void catThenLoudLaunchOfAUnitWithoutArtifact() throws Exception {
		Files.writeString(dir.resolve("a.txt"), "first\n");
		Files.writeString(dir.resolve("b.txt"), "second\n");
		Path script = dir.resolve("loud.sh");
		// Far more output than a pipe holds, on both streams, then the marker.
		Files.writeString(script, "#!/bin/sh\nyes 0123456789 | head -n 200000\nyes err | head -n 100000 >&2\necho done > \"$1\"\n");
		// The script writes this marker through its first argument, $1, as its last step, after
		// both floods of output.
		Path marker = dir.resolve("launched.txt");
		// A unit with no artifact whose install instruction holds two actions separated by ';'.
		// cat joins the '+'-separated sources in order into ab.txt, then nativeLaunch runs the
		// script with the marker path.
		IInstallableUnit iu = unit("com.syroto.tests.p2.launch", null,
				"com.syroto.commons.p2.cat(src:" + dir.resolve("a.txt") + "+" + dir.resolve("b.txt") + ",dest:${installFolder}/ab.txt);"
						+ "com.syroto.commons.p2.nativeLaunch(command:" + script + ",params:" + marker + ");",
				null);

		IStatus installed = perform(plan -> plan.addInstallableUnit(iu));
		assertTrue(installed.toString(), installed.isOK());
		// "first\n" then "second\n" shows the sources were joined in the order listed.
		assertEquals("first\nsecond\n", Files.readString(install.resolve("ab.txt")));
		assertEquals("done\n", Files.readString(marker));
	}
}
