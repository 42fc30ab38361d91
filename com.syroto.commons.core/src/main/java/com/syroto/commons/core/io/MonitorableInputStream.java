/*
 * Wraps an input stream so that every read first checks an Eclipse progress monitor and throws
 * IOException if it was cancelled. When reportWorkDone is set, the bytes of each read are reported
 * as work and the running total is shown as a subtask. fromFile starts the monitor task, sized to
 * the file length, and turns reporting on.
 */
package com.syroto.commons.core.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.input.ProxyInputStream;
import org.eclipse.core.runtime.IProgressMonitor;

public class MonitorableInputStream extends ProxyInputStream {

	private final IProgressMonitor monitor;
	private final boolean reportWorkDone;
	private long readCount = 0;

	public static MonitorableInputStream fromFile(File in, IProgressMonitor monitor, String taskname) throws FileNotFoundException {

		// The total work is the file length in bytes, the same unit afterRead reports.
		monitor.beginTask(taskname, (int) in.length());
		return new MonitorableInputStream(new FileInputStream(in), monitor,
				true);

	}

	public MonitorableInputStream(InputStream proxy, IProgressMonitor monitor) {
		// Reporting is off here, so only cancellation is checked.
		this(proxy, monitor, false);
	}

	public MonitorableInputStream(InputStream proxy, IProgressMonitor monitor, boolean reportWorkDone) {
		super(proxy);
		this.monitor = monitor;
		this.reportWorkDone = reportWorkDone;
	}

	@Override
	protected void beforeRead(int n) throws IOException {
		if(monitor.isCanceled()){
			throw new IOException("Operation canceled");
		}
	}

	@Override
	protected void afterRead(int n) throws IOException {
		// n is -1 at the end of the stream, which is no work.
		if (reportWorkDone && n > 0) {
			this.monitor.worked(n);
			// readCount is updated before it is formatted. Example: reads of 1024 and then 512
			// bytes show "1 KB" both times, because ZFileSize truncates to whole units.
			this.monitor.subTask("Transfered " + ZFileSize.fromBytes(readCount += n).toString());
		}
	}


}
