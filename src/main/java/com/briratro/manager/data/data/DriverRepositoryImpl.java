/*
 * Queries active drivers from the driver table and returns the results through Observables, as
 * distinct-by-hash views over a lazily loaded row list. Sort order comes from the user's sorting
 * preference through getSortingKeys. The optional group filter is widened to subgroups by
 * GroupRepository before the query joins the driver-group link table. preferencesRepository is set
 * by field injection after construction, so it must be present before any query runs.
 */
package com.briratro.manager.data.data;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.data.DriverRepository;
import com.briratro.manager.core.data.GroupRepository;
import com.briratro.manager.core.data.PreferencesRepository;
import com.briratro.manager.core.model.Driver;
import com.briratro.manager.core.utils.StringUtils;
import com.briratro.manager.data.collection.LazyCollection;
import com.briratro.manager.data.collection.SetCollection;
import com.briratro.manager.data.transformer.DriverTransformer;
import com.briratro.manager.data.transformer.ModelTransformer;
import com.briratro.manager.data.utils.Sortable;
import com.briratro.managerapp.dao.DaoSession;
import com.briratro.managerapp.dao.DbDriver;
import com.briratro.managerapp.dao.DbDriverDao;
import com.briratro.managerapp.dao.DbGroupHasManyDrivers;
import com.briratro.managerapp.dao.DbGroupHasManyDriversDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.LazyList;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class DriverRepositoryImpl extends BaseRepository<Driver, DbDriver> implements DriverRepository, Sortable {

    @Inject
    PreferencesRepository preferencesRepository;
    private final GroupRepository groupRepository;

    @Inject
    public DriverRepositoryImpl(DaoSession daoSession, GroupRepository groupRepository) {
        super(daoSession);
        this.groupRepository = groupRepository;
    }

    @Override
    public Observable<Collection<Driver>> getByKeywordAndGroup(String keyword, Long... groupIds) {
        // The query is built and run each time a subscriber subscribes, not when this method is
        // called. The emitted collection holds the open lazy list, so the subscriber is
        // responsible for closing it.
        return Observable.create(subscriber -> {

            QueryBuilder<DbDriver> query = getDao().queryBuilder().orderAsc(getSortingKeys());
            // state 1: active drivers only
            query.where(DbDriverDao.Properties.State.eq(1));
            // The keyword is trimmed and matched as a substring of either the name or the number,
            // so " ab " becomes LIKE '%ab%'. These OR'd terms are then ANDed with the state
            // condition.
            if (StringUtils.isNotBlank(keyword)) {
                query.whereOr(
                        DbDriverDao.Properties.FullName.like("%" + keyword.trim() + "%"),
                        DbDriverDao.Properties.Number.like("%" + keyword.trim() + "%")
                );
            }
            // Null or no group ids means no group filter. A driver linked to several matching
            // groups comes back once per link from the join; the SetCollection below hides the
            // repeats whose hashCode matches an earlier row.
            if (groupIds != null && groupIds.length > 0) {
                List<Long> groupWithRelatedIds = groupRepository.getIdsIncludingSubgroups(groupIds);
                query.join(DbDriverDao.Properties.Id, DbGroupHasManyDrivers.class, DbGroupHasManyDriversDao.Properties.DriverId)
                        .where(DbGroupHasManyDriversDao.Properties.GroupId.in(groupWithRelatedIds));
            }

            LazyList<DbDriver> driverLazyList = query.build().listLazy();
            subscriber.onNext(
                    new SetCollection<>(new LazyCollection<>(driverLazyList, transformer))
            );
            subscriber.onCompleted();
        });
    }

    @Override
    public Driver getDriverById(long id) {
        QueryBuilder<DbDriver> query = getDao().queryBuilder();
        query.where(DbDriverDao.Properties.State.eq(1));
        query.where(DbDriverDao.Properties.Id.eq(id));
        Driver driver = null;
        // Returns null when no active driver has this id.
        if (!query.list().isEmpty()) {
            DbDriver dbDriver = query.list().get(0);
            driver = transformer.transform(dbDriver);
        }
        return driver;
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
        // Any option other than NAME or NUMBER falls through to sorting by name.
        switch (preferencesRepository.getDriverSortingOption()) {
            case NAME: return new Property[]{ DbDriverDao.Properties.FullNameSorting };
            case NUMBER: return new Property[]{ DbDriverDao.Properties.NumberSorting };
        }
        return new Property[]{ DbDriverDao.Properties.FullNameSorting };
    }
}
