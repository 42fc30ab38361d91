package com.syroto.commons.core.logger;

import com.syroto.commons.core.activator.ActivatorHelper;

import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.apache.commons.lang.BooleanUtils;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.osgi.framework.ServiceRegistration;

/**
 * Logs through the plugin log of the helper's instance and switches trace messages on or off per
 * enum constant, using the bundle's debug options.
 */
public class Zlogger<LEVEL extends Enum<LEVEL>> {
	private Map<LEVEL, Boolean> debugOptionsValues = new HashMap<LEVEL, Boolean>();

	private ServiceRegistration<DebugOptionsListener> debugRegistration;
	private final ActivatorHelper<?, LEVEL> helper;
	private Class<LEVEL> enumType;

	public Zlogger(ActivatorHelper<?,LEVEL> helper, Class<LEVEL> enumType) {
		this.helper = helper;
		this.enumType=enumType;
	}

	public void logException(final Throwable t) {
		logError("Exception", t);
	}

	public void logError(String msg) {
		logStatus(helper.genStatus(IStatus.ERROR, msg));
	}

	public void logError(String msg, Throwable e) {
		logStatus(helper.genStatus(IStatus.ERROR, msg, e));
	}

	public void logWarning(String msg) {
		logStatus(helper.genStatus(IStatus.WARNING, msg));
	}
	public void logWarning(Throwable e) {
		logStatus(helper.genStatus(IStatus.WARNING, e.getMessage(), e));
	}


	public void logWarning(String msg, Throwable e) {
		logStatus(helper.genStatus(IStatus.WARNING, msg, e));
	}

	public void logInfo(String msg) {
		logStatus(helper.genStatus(IStatus.INFO, msg));
	}

	public void log(int status, String msg) {
		logStatus(helper.genStatus(status, msg));
	}

	/**
	 * When the plugin instance is null, the status goes to stderr instead, with the exception
	 * message appended so it is not lost.
	 */
	public void logStatus(IStatus status) {
		Plugin instance = helper.getInstance();
		if (instance != null) {
			instance.getLog().log(status);
		} else {
			// Logger bundle not initialized
			String msg = status.getMessage();
			if (status.getException() != null)
				msg += ": " + status.getException().getMessage();
			logSyserr("(no logger) " + msg);
		}
	}

	public void logSyserr(String msg) {
		System.err.println(msg);
	}

	public void trace(LEVEL traceType, String format, Object... args) {
			// String.format runs before shouldTrace is checked, so the formatting cost is paid
			// even when this trace type is off.
			trace(traceType, String.format(format, args));
	}

	public void trace(LEVEL traceType, String msg) {
		if (shouldTrace(traceType)) {
			logInfo("[" + traceType + "] " + msg);
		}
	}

	public void start() {
		Dictionary<String, String> properties = new Hashtable<String, String>(2);
		properties.put("listener.symbolic.name",helper.getPluginId());
		DebugOptionsListener listener = new DebugOptionsListener() {
			@Override
			public void optionsChanged(DebugOptions options) {
				// Only keys starting with "<pluginId>/" are read, and the rest of the key must
				// match an enum constant name exactly. An unknown name makes valueOf throw; that
				// key is logged and skipped, and the other keys are still read.
				for (String optionKey : options.getOptions().keySet())
				try {
					String preffix = helper.getPluginId() + '/';
					if (optionKey.startsWith(preffix)) {
						String traceTypeName = optionKey.substring(preffix.length());
						LEVEL traceType = Enum.valueOf(enumType,traceTypeName);
						boolean traceValue = options.getBooleanOption(
								optionKey, false);
						debugOptionsValues.put(traceType, traceValue);
					}
				}catch(IllegalArgumentException | NullPointerException e){
					logError("You should remove the unused entry ["+optionKey+"] from the file "+helper.getPluginId()+"/.options",e);
				}
			}
		};
		// stop must only be called after start, since it unregisters this registration and then
		// clears it.
		debugRegistration = helper.getDefault().getBundle().getBundleContext()
				.registerService(DebugOptionsListener.class, listener,
						properties);
	}

	public void stop() {
		debugRegistration.unregister();
		debugRegistration = null;
	}

	public boolean shouldTrace(final LEVEL traceType) {
		// Before any options arrive the map is empty, so every trace type is off and nothing is
		// reported. Once the map is filled, a constant missing from the options is logged as an
		// error on every call and treated as off.
		if(!debugOptionsValues.isEmpty() && !debugOptionsValues.containsKey(traceType)){
			logError("A trace type exist in the TraceLevel Enum and not in the corresponding .options file: "+ enumType.getName()+'/'+traceType+" in plugin "+helper.getPluginId());
			return false;
		}
		// isTrue maps a null entry to false.
		return BooleanUtils.isTrue(debugOptionsValues.get(traceType));
	}

}
