/*
 * Wraps an Eclipse IStatus in a checked exception. The throwIfNotOk helpers do nothing for an OK
 * status and otherwise throw, keeping the status for getStatus.
 */
package com.syroto.commons.core.misc;

import org.eclipse.core.runtime.IStatus;

public class StatusException extends Exception{
	private static final long serialVersionUID = -1558148356492903730L;

	private final IStatus status;

	public static void throwIfNotOk(IStatus in,final String message) throws StatusException {
		if(!in.isOK())throw new StatusException(message,in);
	}

	public static void throwIfNotOk(IStatus in) throws StatusException {
		if(!in.isOK())throw new StatusException(in);
	}

	/**
	 * Uses the status's own message as the exception message.
	 */
	public StatusException(IStatus s) {
		this(s.getMessage(),s);
	}
	public StatusException(final String message, IStatus s) {
		super(message);
		status=s;
	}

	public IStatus getStatus() {
		return status;
	}
}
