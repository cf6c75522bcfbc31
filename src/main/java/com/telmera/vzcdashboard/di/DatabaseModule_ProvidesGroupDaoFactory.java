/*
 * Exposes the GroupDao binding: get() fetches the CoreManagerDatabase from its provider, and the
 * static providesGroupDao hands it to the module, then refuses a null DAO with a
 * NullPointerException.
 */
package com.telmera.vzcdashboard.di;

import com.telmera.vzcdashboard.core.local.CoreManagerDatabase;
import com.telmera.vzcdashboard.core.local.dao.GroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesGroupDaoFactory implements Factory<GroupDao> {
  private final DatabaseModule module;

  private final Provider<CoreManagerDatabase> databaseProvider;

  public DatabaseModule_ProvidesGroupDaoFactory(DatabaseModule module, Provider<CoreManagerDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GroupDao get() {
    return providesGroupDao(module, databaseProvider.get());
  }

  /**
   * create only wraps the constructor; it neither calls the module nor resolves the database, so a
   * failure in the module surfaces at the first get(), not here.
   */
  public static DatabaseModule_ProvidesGroupDaoFactory create(DatabaseModule module, Provider<CoreManagerDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesGroupDaoFactory(module, databaseProvider);
  }

  public static GroupDao providesGroupDao(DatabaseModule instance, CoreManagerDatabase database) {
    return Preconditions.checkNotNull(instance.providesGroupDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
