/*
 * Builds ConfigurationLocalRepository objects for Dagger from three DAO providers, one each for
 * configuration, permission and feature data. The static create method wraps the providers in a
 * factory. Each get call resolves the providers in configuration, permission, feature order and
 * passes the results to newInstance, which calls the repository constructor directly.
 */
package com.telmera.vzcdashboard.core.local.repository;

import com.telmera.vzcdashboard.core.local.dao.ConfigurationDao;
import com.telmera.vzcdashboard.core.local.dao.FeatureDao;
import com.telmera.vzcdashboard.core.local.dao.PermissionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers rather than DAOs, so whether a DAO is shared or new on each get is set by how
 * Dagger binds that provider, not by this class.
 */
public final class ConfigurationLocalRepository_Factory implements Factory<ConfigurationLocalRepository> {
  private final Provider<ConfigurationDao> configurationDaoProvider;

  private final Provider<PermissionDao> permissionDaoProvider;

  private final Provider<FeatureDao> featureDaoProvider;

  public ConfigurationLocalRepository_Factory(Provider<ConfigurationDao> configurationDaoProvider,
      Provider<PermissionDao> permissionDaoProvider, Provider<FeatureDao> featureDaoProvider) {
    this.configurationDaoProvider = configurationDaoProvider;
    this.permissionDaoProvider = permissionDaoProvider;
    this.featureDaoProvider = featureDaoProvider;
  }

  @Override
  public ConfigurationLocalRepository get() {
    // Each call resolves all three providers again and builds a new repository, and any exception
    // thrown by a provider passes through unchanged.
    return newInstance(configurationDaoProvider.get(), permissionDaoProvider.get(), featureDaoProvider.get());
  }

  public static ConfigurationLocalRepository_Factory create(
      Provider<ConfigurationDao> configurationDaoProvider,
      Provider<PermissionDao> permissionDaoProvider, Provider<FeatureDao> featureDaoProvider) {
    return new ConfigurationLocalRepository_Factory(configurationDaoProvider, permissionDaoProvider, featureDaoProvider);
  }

  /**
   * Builds the repository from DAOs the caller already holds, without providers, passing them in
   * the same order the constructor takes.
   */
  public static ConfigurationLocalRepository newInstance(ConfigurationDao configurationDao,
      PermissionDao permissionDao, FeatureDao featureDao) {
    return new ConfigurationLocalRepository(configurationDao, permissionDao, featureDao);
  }
}
