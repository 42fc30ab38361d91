/*
 * Holds one shared tools manager, filled from the extension registry by the static initializer
 * when the class first loads.
 */
package com.syroto.exttools.core;

import com.syroto.exttools.core.tools.ToolsFactory;
import com.syroto.exttools.core.tools.ToolsManager;

public abstract class ExtToolsSingleton
{
 public static final ToolsManager TOOLS_MANAGER = ToolsFactory.INSTANCE.createToolsManager();
 
  static {
    // Compute tools at initialization
    ExtToolsDeleguateMethods.toolsManager_refresh(TOOLS_MANAGER);
  }
  
}
