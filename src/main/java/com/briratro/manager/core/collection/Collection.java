package com.briratro.manager.core.collection;

import java.util.NoSuchElementException;

/**
 * A closeable, indexed collection of items that does not depend on the Android framework.
 */
public interface Collection<T> {

    /**
     * Returns the item at the given position
     */
    T getItemAt(int position);

    /**
     * Returns the items as a {@link java.util.Collection}
     */
    java.util.Collection<T> toCollection();

    /**
     * Releases the resources held by this collection
     */
    void close();

    /**
     * Return whether the collection is empty
     */
    boolean isEmpty();

    /**
     * Returns the number of items
     */
    int size();

    /**
     * Null-object collection: size is 0, isEmpty is true and close does nothing.
     */
    class Empty<T> implements Collection<T> {

        @Override
        public T getItemAt(int position) {
            // Every index is out of range here, including 0.
            throw new NoSuchElementException("Invalid index " + position);
        }

        @Override
        public java.util.Collection toCollection() {
            // This throws instead of returning an empty collection, so callers should check
            // isEmpty first.
            throw new NoSuchElementException();
        }

        @Override
        public void close() {

        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public int size() {
            return 0;
        }
    }
}
