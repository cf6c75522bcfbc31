/*
 * Creates VehicleSyncData objects from a time source, core preferences, and the remote and local
 * vehicle repositories. The factory holds a provider for each dependency. A get call resolves all
 * four and passes them to newInstance, which invokes the VehicleSyncData constructor. create
 * offers static construction of the factory, while newInstance serves callers that already have
 * the dependency values.
 */
package com.telmera.vzcdashboard.core.synchronization;

import com.telmera.vzcdashboard.core.CorePreferences;
import com.telmera.vzcdashboard.core.local.repository.VehicleLocalRepository;
import com.telmera.vzcdashboard.core.remote.repository.VehicleRepository;
import com.telmera.vzcdashboard.core.utils.DateTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link VehicleSyncData}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleSyncData_Factory implements Factory<VehicleSyncData> {
  // Stored as providers, so the actual dependency is fetched each time get runs, not once up
  // front.
  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<CorePreferences> preferencesProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<VehicleLocalRepository> vehicleLocalRepositoryProvider;

  public VehicleSyncData_Factory(Provider<DateTimeProvider> dateTimeProvider,
      Provider<CorePreferences> preferencesProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleLocalRepository> vehicleLocalRepositoryProvider) {
    // Assignment only; a null provider is accepted here and fails when get is called.
    this.dateTimeProvider = dateTimeProvider;
    this.preferencesProvider = preferencesProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.vehicleLocalRepositoryProvider = vehicleLocalRepositoryProvider;
  }

  @Override
  public VehicleSyncData get() {
    // Resolves the four providers in constructor order and returns a new VehicleSyncData per call.
    // An exception from any provider aborts construction.
    return newInstance(dateTimeProvider.get(), preferencesProvider.get(), vehicleRepositoryProvider.get(), vehicleLocalRepositoryProvider.get());
  }

  public static VehicleSyncData_Factory create(Provider<DateTimeProvider> dateTimeProvider,
      Provider<CorePreferences> preferencesProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleLocalRepository> vehicleLocalRepositoryProvider) {
    // Equivalent to invoking the constructor; it exists as a static method.
    return new VehicleSyncData_Factory(dateTimeProvider, preferencesProvider, vehicleRepositoryProvider, vehicleLocalRepositoryProvider);
  }

  public static VehicleSyncData newInstance(DateTimeProvider dateTimeProvider,
      CorePreferences preferences, VehicleRepository vehicleRepository,
      VehicleLocalRepository vehicleLocalRepository) {
    // The arguments must stay in the order the VehicleSyncData constructor expects: time provider,
    // preferences, remote repository, local repository.
    return new VehicleSyncData(dateTimeProvider, preferences, vehicleRepository, vehicleLocalRepository);
  }
}
