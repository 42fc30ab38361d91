package com.syroto.exttools.core;

import com.syroto.exttools.core.tools.Tool;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.variables.IDynamicVariable;
import org.eclipse.core.variables.IDynamicVariableResolver;

/**
 * Resolve :
 * <ul>
 * <li> the location of the tool whose id is given as argument
 * </ul>
 */
public class XTVariableResolver implements IDynamicVariableResolver
{

  public XTVariableResolver()
  {
    super();
  }

  @Override
  public String resolveValue(IDynamicVariable variable, String argument) throws CoreException
  {
    // The argument is a tool id. An unknown id resolves to an empty string instead of an error.
    Tool t = ExtToolsSingleton.TOOLS_MANAGER.getTool(argument);
    if (t != null)
    {
      return t.getPath().toOSString();
    }
    return "";
  }
}
