/*
 * Provides VehicleRepository by fetching a VehicleRepositoryImpl from its provider and passing it
 * to DataModule.providesVehicleRepository, which returns that object as the interface type. The
 * factory holds only the module and the provider. Each get() therefore returns whatever the
 * provider yields, consistent with the binding being unscoped in the module.
 */
package com.briratro.presentation.mobile.android.sprite.di;

import com.briratro.manager.core.data.VehicleRepository;
import com.briratro.manager.data.data.VehicleRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesVehicleRepositoryFactory implements Factory<VehicleRepository> {
  private final DataModule module;

  /**
   * Supplies the concrete vehicle repository on every get() call.
   */
  private final Provider<VehicleRepositoryImpl> vehicleRepositoryProvider;

  public DataModule_ProvidesVehicleRepositoryFactory(DataModule module,
      Provider<VehicleRepositoryImpl> vehicleRepositoryProvider) {
    this.module = module;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public VehicleRepository get() {
    return providesVehicleRepository(module, vehicleRepositoryProvider.get());
  }

  public static DataModule_ProvidesVehicleRepositoryFactory create(DataModule module,
      Provider<VehicleRepositoryImpl> vehicleRepositoryProvider) {
    return new DataModule_ProvidesVehicleRepositoryFactory(module, vehicleRepositoryProvider);
  }

  /**
   * Usable without a Provider; a null from the module throws NullPointerException.
   */
  public static VehicleRepository providesVehicleRepository(DataModule instance,
      VehicleRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesVehicleRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
