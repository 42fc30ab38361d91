package com.syroto.exttools.core.tools.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syroto.exttools.core.tools.Tool;
import com.syroto.exttools.core.tools.ToolPack;
import com.syroto.exttools.core.tools.ToolsFactory;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * Rules of the tools model that hold without the platform: Tool.pack and ToolPack.tools stay
 * each other's inverse, and tool arguments keep their repeats and order.
 */
public class ToolModelTest {

	@Test
	public void packAndToolsStayInverse() {
		ToolPack a = ToolsFactory.INSTANCE.createToolPack();
		ToolPack b = ToolsFactory.INSTANCE.createToolPack();
		Tool t = ToolsFactory.INSTANCE.createTool();

		t.setPack(a);
		assertEquals(Collections.singletonList(t), a.getTools());

		// Moving the tool takes it out of its former pack.
		b.getTools().add(t);
		assertSame(b, t.getPack());
		assertTrue(a.getTools().isEmpty());

		b.getTools().remove(t);
		assertNull(t.getPack());
	}

	@Test
	public void reflectiveAccessFollowsTheInverse() {
		ToolPack pack = ToolsFactory.INSTANCE.createToolPack();
		Tool t = ToolsFactory.INSTANCE.createTool();

		pack.eSet(ToolsPackageImpl.Literals.TOOL_PACK__TOOLS, Collections.singletonList(t));
		assertSame(pack, t.eGet(ToolsPackageImpl.Literals.TOOL__PACK));
		assertTrue(pack.eIsSet(ToolsPackageImpl.Literals.TOOL_PACK__TOOLS));

		pack.eSet(ToolsPackageImpl.Literals.TOOL_PACK__LABEL, "Pack");
		assertEquals("Pack", pack.getLabel());

		pack.eUnset(ToolsPackageImpl.Literals.TOOL_PACK__TOOLS);
		assertNull(t.getPack());
		assertFalse(pack.eIsSet(ToolsPackageImpl.Literals.TOOL_PACK__TOOLS));
	}

	@Test
	public void argsKeepRepeatsInOrder() {
		Tool t = ToolsFactory.INSTANCE.createTool();
		t.getArgs().addAll(Arrays.asList("-I", "a", "-I", "b"));
		// As the tools manager puts an interpreter's arguments in front of the tool's own.
		t.getArgs().addAll(0, Arrays.asList("-I", "x"));

		assertEquals(Arrays.asList("-I", "x", "-I", "a", "-I", "b"), t.getArgs());
	}
}
