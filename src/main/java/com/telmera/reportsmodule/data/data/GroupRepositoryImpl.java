/*
 * Stores groups with their links to drivers and vehicles, lists groups in tree order, and expands
 * selected group ids to include descendants. Saving writes the group row, then one link row per
 * driver id and per vehicle id. getIdsIncludingSubgroups runs a broad LIKE query on Path, then
 * keeps only whole-number matches via containsWholeId. The driver and vehicle repositories use its
 * result to filter by group. getAll uses the RxJava 1 Observable API.
 */
package com.telmera.reportsmodule.data.data;

import com.telmera.reportsmodule.core.collection.Collection;
import com.telmera.reportsmodule.core.model.Group;
import com.telmera.reportsmodule.dao.DaoSession;
import com.telmera.reportsmodule.dao.DbGroup;
import com.telmera.reportsmodule.dao.DbGroupDao;
import com.telmera.reportsmodule.dao.DbGroupHasManyDrivers;
import com.telmera.reportsmodule.dao.DbGroupHasManyVehicles;
import com.telmera.reportsmodule.data.collection.LazyCollection;
import com.telmera.reportsmodule.data.collection.SetCollection;
import com.telmera.reportsmodule.data.transformer.GroupTransformer;
import com.telmera.reportsmodule.data.transformer.ModelTransformer;
import com.telmera.reportsmodule.repository.GroupRepository;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.LazyList;
import de.greenrobot.dao.query.QueryBuilder;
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
        // The group row is written before its link rows; under saveAll all of them share one
        // transaction.
        super.save(group);
        saveDriversRelationship(group);
        saveVehiclesRelationship(group);
    }

    private void saveDriversRelationship(Group group) {
        List<Long> driverIds = group.getDriverIds();
        // A null or empty list writes no links and leaves existing link rows untouched.
        if (driverIds == null || driverIds.isEmpty()) return;

        AbstractDao<DbGroupHasManyDrivers, Long> dao = daoSession.getDbGroupHasManyDriversDao();
        // Each Long is unboxed to long, so a null element throws a NullPointerException.
        for (long driverId : driverIds) {
            DbGroupHasManyDrivers dbRelation = new DbGroupHasManyDrivers();
            dbRelation.setDriverId(driverId);
            dbRelation.setGroupId(group.getId());
            dao.insertOrReplace(dbRelation);
        }
    }

    private void saveVehiclesRelationship(Group group) {
        List<Long> vehicleIds = group.getVehicleIds();
        if (vehicleIds == null || vehicleIds.isEmpty()) return;

        AbstractDao<DbGroupHasManyVehicles, Long> dao = daoSession.getDbGroupHasManyVehiclesDao();
        for (long vehicleId : vehicleIds) {
            DbGroupHasManyVehicles dbRelation = new DbGroupHasManyVehicles();
            dbRelation.setGroupId(group.getId());
            dbRelation.setVehicleId(vehicleId);
            dao.insertOrReplace(dbRelation);
        }
    }

    @Override
    public Observable<Collection<Group>> getAll() {
        // Rows are read on subscription in OrderInTree order; the subscriber must close the
        // emitted collection.
        return Observable.create(e -> {
            QueryBuilder<DbGroup> queryBuilder = getDao()
                    .queryBuilder()
                    .orderAsc(DbGroupDao.Properties.OrderInTree);

            LazyList<DbGroup> dbList = queryBuilder.build().listLazy();

            e.onNext(new SetCollection<>(new LazyCollection<>(dbList, transformer)));
            e.onCompleted();
        });
    }

    @Override
    public List<Long> getIdsIncludingSubgroups(Long... selectedGroupIds) {
        if (selectedGroupIds == null || selectedGroupIds.length == 0) {
            return new ArrayList<>();
        }

        // Slot 0 matches the selected ids; slot i+1 matches any Path containing the i-th id's
        // text, e.g. ids [4, 9] give Id IN (4, 9), Path LIKE '%4%', Path LIKE '%9%'.
        WhereCondition[] pathCondition = new WhereCondition[selectedGroupIds.length + 1];
        pathCondition[0] = DbGroupDao.Properties.Id.in((Object[]) selectedGroupIds);
        for (int i = 0; i < selectedGroupIds.length; i++) {
            pathCondition[i + 1] = DbGroupDao.Properties.Path.like("%" + selectedGroupIds[i] + "%");
        }

        // A non-empty input gives at least two slots, so indexes 0 and 1 exist; repeating them
        // inside the OR does not change which rows match.
        List<DbGroup> list = getDao()
                .queryBuilder()
                .whereOr(pathCondition[0], pathCondition[1], pathCondition)
                .build()
                .list();

        // The LIKE match is broad, so a row is kept only if its id is selected or its Path holds a
        // selected id as a whole number.
        List<Long> allGroupIds = new ArrayList<>();
        for (DbGroup group : list) {
            for (Long selectedId : selectedGroupIds) {
                // Null ids are skipped, and the break adds each group at most once.
                if (selectedId != null && (selectedId.equals(group.getId())
                        || containsWholeId(group.getPath(), selectedId))) {
                    allGroupIds.add(group.getId());
                    break;
                }
            }
        }

        return allGroupIds;
    }

    /**
     * Accepts an occurrence only when non-digits or the string ends bound it. Example: path '14,4'
     * with id 4 rejects index 1, after '1', but accepts index 3, after ',' and at the end.
     */
    private static boolean containsWholeId(String path, long id) {
        if (path == null) return false;
        String text = String.valueOf(id);
        int from = path.indexOf(text);
        while (from >= 0) {
            int end = from + text.length();
            boolean startOk = from == 0 || !Character.isDigit(path.charAt(from - 1));
            boolean endOk = end == path.length() || !Character.isDigit(path.charAt(end));
            if (startOk && endOk) return true;
            from = path.indexOf(text, from + 1);
        }
        return false;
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
