/*
 * Resolves VehicleRepository by fetching a VehicleRepositoryImpl from its provider and passing it
 * through DataModule.providesVehicleRepository, which returns the same object. The instance's
 * lifetime and sharing follow the implementation's provider.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.data.data.VehicleRepositoryImpl;
import com.telmera.reportsmodule.repository.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesVehicleRepositoryFactory implements Factory<VehicleRepository> {
  private final DataModule module;

  private final Provider<VehicleRepositoryImpl> vehicleRepositoryProvider;

  public DataModule_ProvidesVehicleRepositoryFactory(DataModule module,
      Provider<VehicleRepositoryImpl> vehicleRepositoryProvider) {
    this.module = module;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public VehicleRepository get() {  
    // The provider is queried on every call. A null from the module method is reported as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesVehicleRepository(vehicleRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VehicleRepository> create(DataModule module, 
      Provider<VehicleRepositoryImpl> vehicleRepositoryProvider) {  
    return new DataModule_ProvidesVehicleRepositoryFactory(module, vehicleRepositoryProvider);
  }

  /**
   * Runs the module binding on an implementation the caller already holds, with no provider
   * involved.
   */
  public static VehicleRepository proxyProvidesVehicleRepository(DataModule instance,
                                                                 VehicleRepositoryImpl vehicleRepository) {

    return instance.providesVehicleRepository(vehicleRepository);
  }
}
