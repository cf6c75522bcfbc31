/*
 * Adapts a greenDAO LazyList of rows to the module's Collection interface. A row becomes a model
 * through the transformer only when its index is read. Unlike ListCollection, close() closes the
 * LazyList, so whoever holds the collection must call close() when done.
 */
package com.telmera.reportsmodule.data.collection;

import com.telmera.reportsmodule.dao.DbObject;
import com.telmera.reportsmodule.data.transformer.ModelTransformer;
import com.telmera.reportsmodule.model.core.Model;

import de.greenrobot.dao.query.LazyList;

import java.util.Collection;

public class LazyCollection<M extends Model, DB extends DbObject> extends ListCollection<M, DB> {

    protected LazyList<DB> data;
    protected ModelTransformer<M, DB> transformer;

    public LazyCollection(LazyList<DB> data, ModelTransformer<M, DB> transformer) {
        super(data, transformer);
        // Kept in a LazyList-typed field that hides the parent's List field, so close() can reach
        // LazyList.close().
        this.data = data;
        this.transformer = transformer;
    }

    @Override
    public M getItemAt(int index) {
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

    @Override
    public void close() {
        data.close();
    }

    @Override
    public Collection toCollection() {
        return data;
    }
}
