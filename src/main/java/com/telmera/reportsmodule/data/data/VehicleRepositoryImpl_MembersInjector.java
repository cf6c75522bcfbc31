/*
 * Dagger members injector that fills the preferencesRepository field of a VehicleRepositoryImpl
 * after the object has been constructed. injectMembers asks the held provider for an instance on
 * every call and passes it to the static injectPreferencesRepository, which can also be called on
 * its own to set the field directly.
 */
package com.telmera.reportsmodule.data.data;

import com.telmera.reportsmodule.core.data.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleRepositoryImpl_MembersInjector implements MembersInjector<VehicleRepositoryImpl> {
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
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(VehicleRepositoryImpl instance,
      PreferencesRepository preferencesRepository) {
    // This is a direct field write, so preferencesRepository must not be private in
    // VehicleRepositoryImpl.
    instance.preferencesRepository = preferencesRepository;
  }
}
