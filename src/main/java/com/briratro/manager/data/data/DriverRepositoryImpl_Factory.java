/*
 * Builds DriverRepositoryImpl instances from providers: get asks each provider for a fresh value
 * and creates a new repository on every call. The constructor takes the session and the group
 * repository. The preferences repository is then set through the members injector, which matters
 * because getSortingKeys reads that field.
 */
package com.briratro.manager.data.data;

import com.briratro.manager.core.data.GroupRepository;
import com.briratro.manager.core.data.PreferencesRepository;
import com.briratro.managerapp.dao.DaoSession;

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
    // The constructor runs first and the field is set second, so the instance briefly exists
    // without preferencesRepository and must not be used before the injection below.
    DriverRepositoryImpl instance =
        newInstance(daoSessionProvider.get(), groupRepositoryProvider.get());
    DriverRepositoryImpl_MembersInjector.injectPreferencesRepository(
        instance, preferencesRepositoryProvider.get());
    return instance;
  }

  public static DriverRepositoryImpl_Factory create(
      Provider<DaoSession> daoSessionProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DriverRepositoryImpl_Factory(
        daoSessionProvider, groupRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * newInstance skips field injection, so a caller that uses it directly must set
   * preferencesRepository before running any queries.
   */
  public static DriverRepositoryImpl newInstance(
      DaoSession daoSession, GroupRepository groupRepository) {
    return new DriverRepositoryImpl(daoSession, groupRepository);
  }
}
