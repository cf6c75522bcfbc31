/*
 * Reads vehicles through greenDAO on top of BaseRepository. getByKeywordAndGroup builds its query
 * when subscribed: State 1 rows, an optional label-or-number keyword, an optional join on group
 * links for ids expanded by GroupRepository, and an order from the vehicle sorting preference.
 * Results are an open LazyList wrapped in LazyCollection and SetCollection. preferencesRepository
 * is injected after construction and read by every sorted query.
 */
package com.telmera.reportsmodule.data.data;

import com.telmera.reportsmodule.core.collection.Collection;
import com.telmera.reportsmodule.core.data.PreferencesRepository;
import com.telmera.reportsmodule.core.model.Vehicle;
import com.telmera.reportsmodule.dao.DaoSession;
import com.telmera.reportsmodule.dao.DbGroupHasManyVehicles;
import com.telmera.reportsmodule.dao.DbGroupHasManyVehiclesDao;
import com.telmera.reportsmodule.dao.DbVehicle;
import com.telmera.reportsmodule.dao.DbVehicleDao;
import com.telmera.reportsmodule.data.collection.LazyCollection;
import com.telmera.reportsmodule.data.collection.SetCollection;
import com.telmera.reportsmodule.data.transformer.ModelTransformer;
import com.telmera.reportsmodule.data.transformer.VehicleTransformer;
import com.telmera.reportsmodule.data.utils.Sortable;
import com.telmera.reportsmodule.repository.GroupRepository;
import com.telmera.reportsmodule.repository.VehicleRepository;
import com.telmera.reportsmodule.utility.StringUtils;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.LazyList;
import de.greenrobot.dao.query.QueryBuilder;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class VehicleRepositoryImpl extends BaseRepository<Vehicle, DbVehicle> implements VehicleRepository, Sortable {

    /**
     * Field-injected after construction; getVehicleById and getSortingKeys fail until it is set.
     */
    @Inject
    PreferencesRepository preferencesRepository;

    private final GroupRepository groupRepository;

    @Inject
    public VehicleRepositoryImpl(DaoSession daoSession, GroupRepository groupRepository) {
        super(daoSession);
        this.groupRepository = groupRepository;
    }

    @Override
    protected ModelTransformer<Vehicle, DbVehicle> getModelTransformer() {
        return new VehicleTransformer();
    }

    @Override
    protected AbstractDao<DbVehicle, Long> getDao() {
        return daoSession.getDbVehicleDao();
    }

    @Override
    public Vehicle getVehicleById(long id) {
        Vehicle vehicleModel = null;

        // No State filter applies here, so the vehicle is returned whatever its state; the sort
        // still reads the preference.
        QueryBuilder<DbVehicle> queryBuilder = getDao()
                .queryBuilder()
                .orderAsc(getSortingKeys());

        queryBuilder.where(DbVehicleDao.Properties.Id.eq(id));
        List<DbVehicle> vehicleList = queryBuilder.build().list();
        // No row for the id gives null.
        if (vehicleList != null && vehicleList.size() > 0) {
            DbVehicle vehicleDb = vehicleList.get(0);
            vehicleModel = transformer.transform(vehicleDb);
        }
        return vehicleModel;
    }

    @Override
    public Observable<Collection<Vehicle>> getByKeywordAndGroup(String keyword, Long... selectedGroups) {
        // Runs on subscription, emits one collection over an open lazy result, then completes; the
        // subscriber must close() it.
        return Observable.create(e -> {
            QueryBuilder<DbVehicle> queryBuilder = getDao()
                    .queryBuilder()
                    .orderAsc(getSortingKeys());

            queryBuilder.where(DbVehicleDao.Properties.State.eq(1));

            if (StringUtils.isNotEmpty(keyword)) {
                // Trimmed substring match on label or number, e.g. ' van ' becomes '%van%', ANDed
                // with State 1.
                queryBuilder.whereOr(
                        DbVehicleDao.Properties.Label.like("%" + keyword.trim() + "%"),
                        DbVehicleDao.Properties.Number.like("%" + keyword.trim() + "%")
                );
            }

            // Only a non-null first element turns on the group filter; otherwise vehicles from
            // every group are listed.
            if (selectedGroups != null && selectedGroups.length > 0 && selectedGroups[0] != null) {
                List<Long> groups = groupRepository.getIdsIncludingSubgroups(selectedGroups);

                // A vehicle in several matching groups yields several rows, which SetCollection
                // collapses by hashCode.
                queryBuilder.join(DbVehicleDao.Properties.Id, DbGroupHasManyVehicles.class, DbGroupHasManyVehiclesDao.Properties.VehicleId)
                        .where(DbGroupHasManyVehiclesDao.Properties.GroupId.in(groups));
            }

            LazyList<DbVehicle> data = queryBuilder.build().listLazy();

            e.onNext(new SetCollection<>(new LazyCollection<>(data, transformer)));
            e.onComplete();
        });
    }

    @Override
    public Property[] getSortingKeys() {
        // Options other than LABEL or NUMBER fall back to LabelSorting.
        switch (preferencesRepository.getVehicleSortingOption()) {
            case LABEL:
                return new Property[]{DbVehicleDao.Properties.LabelSorting};
            case NUMBER:
                return new Property[]{DbVehicleDao.Properties.NumberSorting};
            default:
                return new Property[]{DbVehicleDao.Properties.LabelSorting};
        }
    }
}
