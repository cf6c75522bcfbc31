/*
 * Obtains a DriverDao from a CoreManagerDatabase through the module's providesDriverDao. The
 * database is fetched from databaseProvider only when get() runs, and the static helper both calls
 * the module and guards against a null DAO.
 */
package com.telmera.vzcdashboard.di;

import com.telmera.vzcdashboard.core.local.CoreManagerDatabase;
import com.telmera.vzcdashboard.core.local.dao.DriverDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesDriverDaoFactory implements Factory<DriverDao> {
  private final DatabaseModule module;

  private final Provider<CoreManagerDatabase> databaseProvider;

  public DatabaseModule_ProvidesDriverDaoFactory(DatabaseModule module, Provider<CoreManagerDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DriverDao get() {
    return providesDriverDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesDriverDaoFactory create(DatabaseModule module, Provider<CoreManagerDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesDriverDaoFactory(module, databaseProvider);
  }

  public static DriverDao providesDriverDao(DatabaseModule instance, CoreManagerDatabase database) {
    // If the module returns null for the DAO, checkNotNull throws a NullPointerException with this
    // message, so no consumer of this binding receives null.
    return Preconditions.checkNotNull(instance.providesDriverDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
