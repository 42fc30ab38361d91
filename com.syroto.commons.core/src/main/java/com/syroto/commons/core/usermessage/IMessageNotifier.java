/*
 * Declares the user-interaction operations (a typed question, open and save file choosers, and
 * choosing one item from a collection) that implementations supply.
 */
package com.syroto.commons.core.usermessage;

import java.io.File;
import java.util.Collection;

public interface IMessageNotifier {

    /**
     * Maps an item to its String label for selectItem.
     */
    public static interface ItemLabelProvider<T> {

	public String getLabel(T t);
    }

    boolean askQuestion(MessageType type, String title, String messageFormat, Object... args);

    File chooseFileOpen(String[] fileExtensions, String defaultDirectory, String defaultFilename);

    File chooseFileSave(String[] fileExtensions, String defaultDirectory, String defaultFilename);

    <T> T selectItem(String title, String message, Collection<T> items, ItemLabelProvider<T> labelProvider,
	    T defaultItem, Class<T> clazz);

}
