/*
 * Binds the data-layer repository interfaces to their implementations and opens the local SQLite
 * database behind a single DaoSession. The repository bindings carry no scope. The session is a
 * singleton, so the database is opened once per component that installs this module, and every
 * consumer of DaoSession shares it.
 */
package com.briratro.presentation.mobile.android.sprite.di;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.briratro.manager.core.data.DriverRepository;
import com.briratro.manager.core.data.GroupRepository;
import com.briratro.manager.core.data.PreferencesRepository;
import com.briratro.manager.core.data.VehicleEventRepository;
import com.briratro.manager.core.data.VehicleRepository;
import com.briratro.manager.data.data.DriverRepositoryImpl;
import com.briratro.manager.data.data.GroupRepositoryImpl;
import com.briratro.manager.data.data.VehicleEventRepositoryImpl;
import com.briratro.manager.data.data.VehicleRepositoryImpl;
import com.briratro.managerapp.dao.DaoMaster;
import com.briratro.managerapp.dao.DaoSession;
import com.briratro.presentation.mobile.android.sprite.data.PreferencesRepositoryImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DataModule {
    /**
     * File name handed to the open helper; changing it makes the app open a different database
     * file.
     */
    private static final String DB_NAME = "manager.db";

    @Provides GroupRepository providesGroupRepository(GroupRepositoryImpl repository) {
        return repository;
    }
    @Provides VehicleRepository providesVehicleRepository(VehicleRepositoryImpl repository) {
        return repository;
    }
    @Provides VehicleEventRepository providesVehicleEventRepository(VehicleEventRepositoryImpl repository) {
        return repository;
    }
    @Provides DriverRepository providesDriverRepository(DriverRepositoryImpl repository) {
        return repository;
    }
    @Provides PreferencesRepository preferencesRepository(PreferencesRepositoryImpl repository) {
        return repository;
    }

    /**
     * Read through a method rather than the constant, so a subclass in this package can override
     * it to use another file.
     */
    String getDatabaseName() {
        return DB_NAME;
    }

    /**
     * Opens or creates the database with no cursor factory, switches it to write-ahead logging so
     * reads can run alongside a write, then wraps it in a new session. getWritableDatabase throws
     * if the file cannot be opened, which fails the injection that asked for the session.
     */
    @Provides @Singleton DaoSession providesDaoSession(Context context) {
        SQLiteDatabase database =
                new DaoMaster.DevOpenHelper(context, getDatabaseName(), null)
                        .getWritableDatabase();
        database.enableWriteAheadLogging();
        return new DaoMaster(database).newSession();
    }

}
