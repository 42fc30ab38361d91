/*
 * Workspace helpers: finding the deepest existing project named in an EMF URI's segments, and
 * flattening a container's members into a list, optionally descending into folders.
 */
package com.syroto.commons.core.resource;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;

public class IResourceUtils {

  /**
   * Get the project which owns the given resource even for nested project
   */
  public static IProject getNestedProjectOwner(final URI eUri) {
    // Each segment is tried as a project name, and the last existing match wins. For segments
    // [outer, inner, a.txt], with projects outer and inner both existing, inner is returned. The
    // result is null when none exists.
    IProject project = null;
    for (final String projectNameCandidate : eUri.segments()) {
      // getProject gives a handle even for projects that do not exist, hence the exists() check.
      final IProject projectCandidate = ResourcesPlugin.getWorkspace().getRoot().getProject(projectNameCandidate);
      if (projectCandidate != null && projectCandidate.exists()) {
        project = projectCandidate;
      }
    }
    return project;
  }

  public static List<IResource> listResources(final IContainer container, final boolean recursive) throws CoreException {
    final List<IResource> resources = new ArrayList<>();
    listResources(container, recursive, resources);
    return resources;
  }

  private static List<IResource> listResources(final IContainer container, final boolean recursive, List<IResource> resources) throws CoreException {
    // Members are added before their children. Only folders are descended into, and any
    // CoreException from members() propagates to the caller.
    for (final IResource member : container.members()) {
      resources.add(member);
      if (recursive && member.getType()==IResource.FOLDER) {
        listResources((IFolder)member, recursive, resources);
      }
    }
    return resources;
  }

}
