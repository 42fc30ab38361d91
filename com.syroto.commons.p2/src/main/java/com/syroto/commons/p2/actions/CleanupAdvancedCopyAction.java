/*
 * Wraps the p2 cleanup-copy action so its parameters get the same "source" and "target" expansion
 * as AdvancedCopyAction, which keeps both actions working on the same expanded paths.
 */
package com.syroto.commons.p2.actions;

import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.equinox.internal.p2.touchpoint.natives.actions.CleanupcopyAction;

public class CleanupAdvancedCopyAction extends CleanupcopyAction {

	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public IStatus execute(Map parameters) {
		return super.execute(AdvancedCopyAction.computeParams(parameters));
	}
	
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public IStatus undo(Map parameters) {
		return super.undo(AdvancedCopyAction.computeParams(parameters));
	}
}
