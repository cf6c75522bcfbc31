/*
 * Builds RepositoryManager objects from four injected providers. Each get() pulls one value from
 * every provider and passes them to the constructor in driver, group, vehicle, vehicle-event
 * order. create() only wraps the providers in a new factory, while newInstance() skips providers
 * and constructs directly from repositories the caller already has.
 */
package com.briratro.presentation.mobile.android.sprite.utils;

import com.briratro.manager.core.data.DriverRepository;
import com.briratro.manager.core.data.GroupRepository;
import com.briratro.manager.core.data.VehicleEventRepository;
import com.briratro.manager.core.data.VehicleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
  private final Provider<DriverRepository> driverRepositoryProvider;
  private final Provider<GroupRepository> groupRepositoryProvider;
  private final Provider<VehicleRepository> vehicleRepositoryProvider;
  private final Provider<VehicleEventRepository> vehicleEventRepositoryProvider;

  public RepositoryManager_Factory(Provider<DriverRepository> driverRepositoryProvider, Provider<GroupRepository> groupRepositoryProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<VehicleEventRepository> vehicleEventRepositoryProvider) {  
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.vehicleEventRepositoryProvider = vehicleEventRepositoryProvider;
  }

  @Override 
  public RepositoryManager get() {  
    // Every call resolves all four providers again and builds a new RepositoryManager, so whether
    // two managers share a repository depends only on how each provider scopes its values.
    return new RepositoryManager(driverRepositoryProvider.get(), groupRepositoryProvider.get(), vehicleRepositoryProvider.get(), vehicleEventRepositoryProvider.get());
  }

  public static RepositoryManager_Factory create(Provider<DriverRepository> driverRepositoryProvider, Provider<GroupRepository> groupRepositoryProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<VehicleEventRepository> vehicleEventRepositoryProvider) {  
    return new RepositoryManager_Factory(driverRepositoryProvider, groupRepositoryProvider, vehicleRepositoryProvider, vehicleEventRepositoryProvider);
  }

  public static RepositoryManager newInstance(DriverRepository driverRepository, GroupRepository groupRepository, VehicleRepository vehicleRepository, VehicleEventRepository vehicleEventRepository) {
    return new RepositoryManager(driverRepository, groupRepository, vehicleRepository, vehicleEventRepository);
  }
}
