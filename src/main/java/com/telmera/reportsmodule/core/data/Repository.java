/*
 * Generic storage contract for Model subtypes: store one or many, delete all, count, and run a
 * block of work inside a transaction.
 */
package com.telmera.reportsmodule.core.data;

import com.telmera.reportsmodule.core.collection.Collection;
import com.telmera.reportsmodule.model.core.Model;

public interface Repository<M extends Model> {

    void save(M model);

    void saveAll(Collection<M> collection);

    void deleteAll();

    long count();

    void runInTransaction(Runnable runnable);
}
