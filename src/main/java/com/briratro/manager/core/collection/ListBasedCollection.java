/*
 * Wraps a caller's list as a Collection and reads straight from it; since no copy is made, later
 * changes to that list show through here.
 */
package com.briratro.manager.core.collection;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection over an in-memory list; a null list is read as an empty one.
 */
public class ListBasedCollection<T> implements Collection<T> {

    private final List<T> items;

    public ListBasedCollection(List<T> items) {
        // A null list becomes a new empty list, so isEmpty is true and size is 0 instead of
        // throwing.
        this.items = items == null ? new ArrayList<>() : items;
    }

    @Override
    public T getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public java.util.Collection<T> toCollection() {
        // Returns the backing list itself.
        return items;
    }

    @Override
    public void close() {
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public int size() {
        return items.size();
    }
}
