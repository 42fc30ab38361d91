package com.syroto.commons.core.thread;

import com.syroto.commons.core.CommonCoreActivator;

import java.io.PrintStream;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * This progress monitor will format as text the progression notifications instead of using an Eclipse Dialog. Replacement for console printing utilities.
 * 
 */
public class TextualProgressMonitor extends NullProgressMonitor {
    /**
     * Matches "Fetching <name> from <source> (<detail>)". The short form keeps the name and the
     * bracketed detail and drops the "from" part.
     */
    private static final Pattern FETCH_PATTERN = Pattern.compile("Fetching (.*) (from .*) (\\(.*\\))");

    private static final Pattern SWI_PACKAGE = Pattern.compile("com\\.swi\\.spm\\.([a-z\\.]+)\\.(\\d+\\.\\d+\\.\\d+).*");

    private final Consumer<String> out;
    private boolean shortMessages = false;

    /**
     * Text consumer connection is required with this monitor.
     * 
     * @param writer
     */
    public TextualProgressMonitor(Consumer<String> writer) {
        out = writer;
    }

    /**
     * Replacement for console monitor
     * 
     * @param out
     */
    public TextualProgressMonitor(PrintStream out) {
        // Each message is printed on its own line.
        this(message -> out.println(message));
    }

    /**
     * When true, progressed messages are shortened
     * 
     * @param shortMessages
     *            the shortMessages to set
     */
    public void setShortMessages(boolean shortMessages) {
        this.shortMessages = shortMessages;
    }

    /**
     * Flag for short messages
     * 
     * @return the shortMessages
     */
    public boolean isShortMessages() {
        return shortMessages;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.NullProgressMonitor#beginTask(java.lang.String, int)
     */
    @Override
    public void beginTask(String name, int totalWork) {
        // The message is reported before delegating. NullProgressMonitor only keeps the cancel
        // flag and shows nothing.
        reportProgress(name);
        super.beginTask(name, totalWork);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.NullProgressMonitor#setTaskName(java.lang.String)
     */
    @Override
    public void setTaskName(String name) {
        reportProgress(name);
        super.setTaskName(name);
    }

    /**
     * Format! This function will apply a shortening depending on the {@link #isShortMessages()} state.
     * 
     * @param text
     */
    public void reportProgress(String text) {
        final String message = shortMessages ? shortenMessage(text) : text;
        // Null or blank messages are dropped. With short messages on, a null text first logs a
        // warning from shortenMessage.
        if (StringUtils.isNotBlank(message)) {
            this.out.accept(message);
        }
    }

    private static String shortenMessage(String in) {
        String out = in;
        try {
            Matcher m = FETCH_PATTERN.matcher(in);
            if (m.matches()) {
                out = String.format("Fetching %s %s", shortenPackage(m.group(1)), m.group(3));
            }
        } catch (Exception e) {
            CommonCoreActivator.HELPER.zlogger().logWarning("Cannot shorten message: " + in, e);
            out = in;
        }
        return out;
    }

    private static String shortenPackage(String p) {
        Matcher m = SWI_PACKAGE.matcher(p);
        if (m.matches()) {
            return m.group(1) + "@" + m.group(2);
        }
        return p;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.NullProgressMonitor#subTask(java.lang.String)
     */
    @Override
    public void subTask(String name) {
        reportProgress(name);
        super.subTask(name);
    }
}
