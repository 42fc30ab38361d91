/*
 * Concatenates one or more source files into a destination file as a p2 action. The "dest" and
 * "src" parameters are expanded as in AdvancedCopyAction, and src is split on '+'. Every source is
 * read fully into memory before dest is opened, so a missing or unreadable source returns an error
 * without touching dest. Undo does nothing, so a written file stays.
 */
package com.syroto.commons.p2.actions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.p2.engine.spi.ProvisioningAction;

public class CatAction extends ProvisioningAction {

	public IStatus execute(Map<String, Object> inputparameters) {
		
		final Map<String, Object> parameters = AdvancedCopyAction.computeVariablesList(inputparameters, "dest", "src");
		
		final String destPath = (String) parameters.get("dest");
		if (destPath == null) {
			return new Status(IStatus.ERROR, "com.syroto.commons.p2", "dest parameter not provided");
		}

		String srcPaths = (String) parameters.get("src");
		if (srcPaths == null) {
			return new Status(IStatus.ERROR, "com.syroto.commons.p2", "src parameter not provided");
		}
		
		// "a.txt+b.txt" gives two paths, and split drops trailing empty pieces. An empty src gives
		// one empty path, which then fails the isFile check.
		final String[] srcPathsTab = srcPaths.split("\\+");
	
	    // concatenate files
		final List<byte[]> buffers = new ArrayList<byte[]>();
	    for (String srcPath : srcPathsTab) {
		    File srcFile = new File(srcPath);
		    // Directories and missing paths both fail here, before any byte is written.
		    if(!srcFile.isFile()) {
		    	return new Status(IStatus.ERROR, "com.syroto.commons.p2", "src file not found: " + srcFile.getAbsolutePath());
		    }
		    try {
		    	buffers.add(getBytesFromFile(srcFile));
		    } catch(IOException e) {
			    return new Status(IStatus.ERROR, "com.syroto.commons.p2", "error while reading file: " + srcFile.getAbsolutePath(), e);
		    }
	    }
	    
	    // save file
	    // Replaces any existing dest file.
	    try (FileOutputStream outFile = new FileOutputStream(destPath)) {
		    for(final byte[] b : buffers) {
		    	outFile.write(b);
		    }
	    } catch(Exception e) {
	    	return new Status(IStatus.ERROR, "com.syroto.commons.p2", "error while writing file: " + destPath, e);
	    }

	    return Status.OK_STATUS;
	}
	
	
	public static byte[] getBytesFromFile(File file) throws IOException {
        // The array is sized from File.length(), and the stream is closed on each way out,
        // including the rethrown read error.
        InputStream is = new FileInputStream(file);

        // Get the size of the file
        long length = file.length();

        // Create the byte array to hold the data
        byte[] bytes = new byte[(int)length];

        // Read in the bytes
        int offset = 0;
        int numRead = 0;
        try {
            // A read may return fewer bytes than asked, so offset advances until the array is full
            // or read returns -1 at end of stream.
            while (offset < bytes.length
                   && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0) {
                offset += numRead;
            }
        } catch (IOException e) {
            is.close();
            throw e;
        }

        // Ensure all the bytes have been read in
        if (offset < bytes.length) {
            is.close();
            throw new IOException("Could not completely read file "+file.getName());
        }

        // Close the input stream and return bytes
        is.close();
        return bytes;
    }

	public IStatus undo(Map<String, Object> parameters) {
	    return Status.OK_STATUS;
	}
}
