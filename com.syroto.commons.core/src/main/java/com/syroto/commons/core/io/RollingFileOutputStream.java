/*
 * Counts the bytes written to one file. Before a write, once the count reaches sizeLimit (0 means
 * no limit) or after rollOnNextWrite, it closes the file, renames it to a numbered archive beside
 * it and reopens the original path empty. Each fresh file starts with the text from getHeader, if
 * any, ahead of that write's bytes. Archive paths are recorded in the order they were made.
 */
package com.syroto.commons.core.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.CountingOutputStream;

public class RollingFileOutputStream extends CountingOutputStream {

	private long sizeLimit = 0;
	private final File currentOutputFile;
	private int count = 0;
	private final List<File> archivedFiles = new ArrayList<File>();

	private boolean forceEnd = false;

	public RollingFileOutputStream(File output, long sizeLimit) throws FileNotFoundException {
		// The file is opened before sizeLimit is checked, which is why the stream is closed before
		// throwing.
		super(new FileOutputStream(output));

		this.currentOutputFile = output;

		if (sizeLimit < 0) {
			IOUtils.closeQuietly(out);
			throw new IllegalArgumentException("Size must be positive or 0");
		}

		this.sizeLimit = sizeLimit;
	}


	@Override
	protected synchronized void beforeWrite(int n) {
		//roll
		if (forceEnd || (sizeLimit > 0 && this.getCount() >= sizeLimit)) {
			archiveFile();
		}


		//write header
		if(getCount() == 0){
			writeHeader();
		}

		super.beforeWrite(n);
	}

	protected final void archiveFile(){
		try {

			out.close();
			forceEnd = false;


			File dest;

			String extension = FilenameUtils.getExtension(currentOutputFile.getName());

			// A number whose archive already exists, e.g. from an earlier instance, is skipped.
			do {
				if (extension.isEmpty()) {
					// With no extension: log becomes log.0, then log.1, and so on.
					dest = new File(currentOutputFile.getAbsoluteFile() + "."	+ count++);

				} else {
					String absolutePath = currentOutputFile.getAbsolutePath();
					// Example: app.log becomes app.3.log. count keeps increasing across rolls.
					String path = String.format("%s.%d.%s",
							absolutePath.substring(0,absolutePath.length() - extension.length() - 1),
							count++,
							extension);

					dest = new File(path);
				}
			} while (dest.exists());
			if (!currentOutputFile.renameTo(dest)) {
				// The file is kept and written on; the roll is tried again at the next write.
				out = new FileOutputStream(currentOutputFile, true);
				throw new IOException("Cannot rename " + currentOutputFile + " to " + dest);
			}

			archivedFiles.add(dest);

			//reopen
			out = new FileOutputStream(currentOutputFile);

			// The count returns to 0, so the same beforeWrite call then writes the header.
			resetCount();


		} catch (IOException e) {
			throw new IllegalStateException("Error archiving rolling file", e);
		}
	}

	protected String getHeader(){
		return null;
	}

	private void writeHeader(){
		String header = getHeader();

		if (header != null && !header.isEmpty()) {
			try {
				out.write(header.getBytes());
			} catch (IOException e) {
				throw new IllegalStateException("Error writing header", e);
			}
		}

	}

	public File getCurrentOutputFile() {
		return currentOutputFile;
	}


	public List<File> getArchivedFiles() {
		return Collections.unmodifiableList(archivedFiles);
	}

	public void setSizeLimit(long sizeLimit) {
		this.sizeLimit = sizeLimit;
	}


	/**
	 * @return the sizeLimit
	 */
	public long getSizeLimit() {
		return sizeLimit;
	}


	/**
	 * Rotate on next write.
	 * Will rotate even if the file is empty.
	 */
	public void rollOnNextWrite() {
		forceEnd = true;

	}
}
