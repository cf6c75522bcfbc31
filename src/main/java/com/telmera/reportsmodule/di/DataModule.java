/*
 * Dagger module for the data layer: it opens the SQLite database behind a DaoSession and binds
 * repository types to instances. The DaoSession is @Singleton, so a component that keeps that
 * scope opens the database once and shares it. The other providers are unscoped and run on every
 * request. The four interface bindings return the injected implementation unchanged. The entity,
 * configuration and summary repositories are built directly around their network services.
 */
package com.telmera.reportsmodule.di;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.telmera.reportsmodule.core.data.PreferencesRepository;
import com.telmera.reportsmodule.core.data.PreferencesRepositoryImpl;
import com.telmera.reportsmodule.dao.DaoMaster;
import com.telmera.reportsmodule.dao.DaoSession;
import com.telmera.reportsmodule.data.data.DriverRepositoryImpl;
import com.telmera.reportsmodule.data.data.GroupRepositoryImpl;
import com.telmera.reportsmodule.data.data.VehicleRepositoryImpl;
import com.telmera.reportsmodule.feature.network.ConfigurationService;
import com.telmera.reportsmodule.feature.network.EntityService;
import com.telmera.reportsmodule.feature.network.SummaryService;
import com.telmera.reportsmodule.feature.summary.SummaryRepository;
import com.telmera.reportsmodule.feature.sync.ConfigurationRepository;
import com.telmera.reportsmodule.feature.sync.EntityRepository;
import com.telmera.reportsmodule.repository.DriverRepository;
import com.telmera.reportsmodule.repository.GroupRepository;
import com.telmera.reportsmodule.repository.VehicleRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DataModule {

    private static final String DB_NAME = "reports.db";

    @Provides
    @Singleton
    DaoSession providesDaoSession(Context context) {
        // Passing null as the cursor factory selects the default one. The file name comes from
        // getDatabaseName(), so a subclass can point the session at a different database.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, getDatabaseName(), null);
        // Getting the writable database opens the file and runs the helper's create or upgrade
        // callbacks if they are needed. It throws if the database cannot be opened.
        SQLiteDatabase database = helper.getWritableDatabase();
        // Write-ahead logging is switched on before the session is built, so every query made
        // through the session uses the WAL-mode connection.
        database.enableWriteAheadLogging();
        return new DaoMaster(database).newSession();
    }

    /**
     * Overridable hook: the default is reports.db, and it is read only when the DaoSession is
     * provided.
     */
    protected String getDatabaseName() {
        return DataModule.DB_NAME;
    }

    @Provides
    EntityRepository providesEntityRepository(EntityService service) {
        return new EntityRepository(service);
    }

    @Provides
    ConfigurationRepository providesConfigurationRepository(ConfigurationService service) {
        return new ConfigurationRepository(service);
    }

    @Provides
    SummaryRepository providesSummaryRepository(SummaryService service) {
        return new SummaryRepository(service);
    }

    @Provides
    PreferencesRepository preferencesRepository(PreferencesRepositoryImpl repository) {
        return repository;
    }

    @Provides
    DriverRepository providesDriverRepository(DriverRepositoryImpl driverRepository) {
        return driverRepository;
    }

    @Provides
    GroupRepository providesGroupRepository(GroupRepositoryImpl groupRepository) {
        return groupRepository;
    }

    @Provides
    VehicleRepository providesVehicleRepository(VehicleRepositoryImpl vehicleRepository) {
        return vehicleRepository;
    }

}
