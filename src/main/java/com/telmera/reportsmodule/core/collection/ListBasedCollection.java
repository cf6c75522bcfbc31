package com.telmera.reportsmodule.core.collection;

import java.util.ArrayList;
import java.util.List;

/**
 * A Collection over a plain list. A null list is treated as empty.
 */
public class ListBasedCollection<T> implements Collection<T> {

    private final List<T> data;

    public ListBasedCollection(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    @Override
    public T getItemAt(int index) {
        return data.get(index);
    }

    @Override
    public java.util.Collection<T> toCollection() {
        return data;
    }

    @Override
    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public int size() {
        return data.size();
    }

    @Override
    public void close() {
        // a plain list holds nothing to release
    }
}
