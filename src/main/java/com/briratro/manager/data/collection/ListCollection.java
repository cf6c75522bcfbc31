/*
 * Presents a list of database rows as a collection of models by running each row through the
 * transformer when it is read. Nothing is cached, so each getItemAt or toCollection call builds
 * fresh models. close does nothing here because an in-memory list holds no cursor; LazyCollection
 * overrides it to release one.
 */
package com.briratro.manager.data.collection;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.model.Model;
import com.briratro.manager.data.transformer.ModelTransformer;
import com.briratro.managerapp.dao.DbObject;

import java.util.ArrayList;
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
    public java.util.Collection toCollection() {
        // Returns the database rows transformed to models.
        List<M> models = new ArrayList<>(data.size());
        for (DB row : data) {
            models.add(transformer.transform(row));
        }
        return models;
    }

    @Override
    public void close() {}
}
