/*
 * Wraps DatabaseModule.providesConfigurationRepository as a Factory that needs three DAO
 * providers. get() resolves them and passes the DAOs to the static method. DaggerAppComponent
 * skips the providers and calls the static method with DAOs from its own getters.
 */
package com.telmera.vzcdashboard.di;

import com.telmera.vzcdashboard.core.local.dao.ConfigurationDao;
import com.telmera.vzcdashboard.core.local.dao.FeatureDao;
import com.telmera.vzcdashboard.core.local.dao.PermissionDao;
import com.telmera.vzcdashboard.core.local.repository.ConfigurationLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesConfigurationRepositoryFactory implements Factory<ConfigurationLocalRepository> {
  private final DatabaseModule module;

  private final Provider<ConfigurationDao> configurationDaoProvider;

  private final Provider<PermissionDao> permissionDaoProvider;

  private final Provider<FeatureDao> featureDaoProvider;

  public DatabaseModule_ProvidesConfigurationRepositoryFactory(DatabaseModule module,
      Provider<ConfigurationDao> configurationDaoProvider,
      Provider<PermissionDao> permissionDaoProvider, Provider<FeatureDao> featureDaoProvider) {
    this.module = module;
    this.configurationDaoProvider = configurationDaoProvider;
    this.permissionDaoProvider = permissionDaoProvider;
    this.featureDaoProvider = featureDaoProvider;
  }

  @Override
  public ConfigurationLocalRepository get() {
    // Resolves the configuration, permission and feature DAO providers in that argument order on
    // every call; the result is not cached here, so each get() calls the module again.
    return providesConfigurationRepository(module, configurationDaoProvider.get(), permissionDaoProvider.get(), featureDaoProvider.get());
  }

  public static DatabaseModule_ProvidesConfigurationRepositoryFactory create(DatabaseModule module,
      Provider<ConfigurationDao> configurationDaoProvider,
      Provider<PermissionDao> permissionDaoProvider, Provider<FeatureDao> featureDaoProvider) {
    // Only stores the module and the three providers; nothing is resolved until get() runs.
    return new DatabaseModule_ProvidesConfigurationRepositoryFactory(module, configurationDaoProvider, permissionDaoProvider, featureDaoProvider);
  }

  public static ConfigurationLocalRepository providesConfigurationRepository(DatabaseModule instance,
      ConfigurationDao configurationDao, PermissionDao permissionDao, FeatureDao featureDao) {
    // If the module returns null, checkNotNull throws NullPointerException with the message, so a
    // missing repository fails here and not at first use.
    return Preconditions.checkNotNull(instance.providesConfigurationRepository(configurationDao, permissionDao, featureDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
