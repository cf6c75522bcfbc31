package com.briratro.manager.core.data;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.model.Model;

public interface Repository<M extends Model> {

    /**
     * Runs the given body within a single transaction
     */
    void runInTransaction(Runnable body);

    /**
     * Saves the given model
     */
    void save(M model);

    /**
     * Takes the core Collection type, not java.util.Collection.
     */
    void saveAll(Collection<M> collection);

    /**
     * Returns the amount of stored models
     */
    long count();

    /**
     * Deletes all the models of this type
     */
    void deleteAll();
}
