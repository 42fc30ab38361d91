/*
 * Makes the workspace resynchronize with files changed on disk, given as a File, a path string or
 * a collection. Null, empty, missing and non-workspace files are skipped silently.
 */
package com.syroto.commons.core.resource;

import java.io.File;
import java.util.Collection;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;

public class ResourceFileRefresher {

  public static void refresh(final File file) {
    if(file!=null && file.exists()){
      // getFileForLocation yields null when the location maps to no workspace file.
      final IFile iFile = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path(file.getAbsolutePath()));
      if(iFile != null){
        try{
          // Refresh failures are swallowed, so callers never see an exception.
          iFile.refreshLocal(IResource.DEPTH_ONE, new NullProgressMonitor());
        }catch (final CoreException e) {
          // Like workspace does nothing
        }
      }
    }
  }

  public static void refresh(final String filePath) {
    if(filePath!=null && !filePath.isEmpty()){
      refresh(new File(filePath));
    }
  }

  public static void refresh(final Collection<File> files) {
    if(files!=null){
      for(final File file: files){
        refresh(file);
      }
    }
  }

}
