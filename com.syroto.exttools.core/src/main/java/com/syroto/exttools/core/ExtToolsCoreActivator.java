package com.syroto.exttools.core;

import com.syroto.commons.core.activator.ActivatorHelperWithoutTrace;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class ExtToolsCoreActivator extends Plugin
{
  public static final ActivatorHelperWithoutTrace<ExtToolsCoreActivator> HELPER =
    new ActivatorHelperWithoutTrace<ExtToolsCoreActivator>("com.syroto.exttools.core");
  
  /**
   * Called when the plug-in is started; registers this instance in the helper.
   */
  @Override
  public void start(BundleContext context) throws Exception {
    super.start(context);
    
    // Registered only after super.start returns, so HELPER never exposes an instance whose start
    // failed.
    HELPER.setInstance(this);
  }

  /**
   * Called when the plug-in is stopped; unregisters this instance from the helper.
   */
  @Override
  public void stop(BundleContext context) throws Exception
  {
    // Cleared before super.stop so callers stop reaching this instance while it shuts down.
    HELPER.setInstance(null); 
    super.stop(context);
  }
}
