/*
 * Builds the VehicleLocalRepository from a VehicleDao through the module's
 * providesVehicleRepository. The DAO is obtained from vehicleDaoProvider only at get(), so
 * whatever stands behind that provider is resolved at that point, and the repository is checked
 * for null before it is returned.
 */
package com.telmera.vzcdashboard.di;

import com.telmera.vzcdashboard.core.local.dao.VehicleDao;
import com.telmera.vzcdashboard.core.local.repository.VehicleLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesVehicleRepositoryFactory implements Factory<VehicleLocalRepository> {
  private final DatabaseModule module;

  private final Provider<VehicleDao> vehicleDaoProvider;

  public DatabaseModule_ProvidesVehicleRepositoryFactory(DatabaseModule module, Provider<VehicleDao> vehicleDaoProvider) {
    this.module = module;
    this.vehicleDaoProvider = vehicleDaoProvider;
  }

  @Override
  public VehicleLocalRepository get() {
    return providesVehicleRepository(module, vehicleDaoProvider.get());
  }

  public static DatabaseModule_ProvidesVehicleRepositoryFactory create(DatabaseModule module, Provider<VehicleDao> vehicleDaoProvider) {
    return new DatabaseModule_ProvidesVehicleRepositoryFactory(module, vehicleDaoProvider);
  }

  public static VehicleLocalRepository providesVehicleRepository(DatabaseModule instance, VehicleDao vehicleDao) {
    // Returning null from the module's method is not allowed here; it ends in a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.providesVehicleRepository(vehicleDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
