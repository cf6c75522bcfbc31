/*
 * Wraps a greenDAO LazyList so that each row becomes a model only when getItemAt reads it, not all
 * at once. Size and emptiness come straight from the list. close releases the list's cursor, so
 * whoever owns this collection must call close when done with it.
 */
package com.briratro.manager.data.collection;

import com.briratro.manager.core.model.Model;
import com.briratro.manager.data.transformer.ModelTransformer;
import com.briratro.managerapp.dao.DbObject;

import de.greenrobot.dao.query.LazyList;

public class LazyCollection<M extends Model, DB extends DbObject> extends ListCollection<M, DB> {

    protected LazyList<DB> data;
    protected ModelTransformer<M, DB> transformer;

    public LazyCollection(LazyList<DB> data, ModelTransformer<M, DB> transformer) {
        super(data, transformer);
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
}
