package com.syroto.commons.core.json;

/**
 * Checked exception. objectToJson wraps every serialization failure in it, and the original stays
 * available through getCause.
 */
public class SessionException extends Exception {

    /** serialVersionUID. */
    private static final long serialVersionUID = -3006866792344805308L;

    /**
     * Constructs a new instance of this class given a message description of the problem
     * @param message a message describing the error
     */
    public SessionException(final String message) {
        super(message);
    }

    /**
     * Constructs a new instance of this class given an original cause
     * @param t original exception raised at some point
     */
    public SessionException(final Throwable t) {
        super(t);
    }
}
