/*
 * Presents a view of another Collection that drops null items and any item whose hashCode equals
 * an earlier one. The kept positions are computed once in the constructor, and reads map a view
 * index to a source index through them.
 */
package com.telmera.reportsmodule.data.collection;

import com.telmera.reportsmodule.core.collection.Collection;

import java.util.ArrayList;
import java.util.List;

public class SetCollection<T> implements Collection<T> {

    private final List<Integer> indexes = new ArrayList<>();
    private final Collection<T> data;

    public SetCollection(Collection<T> data) {
        // A null source becomes an empty collection, giving size 0 instead of failing in
        // generateIndexes.
        this.data = (data == null) ? new Collection.Empty<>() : data;
        generateIndexes();
    }

    private void generateIndexes() {
        List<Integer> hashCodes = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.getItemAt(i) == null) continue;

            int hash = data.getItemAt(i).hashCode();

            // Example: items hashing to 7, then a null, then 9, then 7 give indexes [0, 2].
            if (!hashCodes.contains(hash)) {
                indexes.add(i);
                hashCodes.add(hash);
            }
        }
    }

    public List<Integer> getIndexes() {
        return indexes;
    }

    @Override
    public T getItemAt(int index) {
        // With indexes [0, 2], view index 1 reads source index 2.
        Integer rightIndex = indexes.get(index);
        return data.getItemAt(rightIndex);
    }

    @Override
    public int size() {
        return indexes.size();
    }

    @Override
    public boolean isEmpty() {
        return indexes.isEmpty();
    }

    @Override
    public void close() {
        data.close();
    }

    @Override
    public java.util.Collection<T> toCollection() {
        return data.toCollection();
    }
}
