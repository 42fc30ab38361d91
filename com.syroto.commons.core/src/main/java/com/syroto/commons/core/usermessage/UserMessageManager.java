package com.syroto.commons.core.usermessage;

import com.syroto.commons.core.CommonCoreActivator;
import com.syroto.commons.core.extpoint.ClazzExtensionReader;

/**
 * A manager for user message notifiers.
 * 
 */
public class UserMessageManager extends ClazzExtensionReader<IMessageNotifier> {

    /**
     * The Default {@link IMessageNotifier}.
     */
    public static final IMessageNotifier DEFAULT_NOTIFIER = new DefaultNotifier();

    /** unique instance. */
    private static UserMessageManager instance;

    /**
     * 
     * @return the unique instance.
     */
    public static UserMessageManager getInstance() {
	if (instance == null) {
	    instance = new UserMessageManager();
	}
	return instance;
    }

    /** The user message implementation. */
    private IMessageNotifier implementation;

    /**
     * Creates a new {@link UserMessageManager}.
     */
    private UserMessageManager() {
	super(IMessageNotifier.class, CommonCoreActivator.HELPER.getExtensionID("UserMessage"), "message", "Message"); //$NON-NLS-1$ //$NON-NLS-2$
	// Loading here means getImplementation never returns null once an instance exists.
	this.loadDefaultImplementation();
    }

    /**
     * Load default extension. Take the first one if one is defined, set to
     * default otherwise.
     */
    public void loadDefaultImplementation() {
	// Only the first extension is used; any others are ignored.
	if (exist()) {
	    // Calling this again replaces any notifier set through setImplementation.
	    this.setImplementation(this.getExtensions().get(0));
	} else {
	    this.setImplementation(DEFAULT_NOTIFIER);
	}
    }

    /**
     * Sets the implementation wanted for this instance.
     * 
     * @param in
     *            is the instance
     */
    public void setImplementation(IMessageNotifier in) {
	// A null argument falls back to DEFAULT_NOTIFIER, so the field never holds null.
	this.implementation = (in == null) ? DEFAULT_NOTIFIER : in;
    }

    /**
     * Gets the message implementation.
     * 
     * @return the implementation.
     * @see #setImplementation(IMessageNotifier)
     */
    public IMessageNotifier getImplementation() {
	return this.implementation;
    }

}
