/*
 * The cache is emptied after each successful apply step, so one batch of collected objects is
 * applied only once by addTo, removeFrom or autoRemove.
 */
package com.syroto.commons.core.emf;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Collects objects, then adds them to or removes them from a list feature of an ecore object
 */

@SuppressWarnings("PMD")
public class EmfListTool {

    private final List<Object> cache = new ArrayList<Object>();

    public EmfListTool put(final Object... objects) {
        for (Object item : objects) {
            this.cache.add(item);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public EmfListTool addTo(final EObject parent, final EStructuralFeature feature) {
        if (!this.cache.isEmpty()) {
            Object list = parent.eGet(feature);
            // Throws before the cache is cleared, so the collected objects stay for another call.
            if (!(list instanceof List)) {
                throw new IllegalArgumentException("Cannot the given feature must be a list");
            }
            List<Object> theList = (List<Object>) list;
            theList.addAll(this.cache);
        }
        // Cleared even when nothing was added, leaving the tool ready for a new batch.
        this.cache.clear();
        return this;
    }

    @SuppressWarnings("unchecked")
    public EmfListTool removeFrom(final EObject parent, final EStructuralFeature feature) {
        if (!this.cache.isEmpty()) {
            Object list = parent.eGet(feature);
            if (!(list instanceof List)) {
                throw new IllegalArgumentException("Cannot the given feature must be a list");
            }
            List<Object> theList = (List<Object>) list;
            // removeAll drops every element of the feature list equal to a cached object.
            theList.removeAll(this.cache);
        }

        this.cache.clear();
        return this;
    }

    public EmfListTool autoRemove() {
        for (Object o : this.cache) {
            if (o instanceof EObject) {
                // EcoreUtil.remove detaches the object from its container or resource; cached
                // items that are not EObjects are just dropped.
                EcoreUtil.remove((EObject) o);
            }
        }
        this.cache.clear();
        return this;
    }

    public int size() {
        return this.cache.size();
    }

}
