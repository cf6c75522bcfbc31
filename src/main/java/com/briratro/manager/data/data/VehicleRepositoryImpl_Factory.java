/*
 * Dagger factory for VehicleRepositoryImpl. Each get() asks every provider once, passes the
 * session and group repository to the constructor, and then sets the preferences field through the
 * members injector, so the instance it returns is ready to query.
 */
package com.briratro.manager.data.data;

import com.briratro.manager.core.data.GroupRepository;
import com.briratro.manager.core.data.PreferencesRepository;
import com.briratro.managerapp.dao.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleRepositoryImpl_Factory implements Factory<VehicleRepositoryImpl> {
  private final Provider<DaoSession> daoSessionProvider;
  private final Provider<GroupRepository> groupRepositoryProvider;
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public VehicleRepositoryImpl_Factory(
      Provider<DaoSession> daoSessionProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public VehicleRepositoryImpl get() {
    // Each call builds a new repository; this factory does no caching.
    VehicleRepositoryImpl instance =
        new VehicleRepositoryImpl(daoSessionProvider.get(), groupRepositoryProvider.get());
    // The constructor does not take the preferences repository, so without this step
    // getSortingKeys would hit a null field on first use.
    VehicleRepositoryImpl_MembersInjector.injectPreferencesRepository(
        instance, preferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is looked up until get() is called.
   */
  public static VehicleRepositoryImpl_Factory create(
      Provider<DaoSession> daoSessionProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new VehicleRepositoryImpl_Factory(
        daoSessionProvider, groupRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Returns an instance whose preferencesRepository is still unset; the caller has to inject it
   * before running any query.
   */
  public static VehicleRepositoryImpl newInstance(
      DaoSession daoSession, GroupRepository groupRepository) {
    return new VehicleRepositoryImpl(daoSession, groupRepository);
  }
}
