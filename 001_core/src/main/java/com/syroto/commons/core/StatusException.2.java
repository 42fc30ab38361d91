package com.syroto.commons.core;

import org.eclipse.core.runtime.IStatus;

public class StatusException extends Exception {

    private static final long serialVersionUID = -1558148356492903730L;

    public static void throwIfNotOk(IStatus in, String message) throws StatusException{
        // Any severity but OK throws, including INFO, WARNING and CANCEL.
        if (!in.isOK()) throw new StatusException(message, in);
    }

    public static void throwIfNotOk(IStatus in) throws StatusException{
        if (!in.isOK()) throw new StatusException(in);
    }

    private final IStatus status;

    public StatusException(IStatus s) {
        // The message comes from the status, so a null status fails here.
        this (s.getMessage(),s);

    }

    public StatusException(String message, IStatus s) {
        super(message);
        status=s;

    }

    public IStatus getStatus(){
        return status;
    }

}
