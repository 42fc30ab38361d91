/*
 * Streams a zip archive into a file. The archive holds a report.xml entry, which is the ReportData
 * serialized as XML 1.1, plus files and folders placed under "src/" and "log/" roots, whose entry
 * names ZipRootFolder computes. Each entry name is written at most once, and later duplicates are
 * logged and skipped. close must be called last to finish the archive.
 */
package com.syroto.report.model.utils;

import com.syroto.report.model.Activator;
import com.syroto.report.model.report.ReportData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class ZipReport
{

    private final ZipOutputStream zout;
    private final ZipRootFolder srcFolder;
    private final ZipRootFolder logFolder;

    public static final String REPORT_FILE = "report.xml";

    /**
     * This holds the file entry names already written, across both roots, in sorted order.
     * report.xml is not recorded here.
     */
    private final Set<String> entrySet;

    public ZipReport(File output) throws FileNotFoundException
    {
        // The output file is opened at once, and the constructor throws FileNotFoundException if
        // the file cannot be created.
        zout = new ZipOutputStream(new FileOutputStream(output));
        srcFolder = new ZipRootFolder("src");
        logFolder = new ZipRootFolder("log");
        entrySet = new TreeSet<String>();
    }

    public void addReportData(ReportData reportData) throws IOException
    {
        final ZipEntry reportEntry = new ZipEntry(REPORT_FILE);
        // putNextEntry closes any previous entry, and the XML that saveEObject produces becomes
        // this entry's content.
        zout.putNextEntry(reportEntry);
        saveEObject(reportData);
    }

    public void addToSrc(File file) throws IOException
    {
        // Nothing is written for a missing file, and a folder expands to all its non-hidden files,
        // at any depth.
        for (ZipEntryFile zipEntryFile : srcFolder.add(file))
        {
            write(zipEntryFile);
        }
    }

    public void addToLog(File file) throws IOException
    {
        for (ZipEntryFile zipEntryFile : logFolder.add(file))
        {
            write(zipEntryFile);
        }
    }

    public void close() throws IOException
    {
        // Closing the stream writes the zip's central directory, and no entries can be added after
        // this.
        zout.close();
    }

    /**
     * Adds the file to the zip, unless an entry with the same name was already written
     */
    public void write(ZipEntryFile zipEntryFile) throws IOException
    {
        // ZipOutputStream rejects a repeated entry name with a ZipException, so duplicates are
        // filtered here instead.
        if (!entrySet.contains(zipEntryFile.getEntryName()))
        {
            entrySet.add(zipEntryFile.getEntryName());
            final ZipEntry entry = new ZipEntry(zipEntryFile.getEntryName());
            zout.putNextEntry(entry);
            FileInputStream fis = null;
            try
            {
                // The file is copied in chunks of 4096 bytes until read returns -1.
                final byte[] buffer = new byte[4096];
                int bufferSize = 0;
                fis = new FileInputStream(zipEntryFile.getFile());
                while ((bufferSize = fis.read(buffer)) != -1)
                {
                    zout.write(buffer, 0, bufferSize);
                }
            }
            finally
            {
                // fis stays null when opening the file failed.
                if (fis != null)
                {
                    fis.close();
                }
            }
        }
        else
        {
            Activator.HELPER.zlogger()
                .logError("Dupplicate file in zip: " + zipEntryFile.getEntryName());
        }
    }

    private void saveEObject(EObject eObject) throws IOException
    {
        // A fresh XML resource wraps the object, so it can be saved straight into the zip stream.
        final Resource resource = new XMLResourceImpl();
        resource.getContents().add(eObject);
        final Map<Object, Object> options = new HashMap<Object, Object>();
        /*
         * Track the version
         */
        options.put(XMLResource.OPTION_XML_VERSION, "1.1");
        resource.save(zout, options);
    }

}
