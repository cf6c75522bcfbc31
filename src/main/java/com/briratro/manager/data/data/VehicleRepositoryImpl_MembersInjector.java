/*
 * Sets the field-injected preferences repository on a VehicleRepositoryImpl. The factory calls the
 * static setter directly, so both construction paths assign the field the same way.
 */
package com.briratro.manager.data.data;

import com.briratro.manager.core.data.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleRepositoryImpl_MembersInjector
    implements MembersInjector<VehicleRepositoryImpl> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public VehicleRepositoryImpl_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<VehicleRepositoryImpl> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new VehicleRepositoryImpl_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(VehicleRepositoryImpl instance) {
    // Asks the provider again on every call, so what it returns decides whether instances share
    // one preferences repository.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(
      VehicleRepositoryImpl instance, PreferencesRepository preferencesRepository) {
    // A plain field write, which works because the field is package-private and this class is in
    // the same package.
    instance.preferencesRepository = preferencesRepository;
  }
}
