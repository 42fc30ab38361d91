package com.syroto.exttools.core;

import com.syroto.commons.core.monitoredprocess.ProcessUtils;
import com.syroto.exttools.core.tools.Tool;
import com.syroto.exttools.core.tools.ToolPack;
import com.syroto.exttools.core.tools.ToolsFactory;
import com.syroto.exttools.core.tools.ToolsManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.core.variables.VariablesPlugin;

/**
 * Static implementations of the tools model operations.
 */
public class ExtToolsDeleguateMethods {

  /**
   * Return a ProcessBuilder for this tool, handling user-defined argument if
   * any.
   * 
   * @param instance
   * @param userArgs
   * @return a valid ProcessBuilder
   */
  public static ProcessBuilder tool_getProcessBuilder(Tool instance, List<String> userArgs) {
    // Command order is the tool path, then the tool's own args, then any user args that no
    // placeholder consumed.
    List<String> command = new ArrayList<String>();
    List<Integer> ignoredUserArgs = new ArrayList<Integer>();
    
    command.add(instance.getPath().toOSString());
    
    for (String currentToolArg : instance.getArgs()) {
      String computedArg = currentToolArg;
      // "$1" in a tool arg takes userArgs[0], "$2" takes userArgs[1], and so on. A user arg that
      // fills a placeholder is not appended again. Example: args ["-f", "$1"] with user args
      // ["a.txt", "b"] gives [path, "-f", "a.txt", "b"].
      if (currentToolArg.contains("$")) {
        for (int i = 0; i < userArgs.size(); i++) {
          String oldValue = new String(computedArg);

          // quoteReplacement keeps '$' or '\' in a user value from being read as group references.
          computedArg = computedArg.replaceAll("\\$" + (i + 1) + "(?![0-9])", Matcher.quoteReplacement(userArgs.get(i)));
          
          if (!computedArg.equals(oldValue)) {
            ignoredUserArgs.add(new Integer(i));
          }
        }
      }
      // Variable substitution runs after user substitution, so ${...} inside a user value is
      // expanded too. On failure only a warning is logged and the arg keeps just the user
      // substitution.
      try {
        computedArg = VariablesPlugin.getDefault().getStringVariableManager()
            .performStringSubstitution(computedArg);
      }
      catch (CoreException e) {
        ExtToolsCoreActivator.HELPER.zlogger().logWarning(
            String.format("Error while handling argument replacement for %s tool invocation: %s",
                instance.getId(), e.getMessage()), e);
      }
      
      command.add(computedArg);
    }
    
    for (int i = 0; i < userArgs.size(); i++) {
      if (!ignoredUserArgs.contains(new Integer(i))) {
        command.add(userArgs.get(i));
      }
    }
    
    return new ProcessBuilder(command);
  }
  
  /**
   * Invoke the tool with given user-defined arguments and wait for termination.
   * 
   * @param instance
   * @param args
   * @return the exit code of the process
   * @throws IOException
   */
  public static int tool_runAndWaitFor(Tool instance, List<String> args) throws IOException {
    int out = 0;
    Process p = null;

    try {
      // If start throws, p stays null when the finally block runs. An interruption while waiting
      // is reported as IOException.
      // Its output is discarded, so a full pipe never blocks it.
      p = instance.getProcessBuilder(args).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
      out = p.waitFor();
    }
    catch (InterruptedException e) {
      throw new IOException(e);
    }
    finally {
      ProcessUtils.destroyQuietly(p);
    }

    return out;
  }
  
  /**
   * @param instance
   * @return <code>true</code> if the ToolPack is installed, <code>false</code> otherwise
   */
  public static boolean toolPack_isInstalled(ToolPack instance) {
    // Installed means the resolved path exists as a directory. A null path gives false.
    if ((instance.getPath() != null) && instance.getPath().toFile().isDirectory()) {
      return true;
    }
    else {
      return false;
    }
  }
  
  /**
   * Determine path where the pack is installed in the following order:
   * <ul>
   * <li>{@link ToolPack#getUserDefinedPath()} if not <code>null</code>
   * <li>{@link ToolPack#getDefaultPath()}
   * </ul>
   *
   * @param instance
   * @return a valid path, possibly the {@link ToolPack#getDefaultPath()}
   */
  public static IPath toolPack_getPath(ToolPack instance) {
    IPath out = instance.getUserDefinedPath();
    
    return (out != null)? out : instance.getDefaultPath();
  }

  /**
   * @param instance
   * @return the default path: ${EXTTOOL_ROOT} / {@link ToolPack#getId()} / {@link ToolPack#getVersion()}
   */
  public static IPath toolPack_getDefaultPath(ToolPack instance) {
    IPath out;
    String version = instance.getVersion();
    // version must be non-null. "EXTERNAL" packs get an empty path instead of a location under the
    // unpacked tools root.
    if (version.equals("EXTERNAL")) {
      out = new Path(""); //$NON-NLS-1$ 
    }
    else {
      // This branch needs getUnpackedToolsRoot to return non-null, and it returns null when the
      // install location cannot be resolved.
      out = ExtToolsUtils.getUnpackedToolsRoot().append(instance.getId()).append(instance.getVersion());
    }
    return out;
  }

  /**
   * @param instance
   * @return the user root that the user defined for that pack in Eclipse
   *          preferences
   */
  public static IPath toolPack_getUserDefinedPath(ToolPack instance) {
    // Read path from the instance scope
    IEclipsePreferences preferenceNode = InstanceScope.INSTANCE.getNode(ExtToolsCoreActivator.HELPER.getPluginId());
    // The preference key is the pack id. The result is null when the user never set it.
    String userPath = preferenceNode.get(instance.getId(), null);

    if (userPath != null) {
      return new Path(userPath);
    }
    return null;
  }

  /**
   * Update ToolManager tools list with record from extension point
   */
  public synchronized static void toolsManager_refresh(ToolsManager tm) {
    
    // Check for null and new
    if (tm.getTools() == null) {
      // The maps are created on first use, so the code below and callers can assume they are
      // non-null.
      tm.setTools(new HashMap<String, Tool>());
    }
    if (tm.getToolpacks() == null) {
      tm.setToolpacks(new HashMap<String, ToolPack>());
    }
    if (tm.getInterpretors() == null) {
      tm.setInterpretors(new HashMap<String, Tool>());
    }

    // If already loaded return
    if ((!tm.getToolpacks().isEmpty()) || (!tm.getTools().isEmpty()))
      return;

    // Load the tools
    boolean isWindows = Platform.getOS().equals(Platform.OS_WIN32);
    
    // Query the extension point
    IExtensionRegistry registry = Platform.getExtensionRegistry();
    // This queries the extension point named by TOOLS, under this plug-in's id.
    IConfigurationElement[] configElements = registry.getConfigurationElementsFor(ExtToolsCoreActivator.HELPER
        .getExtensionID(TOOLS));

    if (configElements == null)
      return;

    // Walk through extensions and setup the tools
    for (IConfigurationElement configElement : configElements) {
      // Packs are looked up while tools are read in this same pass. A tool listed before its
      // toolpack element gets a null pack. A duplicate pack id replaces the earlier pack.
      if (configElement.getName().equals("toolpack")) {
        // Create Toolpack in map
        String toolPackId = configElement.getAttribute("id");
        String toolPackVersion = configElement.getAttribute("version");
        String toolPackLabel = configElement.getAttribute("label");

        ToolPack toolpack = ToolsFactory.INSTANCE.createToolPack();
        toolpack.setId(toolPackId);
        toolpack.setVersion(toolPackVersion);
        toolpack.setLabel(toolPackLabel);
        tm.getToolpacks().put(toolPackId, toolpack);
      }
      else if (configElement.getName().equals("tool")) {

        // Check OS for compatibility
        String os = configElement.getAttribute("osId");
        // A tool without osId applies to every platform.
        if ((os == null) || os.equals(Platform.getOS())) {
          String ID = configElement.getAttribute("id");
          String pathStr = configElement.getAttribute("path");
          String pack = configElement.getAttribute("pack");
          String detect = configElement.getAttribute("shouldDetect");
          String detectCandidates = configElement.getAttribute("detectCandidates");
          String arguments = configElement.getAttribute("args");
          String interpretorExtension = configElement.getAttribute("interpretorExtension");
          ToolPack tpack = null;
          if ((pack != null) && !pack.isEmpty()) {
            tpack = tm.getToolpacks().get(pack);
          }

          // Remove extension if platform not windows
          boolean isExe = pathStr.endsWith(".exe");
          // "path" must be present. Off Windows ".exe" is dropped, e.g. "bin/foo.exe" becomes
          // "bin/foo".
          if (!isWindows && isExe) {
            pathStr = pathStr.substring(0, pathStr.length() - 4);
          }

          String bundleName = configElement.getContributor().getName();

          IPath pathTentative = null;
          if (tpack == null) {
            // Check for a bundleID in the path to resolve resources
            // from another bundle than one defined
            pathTentative = new Path(pathStr);
            // Only for tools without a pack: if the first segment names an installed bundle, that
            // bundle owns the resource. For example "org.x.b/bin/tool" gives bundle "org.x.b" and
            // path "bin/tool".
            String bundleTentative = pathTentative.segment(0);

            // Check for bundleTentative as potential bundle
            if (Platform.getBundle(bundleTentative) != null) {
              // Set new bundle name and update tool pack path
              bundleName = bundleTentative;
              pathStr = pathTentative.removeFirstSegments(1).toString();
            }
          }

          // Create Tool
          IPath path = new Path(pathStr);
          Tool tool = ToolsFactory.INSTANCE.createTool();
          tool.setId(ID);
          tool.setInternalPath(path);
          tool.setPack(tpack);
          tool.setBundleID(bundleName);
          tool.setInterpretorExtension(interpretorExtension);
          if (arguments != null) {
            // Args are split on runs of spaces with no quoting, so "-a  -b" gives ["-a", "-b"]. A
            // leading space yields an empty first element.
            tool.getArgs().addAll(Arrays.asList(arguments.split("[ ]+")));
          }
          if (detect != null && detect.equals("true")) {
            tool.setDetectFromPath(true);
            if (detectCandidates != null) {
              // Candidates are split on commas with no trimming.
              tool.getDetectCandidates().addAll(Arrays.asList(detectCandidates.split(",")));
            }
          }
          // A duplicate tool id replaces the earlier tool.
          tm.getTools().put(tool.getId(), tool);

          // Update tool sub-elements : interpretors
          for (IConfigurationElement i : configElement.getChildren()) {
            if (i.getName().equals("interpretor")) {
              String ext = i.getAttribute("extension");
              if (ext != null) {
                // If several tools claim one extension, the last one read wins.
                tm.getInterpretors().put(ext, tool);
              }
            }
          }
        }
      }
    }

    // Filter tools and select interpretors when applicable
    for (Tool tool : tm.getTools().values()) {
      String interpretorExt = tool.getInterpretorExtension();
      // interpretorExtension overrides the file's own extension. A tool with neither looks up "".
      String ext = (interpretorExt != null) ? interpretorExt : tool.getPath().getFileExtension();
      if (ext == null) {
        ext = "";
      }
      Tool interpretor = tm.getInterpretor(ext);
      // This runs after every tool is loaded, so interpreters declared after their scripts still
      // apply. The rewrite needs an existing script file and a registered interpreter.
      if (tool.getPath().toFile().isFile() && (interpretor != null)) {
        // Update arguments
        String scriptName = tool.getPath().toOSString();
        if (Platform.getOS().equals(Platform.OS_WIN32)) {
          // On Windows the script path is quoted so spaces survive.
          scriptName = "\"" + scriptName + "\"";
        }
        List<String> processedArgs = new ArrayList<String>();
        for (String arg : interpretor.getArgs()) {
          processedArgs.add(arg.replace("{script}", scriptName));
        }
        // Interpreter args are placed before the tool's own. Example: ["-jar", "{script}"] gives
        // ["-jar", "/p/x.jar", tool args...].
        tool.getArgs().addAll(0,processedArgs);

        // Update path
        tool.setCachedPath(interpretor.getPath());
      }
    }
  }

  /**
   * Clear cache and reload
   */
  public static void toolsManager_clearCache(ToolsManager tm) {
    // Emptying both maps is what lets refresh get past its already-loaded check.
    tm.getTools().clear();
    tm.getToolpacks().clear();
    toolsManager_refresh(tm);
  }

  /*
   * CONSTANTS
   */
  private static final String TOOLS = "tools";
  
  
}
