/*
 * Packs one file or a whole folder tree into the target zip. Entries are named relative to the
 * input's parent folder, so the input's own name leads each path. Folders are walked recursively
 * and only regular files become entries. Excluded paths are skipped, and the optional progress
 * monitor is polled before each file, so a cancel stops the write with InterruptedException.
 */
package com.syroto.commons.core.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.eclipse.core.runtime.IProgressMonitor;

public class ZipWriter {

    private final File zip;

    public ZipWriter(final File target) {
        this.zip = target;
    }

    public File getFile() {
        return zip;
    }

    /**
     * A null monitor never cancels.
     */
    private void checkMonitor(final IProgressMonitor monitor) throws InterruptedException {
        if ((monitor != null) && monitor.isCanceled()) {
            throw new InterruptedException();
        }
    }

    public void createZip(final File in, final IProgressMonitor monitor) throws IOException, InterruptedException {
        createZip(in, null, monitor);
    }

    public void createZip(final File in, final List<File> excludes, final IProgressMonitor monitor) throws IOException, InterruptedException {

        // For example, in "/home/u/docs" gives rootPath "/home/u", so "/home/u/docs/a/b.txt"
        // becomes entry "docs/a/b.txt".
        final String rootPath = in.getAbsoluteFile().getParentFile().getAbsolutePath();

        // Exclusions match by exact absolute path string, and an excluded folder drops its whole
        // subtree.
        final List<String> excludedPath = new ArrayList<String>();
        if (excludes != null) {
            for (final File f : excludes) {
                excludedPath.add(f.getAbsolutePath());
            }
        }
        checkMonitor(monitor);
        // The target is created or overwritten only after the first monitor check, so a cancel
        // before the start leaves it untouched.
        final ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(zip));
        try {
            if (in.isDirectory()) {
                appendFolder(zipOutputStream, in, rootPath, excludedPath, monitor);
            } else {
                appendFile(zipOutputStream, in, rootPath, excludedPath, monitor);
            }
            // Writes the central directory; a failure there fails the zip.
            zipOutputStream.close();
        } finally {
            IOUtils.closeQuietly(zipOutputStream);
        }
    }

    private void appendFolder(final ZipOutputStream zipOutputStream, final File folder, final String rootPath, final List<String> excludedPath,
            final IProgressMonitor monitor) throws IOException, InterruptedException {
        if (excludedPath.contains(folder.getAbsolutePath())) {
            return;
        }

        // No entry is written for the folder itself, so empty folders do not appear in the zip.
        for (final File f : folder.listFiles()) {
            checkMonitor(monitor);
            if (f.isDirectory()) {
                appendFolder(zipOutputStream, f, rootPath, excludedPath, monitor);
            } else {
                appendFile(zipOutputStream, f, rootPath, excludedPath, monitor);
            }
        }
    }

    private void appendFile(final ZipOutputStream zipOutputStream, final File file, final String rootPath, final List<String> excludedPath,
            final IProgressMonitor monitor) throws IOException, InterruptedException {

        if (excludedPath.contains(file.getAbsolutePath())) {
            return;
        }
        checkMonitor(monitor);
        // The +1 drops the separator that follows rootPath. Zip entry names separate folders with
        // '/', whatever the platform separator.
        final String entryName = file.getAbsolutePath().substring(rootPath.length() + 1).replace(File.separatorChar, '/');
        appendNewEntry(zipOutputStream, file, entryName);
    }

    protected static void appendNewEntry(final ZipOutputStream out, final File in, final String entryName) throws IOException {

        // putNextEntry closes the previous entry; the last entry is closed when createZip closes
        // the stream.
        out.putNextEntry(new ZipEntry(entryName));
        final FileInputStream inputStream = new FileInputStream(in);
        try {
            IOUtils.copy(inputStream, out);
        } finally {
            // Closes only the source file; the zip stream stays open for the next entry.
            IOUtils.closeQuietly(inputStream);
        }

    }
}
