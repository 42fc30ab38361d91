/*
 * Implements every notifier operation without any user interaction: questions answer false, and
 * both file choosers and item selection return null.
 */
package com.syroto.commons.core.usermessage;

import java.io.File;
import java.util.Collection;

/**
 * The Default {@link IMessageNotifier}.
 * 
 */
public class DefaultNotifier implements IMessageNotifier {

    public boolean askQuestion(MessageType type, String title, String messageFormat, Object... args) {
	// The answer is false for every MessageType, including QUESTION_WITH_CANCEL.
	return false;
    }

    public File chooseFileOpen(String[] fileExtensions, String defaultDirectory, String defaultFilename) {
	// Returns null even when defaultFilename is given, so callers need a null check.
	return null;
    }

    public File chooseFileSave(String[] fileExtensions, String defaultDirectory, String defaultFilename) {

	return null;
    }

    public <T> T selectItem(String title, String message, Collection<T> items, ItemLabelProvider<T> labelProvider,
	    T defaultItem, Class<T> clazz) {
	// Returns null rather than defaultItem, even when items holds one element.
	return null;
    }
}
