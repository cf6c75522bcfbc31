/*
 * Supplies a FeatureDao by asking the module's providesFeatureDao to derive it from a
 * CoreManagerDatabase. The database comes from databaseProvider at each get(), and the result is
 * checked for null before it is returned.
 */
package com.telmera.vzcdashboard.di;

import com.telmera.vzcdashboard.core.local.CoreManagerDatabase;
import com.telmera.vzcdashboard.core.local.dao.FeatureDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesFeatureDaoFactory implements Factory<FeatureDao> {
  private final DatabaseModule module;

  private final Provider<CoreManagerDatabase> databaseProvider;

  public DatabaseModule_ProvidesFeatureDaoFactory(DatabaseModule module, Provider<CoreManagerDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FeatureDao get() {
    // Resolving the database here rather than in the constructor means building the factory does
    // no database work at all.
    return providesFeatureDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesFeatureDaoFactory create(DatabaseModule module, Provider<CoreManagerDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesFeatureDaoFactory(module, databaseProvider);
  }

  public static FeatureDao providesFeatureDao(DatabaseModule instance, CoreManagerDatabase database) {
    return Preconditions.checkNotNull(instance.providesFeatureDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
