/*
 * Static file helpers. append and concat copy bytes through a 512-byte buffer and close their
 * streams in finally, ignoring close errors. copyFileToFolder copies a file under its own name.
 * The find methods return the first regular file in a folder whose name matches a suffix or a
 * regex.
 */
package com.syroto.commons.core.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public class IOUtil {

	public static void append(File out, File in) throws IOException {
		FileOutputStream outputStream = null;
		FileInputStream inputStream = null;
		try {
			// Opened in append mode, so out keeps its contents and in's bytes follow them.
			outputStream = new FileOutputStream(out, true);
			inputStream = new FileInputStream(in);

			byte[] buffer = new byte[512];

			int len = 0;

			// read returns -1 at the end of the stream, which ends the loop.
			while ((len = inputStream.read(buffer)) > 0) {

				outputStream.write(buffer, 0, len);

			}
		} finally {
			IOUtils.closeQuietly(outputStream);
			IOUtils.closeQuietly(inputStream);
		}
	}

	public static void concat(File in1, File in2, File out) throws IOException {
		FileOutputStream fileOutputStream = null;
		FileInputStream fileInputStream1 = null;
		FileInputStream fileInputStream2 = null;

		try {

			// openOutputStream creates missing parent folders and truncates out, so out ends up
			// holding in1's bytes followed by in2's.
			fileOutputStream = FileUtils.openOutputStream(out);

			byte[] buffer = new byte[512];

			int len = 0;
			fileInputStream1 = FileUtils.openInputStream(in1);

			while ((len = fileInputStream1.read(buffer)) > 0) {

				fileOutputStream.write(buffer, 0, len);

			}

			fileInputStream2 = FileUtils.openInputStream(in2);

			while ((len = fileInputStream2.read(buffer)) > 0) {

				fileOutputStream.write(buffer, 0, len);

			}
		} finally {

			IOUtils.closeQuietly(fileInputStream1);
			IOUtils.closeQuietly(fileInputStream2);
			IOUtils.closeQuietly(fileOutputStream);

		}
	}

	public static boolean copyFileToFolder(File source, File folder, boolean force) throws IOException {
		boolean out = false;
		// A null source copies nothing and returns false.
		if (source != null) {
			if (folder == null || !folder.exists()) {
				throw new IOException("Destination folder does not exist");
			}
			File destination = new File(folder, source.getName());

			// Returns true only when a copy is made; an existing destination is overwritten only
			// when force is set.
			if (!destination.exists() || force) {
				FileUtils.copyFile(source, destination);
				out = true;
			}
		}
		return out;
	}

	public static void closeQuietly(ZipFile zipFile) {
		try {
			if (zipFile != null) {
				zipFile.close();
			}
		} catch (Throwable e) {
		}
	}

	public static File findFirstFileWithSuffix(File folder, String suffix) {
		if (folder == null || !folder.isDirectory()) {
			throw new IllegalArgumentException("A valid folder is expected");
		}

		// Files come in listFiles order, which the file system decides, so "first" means first as
		// listed.
		for (File f : folder.listFiles()) {
			if (!f.isFile()) {
				continue;
			}
			// The file is returned if its name ends with suffix.
			if (f.getName().endsWith(suffix)) {
				return f;
			}
		}

		// Null when no file matches; subfolders are not searched.
		return null;
	}

	public static File findFirstFileMatchingName( File folder,Pattern pattern) {
		if (folder == null || !folder.isDirectory()) {
			throw new IllegalArgumentException("A valid folder is expected");
		}

		for (File f : folder.listFiles()) {
			if (!f.isFile()) {
				continue;
			}
			// matches() requires the whole name to match the pattern, not just part of it.
			if (pattern.matcher(f.getName()).matches()) {
				return f;
			}
		}

		return null;
	}

}
