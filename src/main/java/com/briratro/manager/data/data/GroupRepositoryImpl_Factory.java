/*
 * Supplies GroupRepositoryImpl instances: each get call asks the session provider for a value and
 * builds a new repository with it. create makes the factory, and newInstance makes a repository
 * straight from a session.
 */
package com.briratro.manager.data.data;

import com.briratro.managerapp.dao.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupRepositoryImpl_Factory implements Factory<GroupRepositoryImpl> {
  private final Provider<DaoSession> daoSessionProvider;

  public GroupRepositoryImpl_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public GroupRepositoryImpl get() {
    return newInstance(daoSessionProvider.get());
  }

  public static GroupRepositoryImpl_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new GroupRepositoryImpl_Factory(daoSessionProvider);
  }

  public static GroupRepositoryImpl newInstance(DaoSession daoSession) {
    return new GroupRepositoryImpl(daoSession);
  }
}
