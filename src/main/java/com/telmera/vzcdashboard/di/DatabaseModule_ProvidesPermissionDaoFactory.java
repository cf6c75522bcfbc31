/*
 * Yields a PermissionDao, derived by the module's providesPermissionDao from the
 * CoreManagerDatabase that databaseProvider supplies on each get(). The static helper can be
 * called directly with a module and a database, bypassing the Provider, and applies the same null
 * check.
 */
package com.telmera.vzcdashboard.di;

import com.telmera.vzcdashboard.core.local.CoreManagerDatabase;
import com.telmera.vzcdashboard.core.local.dao.PermissionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesPermissionDaoFactory implements Factory<PermissionDao> {
  private final DatabaseModule module;

  private final Provider<CoreManagerDatabase> databaseProvider;

  public DatabaseModule_ProvidesPermissionDaoFactory(DatabaseModule module, Provider<CoreManagerDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PermissionDao get() {
    return providesPermissionDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesPermissionDaoFactory create(DatabaseModule module, Provider<CoreManagerDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesPermissionDaoFactory(module, databaseProvider);
  }

  public static PermissionDao providesPermissionDao(DatabaseModule instance, CoreManagerDatabase database) {
    // checkNotNull turns a null DAO into a NullPointerException, so callers may use the result
    // without testing it for null.
    return Preconditions.checkNotNull(instance.providesPermissionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
