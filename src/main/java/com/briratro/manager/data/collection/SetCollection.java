/*
 * Gives a view of another collection that hides null items and any item whose hashCode matches one
 * seen earlier, keeping the first of each in source order. The visible positions are worked out
 * once, in the constructor, and later changes to the source are not picked up. getItemAt maps a
 * view position to a source position.
 */
package com.briratro.manager.data.collection;

import com.briratro.manager.core.collection.Collection;

import java.util.ArrayList;
import java.util.List;

public class SetCollection<T> implements Collection<T> {

    private final List<Integer> indexes = new ArrayList<>();

    private final Collection<T> data;

    public SetCollection(Collection<T> data) {
        this.data = data == null ? new Empty<T>() : data;

        generateIndexes();
    }

    /**
     * Reads every source position, so a lazy source loads all its rows here. Example: hash codes
     * [7, null, 7, 9] give indexes [0, 3], so size is 2 and getItemAt(1) returns source item 3.
     */
    private void generateIndexes() {
        List<Integer> hashCodes = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.getItemAt(i) != null) {
                int hashCode = data.getItemAt(i).hashCode();
                if (!hashCodes.contains(hashCode)) {
                    indexes.add(i);
                    hashCodes.add(hashCode);
                }
            }
        }
    }

    public List<Integer> getIndexes() {
        return indexes;
    }

    @Override
    public T getItemAt(int index) {
        Integer indexInData = indexes.get(index);
        return data.getItemAt(indexInData);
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
        // Returns the visible items only, in view order.
        List<T> items = new ArrayList<>(indexes.size());
        for (int i = 0; i < indexes.size(); i++) {
            items.add(data.getItemAt(indexes.get(i)));
        }
        return items;
    }
}
