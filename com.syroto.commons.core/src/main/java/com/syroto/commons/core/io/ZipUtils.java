/*
 * Static helpers over java.util.zip. One lists every entry name of an archive by streaming through
 * it; the others copy a single named entry into a given file or a new temporary one, returning
 * false or null when the name is absent.
 */
package com.syroto.commons.core.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

public class ZipUtils {

    public static File extractTempFile(final File zipFile, final String entryname, final String prefix) throws IOException {
        // The new file keeps the entry's extension, e.g. "xml" for "conf/a.xml".
        final File out = TmpUtils.newFile(prefix, FilenameUtils.getExtension(entryname));
        if (extractFile(zipFile, entryname, out)) {
            return out;
        } else {
            return null;
        }
    }

    public static File extractTempFile(final File zipFile, final String entryname) throws IOException {
        return extractTempFile(zipFile, entryname, "extracted-");
    }

    public static boolean extractFile(final File file, final String entryname, final File output) throws IOException {
        boolean found = false;
        // ZipFile reads the archive's central directory, so getEntry finds the name without
        // scanning the whole file. The finally block closes the archive even when copying fails.
        final ZipFile zipFile = new ZipFile(file);
        try {
            final ZipEntry entry = zipFile.getEntry(entryname);
            if (entry != null) {
                FileUtils.copyInputStreamToFile(zipFile.getInputStream(entry), output);
                found = true;
            }

        } finally {
            IOUtil.closeQuietly(zipFile);
        }
        return found;
    }

    public static List<String> listEntries(final File zipFile) throws IOException {
        final List<String> out = new ArrayList<String>();

        // ZipInputStream walks the local entry headers in archive order, so names come back in
        // that order and a repeated name is listed each time it occurs.
        final ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
        try {
            ZipEntry entry = null;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                out.add(entry.getName());
            }

        } finally {
            IOUtils.closeQuietly(zipInputStream);
        }
        return out;
    }
}
