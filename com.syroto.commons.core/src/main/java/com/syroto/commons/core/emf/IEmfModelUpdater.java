/*
 * Operations that change EMF object features, collections and EMaps, each applied in the way the
 * implementation chooses, plus exec for running any other task.
 */
package com.syroto.commons.core.emf;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface IEmfModelUpdater {

    void exec(Runnable r);

    void unset(EObject model, EStructuralFeature... features);

    void set(EObject model, EmfModelUtils.EmfValue... entries);

    /**
     * Wraps one feature and value in an EmfValue and defers to the varargs set, so implementations
     * only supply that one.
     */
    default void set(EObject model, EStructuralFeature feature, Object value) {
        set(model, EmfModelUtils.value(feature, value));
    }

    <T> void collectionAdd(Collection<T> collection, T item);

    <T> void collectionAddAll(Collection<T> collection, Collection<T> items);

    <T> void collectionRemove(Collection<T> collection, T item);

    void collectionClear(Collection<?> collection);

    <T> void collectionUpdate(Collection<T> mainCollection, Collection<T> newItems);

    <K, V> void mapPut(EMap<K, V> map, K key, V value);

    <K, V> void mapPutAll(EMap<K, V> map, Map<K, V> newObjects);

    <K, V> void mapKeep(EMap<K, V> map, Set<K> keepKeys);

}
