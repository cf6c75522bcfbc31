/*
 * Builds RepositoryManager instances for Dagger by pulling a driver, group and vehicle repository
 * from three providers and passing them to the injected constructor.
 */
package com.telmera.reportsmodule;

import com.telmera.reportsmodule.repository.DriverRepository;
import com.telmera.reportsmodule.repository.GroupRepository;
import com.telmera.reportsmodule.repository.VehicleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
  private final Provider<DriverRepository> driverRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public RepositoryManager_Factory(Provider<DriverRepository> driverRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public RepositoryManager get() {
    // Each get() asks all three providers again and returns a new RepositoryManager, so sharing of
    // repositories depends on provider scoping; the argument order must match the constructor's
    // driver, group, vehicle order.
    return new RepositoryManager(driverRepositoryProvider.get(), groupRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }

  public static Factory<RepositoryManager> create(
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new RepositoryManager_Factory(driverRepositoryProvider, groupRepositoryProvider, vehicleRepositoryProvider);
  }
}
