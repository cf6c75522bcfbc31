/*
 * Wraps a plain List of database rows as a module Collection, converting a row to a model with the
 * transformer on each read; size and emptiness come straight from the list.
 */
package com.telmera.reportsmodule.data.collection;

import com.telmera.reportsmodule.core.collection.Collection;
import com.telmera.reportsmodule.dao.DbObject;
import com.telmera.reportsmodule.data.transformer.ModelTransformer;
import com.telmera.reportsmodule.model.core.Model;

import java.util.List;

public class ListCollection<M extends Model, DB extends DbObject> implements Collection<M> {

    protected List<DB> data;
    protected ModelTransformer<M, DB> transformer;

    public ListCollection(List<DB> data, ModelTransformer<M, DB> transformer) {
        this.data = data;
        this.transformer = transformer;
    }

    @Override
    public M getItemAt(int index) {
        // No result is cached, so reading the same index twice runs the transformer twice.
        return transformer.transform(data.get(index));
    }

    @Override
    public int size() {
        return data.size();
    }

    @Override
    public boolean isEmpty() {
        return data.isEmpty();
    }

    /**
     * A plain list holds no cursor, so there is nothing to release.
     */
    @Override
    public void close() {
        // no action
    }

    @Override
    public java.util.Collection toCollection() {
        return data;
    }
}
