/*
 * Declares an indexed collection that can be closed, plus an Empty implementation that reports
 * size zero.
 */
package com.telmera.reportsmodule.core.collection;

import java.util.NoSuchElementException;

public interface Collection<T> {
    T getItemAt(int index);

    java.util.Collection<T> toCollection();
 
    boolean isEmpty();
 
    int size();
 
    void close();
 
    class Empty<T> implements Collection<T> {
 
        /**
         * Every index is rejected, and toCollection also throws instead of returning an empty
         * collection, so callers should check isEmpty first.
         */
        @Override
        public T getItemAt(int index) {
            throw new NoSuchElementException("Invalid index " + index);
        }

        @Override
        public java.util.Collection toCollection() {
            throw new NoSuchElementException();
        }
 
        @Override
        public boolean isEmpty() {
            return true;
        }
 
        @Override
        public int size() {
            return 0;
        }
 
        @Override
        public void close() {
            // do nothing
        }
 
    }
}
