package com.syroto.report.model.report.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * The resource locator of the report edit plug-in: the item providers read their strings from its
 * plugin.properties and their images from its icons folder.
 */
public final class ReportEditPlugin extends EMFPlugin
{
  /**
   * The singleton instance the item providers use as resource locator.
   */
  public static final ReportEditPlugin INSTANCE = new ReportEditPlugin();

  /**
   * The running bundle activator, null outside the platform.
   */
  private static Implementation plugin;

  public ReportEditPlugin()
  {
    super(new ResourceLocator[] {});
  }

  /**
   * In the platform the strings and images come from the running bundle; outside it EMFPlugin
   * falls back to the class location.
   */
  @Override
  public ResourceLocator getPluginResourceLocator()
  {
    return plugin;
  }

  /**
   * The bundle activator.
   */
  public static class Implementation extends EclipsePlugin
  {
    public Implementation()
    {
      super();
      plugin = this;
    }
  }

}
