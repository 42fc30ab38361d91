/*
 * Signals that a requested entry is missing from a zip archive. As a ZipException it is also an
 * IOException, so callers that catch IOException handle it too; the three factories differ only in
 * the message prefix.
 */
package com.syroto.commons.core.io;

import java.util.zip.ZipException;

public class ZipEntryNotFoundException extends ZipException {

    private static final long serialVersionUID = 2494568749749610000L;

    public ZipEntryNotFoundException(final String message) {
        super(message);
    }

    public static ZipEntryNotFoundException cannotFindExactName(final String name) {
        return new ZipEntryNotFoundException("Cannot find file with name: " + name);
    }

    public static ZipEntryNotFoundException cannotFindWithExtension(final String name) {
        return new ZipEntryNotFoundException("Cannot find file with extension: " + name);
    }

    public static ZipEntryNotFoundException cannotFindWithPattern(final String name) {
        return new ZipEntryNotFoundException("Cannot find matching pattern: " + name);
    }

}
