/*
 * Builds the DriverLocalRepository on top of a DriverDao by calling the module's
 * providesDriverRepository. Requesting the repository pulls the DAO through driverDaoProvider at
 * that moment, so whatever that provider depends on is resolved then too.
 */
package com.telmera.vzcdashboard.di;

import com.telmera.vzcdashboard.core.local.dao.DriverDao;
import com.telmera.vzcdashboard.core.local.repository.DriverLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesDriverRepositoryFactory implements Factory<DriverLocalRepository> {
  private final DatabaseModule module;

  private final Provider<DriverDao> driverDaoProvider;

  public DatabaseModule_ProvidesDriverRepositoryFactory(DatabaseModule module, Provider<DriverDao> driverDaoProvider) {
    this.module = module;
    this.driverDaoProvider = driverDaoProvider;
  }

  @Override
  public DriverLocalRepository get() {
    return providesDriverRepository(module, driverDaoProvider.get());
  }

  public static DatabaseModule_ProvidesDriverRepositoryFactory create(DatabaseModule module, Provider<DriverDao> driverDaoProvider) {
    return new DatabaseModule_ProvidesDriverRepositoryFactory(module, driverDaoProvider);
  }

  public static DriverLocalRepository providesDriverRepository(DatabaseModule instance, DriverDao driverDao) {
    // The repository the module returns is passed on as it is; a null one triggers a
    // NullPointerException instead.
    return Preconditions.checkNotNull(instance.providesDriverRepository(driverDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
