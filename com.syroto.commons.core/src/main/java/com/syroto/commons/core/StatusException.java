package com.syroto.commons.core;

import org.eclipse.core.runtime.IStatus;

public class StatusException extends Exception {
  private static final long serialVersionUID = -1558148356492903730L;
  
  /**
   * Any status that is not OK throws, including INFO, WARNING and CANCEL.
   */
  public static void throwIfNotOk(IStatus in, String message) throws StatusException {
    if (!in.isOK())
      throw new StatusException(message, in); 
  }
  
  public static void throwIfNotOk(IStatus in) throws StatusException {
    if (!in.isOK())
      throw new StatusException(in); 
  }
  
  private final IStatus status;
  
  /**
   * The exception message is taken from the status message, so a null status fails here.
   */
  public StatusException(IStatus s) {
    this(s.getMessage(), s);
  }
  
  public StatusException(String message, IStatus s) {
    super(message);
    this.status = s;
  }
  
  public IStatus getStatus() {
    return this.status;
  }
}
