/*
 * Supplies GroupLocalRepository objects to Dagger. get pulls a GroupDao from the stored provider
 * and hands it to newInstance, which calls the constructor, so every get returns a new repository.
 */
package com.telmera.vzcdashboard.core.local.repository;

import com.telmera.vzcdashboard.core.local.dao.GroupDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupLocalRepository_Factory implements Factory<GroupLocalRepository> {
  private final Provider<GroupDao> groupDaoProvider;

  public GroupLocalRepository_Factory(Provider<GroupDao> groupDaoProvider) {
    this.groupDaoProvider = groupDaoProvider;
  }

  @Override
  public GroupLocalRepository get() {
    // The provider is asked again on each call instead of being cached here.
    return newInstance(groupDaoProvider.get());
  }

  public static GroupLocalRepository_Factory create(Provider<GroupDao> groupDaoProvider) {
    return new GroupLocalRepository_Factory(groupDaoProvider);
  }

  public static GroupLocalRepository newInstance(GroupDao groupDao) {
    return new GroupLocalRepository(groupDao);
  }
}
