/*
 * Provides the VehicleDao by passing a CoreManagerDatabase to the module's providesVehicleDao. The
 * database is resolved lazily at get(), and whatever the module returns is checked before it
 * leaves the factory.
 */
package com.telmera.vzcdashboard.di;

import com.telmera.vzcdashboard.core.local.CoreManagerDatabase;
import com.telmera.vzcdashboard.core.local.dao.VehicleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesVehicleDaoFactory implements Factory<VehicleDao> {
  private final DatabaseModule module;

  private final Provider<CoreManagerDatabase> databaseProvider;

  public DatabaseModule_ProvidesVehicleDaoFactory(DatabaseModule module, Provider<CoreManagerDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VehicleDao get() {
    // Each call resolves the database anew and asks the module again; this class keeps no DAO
    // between calls.
    return providesVehicleDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesVehicleDaoFactory create(DatabaseModule module, Provider<CoreManagerDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesVehicleDaoFactory(module, databaseProvider);
  }

  public static VehicleDao providesVehicleDao(DatabaseModule instance, CoreManagerDatabase database) {
    // A null DAO raises a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(instance.providesVehicleDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
