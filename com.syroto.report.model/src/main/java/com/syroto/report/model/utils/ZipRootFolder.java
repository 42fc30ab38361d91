package com.syroto.report.model.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.resources.ResourcesPlugin;

/**
 * Turns files into entry names under one root folder, keeping top-level names unique per instance.
 */
public class ZipRootFolder
{

    /**
     * The workspace path (absolute)
     */
    private static final String WSPATH = ResourcesPlugin.getWorkspace()
        .getRoot()
        .getLocation()
        .toFile()
        .getAbsolutePath();

    /**
     * The name of the folder (with an ending file separator)
     */
    private final String name;

    /**
     * The list of primary keys, to not duplicate on name within the folder
     */
    private final Set<String> pks;

    /**
     * Create a new zip folder
     * 
     * @param name the name of the folder
     */
    public ZipRootFolder(String name)
    {
        super();
        // For example "src" becomes "src/" on Unix and "src\" on Windows; ZipEntryFile turns the
        // platform separator into '/'.
        this.name = withEndingSeparator(name);
        this.pks = new TreeSet<String>();
    }

    /**
     * A missing path gives an empty list, a file gives one entry, and a folder gives one entry per
     * non-hidden file beneath it.
     */
    public List<ZipEntryFile> add(File file)
    {
        List<ZipEntryFile> out = new ArrayList<ZipEntryFile>();
        if (file.exists())
        {
            if (file.isDirectory())
            {
                out.addAll(addFolder(file));
            }
            else
            {
                out.add(addFile(file));
            }
        }
        return out;
    }

    private ZipEntryFile addFile(File file)
    {
        String pk = getPk(file);
        // Reserved so a later file with the same key gets a numbered suffix.
        pks.add(pk);
        return new ZipEntryFile(name + pk, file);
    }

    private List<ZipEntryFile> addFolder(File folder)
    {
        List<ZipEntryFile> files = new ArrayList<ZipEntryFile>();
        String pk = getPk(folder);
        // Only the folder's key is reserved; child names are made unique through this prefix
        // alone.
        pks.add(pk);
        for (File child : searchFilesInFolder(folder, false))
        {
            final String prefix = name + pk;
            // For example, folder /x/f with child /x/f/a/b.txt gives suffix "a/b.txt", so the
            // entry is "src/f/a/b.txt".
            final String suffix = withoutStartingSeparator(child.getAbsolutePath()
                .substring(folder.getAbsolutePath().length()));
            files.add(new ZipEntryFile(prefix + File.separator + suffix, child));
        }
        return files;
    }

    /**
     * Search all the files in a folder (recursively)
     * 
     * @param folder The folder to search in
     * @param listHidden true to list the hidden files too
     * @return the list of files
     */
    public static List<File> searchFilesInFolder(File folder, boolean listHidden)
    {
        List<File> list = new ArrayList<File>();
        if (folder.isDirectory() && folder.exists())
        {
            for (File file : folder.listFiles())
            {
                // A hidden folder is skipped along with everything inside it unless listHidden is
                // true.
                if (file.isFile() && (listHidden || !file.isHidden()))
                {
                    list.add(file);
                }
                else if (file.isDirectory() && (listHidden || !file.isHidden()))
                {
                    list.addAll(searchFilesInFolder(file, listHidden));
                }
            }
            return list;
        }
        else
        {
            return list;
        }
    }

    /**
     * With workspace /ws, /ws/p/a.txt gives "p/a.txt", while /tmp/a.txt and anything under
     * /ws/.metadata give just the file name.
     */
    private String getPk(File file)
    {
        // Absolute path of the file
        String pk = file.getAbsolutePath();

        /*
         * If the file is in the workspace directory (outside .metadata) we will zip it as if
         * we are in the workspace directory. Otherwise the content of outlying files will be zipped in the archive root
         */
        if (pk.startsWith(withEndingSeparator(WSPATH))
            && !withoutStartingSeparator(pk.substring(WSPATH.length())).startsWith(
                ".metadata"))
        {
            pk = pk.substring(WSPATH.length());
        }
        else
        {
            pk = file.getName();
        }

        // Remove any file separator at start
        pk = withoutStartingSeparator(pk);

        /*
         * Create unique PrimaryKey
         */
        String out = pk;
        int i = 1;
        // Clashes get numbered suffixes: "a.txt", then "a.txt.1", then "a.txt.2". The result is
        // not reserved here; callers add it.
        while (pks.contains(out))
        {
            out = pk + "." + i;
            i++;
        }
        return out;
    }

    public static String withoutStartingSeparator(String path)
    {
        // Strips only a single leading separator.
        return path.startsWith(File.separator) ? path.substring(1) : path;
    }

    public static String withoutEndingSeparator(String path)
    {
        return path.endsWith(File.separator) ? path.substring(0, path.length() - 1) : path;
    }

    public static String withEndingSeparator(String path)
    {
        return path.endsWith(File.separator) ? path : path + File.separator;
    }

}
