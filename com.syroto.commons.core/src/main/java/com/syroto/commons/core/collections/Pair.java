package com.syroto.commons.core.collections;

/**
 * An immutable key and value. right() is another name for getValue().
 */
public class Pair<K, V> {

    private final K key;
    private final V value;

    public static <K, V> Pair<K, V> of(final K key, final V value) {
        return new Pair<K, V>(key, value);
    }

    protected Pair(final K key, final V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }

    public V right() {
        return value;
    }
}
