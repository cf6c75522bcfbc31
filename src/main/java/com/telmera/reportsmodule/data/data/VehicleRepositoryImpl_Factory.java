/*
 * Builds VehicleRepositoryImpl instances for Dagger. It constructs each one with a DaoSession and
 * a GroupRepository from their providers. It then sets preferencesRepository through
 * VehicleRepositoryImpl_MembersInjector. Every get() queries the providers again and returns a new
 * instance.
 */
package com.telmera.reportsmodule.data.data;

import com.telmera.reportsmodule.core.data.PreferencesRepository;
import com.telmera.reportsmodule.dao.DaoSession;
import com.telmera.reportsmodule.repository.GroupRepository;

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
    // Construction must precede injection, since the preferences field is set on the built
    // instance; sorted queries need it set.
    VehicleRepositoryImpl instance =
        newVehicleRepositoryImpl(daoSessionProvider.get(), groupRepositoryProvider.get());
    VehicleRepositoryImpl_MembersInjector.injectPreferencesRepository(
        instance, preferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is queried until get().
   */
  public static Factory<VehicleRepositoryImpl> create(
      Provider<DaoSession> daoSessionProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new VehicleRepositoryImpl_Factory(
        daoSessionProvider, groupRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Constructs without member injection, so direct callers must set preferencesRepository
   * themselves.
   */
  public static VehicleRepositoryImpl newVehicleRepositoryImpl(
      DaoSession daoSession, GroupRepository groupRepository) {
    return new VehicleRepositoryImpl(daoSession, groupRepository);
  }
}
