/*
 * Dagger MembersInjector that fills the three @Inject fields of UpdateEntityService. It holds one
 * Provider per field, and on each injectMembers call it asks each provider for an instance and
 * assigns it. The static per-field methods can also set a single field on its own. Direct field
 * assignment works because the fields are package-visible and this class shares their package.
 */
package com.telmera.reportsmodule.service;

import com.telmera.reportsmodule.feature.sync.EntityRepository;
import com.telmera.reportsmodule.preferences.AppPreferences;
import com.telmera.reportsmodule.utility.DeviceConnection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateEntityService_MembersInjector implements MembersInjector<UpdateEntityService> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DeviceConnection> deviceConnectionProvider;

  private final Provider<EntityRepository> entityRepositoryProvider;

  public UpdateEntityService_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<DeviceConnection> deviceConnectionProvider,
      Provider<EntityRepository> entityRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.deviceConnectionProvider = deviceConnectionProvider;
    this.entityRepositoryProvider = entityRepositoryProvider;
  }

  /**
   * Factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<UpdateEntityService> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeviceConnection> deviceConnectionProvider,
      Provider<EntityRepository> entityRepositoryProvider) {
    return new UpdateEntityService_MembersInjector(appPreferencesProvider, deviceConnectionProvider, entityRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateEntityService instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectDeviceConnection(instance, deviceConnectionProvider.get());
    injectEntityRepository(instance, entityRepositoryProvider.get());
  }

  public static void injectAppPreferences(UpdateEntityService instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectDeviceConnection(UpdateEntityService instance,
      DeviceConnection deviceConnection) {
    instance.deviceConnection = deviceConnection;
  }

  public static void injectEntityRepository(UpdateEntityService instance,
      EntityRepository entityRepository) {
    instance.entityRepository = entityRepository;
  }
}
