/*
 * Resolves where a tool's executable lives on disk. computePath calls resolvePath, which first
 * substitutes string variables in the tool's internal path and then tries, in order, the pack
 * root, a bundle resource, candidate folders and the system path, then the path as given. The
 * variable manager is fetched once when the class loads and is shared by these methods.
 * resolvePath writes the substituted path back into the tool, so later calls start from the
 * resolved value.
 */
package com.syroto.exttools.core;

import com.syroto.exttools.core.tools.Tool;
import com.syroto.exttools.core.tools.ToolPack;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.variables.IStringVariableManager;
import org.eclipse.core.variables.VariablesPlugin;

public class ExtToolsUtils
{
  
  /**
   * Return the root of the unpacked tools (if any).
   * <ul>
   * <li> when debugging: <workspace folder>/.metadata/tools
   * <li> else: <product folder>/tools
   * </ul>
   */
  public static IPath getUnpackedToolsRoot()
  {
    // In debug mode the root sits under the workspace metadata. Otherwise the install location URL
    // is resolved through FileLocator so that its path part can serve as a file path.
    if (ExtToolsCoreActivator.HELPER.getDefault().isDebugging())
    {
      return Platform.getLocation().append(".metadata").append(TOOLS);
    }
    URL installLocation = Platform.getInstallLocation().getURL();
    try
    {
      installLocation = FileLocator.resolve(installLocation);
      return new Path(installLocation.getPath()).append(TOOLS);
    }
    catch (IOException e)
    {}
    // Reached only when resolving the install URL throws.
    return null;
  }
  
  /**
   * Resolve the path of the tool and make the file executable when needed
   */
  public final static IPath computePath(Tool tool)
  {
    IPath p = resolvePath(tool);
    File toolFile = p.toFile();
    // Only absolute paths to existing files that lack execute permission are changed. Passing
    // false grants execute to all users, not just the owner.
    if (p.isAbsolute() && toolFile.isFile() && !toolFile.canExecute())
    {
      try
      {
        toolFile.setExecutable(true, false);
      }
      catch (Exception e)
      {
        ExtToolsCoreActivator.HELPER.zlogger().logWarning(e);
      }
    }
    return p;
  }

  protected final static IPath resolvePath(Tool tool)
  {
    // Resolve string variable
    if (tool.getInternalPath().toString().contains("${"))
    {
      try
      {
        tool.setInternalPath(new Path(STRING_VARIABLE_MANAGER.performStringSubstitution(tool
            .getInternalPath().toString())));
      }
      catch (CoreException e)
      {
        ExtToolsCoreActivator.HELPER.zlogger().logException(e);
      }
    }
    ToolPack pack = tool.getPack();
    // A pack takes precedence: the result then always comes from the pack root, whether or not the
    // file exists.
    if (pack != null)
    {
      return detectPathFromPack(tool, pack.getPath());
    }
    IPath bundledPath =
      ExtToolsCoreActivator.HELPER.resourceResolver()
        .resolveBundleResourcePath(tool.getBundleID(), tool.getInternalPath());
    // The bundle resource is used only if it resolves to an existing regular file.
    if (bundledPath != null && bundledPath.toFile().isFile())
      return bundledPath;

    IPath detected = detectPath(tool);
    if (detected != null)
      return detected;

    // As a last resort an absolute path is kept as is; otherwise only the file name is returned,
    // e.g. "tool" for "bin/tool".
    if (tool.getInternalPath().isAbsolute())
    {
      return tool.getInternalPath();

    }
    return new Path(tool.getInternalPath().lastSegment());
  }

  /**
   * Compute the path of the tool using the pack location as a root
   */
  protected static IPath detectPathFromPack(Tool tool, IPath tpPath)
  {
    if (tool.isDetectFromPath())
    {
      // Compute
      IPath toolPrefix = tool.getInternalPath().removeLastSegments(1);
      // The last path segment is a regular expression matched against whole file names, e.g.
      // "gcc.*" matches "gcc-9".
      final Pattern p = Pattern.compile(tool.getInternalPath().lastSegment());
      List<String> candidates = new ArrayList<String>();
      // With no candidates only the pack root itself is searched. Candidates are folders tried in
      // order, and the first listed match wins.
      if (tool.getDetectCandidates().isEmpty())
        candidates.add(".");
      else
        candidates.addAll(tool.getDetectCandidates());
      for (String candidate : candidates)
      {
        String[] toolName =
            tpPath.append(candidate).append(toolPrefix).toFile().list(new FilenameFilter()
            {
              @Override
              public boolean accept(File dir, String name)
              {
                return p.matcher(name).matches();
              }
            });
        // list returns null for a missing folder, so that candidate is skipped.
        if (toolName != null && toolName.length > 0)
        {
          return tpPath.append(candidate).append(toolPrefix).append(toolName[0]);
        }
      }
      return tpPath.append(tool.getInternalPath());
    }
    // Without detection the internal path is simply taken relative to the pack root.
    return tpPath.append(tool.getInternalPath());
  }

  protected final static IPath detectPath(Tool tool)
  {
    if (tool.isDetectFromPath() && tool.getInternalPath() != null)
    {
      for (String candidate : tool.getDetectCandidates())
      {
        try
        {
          // With false, undefined variables are not reported. If substitution throws, the
          // candidate is used unchanged.
          candidate = STRING_VARIABLE_MANAGER.performStringSubstitution(candidate, false);
        }
        catch (CoreException e)
        {
          // Ignore
        }
        IPath pathCandidate = new Path(candidate).append(tool.getInternalPath());
        if (pathCandidate.toFile().isFile())
        {
          return pathCandidate;
        }
      }
      // Check the system path
      String initialPath = tool.getInternalPath().toString();
      // A failed lookup leaves the input, which the check below rejects.
      String detectedPath = initialPath;
      try
      {
        // Wraps the name as a system_path variable so the variable manager looks it up on the
        // system path.
        detectedPath = STRING_VARIABLE_MANAGER.performStringSubstitution(SYSTEM_PATH_PREFIX + initialPath + "}", false);
      }
      catch (CoreException e)
      {
        // Ignore
      }
      // The result is accepted only if it differs from the input, ignoring case, and is not the
      // variable text left unresolved.
      if (!detectedPath.equalsIgnoreCase(initialPath) && !detectedPath.startsWith(SYSTEM_PATH_PREFIX))
        return new Path(detectedPath);

    }
    // Null tells resolvePath to fall back to the internal path.
    return null;
  }

  private static final String SYSTEM_PATH_PREFIX = "${system_path:";

  private final static IStringVariableManager STRING_VARIABLE_MANAGER =
      VariablesPlugin.getDefault().getStringVariableManager();

  /*
   * CONSTANTS
   */
  private static final String TOOLS = "tools";

}
