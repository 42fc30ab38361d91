/*
 * Maps Eclipse platform locations (instance metadata, install, configuration) to File objects, and
 * converts a file-system path into an EMF URI.
 */
package com.syroto.commons.core.resource;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;

public class PathManager {

  private static final String METADATA = ".metadata";

  public static File getMetadataFolder() {
    // Platform.getLocation is the instance location; the ".metadata" folder sits directly below
    // it.
    return Platform.getLocation().append(METADATA).toFile();
  }

  /**
   * Returns the platform install folder.
   */
  public static File getPlatformFolder() throws IOException {
    URL url = Platform.getInstallLocation().getURL();
    // toFileURL resolves the location to a file: URL, and removing "file:" leaves a plain path.
    // For example, file:/opt/app/ becomes /opt/app/.
    url = FileLocator.toFileURL(url);
    return new File(url.toExternalForm().replace("file:", ""));
  }

  public static File getConfigFolder() throws IOException {
    URL url = Platform.getConfigurationLocation().getURL();
    url = FileLocator.toFileURL(url);
    return new File(url.toExternalForm().replace("file:", ""));
  }

  @SuppressWarnings("unused")
  public static URI getPlatformURI(IPath path)
  {
    String resourceString = null;

    IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
    IPath rootPath = root.getLocation();
    URI uri = null;

    // A path under the workspace root gives a platform:/resource URI only when the workspace holds
    // a matching resource. Otherwise it gives a file URI. With root /ws, /ws/proj/a.txt yields
    // proj/a.txt and then platform:/resource/proj/a.txt.
    if (rootPath.isPrefixOf(path))
    {
      IPath resourcePath = path.removeFirstSegments(rootPath.segmentCount());
      resourcePath = resourcePath.makeRelative();
      resourceString = resourcePath.toString();
      IResource resource = root.findMember(resourceString);
      if (resource != null)
      {
        // The true argument percent-encodes characters that a URI does not allow.
        uri = URI.createPlatformResourceURI(resourceString, true);
      }
      else
      {
        uri = URI.createFileURI(path.toString());
      }
    }
    else
    {
      uri = URI.createFileURI(path.toString());
    }

    return uri;
  }

}
