package com.syroto.commons.core.io;

/**
 * Signals content that does not follow the expected format, such as a missing mandatory key.
 */
public class BadFormatException extends Exception {

    private static final long serialVersionUID = 1L;

    public BadFormatException(final String message) {
        super(message);
    }
}
