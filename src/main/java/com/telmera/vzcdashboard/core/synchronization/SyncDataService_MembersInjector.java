/*
 * Fills the dependency fields of an already constructed SyncDataService. injectMembers pulls one
 * value from each of six providers and assigns it through a matching static inject method. The
 * four sync data objects, the time provider and the schedulers are written straight into the
 * service's fields, so those fields must stay accessible from this package. Until injectMembers
 * runs, the service holds none of these injected values.
 */
package com.telmera.vzcdashboard.core.synchronization;

import com.telmera.vzcdashboard.core.utils.BaseSchedulers;
import com.telmera.vzcdashboard.core.utils.DateTimeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SyncDataService}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncDataService_MembersInjector implements MembersInjector<SyncDataService> {
  // The providers are kept unresolved. Each injectMembers call asks every provider again, so two
  // injected services may or may not receive the same objects, depending on the providers.
  private final Provider<VehicleSyncData> vehicleSyncDataProvider;

  private final Provider<DriverSyncData> driverSyncDataProvider;

  private final Provider<GroupSyncData> groupSyncDataProvider;

  private final Provider<ConfigurationSyncData> configurationSyncDataProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<BaseSchedulers> schedulersProvider;

  // Only stores the six providers; nothing is resolved or injected at construction.
  public SyncDataService_MembersInjector(Provider<VehicleSyncData> vehicleSyncDataProvider,
      Provider<DriverSyncData> driverSyncDataProvider,
      Provider<GroupSyncData> groupSyncDataProvider,
      Provider<ConfigurationSyncData> configurationSyncDataProvider,
      Provider<DateTimeProvider> dateTimeProvider, Provider<BaseSchedulers> schedulersProvider) {
    this.vehicleSyncDataProvider = vehicleSyncDataProvider;
    this.driverSyncDataProvider = driverSyncDataProvider;
    this.groupSyncDataProvider = groupSyncDataProvider;
    this.configurationSyncDataProvider = configurationSyncDataProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.schedulersProvider = schedulersProvider;
  }

  // Static counterpart to the constructor that returns the injector typed as MembersInjector.
  public static MembersInjector<SyncDataService> create(
      Provider<VehicleSyncData> vehicleSyncDataProvider,
      Provider<DriverSyncData> driverSyncDataProvider,
      Provider<GroupSyncData> groupSyncDataProvider,
      Provider<ConfigurationSyncData> configurationSyncDataProvider,
      Provider<DateTimeProvider> dateTimeProvider, Provider<BaseSchedulers> schedulersProvider) {
    return new SyncDataService_MembersInjector(vehicleSyncDataProvider, driverSyncDataProvider, groupSyncDataProvider, configurationSyncDataProvider, dateTimeProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(SyncDataService instance) {
    // Fields are set in this fixed order. If a provider throws, the fields assigned before it stay
    // set and the later ones are left untouched.
    injectVehicleSyncData(instance, vehicleSyncDataProvider.get());
    injectDriverSyncData(instance, driverSyncDataProvider.get());
    injectGroupSyncData(instance, groupSyncDataProvider.get());
    injectConfigurationSyncData(instance, configurationSyncDataProvider.get());
    injectDateTimeProvider(instance, dateTimeProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  // Each static inject method assigns one field with no check. Callers can therefore set a single
  // dependency, even null, without touching the others.
  public static void injectVehicleSyncData(SyncDataService instance,
      VehicleSyncData vehicleSyncData) {
    instance.vehicleSyncData = vehicleSyncData;
  }

  public static void injectDriverSyncData(SyncDataService instance, DriverSyncData driverSyncData) {
    instance.driverSyncData = driverSyncData;
  }

  public static void injectGroupSyncData(SyncDataService instance, GroupSyncData groupSyncData) {
    instance.groupSyncData = groupSyncData;
  }

  public static void injectConfigurationSyncData(SyncDataService instance,
      ConfigurationSyncData configurationSyncData) {
    instance.configurationSyncData = configurationSyncData;
  }

  public static void injectDateTimeProvider(SyncDataService instance,
      DateTimeProvider dateTimeProvider) {
    instance.dateTimeProvider = dateTimeProvider;
  }

  public static void injectSchedulers(SyncDataService instance, BaseSchedulers schedulers) {
    // Replaces whatever schedulers value the service held before, like every other inject method
    // here.
    instance.schedulers = schedulers;
  }
}
