/*
 * Produces GetVehiclesUseCase instances by calling the no-argument constructor and then setting
 * the repository field through GetVehiclesUseCase_MembersInjector with a value from the provider.
 */
package com.briratro.manager.core.usecase;

import com.briratro.manager.core.data.VehicleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVehiclesUseCase_Factory implements Factory<GetVehiclesUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public GetVehiclesUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public GetVehiclesUseCase get() {
    GetVehiclesUseCase instance = newInstance();
    // Without this step the returned use case would hold a null repository. Each get() makes a new
    // instance and calls the provider once.
    GetVehiclesUseCase_MembersInjector.injectVehicleRepository(instance, vehicleRepositoryProvider.get());
    return instance;
  }

  public static GetVehiclesUseCase_Factory create(Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new GetVehiclesUseCase_Factory(vehicleRepositoryProvider);
  }

  /**
   * Proxies {@link GetVehiclesUseCase#GetVehiclesUseCase()}.
   */
  public static GetVehiclesUseCase newInstance() {
    return new GetVehiclesUseCase();
  }
}
