/*
 * Wraps DatabaseModule.providesConfigurationDao as a Factory. get() takes the database from its
 * provider and passes it to the static method. DaggerAppComponent calls the static method directly
 * with a database it already holds.
 */
package com.telmera.vzcdashboard.di;

import com.telmera.vzcdashboard.core.local.CoreManagerDatabase;
import com.telmera.vzcdashboard.core.local.dao.ConfigurationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesConfigurationDaoFactory implements Factory<ConfigurationDao> {
  private final DatabaseModule module;

  private final Provider<CoreManagerDatabase> databaseProvider;

  public DatabaseModule_ProvidesConfigurationDaoFactory(DatabaseModule module,
      Provider<CoreManagerDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConfigurationDao get() {
    // No caching: each get() reads the database provider again and asks the module for another
    // DAO.
    return providesConfigurationDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesConfigurationDaoFactory create(DatabaseModule module,
      Provider<CoreManagerDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesConfigurationDaoFactory(module, databaseProvider);
  }

  public static ConfigurationDao providesConfigurationDao(DatabaseModule instance,
      CoreManagerDatabase database) {
    // A null return from the module method throws NullPointerException with this message instead
    // of passing null on to the repository.
    return Preconditions.checkNotNull(instance.providesConfigurationDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
