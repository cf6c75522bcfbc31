/*
 * Produces DriverSyncData instances. It holds providers for the time source, core preferences, and
 * the remote and local driver repositories. When get runs, it resolves all four and hands them to
 * newInstance, which calls the DriverSyncData constructor. create and the public constructor both
 * just bind the providers. newInstance skips providers entirely for callers that already hold the
 * values.
 */
package com.telmera.vzcdashboard.core.synchronization;

import com.telmera.vzcdashboard.core.CorePreferences;
import com.telmera.vzcdashboard.core.local.repository.DriverLocalRepository;
import com.telmera.vzcdashboard.core.remote.repository.DriverRepository;
import com.telmera.vzcdashboard.core.utils.DateTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link DriverSyncData}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DriverSyncData_Factory implements Factory<DriverSyncData> {
  // Kept as providers so resolution is deferred to each get call instead of happening once at
  // construction.
  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<CorePreferences> preferencesProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  private final Provider<DriverLocalRepository> driverLocalRepositoryProvider;

  public DriverSyncData_Factory(Provider<DateTimeProvider> dateTimeProvider,
      Provider<CorePreferences> preferencesProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<DriverLocalRepository> driverLocalRepositoryProvider) {
    // The providers are only stored here; none of them is invoked until get.
    this.dateTimeProvider = dateTimeProvider;
    this.preferencesProvider = preferencesProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.driverLocalRepositoryProvider = driverLocalRepositoryProvider;
  }

  @Override
  public DriverSyncData get() {
    // Every call resolves all four providers in this order and returns a new DriverSyncData. If
    // any provider throws, no instance is built.
    return newInstance(dateTimeProvider.get(), preferencesProvider.get(), driverRepositoryProvider.get(), driverLocalRepositoryProvider.get());
  }

  public static DriverSyncData_Factory create(Provider<DateTimeProvider> dateTimeProvider,
      Provider<CorePreferences> preferencesProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<DriverLocalRepository> driverLocalRepositoryProvider) {
    // Same result as calling the constructor directly, offered as a static method.
    return new DriverSyncData_Factory(dateTimeProvider, preferencesProvider, driverRepositoryProvider, driverLocalRepositoryProvider);
  }

  public static DriverSyncData newInstance(DateTimeProvider dateTimeProvider,
      CorePreferences preferences, DriverRepository driverRepository,
      DriverLocalRepository driverLocalRepository) {
    // The parameters pass straight to the DriverSyncData constructor, so their order has to follow
    // that constructor's signature.
    return new DriverSyncData(dateTimeProvider, preferences, driverRepository, driverLocalRepository);
  }
}
