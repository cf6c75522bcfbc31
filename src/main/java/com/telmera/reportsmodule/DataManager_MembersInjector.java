/*
 * Injects eight dependencies into an already constructed DataManager by writing its fields
 * directly. The injector holds one javax.inject Provider per dependency, received through the
 * constructor or the static create factory. injectMembers asks each provider for a value and
 * passes it to the matching static inject method, which assigns the field. Because the assignments
 * touch DataManager's fields directly, those fields must stay visible to this package, and
 * renaming or removing one requires changing its setter here.
 */
package com.telmera.reportsmodule;

import com.telmera.reportsmodule.feature.schedulers.BaseSchedulerProvider;
import com.telmera.reportsmodule.feature.sync.EntityRepository;
import com.telmera.reportsmodule.feature.utils.DateProvider;
import com.telmera.reportsmodule.model.local.UserConfiguration;
import com.telmera.reportsmodule.preferences.AppPreferences;
import com.telmera.reportsmodule.utility.DeviceConnection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManager_MembersInjector implements MembersInjector<DataManager> {
  private final Provider<UserConfiguration> userConfigurationProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Supplies the version name string stored in DataManager.appVersionName; the provider alone
   * decides the value, and no check is made here.
   */
  private final Provider<String> appVersionNameProvider;

  /**
   * Despite its name this holds the Provider that yields a DateProvider instance, not the
   * DateProvider itself.
   */
  private final Provider<DateProvider> dateProvider;

  private final Provider<DeviceConnection> deviceConnectionProvider;

  private final Provider<EntityRepository> entityRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public DataManager_MembersInjector(Provider<UserConfiguration> userConfigurationProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<String> appVersionNameProvider, Provider<DateProvider> dateProvider,
      Provider<DeviceConnection> deviceConnectionProvider,
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.userConfigurationProvider = userConfigurationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appVersionNameProvider = appVersionNameProvider;
    this.dateProvider = dateProvider;
    this.deviceConnectionProvider = deviceConnectionProvider;
    this.entityRepositoryProvider = entityRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<DataManager> create(
      Provider<UserConfiguration> userConfigurationProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<String> appVersionNameProvider, Provider<DateProvider> dateProvider,
      Provider<DeviceConnection> deviceConnectionProvider,
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // Each call builds a new injector around the given providers; nothing is cached or validated,
    // so a null provider only fails later when injectMembers calls get() on it.
    return new DataManager_MembersInjector(userConfigurationProvider, appPreferencesProvider, repositoryManagerProvider, appVersionNameProvider, dateProvider, deviceConnectionProvider, entityRepositoryProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(DataManager instance) {
    // get() is called once per field on every injection, so whether DataManager shares an instance
    // with other objects depends on each provider's scope. Fields are filled in this fixed order;
    // if a provider throws, earlier fields are already set and later ones keep their previous
    // values.
    injectUserConfiguration(instance, userConfigurationProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectRepositoryManager(instance, repositoryManagerProvider.get());
    injectAppVersionName(instance, appVersionNameProvider.get());
    injectDateProvider(instance, dateProvider.get());
    injectDeviceConnection(instance, deviceConnectionProvider.get());
    injectEntityRepository(instance, entityRepositoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * The static setters assign without null checks, so they can overwrite a field with null, and
   * each can be called on its own to set one field without touching the others.
   */
  public static void injectUserConfiguration(DataManager instance,
      UserConfiguration userConfiguration) {
    instance.userConfiguration = userConfiguration;
  }

  public static void injectAppPreferences(DataManager instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectRepositoryManager(DataManager instance,
      RepositoryManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectAppVersionName(DataManager instance, String appVersionName) {
    instance.appVersionName = appVersionName;
  }

  public static void injectDateProvider(DataManager instance, DateProvider dateProvider) {
    instance.dateProvider = dateProvider;
  }

  public static void injectDeviceConnection(DataManager instance,
      DeviceConnection deviceConnection) {
    instance.deviceConnection = deviceConnection;
  }

  public static void injectEntityRepository(DataManager instance,
      EntityRepository entityRepository) {
    instance.entityRepository = entityRepository;
  }

  public static void injectSchedulerProvider(DataManager instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
