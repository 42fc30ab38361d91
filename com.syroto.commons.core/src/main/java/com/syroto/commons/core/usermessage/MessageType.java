package com.syroto.commons.core.usermessage;

/**
 * supported message type
 * 
 */

public enum MessageType {
    /**
     * Error message
     */
    ERROR,
    /**
     * Info message
     */
    INFORMATION,
    /**
     * Question message
     */
    QUESTION,
    /**
     * Warning message
     */
    WARNING,
    /**
     * Confirm message.
     */
    CONFIRM,
    /**
     * Question message with cancel.
     */
    QUESTION_WITH_CANCEL;
}
