/*
 * Reads vehicle events from their table, loading rows eagerly into memory with list() and wrapping
 * them as distinct-by-hash views of models. The two lookup methods share one pattern: filter on a
 * single id column, wrap the rows, and return the first visible item or null. Unlike the driver
 * and group repositories, results here hold no open cursor.
 */
package com.briratro.manager.data.data;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.data.VehicleEventRepository;
import com.briratro.manager.core.model.VehicleEvent;
import com.briratro.manager.data.collection.ListCollection;
import com.briratro.manager.data.collection.SetCollection;
import com.briratro.manager.data.transformer.ModelTransformer;
import com.briratro.manager.data.transformer.VehicleEventTransformer;
import com.briratro.manager.data.utils.Sortable;
import com.briratro.managerapp.dao.DaoSession;
import com.briratro.managerapp.dao.DbVehicleEvent;
import com.briratro.managerapp.dao.DbVehicleEventDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class VehicleEventRepositoryImpl extends BaseRepository<VehicleEvent, DbVehicleEvent> implements VehicleEventRepository, Sortable {

    @Inject
    public VehicleEventRepositoryImpl(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    protected AbstractDao<DbVehicleEvent, Long> getDao() {
        return daoSession.getDbVehicleEventDao();
    }

    @Override
    protected ModelTransformer<VehicleEvent, DbVehicleEvent> getModelTransformer() {
        return new VehicleEventTransformer();
    }

    @Override
    public Observable<Collection<VehicleEvent>> getByKeywordAndGroup(String keyword, Long filterByCategory, Long... groupIds) {
        // Runs on subscription and loads the whole table in one go, with no conditions or
        // ordering.
        return Observable.create(subscriber -> {
            QueryBuilder<DbVehicleEvent> query = getDao().queryBuilder();

            List<DbVehicleEvent> vehicleEventList = query.build().list();
            subscriber.onNext(
                    new SetCollection<>(new ListCollection<>(vehicleEventList, transformer))
            );
            subscriber.onCompleted();
        });
    }

    @Override
    public VehicleEvent getVehicleEventByVehicleId(Long vehicleId) {
        QueryBuilder<DbVehicleEvent> query = getDao().queryBuilder();
        query.where(DbVehicleEventDao.Properties.VehicleId.eq(vehicleId));

        List<DbVehicleEvent> vehicleEventList = query.build().list();

        SetCollection<VehicleEvent> collection = new SetCollection<>(new ListCollection<>(vehicleEventList, transformer));
        // Position 0 of the view is the first non-null row. With no ORDER BY, which row that is
        // when several events share the vehicle is up to the database. Returns null when nothing
        // matches.
        if (!collection.isEmpty()) {
            return collection.getItemAt(0);
        }
        return null;
    }

    @Override
    public VehicleEvent getVehicleEventByDriverId(Long driverId) {
        QueryBuilder<DbVehicleEvent> query = getDao().queryBuilder();
        query.where(DbVehicleEventDao.Properties.DriverId.eq(driverId));

        List<DbVehicleEvent> vehicleEventList = query.build().list();

        SetCollection<VehicleEvent> collection = new SetCollection<>(new ListCollection<>(vehicleEventList, transformer));
        // Same first-row rule as the vehicle lookup, keyed on driver id instead.
        if (!collection.isEmpty()) {
            return collection.getItemAt(0);
        }
        return null;
    }

    @Override
    public Property[] getSortingKeys() {
        // An empty array, so no sort keys are defined for events.
        return new Property[0];
    }
}
