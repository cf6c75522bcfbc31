/*
 * Sets the vehicleRepository field on an existing GetVehiclesUseCase, either from its provider via
 * injectMembers or from a value handed to the static helper, which the factory uses too.
 */
package com.briratro.manager.core.usecase;

import com.briratro.manager.core.data.VehicleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetVehiclesUseCase_MembersInjector implements MembersInjector<GetVehiclesUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public GetVehiclesUseCase_MembersInjector(Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  public static MembersInjector<GetVehiclesUseCase> create(Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new GetVehiclesUseCase_MembersInjector(vehicleRepositoryProvider);
  }

  @Override
  public void injectMembers(GetVehiclesUseCase instance) {
    // Asks the provider on every call, so injecting the same instance twice overwrites the field
    // with the provider's current value.
    injectVehicleRepository(instance, vehicleRepositoryProvider.get());
  }

  public static void injectVehicleRepository(GetVehiclesUseCase instance,
      VehicleRepository vehicleRepository) {
    instance.vehicleRepository = vehicleRepository;
  }
}
