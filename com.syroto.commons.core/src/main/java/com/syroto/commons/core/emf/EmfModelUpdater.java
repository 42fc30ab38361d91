/*
 * Implements IEmfModelUpdater by wrapping each change in a Runnable and handing it to the
 * scheduler given at construction, so whether a change runs now or later, and on which thread, is
 * the scheduler's choice. Arguments are captured by reference, so a collection or map is read and
 * changed when the Runnable runs, not when the method is called.
 */
package com.syroto.commons.core.emf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.apache.commons.collections.CollectionUtils;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class EmfModelUpdater implements IEmfModelUpdater {

    private final Consumer<Runnable> scheduler;

    @Override
    public void exec(Runnable r) {
        scheduler.accept(r);
    }

    public EmfModelUpdater(Consumer<Runnable> scheduler) {
        super();
        this.scheduler = scheduler;
    }

    @Override
    public void unset(EObject model, EStructuralFeature... features) {
        // The varargs array is captured as is and walked only when the scheduler runs the task.
        scheduler.accept(() -> Arrays.asList(features).forEach(x -> model.eUnset(x)));

    }

    @Override
    public void set(EObject model, EmfModelUtils.EmfValue... entries) {
        scheduler.accept(() -> Arrays.asList(entries).forEach(x -> model.eSet(x.getKey(), x.getValue())));
    }

    @Override
    public <T> void collectionAdd(Collection<T> collection, T item) {
        scheduler.accept(() -> collection.add(item));
    }

    @Override
    public <T> void collectionRemove(Collection<T> collection, T item) {
        scheduler.accept(() -> collection.remove(item));
    }

    @Override
    public <T> void collectionUpdate(Collection<T> mainCollection, Collection<T> newItems) {
        scheduler.accept(() -> {
            // Both differences are computed at run time; with main [a, b, c] and new [b, c, d], a
            // is removed and d added, giving [b, c, d].
            Collection<T> itemsToRemove = CollectionUtils.subtract(mainCollection, newItems);
            Collection<T> itemsToAdd = CollectionUtils.subtract(newItems, mainCollection);
            if (!itemsToRemove.isEmpty()) {
                mainCollection.removeAll(itemsToRemove);
            }
            // Removals happen before additions, so in a list the new items land after the kept
            // ones.
            if (!itemsToAdd.isEmpty()) {
                mainCollection.addAll(itemsToAdd);
            }
        });
    }

    @Override
    public void collectionClear(Collection<?> collection) {
        scheduler.accept(() -> collection.clear());
    }

    @Override
    public <T> void collectionAddAll(Collection<T> collection, Collection<T> items) {
        scheduler.accept(() -> collection.addAll(items));
    }

    @Override
    public <K, V> void mapPut(EMap<K, V> map, K key, V value) {
        scheduler.accept(() -> map.put(key, value));
    }

    @Override
    public <K, V> void mapKeep(EMap<K, V> map, Set<K> keepKeys) {
        scheduler.accept(() -> {
            // Entries to drop are collected first and removed afterwards, since removing while
            // iterating entrySet could break the iteration; keys {a, b, c} with keepKeys {b}
            // remove a and c.
            List<Map.Entry<K, V>> toRemove = new ArrayList<Map.Entry<K, V>>();
            for (Map.Entry<K, V> e : map.entrySet()) {
                if (!keepKeys.contains(e.getKey())) {
                    toRemove.add(e);
                }
            }
            map.removeAll(toRemove);
        });
    }

    @Override
    public <K, V> void mapPutAll(EMap<K, V> map, Map<K, V> newObjects) {
        scheduler.accept(() -> map.putAll(newObjects));
    }

}
