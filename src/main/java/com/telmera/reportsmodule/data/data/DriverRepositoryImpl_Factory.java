/*
 * Builds DriverRepositoryImpl instances for Dagger in two steps. First it constructs the
 * repository with a DaoSession and a GroupRepository from their providers. Then it sets
 * preferencesRepository through DriverRepositoryImpl_MembersInjector. Every get() queries the
 * providers again and returns a new instance.
 */
package com.telmera.reportsmodule.data.data;

import com.telmera.reportsmodule.core.data.PreferencesRepository;
import com.telmera.reportsmodule.dao.DaoSession;
import com.telmera.reportsmodule.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverRepositoryImpl_Factory implements Factory<DriverRepositoryImpl> {
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public DriverRepositoryImpl_Factory(
      Provider<DaoSession> daoSessionProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public DriverRepositoryImpl get() {
    // Construction must come first because the preferences field can only be set on an existing
    // instance.
    DriverRepositoryImpl instance =
        newDriverRepositoryImpl(daoSessionProvider.get(), groupRepositoryProvider.get());
    DriverRepositoryImpl_MembersInjector.injectPreferencesRepository(
        instance, preferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is queried until get().
   */
  public static Factory<DriverRepositoryImpl> create(
      Provider<DaoSession> daoSessionProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DriverRepositoryImpl_Factory(
        daoSessionProvider, groupRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Constructs without member injection, so direct callers must set preferencesRepository
   * themselves.
   */
  public static DriverRepositoryImpl newDriverRepositoryImpl(
      DaoSession daoSession, GroupRepository groupRepository) {
    return new DriverRepositoryImpl(daoSession, groupRepository);
  }
}
