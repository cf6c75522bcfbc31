/*
 * Builds GetVehicleEventsUseCase through constructor injection: get() takes one value from each of
 * the three providers and passes them to newInstance, which calls the three-argument constructor.
 * The public constructor and create only store the providers. Nothing is cached, so every get()
 * yields a new use case.
 */
package com.briratro.manager.core.usecase;

import com.briratro.manager.core.data.DriverRepository;
import com.briratro.manager.core.data.VehicleEventRepository;
import com.briratro.manager.core.data.VehicleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVehicleEventsUseCase_Factory
    implements Factory<GetVehicleEventsUseCase> {
  /**
   * Providers are held instead of values, so each get() asks them again. Whether they return the
   * same repository each time depends on how they were bound.
   */
  private final Provider<VehicleEventRepository> vehicleEventRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public GetVehicleEventsUseCase_Factory(
      Provider<VehicleEventRepository> vehicleEventRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleEventRepositoryProvider = vehicleEventRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public GetVehicleEventsUseCase get() {
    // The providers are called in argument order: event repository, then driver repository, then
    // vehicle repository.
    return newInstance(
        vehicleEventRepositoryProvider.get(),
        driverRepositoryProvider.get(),
        vehicleRepositoryProvider.get());
  }

  public static GetVehicleEventsUseCase_Factory create(
      Provider<VehicleEventRepository> vehicleEventRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new GetVehicleEventsUseCase_Factory(
        vehicleEventRepositoryProvider,
        driverRepositoryProvider,
        vehicleRepositoryProvider);
  }

  /**
   * Proxies {@link GetVehicleEventsUseCase#GetVehicleEventsUseCase(VehicleEventRepository, DriverRepository, VehicleRepository)}.
   */
  public static GetVehicleEventsUseCase newInstance(
      VehicleEventRepository vehicleEventRepository,
      DriverRepository driverRepository,
      VehicleRepository vehicleRepository) {
    return new GetVehicleEventsUseCase(
        vehicleEventRepository,
        driverRepository,
        vehicleRepository);
  }
}
