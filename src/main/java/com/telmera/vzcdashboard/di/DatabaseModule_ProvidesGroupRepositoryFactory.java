/*
 * Wraps a GroupDao in the GroupLocalRepository built by the module's providesGroupRepository. The
 * DAO is taken from groupDaoProvider when get() is called, and every call asks the module again,
 * since the factory holds no built repository.
 */
package com.telmera.vzcdashboard.di;

import com.telmera.vzcdashboard.core.local.dao.GroupDao;
import com.telmera.vzcdashboard.core.local.repository.GroupLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesGroupRepositoryFactory implements Factory<GroupLocalRepository> {
  private final DatabaseModule module;

  private final Provider<GroupDao> groupDaoProvider;

  public DatabaseModule_ProvidesGroupRepositoryFactory(DatabaseModule module, Provider<GroupDao> groupDaoProvider) {
    this.module = module;
    this.groupDaoProvider = groupDaoProvider;
  }

  @Override
  public GroupLocalRepository get() {
    return providesGroupRepository(module, groupDaoProvider.get());
  }

  public static DatabaseModule_ProvidesGroupRepositoryFactory create(DatabaseModule module, Provider<GroupDao> groupDaoProvider) {
    return new DatabaseModule_ProvidesGroupRepositoryFactory(module, groupDaoProvider);
  }

  public static GroupLocalRepository providesGroupRepository(DatabaseModule instance, GroupDao groupDao) {
    // A null repository from the module fails fast here with a NullPointerException naming the
    // non-@Nullable @Provides rule.
    return Preconditions.checkNotNull(instance.providesGroupRepository(groupDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
