package com.syroto.report.model.utils;

import java.io.File;

/**
 * Immutable pairing of a name inside the archive with the file whose bytes are stored under it.
 */
public class ZipEntryFile
{

    private final String entryName;
    private final File file;

    /**
     * Create a new zip entry with the corresponding file
     * 
     * @param entryName the name of the entry
     * @param file the file to be added
     */
    public ZipEntryFile(String entryName, File file)
    {
        // Zip entry names separate folders with '/', whatever the platform separator
        this.entryName = entryName.replace(File.separatorChar, '/');
        this.file = file;
    }

    /**
     * Get the name of the entry
     * 
     * @return the name of the entry
     */
    public String getEntryName()
    {
        return entryName;
    }

    /**
     * Get the file linked to the entry
     * 
     * @return The file linked to the entry
     */
    public File getFile()
    {
        return file;
    }
}
