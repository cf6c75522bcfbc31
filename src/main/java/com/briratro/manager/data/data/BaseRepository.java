/*
 * Shared save, count and delete logic for repositories that map one model type to one greenDAO
 * table; subclasses supply the DAO and the transformer. saveAll passes each item through save
 * inside a single session transaction, so subclass overrides of save also run inside it.
 */
package com.briratro.manager.data.data;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.data.Repository;
import com.briratro.manager.core.model.Model;
import com.briratro.manager.core.utils.Validations;
import com.briratro.manager.data.transformer.ModelTransformer;
import com.briratro.managerapp.dao.DaoSession;
import com.briratro.managerapp.dao.DbObject;

import de.greenrobot.dao.AbstractDao;

public abstract class BaseRepository<M extends Model, DB extends DbObject> implements Repository<M> {

    protected final DaoSession daoSession;
    protected final ModelTransformer<M, DB> transformer;

    public BaseRepository(DaoSession daoSession) {
        this.daoSession = daoSession;
        // getModelTransformer is called while this superclass constructor runs, before subclass
        // fields are assigned, so implementations must not rely on those fields.
        transformer = getModelTransformer();
    }

    @Override
    public void save(M model) {
        // Null or invalid models are skipped silently instead of raising an error.
        if (Validations.isNotValid(model)) {
            return;
        }
        DB dbModel = transformer.transform(model);
        getDao().insertOrReplace(dbModel);
    }

    @Override
    public void saveAll(Collection<M> modelsList) {
        runInTransaction(() -> {
            for (int i = 0; i < modelsList.size(); i++) {
                save(modelsList.getItemAt(i));
            }
        });
    }

    @Override
    public void runInTransaction(Runnable runnable) {
        daoSession.runInTx(runnable);
    }

    @Override
    public long count() {
        return getDao().count();
    }

    @Override
    public void deleteAll() {
        getDao().deleteAll();
    }

    protected abstract AbstractDao<DB, Long> getDao();

    protected abstract ModelTransformer<M, DB> getModelTransformer();
}
