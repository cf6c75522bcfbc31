/*
 * Provides VehicleEventRepository by fetching a VehicleEventRepositoryImpl from its provider and
 * passing it to DataModule.providesVehicleEventRepository, which returns the same object as the
 * interface type. The implementation is obtained before the module method runs. Nothing is cached,
 * so each get() reflects whatever the provider yields at that moment.
 */
package com.briratro.presentation.mobile.android.sprite.di;

import com.briratro.manager.core.data.VehicleEventRepository;
import com.briratro.manager.data.data.VehicleEventRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesVehicleEventRepositoryFactory implements Factory<VehicleEventRepository> {
  private final DataModule module;

  /**
   * Supplies the concrete event repository; this factory never constructs one itself.
   */
  private final Provider<VehicleEventRepositoryImpl> vehicleEventRepositoryProvider;

  public DataModule_ProvidesVehicleEventRepositoryFactory(DataModule module,
      Provider<VehicleEventRepositoryImpl> vehicleEventRepositoryProvider) {
    this.module = module;
    this.vehicleEventRepositoryProvider = vehicleEventRepositoryProvider;
  }

  @Override
  public VehicleEventRepository get() {
    return providesVehicleEventRepository(module, vehicleEventRepositoryProvider.get());
  }

  public static DataModule_ProvidesVehicleEventRepositoryFactory create(DataModule module,
      Provider<VehicleEventRepositoryImpl> vehicleEventRepositoryProvider) {
    return new DataModule_ProvidesVehicleEventRepositoryFactory(module, vehicleEventRepositoryProvider);
  }

  /**
   * Lets callers pass the module and implementation directly. A null result throws
   * NullPointerException with the shown message.
   */
  public static VehicleEventRepository providesVehicleEventRepository(DataModule instance,
      VehicleEventRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesVehicleEventRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
