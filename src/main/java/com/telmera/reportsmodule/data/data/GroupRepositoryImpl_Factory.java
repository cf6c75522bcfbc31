/*
 * Creates a GroupRepositoryImpl for Dagger from a DaoSession provider; there is no field
 * injection, so construction alone completes it.
 */
package com.telmera.reportsmodule.data.data;

import com.telmera.reportsmodule.dao.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupRepositoryImpl_Factory implements Factory<GroupRepositoryImpl> {
  private final Provider<DaoSession> daoSessionProvider;

  public GroupRepositoryImpl_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public GroupRepositoryImpl get() {
    // Each call queries the provider and returns a new repository.
    return new GroupRepositoryImpl(daoSessionProvider.get());
  }

  public static Factory<GroupRepositoryImpl> create(Provider<DaoSession> daoSessionProvider) {
    return new GroupRepositoryImpl_Factory(daoSessionProvider);
  }
}
