/*
 * Reads drivers through greenDAO on top of BaseRepository. getByKeywordAndGroup builds its query
 * when subscribed: active rows (State 1), an optional name-or-number keyword, an optional join on
 * group links for ids expanded by GroupRepository, and an order from the sorting preference.
 * Results come back as an open LazyList wrapped in LazyCollection and SetCollection.
 * preferencesRepository is set after construction and must be present before any sorted query.
 */
package com.telmera.reportsmodule.data.data;

import com.telmera.reportsmodule.core.collection.Collection;
import com.telmera.reportsmodule.core.data.PreferencesRepository;
import com.telmera.reportsmodule.core.model.Driver;
import com.telmera.reportsmodule.dao.DaoSession;
import com.telmera.reportsmodule.dao.DbDriver;
import com.telmera.reportsmodule.dao.DbDriverDao;
import com.telmera.reportsmodule.dao.DbGroupHasManyDrivers;
import com.telmera.reportsmodule.dao.DbGroupHasManyDriversDao;
import com.telmera.reportsmodule.data.collection.LazyCollection;
import com.telmera.reportsmodule.data.collection.SetCollection;
import com.telmera.reportsmodule.data.transformer.DriverTransformer;
import com.telmera.reportsmodule.data.transformer.ModelTransformer;
import com.telmera.reportsmodule.data.utils.Sortable;
import com.telmera.reportsmodule.repository.DriverRepository;
import com.telmera.reportsmodule.repository.GroupRepository;
import com.telmera.reportsmodule.utility.StringUtils;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.LazyList;
import de.greenrobot.dao.query.QueryBuilder;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class DriverRepositoryImpl extends BaseRepository<Driver, DbDriver> implements DriverRepository, Sortable {

    /**
     * Field-injected, so it is null until the injector runs; getSortingKeys dereferences it.
     */
    @Inject
    PreferencesRepository preferencesRepository;

    private final GroupRepository groupRepository;

    @Inject
    public DriverRepositoryImpl(DaoSession daoSession, GroupRepository groupRepository) {
        super(daoSession);
        this.groupRepository = groupRepository;
    }

    @Override
    public Driver getDriverById(long id) {
        QueryBuilder<DbDriver> queryBuilder = getDao().queryBuilder();
        // Successive where calls are ANDed, so an existing driver whose State is not 1 yields
        // null.
        queryBuilder.where(DbDriverDao.Properties.State.eq(1));
        queryBuilder.where(DbDriverDao.Properties.Id.eq(id));
        List<DbDriver> driverList = queryBuilder.list();
        Driver driver = null;
        if (!driverList.isEmpty()) {
            DbDriver driverDb = driverList.get(0);
            driver = transformer.transform(driverDb);
        }
        return driver;
    }

    @Override
    public Observable<Collection<Driver>> getByKeywordAndGroup(String keyword, Long... selectedGroups) {
        // The query runs only on subscription; one collection is emitted, then completion.
        return Observable.create(e -> {
            QueryBuilder<DbDriver> queryBuilder = getDao()
                    .queryBuilder()
                    .orderAsc(getSortingKeys());

            queryBuilder.where(DbDriverDao.Properties.State.eq(1));

            if (StringUtils.isNotEmpty(keyword)) {
                // The trimmed keyword is wrapped in %, e.g. ' ann ' becomes '%ann%' and matches
                // either the full name or the number; this OR group is ANDed with the State
                // filter.
                queryBuilder.whereOr(
                        DbDriverDao.Properties.FullName.like("%" + keyword.trim() + "%"),
                        DbDriverDao.Properties.Number.like("%" + keyword.trim() + "%")
                );
            }

            // Only a non-null first element turns on the group filter; otherwise drivers from all
            // groups are listed.
            if (selectedGroups != null && selectedGroups.length > 0 && selectedGroups[0] != null) {
                List<Long> groups = groupRepository.getIdsIncludingSubgroups(selectedGroups);

                // A driver linked to several matching groups yields one row per link;
                // SetCollection collapses these repeats by hashCode.
                queryBuilder.join(DbDriverDao.Properties.Id, DbGroupHasManyDrivers.class, DbGroupHasManyDriversDao.Properties.DriverId)
                        .where(DbGroupHasManyDriversDao.Properties.GroupId.in(groups));
            }

            LazyList<DbDriver> data = queryBuilder.build().listLazy();

            // The LazyList stays open after emission; the subscriber must close() the collection,
            // which passes down to it.
            e.onNext(new SetCollection<>(new LazyCollection<>(data, transformer)));
            e.onComplete();
        });
    }

    @Override
    protected AbstractDao<DbDriver, Long> getDao() {
        return daoSession.getDbDriverDao();
    }

    @Override
    protected ModelTransformer<Driver, DbDriver> getModelTransformer() {
        return new DriverTransformer();
    }

    @Override
    public Property[] getSortingKeys() {
        // Any option other than NAME or NUMBER orders by FullNameSorting, as NAME does.
        switch (preferencesRepository.getDriverSortingOption()) {
            case NAME:
                return new Property[]{DbDriverDao.Properties.FullNameSorting};
            case NUMBER:
                return new Property[]{DbDriverDao.Properties.NumberSorting};
            default:
                return new Property[]{DbDriverDao.Properties.FullNameSorting};
        }
    }
}
