package com.syroto.commons.core.logger;

import com.syroto.commons.core.activator.ActivatorHelper;

import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.BooleanUtils;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.osgi.framework.ServiceRegistration;

/**
 * Utility class used to trace logs or exceptions in plugins that extends {@link Plugin}.
 *
 */
public class Zlogger<LEVEL extends Enum<LEVEL>> {
    /**
     * Helper that give information and default methods regarding the activator instance.
     */
    private final ActivatorHelper<?, LEVEL> helper;

    /**
     * Values of the debug options, by level.
     */
    private Map<LEVEL, Boolean> debugOptionsValues = new ConcurrentHashMap<LEVEL, Boolean>();

    /**
     * Used to unregister the debug options listener when stopping.
     */
    private ServiceRegistration<DebugOptionsListener> debugRegistration;

    /**
     * Enumeration class for arg LEVEL.
     */
    private Class<LEVEL> enumType;

    /**
     * Constructor.
     * 
     * @param helper Helper of the caller plugin.
     * @param enumType Enumeration class for arg LEVEL.
     */
    public Zlogger(ActivatorHelper<?, LEVEL> helper, Class<LEVEL> enumType) {
        super();
        this.helper = helper;
        this.enumType = enumType;
    }

    /**
     * Logs a throwable of the plugin instance.
     * 
     * @param throwable Throwable to log/trace.
     */
    public void logException(Throwable throwable) {
        logError("Exception", throwable);
    }

    /**
     * Logs error of the plugin instance.
     * 
     * @param message Message of the error.
     */
    public void logError(String message) {
        logStatus(helper.genStatus(IStatus.ERROR, message));
    }

    /**
     * Logs error of the plugin instance.
     * 
     * @param message Message of the error.
     * @param throwable Associated throwable.
     */
    public void logError(String message, Throwable throwable) {
        logStatus(helper.genStatus(IStatus.ERROR, message, throwable));
    }

    /**
     * Logs a warning to the global Error Log.
     * 
     * @param message Warning message to log.
     */
    public void logWarning(String message) {
        logStatus(helper.genStatus(IStatus.WARNING, message));
    }

    /**
     * Logs a warning to the global Error Log.
     * 
     * @param throwable Throwable to trace.
     */
    public void logWarning(Throwable throwable) {
        // The status message is null when the throwable has no message.
        logStatus(helper.genStatus(IStatus.WARNING, throwable.getMessage(), throwable));
    }

    /**
     * Logs a warning to the global Error Log or stderr if no instance set.
     * 
     * @param message Warning message to log.
     * @param throwable Associated throwable.
     */
    public void logWarning(String message, Throwable throwable) {
        logStatus(helper.genStatus(IStatus.WARNING, message, throwable));
    }

    /**
     * Logs an info to the global Error Log.
     * 
     * @param message Information message to log.
     */
    public void logInfo(String message) {
        logStatus(helper.genStatus(IStatus.INFO, message));
    }

    /**
     * Logs status message and severity to the global Error Log.
     * 
     * @param severity Severity corresponding to the message.
     * @param message Message to log,
     */
    public void log(int severity, String message) {
        logStatus(helper.genStatus(severity, message));
    }

    /**
     * Logs a status or instance to the global Error Log.
     * 
     * @param status Status to log.
     */
    public void logStatus(IStatus status) {
        Plugin instance = helper.getInstance();
        if (instance != null) {
            instance.getLog().log(status);
        } else {
            // Without a plugin instance the status goes to stderr; the exception message is
            // appended, so "read failed" with cause "disk full" prints "(no logger) read failed:
            // disk full".
            String message = status.getMessage();
            if (status.getException() != null) {
                message += ": " + status.getException().getMessage();
            }
            logSyserr("(no logger) " + message);
        }
    }

    /**
     * Logs directely to console outputs, when no plugin global error log can be used.
     * 
     * @param message
     */
    public void logSyserr(String message) {
        System.err.println(message);
    }

    /**
     * Generates a trace.
     * 
     * @param level Level of the trace.
     * @param format Format of the trace.
     * @param args Args to insert in given format.
     */
    public void trace(LEVEL level, String format, Object... args) {
        // The string is formatted before the level check, so formatting runs even when the level
        // is disabled.
        trace(level, String.format(format, args));
    }

    /**
     * Trace a message if the given level is enabled.
     * 
     * @param level Level of the trace.
     * @param msg Trace to log/trace.
     */
    public void trace(LEVEL level, String msg) {
        if (shouldTrace(level))
            logInfo("[" + level + "] " + msg);
    }

    /**
     * Listen option change and update debugVisibility flags.
     */
    public void start() {
        // The debug options service uses the listener.symbolic.name property to choose which
        // plugin's options this listener is notified about.
        Dictionary<String, String> properties = new Hashtable<String, String>(2);
        properties.put("listener.symbolic.name", helper.getPluginId());
        DebugOptionsListener listener = new DebugOptionsListener() {

            @Override
            public void optionsChanged(DebugOptions options) {
                for (String key : options.getOptions().keySet()) {
                    try {
                        // Only keys of the form "<pluginId>/<NAME>" are handled, and NAME must
                        // equal an enum constant name exactly, including case. An unknown NAME is logged
                        // and skipped; the other keys are still read.
                        String prefix = helper.getPluginId() + '/';
                        if (key.startsWith(prefix)) {
                            String option = key.substring(prefix.length());
                            LEVEL level = Enum.valueOf(enumType, option);
                            // A missing or non-boolean value reads as false.
                            boolean value = options.getBooleanOption(key, false);
                            debugOptionsValues.put(level, value);
                        }
                    } catch (IllegalArgumentException | NullPointerException e) {
                        logError("You should remove the unused entry [" + key + "] from the file "
                                + helper.getPluginId() + "/.options", e);
                    }
                }
            }
        };
        // Requires the plugin's default instance to be started, since its bundle context is needed
        // to register the listener.
        debugRegistration = helper.getDefault().getBundle().getBundleContext()
                .registerService(DebugOptionsListener.class, listener, properties);
    }

    /**
     * Unregister debug flag listener.
     */
    public void stop() {
        // Must follow start(); a second call throws because the registration was cleared.
        debugRegistration.unregister();
        debugRegistration = null;
    }

    /**
     * @param level Level to check.
     * @return True if debug mode is activated for this level.
     */
    public boolean shouldTrace(LEVEL level) {
        // Until any option has been received every level returns false without logging; afterwards
        // a level absent from the map logs an error on each call and returns false.
        if (!debugOptionsValues.isEmpty()) {
            if (!debugOptionsValues.containsKey(level)) {
                logError("A trace type exist in the TraceLevel Enum and not in the corresponding .options file: "
                        + enumType.getName() + '/' + level + " in plugin " + helper.getPluginId());
                return false;
            }
        }
        // A missing entry is null, which isTrue treats as false.
        return BooleanUtils.isTrue(debugOptionsValues.get(level));
    }
}
