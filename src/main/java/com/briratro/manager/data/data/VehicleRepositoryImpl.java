/*
 * Reads vehicles from the greenDAO store and turns each row into a domain Vehicle with
 * VehicleTransformer. Both queries are ordered by getSortingKeys, which reads the field-injected
 * preferencesRepository, so that field must be set before either query runs. The keyword search
 * keeps only rows with State 1, matches the keyword against label or number, and can narrow the
 * result to vehicles linked to the given groups or any of their subgroups. The search runs when
 * the returned Observable is subscribed, emits one collection built over a lazy greenDAO list, and
 * then completes.
 */
package com.briratro.manager.data.data;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.data.GroupRepository;
import com.briratro.manager.core.data.PreferencesRepository;
import com.briratro.manager.core.data.VehicleRepository;
import com.briratro.manager.core.model.Vehicle;
import com.briratro.manager.core.utils.StringUtils;
import com.briratro.manager.data.collection.LazyCollection;
import com.briratro.manager.data.collection.SetCollection;
import com.briratro.manager.data.transformer.ModelTransformer;
import com.briratro.manager.data.transformer.VehicleTransformer;
import com.briratro.manager.data.utils.Sortable;
import com.briratro.managerapp.dao.DaoSession;
import com.briratro.managerapp.dao.DbGroupHasManyVehicles;
import com.briratro.managerapp.dao.DbGroupHasManyVehiclesDao;
import com.briratro.managerapp.dao.DbVehicle;
import com.briratro.managerapp.dao.DbVehicleDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.LazyList;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class VehicleRepositoryImpl extends BaseRepository<Vehicle, DbVehicle> implements VehicleRepository, Sortable {
    /**
     * Filled in after construction, not by the constructor; until it is set, getSortingKeys and
     * both queries fail on a null reference.
     */
    @Inject PreferencesRepository preferencesRepository;

    private final GroupRepository groupRepository;

    @Inject
    public VehicleRepositoryImpl(DaoSession daoSession, GroupRepository groupRepository) {
        super(daoSession);
        this.groupRepository = groupRepository;
    }

    @Override
    protected AbstractDao<DbVehicle, Long> getDao() {
        return daoSession.getDbVehicleDao();
    }

    @Override
    protected ModelTransformer<Vehicle, DbVehicle> getModelTransformer() {
        return new VehicleTransformer();
    }

    @Override
    public Vehicle getVehicleById(long id) {
        // Looks up a single row by primary key; the ordering comes from the shared sort keys and
        // has no effect on which row matches.
        QueryBuilder<DbVehicle> queryBuilder = getDao().queryBuilder()
                .orderAsc(getSortingKeys());
        queryBuilder.where(DbVehicleDao.Properties.Id.eq(id));
        List<DbVehicle> dbVehicles = queryBuilder.build().list();
        // An unknown id gives an empty list, so the method returns null rather than throwing;
        // callers must check for null.
        if (dbVehicles != null && dbVehicles.size() > 0) {
            DbVehicle dbVehicle = dbVehicles.get(0);
            // Uses the transformer inherited from the base repository, which follows the vehicle's
            // event and driver relations when it builds the model.
            return transformer.transform(dbVehicle);
        }
        return null;
    }

    @Override
    public Observable<Collection<Vehicle>> getByKeywordAndGroup(String keyword, Long... groupIds) {
        // Nothing runs until subscription, and each subscriber triggers a fresh query on the
        // thread it subscribes on.
        return Observable.create(new Observable.OnSubscribe<Collection<Vehicle>>() {
            @Override
            public void call(Subscriber<? super Collection<Vehicle>> subscriber) {
                QueryBuilder<DbVehicle> queryBuilder = getDao().queryBuilder().orderAsc(getSortingKeys());
                // Only vehicles whose State equals 1 are ever returned by this search.
                queryBuilder.where(DbVehicleDao.Properties.State.eq(1));
                if (StringUtils.isNotBlank(keyword)) {
                    // greenDAO joins this whereOr to the State condition with AND, giving State =
                    // 1 AND (Label LIKE ... OR Number LIKE ...). The keyword is trimmed first, so
                    // " ab " becomes the pattern "%ab%".
                    queryBuilder.whereOr(DbVehicleDao.Properties.Label.like("%" + keyword.trim() + "%"),
                            DbVehicleDao.Properties.Number.like("%" + keyword.trim() + "%"));
                }
                if (groupIds != null && groupIds.length > 0) {
                    // Expands the requested ids to include every subgroup, so asking for a parent
                    // group also matches vehicles filed under its children.
                    List<Long> allGroupIds = groupRepository.getIdsIncludingSubgroups(groupIds);
                    // Inner join on the group-to-vehicle link table: a vehicle with no link to any
                    // of the expanded groups drops out. A vehicle linked to several of them can
                    // appear once per matching link in the joined rows.
                    queryBuilder.join(DbVehicleDao.Properties.Id, DbGroupHasManyVehicles.class, DbGroupHasManyVehiclesDao.Properties.VehicleId)
                            .where(DbGroupHasManyVehiclesDao.Properties.GroupId.in(allGroupIds));
                }

                LazyList<DbVehicle> result = queryBuilder.build().listLazy();
                subscriber.onNext(new SetCollection<>(new LazyCollection<>(result, transformer)));
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public Property[] getSortingKeys() {
        // Any option other than LABEL or NUMBER falls back to label ordering, the same as LABEL.
        switch (preferencesRepository.getVehicleSortingOption()){
            case LABEL : return new Property[]{ DbVehicleDao.Properties.LabelSorting };
            case NUMBER : return new Property[]{ DbVehicleDao.Properties.NumberSorting };
            default: return new Property[]{ DbVehicleDao.Properties.LabelSorting };
        }
    }
}
