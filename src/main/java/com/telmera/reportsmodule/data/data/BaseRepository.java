/*
 * Supplies shared persistence for model repositories. A subclass names its greenDAO DAO and its
 * model-to-row transformer. The base class validates and converts models, writes them with
 * insertOrReplace, batches bulk saves in one session transaction, and forwards count and deleteAll
 * to the DAO.
 */
package com.telmera.reportsmodule.data.data;

import com.telmera.reportsmodule.core.collection.Collection;
import com.telmera.reportsmodule.core.data.Repository;
import com.telmera.reportsmodule.dao.DaoSession;
import com.telmera.reportsmodule.dao.DbObject;
import com.telmera.reportsmodule.data.transformer.ModelTransformer;
import com.telmera.reportsmodule.model.core.Model;
import com.telmera.reportsmodule.utility.Validations;

import de.greenrobot.dao.AbstractDao;

public abstract class BaseRepository<M extends Model, DB extends DbObject> implements Repository<M> {

    protected final ModelTransformer<M, DB> transformer;
    protected final DaoSession daoSession;

    public BaseRepository(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Runs inside the super constructor, before subclass fields are assigned, so
        // getModelTransformer overrides must not read their own fields.
        this.transformer = getModelTransformer();
    }


    @Override
    public void save(M model) {
        // Models that Validations.isNotValid rejects are skipped with no exception.
        if (Validations.isNotValid(model)) return;
        DB db = transformer.transform(model);
        getDao().insertOrReplace(db);
    }

    @Override
    public void saveAll(Collection<M> models) {
        // Each item goes through save(), so overrides such as the group relationship writes also
        // run inside this one transaction.
        runInTransaction(() -> {
            for (int i = 0; i < models.size(); i++) {
                save(models.getItemAt(i));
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

    protected abstract ModelTransformer<M, DB> getModelTransformer();

    protected abstract AbstractDao<DB, Long> getDao();

}
