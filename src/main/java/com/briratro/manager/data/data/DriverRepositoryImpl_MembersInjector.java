/*
 * Fills DriverRepositoryImpl's package-visible preferencesRepository field after construction. It
 * does this either from its own provider through injectMembers or from a value passed to the
 * static injectPreferencesRepository, which the factory calls. Both routes end in the same
 * assignment, and each injectMembers call asks the provider for a new value.
 */
package com.briratro.manager.data.data;

import com.briratro.manager.core.data.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverRepositoryImpl_MembersInjector
    implements MembersInjector<DriverRepositoryImpl> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public DriverRepositoryImpl_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<DriverRepositoryImpl> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DriverRepositoryImpl_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(DriverRepositoryImpl instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(
      DriverRepositoryImpl instance, PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
