/*
 * Reads an input stream line by line on its own thread and passes each line to a consumer, with
 * trace messages when the thread starts and stops. run decodes with the platform default charset
 * and loops until readLine returns null at end of stream. Subclasses can override onNewLine to
 * handle lines differently.
 */
package com.syroto.commons.core.thread;

import com.syroto.commons.core.CommonCoreActivator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.function.Consumer;

public class LineReaderThread extends Thread {
    private final InputStream inputStream;
    private final Consumer<String> consumer;

    public LineReaderThread(InputStream inputStream, Consumer<String> c) {
        this.inputStream = inputStream;
        this.consumer = c;
    }

    @Override
    public final void run() {
        CommonCoreActivator.HELPER.zlogger()
                .trace(CommonCoreActivator.TraceLevel.monitoredProcess, "Start line reader thread: " + Thread.currentThread().getId());
        BufferedReader br = null;
        try {
            // Nothing here closes inputStream, so whoever supplied it still owns it and decides
            // when it closes.
            br = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = br.readLine()) != null) {
                onNewLine(line);
            }
        } catch (IOException e) {
            // An IOException, for example from the stream being closed by its owner, ends the loop
            // just like end of stream; it is only traced, so the thread then stops.
            CommonCoreActivator.HELPER.zlogger()
                    .trace(CommonCoreActivator.TraceLevel.monitoredProcess, "Stream closed, stop line reader: " + Thread.currentThread().getId());
        }
        CommonCoreActivator.HELPER.zlogger()
                .trace(CommonCoreActivator.TraceLevel.monitoredProcess, "Stop line reader thread: " + Thread.currentThread().getId());
    }

    protected void onNewLine(String line) {
        this.consumer.accept(line);
    }
}
