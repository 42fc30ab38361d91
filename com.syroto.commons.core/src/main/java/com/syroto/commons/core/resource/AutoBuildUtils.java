/*
 * Reads and toggles the Eclipse workspace's auto-build flag.
 */
package com.syroto.commons.core.resource;

import com.syroto.commons.core.CommonCoreActivator;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

public class AutoBuildUtils {

  public static boolean isAutoBuildEnabled() {
    return ResourcesPlugin.getWorkspace().getDescription().isAutoBuilding();
  }

  public static void setAutoBuild(final boolean value) {
    final IWorkspace workspace = ResourcesPlugin.getWorkspace();
    try
    {
      final IWorkspaceDescription description = workspace.getDescription();
      // The change takes effect only when setDescription stores the description back. A
      // CoreException there is logged and not rethrown.
      description.setAutoBuilding(value);
      // The message is logged before the write, so it appears even if the write fails.
      CommonCoreActivator.HELPER.zlogger().logInfo("Setting autobuild to "+value);
      workspace.setDescription( description );
    } catch (final CoreException e) {
      CommonCoreActivator.HELPER.zlogger().logException(e);
    }
  }

}
