/*
 * Stores groups and their links to drivers and vehicles, and lists groups in tree order. It also
 * resolves a set of group ids to those groups plus their descendants by matching each group's
 * Path. Saving a group writes the group's own row first, then one link row per driver id and per
 * vehicle id. DriverRepositoryImpl uses getIdsIncludingSubgroups to widen its group filter.
 */
package com.briratro.manager.data.data;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.data.GroupRepository;
import com.briratro.manager.core.model.Group;
import com.briratro.manager.data.collection.LazyCollection;
import com.briratro.manager.data.collection.SetCollection;
import com.briratro.manager.data.transformer.GroupTransformer;
import com.briratro.manager.data.transformer.ModelTransformer;
import com.briratro.managerapp.dao.DaoSession;
import com.briratro.managerapp.dao.DbGroup;
import com.briratro.managerapp.dao.DbGroupDao;
import com.briratro.managerapp.dao.DbGroupHasManyDrivers;
import com.briratro.managerapp.dao.DbGroupHasManyVehicles;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.LazyList;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GroupRepositoryImpl extends BaseRepository<Group, DbGroup> implements GroupRepository {

    @Inject
    public GroupRepositoryImpl(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void save(Group group) {
        // This override also runs inside saveAll's transaction, because BaseRepository.saveAll
        // calls it for each item.
        super.save(group);
        saveDriversRelationship(group);
        saveVehiclesRelationship(group);
    }

    @Override
    public Observable<Collection<Group>> getAll() {
        // The query runs on subscription, and the emitted collection keeps the lazy list open
        // until it is closed.
        return Observable.create(subscriber -> {
            LazyList<DbGroup> groupsLazyList = getDao().queryBuilder()
                    .orderAsc(DbGroupDao.Properties.OrderInTree).build().listLazy();
            subscriber.onNext(
                    new SetCollection<>(new LazyCollection<>(groupsLazyList, transformer))
            );
            subscriber.onCompleted();
        });


    }

    @Override
    public List<Long> getIdsIncludingSubgroups(Long... ids) {
        // Null or no ids yields an empty mutable list without querying the database.
        if (ids == null || ids.length == 0) {
            return new ArrayList<>();
        }

        // the groups themselves plus every group whose path mentions one of them
        WhereCondition[] whereConditions = new WhereCondition[2 * ids.length + 1];
        whereConditions[0] = DbGroupDao.Properties.Id.in((Object[]) ids);
        for (int i = 0; i < ids.length; i++) {
            // Paths read "/1/3", so an id is matched as a whole step of the path: for id 3 this
            // adds Path LIKE '%/3' OR Path LIKE '%/3/%', which leaves out "/1/13" and "/31".
            whereConditions[2 * i + 1] = DbGroupDao.Properties.Path.like("%/" + ids[i]);
            whereConditions[2 * i + 2] = DbGroupDao.Properties.Path.like("%/" + ids[i] + "/%");
        }

        // whereOr needs at least two conditions; one id still gives three. Repeating the first two
        // from the array leaves the OR unchanged.
        List<DbGroup> groups = getDao().queryBuilder()
                .whereOr(whereConditions[0], whereConditions[1], whereConditions)
                .build()
                .list();
        // Each matching group appears once, whichever conditions it met, in the order the database
        // returns. For example, a group with Path "/1/3/8" matches id 3 through the '%/3/%'
        // pattern, so its id is returned alongside 3.
        List<Long> groupsIds = new ArrayList<>();
        for (DbGroup DbGroup : groups) {
            groupsIds.add(DbGroup.getId());
        }

        return groupsIds;
    }


    /**
     * Only adds or replaces link rows for the listed driver ids; links to drivers no longer listed
     * stay in place. A null or empty list writes nothing.
     */
    private void saveDriversRelationship(Group group) {
        List<Long> driversIds = group.getDriverIds();
        if (driversIds == null || driversIds.isEmpty()) {
            return;
        }

        AbstractDao<DbGroupHasManyDrivers, Long> dao = daoSession.getDbGroupHasManyDriversDao();
        for (long driverId: driversIds) {
            DbGroupHasManyDrivers groupHasManyDrivers = new DbGroupHasManyDrivers();
            groupHasManyDrivers.setDriverId(driverId);
            groupHasManyDrivers.setGroupId(group.getId());

            dao.insertOrReplace(groupHasManyDrivers);
        }
    }

    /**
     * Same rule as the driver links, applied to vehicle ids.
     */
    private void saveVehiclesRelationship(Group group) {
        List<Long> vehiclesIds = group.getVehicleIds();
        if (vehiclesIds == null || vehiclesIds.isEmpty()) {
            return;
        }

        AbstractDao<DbGroupHasManyVehicles, Long> dao = daoSession.getDbGroupHasManyVehiclesDao();
        for (long vehicleId: vehiclesIds) {
            DbGroupHasManyVehicles groupHasManyVehicles = new DbGroupHasManyVehicles();
            groupHasManyVehicles.setGroupId(group.getId());
            groupHasManyVehicles.setVehicleId(vehicleId);

            dao.insertOrReplace(groupHasManyVehicles);
        }
    }

    @Override
    protected AbstractDao<DbGroup, Long> getDao() {
        return daoSession.getDbGroupDao();
    }

    @Override
    protected ModelTransformer<Group, DbGroup> getModelTransformer() {
        return new GroupTransformer();
    }
}
