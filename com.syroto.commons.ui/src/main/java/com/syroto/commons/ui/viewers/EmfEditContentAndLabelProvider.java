/*
 * Lazily creates and caches one shared EMF label provider and one shared content provider. Both
 * are built on the adapter factory from ItemProviderAdapterFactorySingleton, and after the first
 * call every caller gets the same instance.
 */
package com.syroto.commons.ui.viewers;

import com.syroto.commons.core.emf.ItemProviderAdapterFactorySingleton;

import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;

public class EmfEditContentAndLabelProvider {

    /**
     * Stays null until the first getLabelProvider call; from then on that instance is reused.
     */
    private static AdapterFactoryLabelProvider labelProvider = null;
    private static AdapterFactoryContentProvider contentProvider = null;
    
    public static AdapterFactoryLabelProvider getLabelProvider() {
        if(labelProvider==null){
            labelProvider = new AdapterFactoryLabelProvider(ItemProviderAdapterFactorySingleton.getAdapterFactory());
        }
        return labelProvider;
    }
    
    public static AdapterFactoryContentProvider getContentProvider() {
        if(contentProvider==null){
            contentProvider = new AdapterFactoryContentProvider(ItemProviderAdapterFactorySingleton.getAdapterFactory());
        }
        return contentProvider;
    }
}
