/*
 * Creates temp files and folders and keeps a static list of paths to delete later. deleteFiles
 * removes every registered path quietly and empties the list while holding the list's lock.
 * Registration alone deletes nothing; files go only when deleteFiles is called.
 */
package com.syroto.commons.core.io;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;

public class TmpUtils {

	private static final List<File> filesToDelete = new ArrayList<File>();

	public static File registerFileToDelete(File in) {
		if (in != null) {
			synchronized (filesToDelete) {
				filesToDelete.add(in);
			}
		}
		return in;
	}

	public static void deleteFiles() {
		synchronized (filesToDelete) {
			for (File f : filesToDelete) {
				// deleteQuietly removes folders recursively and ignores failures, so one bad path
				// does not stop the loop.
				FileUtils.deleteQuietly(f);
			}
			filesToDelete.clear();
		}
	}

	public static File newFile(String prefix, String extension) throws IOException {
		return newFile(prefix, extension,true);
	}

	public static File newFile(String prefix, String extension, boolean deleteOnExit)
			throws IOException {

		// The suffix gets exactly one leading dot whether "csv" or ".csv" is passed; for example,
		// newFile("rep", "csv") gives rep<random>.csv.
		File tmp = File.createTempFile(prefix,"."+StringUtils.removeStart(extension,"."));

		return deleteOnExit ? registerFileToDelete(tmp) : tmp;

	}

	public static File newFolder( String prefix) throws IOException {
		return newFolder(prefix, true);
	}

	public static File newFolder(String prefix, boolean deleteOnExit)
			throws IOException {

		// A unique empty file reserves the name; it is deleted and then recreated as a folder.
		File tmp = File.createTempFile(prefix, "");

		if (tmp.delete()) {

			tmp.mkdirs();
			if (tmp.exists() && tmp.isDirectory()) {
				return deleteOnExit ? registerFileToDelete(tmp) : tmp;
			}

		}
		// Reached when delete or mkdirs fails.
		throw new IOException("Cannot create temp folder");

	}

}
