/*
 * Gives lazy, cached access to a zip file's entries: the first call that needs them lists every
 * entry name into a sorted map, and each entry is extracted to a temporary file once and then
 * reused. Every public lookup goes through checkFile under one lock, which also guards extraction
 * and folder export. Files handed out stay on disk until cleanTemporaryFiles deletes them and
 * drops the map; the next call then lists the archive again.
 */
package com.syroto.commons.core.io;

import com.syroto.commons.core.CommonCoreActivator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public class ZipReader {

    /**
     * Guards cache and its lazy creation. Java monitors are reentrant, so the folder export can
     * call extractByName while already holding this lock.
     */
    private final Object lock = new Object();
    private final File zip;
    /**
     * Creation time, passed as the name prefix for every temporary file this reader extracts.
     */
    private final long timestamp;
    /**
     * Maps each entry name to its extracted temporary file, or to null while that entry is not yet
     * extracted. The map itself is null until the archive is first read.
     */
    private Map<String, File> cache;

    public ZipReader(final File zipFile) {
        this.zip = zipFile;
        this.cache = null;
        this.timestamp = System.currentTimeMillis();

    }

    /**
     * Throws FileNotFoundException unless the zip is an existing, readable regular file, checked
     * on every call. It then fills the cache with all entry names, but only while the cache is
     * still null.
     */
    private final void checkFile() throws IOException {
        synchronized (lock) {
            if ((zip == null) || !zip.exists() || !zip.canRead() || !zip.isFile()) {
                throw new FileNotFoundException("Cannot access file: " + (zip == null ? "null" : zip.getAbsolutePath()));
            }
            if (cache == null) {
                cache = Collections.synchronizedMap(new TreeMap<String, File>());
                for (final String e : ZipUtils.listEntries(zip)) {
                    cache.put(e, null);
                }
            }
        }
    }

    public File getFile() {
        return zip;
    }

    public void cleanTemporaryFiles() {
        synchronized (lock) {
            if (cache != null) {
                for (final File f : cache.values()) {
                    FileUtils.deleteQuietly(f);
                }
                cache.clear();
            }
            // Resetting to null rather than only clearing makes the next checkFile list the
            // archive again.
            cache = null;
        }
    }

    public void extractByExtension(final String extension, final File out) throws IOException, ZipEntryNotFoundException {
        FileUtils.copyFile(extractByExtension(extension), out);
    }

    public File extractByExtension(final String extension) throws IOException, ZipEntryNotFoundException {
        // The extension becomes part of a regex, so "txt" gives ".*\.txt", which matches "a/b.txt"
        // but not "a/btxt". If nothing matches, findEntry returns null and internalExtract reports
        // "Cannot find entry: null".
        return internalExtract(findEntry(Pattern.compile(".*\\." + extension)));
    }

    public void extractByPattern(final Pattern pattern, final File out) throws IOException, ZipEntryNotFoundException {
        FileUtils.copyFile(extractByPattern(pattern), out);
    }

    public File extractByPattern(final Pattern pattern) throws IOException, ZipEntryNotFoundException {
        return internalExtract(findEntry(pattern));
    }

    public void extractByName(final String name, final File out) throws IOException, ZipEntryNotFoundException {
        FileUtils.copyFile(extractByName(name), out);
    }

    public File extractByName(final String name) throws IOException, ZipEntryNotFoundException {
        return internalExtract(name);
    }

    private File internalExtract(final String entryName) throws IOException, ZipEntryNotFoundException {
        synchronized (lock) {
            checkFile();
            if ((entryName == null) || !cache.containsKey(entryName)) {
                throw new ZipEntryNotFoundException("Cannot find entry: " + entryName);
            }
            File out = cache.get(entryName);
            if (out == null) {
                CommonCoreActivator.HELPER.zlogger().logInfo("Extract zipentry: " + entryName);
                // A null result from extractTempFile is stored too, so the next call for this
                // entry tries the extraction again.
                cache.put(entryName, out = ZipUtils.extractTempFile(zip, entryName, "" + timestamp));
            }
            return out;
        }
    }

    public String findEntry(final Pattern pattern) throws IOException {
        synchronized (lock) {
            checkFile();
            // The map is a TreeMap, so the first match in ascending name order wins; for example
            // "a.xml" wins over "b.xml".
            for (final String entry : cache.keySet()) {
                if (pattern.matcher(entry).matches()) {
                    return entry;
                }
            }
            return null;
        }
    }

    public boolean entryExists(final String entryname) throws IOException {
        synchronized (lock) {
            checkFile();
            return cache.containsKey(entryname);
        }
    }

    public Set<String> listEntries() throws IOException {
        synchronized (lock) {
            checkFile();
            // Returns the cache's key set view, not a copy, so it reflects later changes to the
            // cache, including the clear done by cleanTemporaryFiles.
            return cache.keySet();
        }
    }

    /**
     * Extracts the given entries to a folder keeping their structure, relative to subPath if one is given
     * @throws ZipEntryNotFoundException 
     */
    public void extractEntriesToFolder(final File outputFolder, final Collection<String> entries, final IPath subPath) throws IOException,
            ZipEntryNotFoundException {

        synchronized (lock) {
            if ((outputFolder == null) || (outputFolder.exists() && !outputFolder.isDirectory())) {
                throw new IOException("Invalid output folder");
            }

            if (!outputFolder.exists()) {
                outputFolder.mkdir();
            }

            checkFile();
            for (final String entryName : entries) {

                IPath entryPath = new Path(entryName);
                // With subPath "res", entry "res/img/a.png" becomes "img/a.png", while "lib/x.jar"
                // is skipped.
                if ((subPath != null) && !subPath.isPrefixOf(entryPath)) {
                    continue;
                }
                if (subPath != null) {
                    entryPath = entryPath.makeRelativeTo(subPath);
                }

                // Zero segments means the entry is subPath itself. A trailing slash marks a folder
                // entry; the folders that hold files are created below through mkdirs.
                if ((entryPath.segmentCount() == 0) || entryName.endsWith("/")) {
                    continue; // It's a folder
                }

                final File extractedFile = new File(outputFolder, entryPath.toOSString());
                // Rejects names such as "../x.txt" that would resolve to a place outside
                // outputFolder.
                if (!isInsideFolder(outputFolder, extractedFile)) {
                    throw new IOException("Entry is outside of the output folder: " + entryName);
                }
                extractedFile.getParentFile().mkdirs();
                // Extracts to the cached temporary file first and then copies it to the target, so
                // the temporary copy stays until cleanTemporaryFiles.
                extractByName(entryName, extractedFile);
                CommonCoreActivator.HELPER.zlogger().logInfo("Extract: " + entryName);
            }
        }
    }

    private static boolean isInsideFolder(final File folder, final File file) throws IOException {
        final String base = folder.getCanonicalPath();
        // The trailing separator stops "/tmp/out2/a" from passing as inside "/tmp/out".
        final String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }

    public void extractEntriesToFolder(final File outputFolder, final Set<String> entries) throws ZipEntryNotFoundException, IOException {
        extractEntriesToFolder(outputFolder, entries, null);
    }

    public void extractToFolder(final File outputFolder) throws IOException, ZipEntryNotFoundException {
        extractEntriesToFolder(outputFolder, listEntries());
    }
}
