/*
 * Fluent builder that appends arrays or lists of elements to one internal list and hands that list
 * out.
 */
package com.syroto.commons.core.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListBuilder<T> {

    public static <T> ListBuilder<T> with(final T... elements) {
        return new ListBuilder<T>().add(elements);
    }

    public static <T> ListBuilder<T> with(final List<T> elements) {
        return new ListBuilder<T>().add(elements);
    }

    private final List<T> data = new ArrayList<T>();

    public ListBuilder<T> add(final T... elements) {
        // A null or empty array adds nothing, while a null list passed to add(List) fails in
        // addAll.
        if (elements == null || elements.length <= 0) {
            return this;
        }
        return add(Arrays.asList(elements));
    }

    public ListBuilder<T> add(final List<T> elements) {
        this.data.addAll(elements);
        return this;
    }

    public List<T> toList() {
        // Returns the internal list itself, so later adds show up in it and edits to it change the
        // builder.
        return this.data;
    }

    public T[] toArray(final T[] a) {
        return this.data.toArray(a);

    }
}
