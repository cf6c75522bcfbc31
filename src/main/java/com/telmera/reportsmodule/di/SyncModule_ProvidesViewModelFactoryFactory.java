/*
 * Assembles a ViewModelFactory from a VehicleRepository, a DriverRepository and a
 * BaseSchedulerProvider. Each is pulled from its own provider when get runs and passed by position
 * to the module's providesViewModelFactory. The factory holds only the module and the providers,
 * so nothing is resolved until get is called, and a null return from the module throws.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.schedulers.BaseSchedulerProvider;
import com.telmera.reportsmodule.feature.travelandstops.ViewModelFactory;
import com.telmera.reportsmodule.repository.DriverRepository;
import com.telmera.reportsmodule.repository.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final SyncModule module;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulersProvider;

  /**
   * The three providers are stored without being called; get reads them later in vehicle, driver,
   * scheduler order.
   */
  public SyncModule_ProvidesViewModelFactoryFactory(SyncModule module,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulersProvider) {
    this.module = module;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Every get call invokes all three providers, so a provider that builds new objects yields a
    // fresh set of repositories and schedulers for each ViewModelFactory.
    return Preconditions.checkNotNull(
        module.providesViewModelFactory(vehicleRepositoryProvider.get(), driverRepositoryProvider.get(), schedulersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelFactory> create(SyncModule module,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulersProvider) {
    return new SyncModule_ProvidesViewModelFactoryFactory(module, vehicleRepositoryProvider, driverRepositoryProvider, schedulersProvider);
  }
}
