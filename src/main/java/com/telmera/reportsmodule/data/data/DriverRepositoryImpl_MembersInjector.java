/*
 * Sets the field-injected PreferencesRepository on an existing DriverRepositoryImpl. The static
 * method writes the package-private field directly, which works because both classes share a
 * package.
 */
package com.telmera.reportsmodule.data.data;

import com.telmera.reportsmodule.core.data.PreferencesRepository;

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
    // The provider is queried on each call.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(
      DriverRepositoryImpl instance, PreferencesRepository preferencesRepository) {
    // Overwrites any earlier value.
    instance.preferencesRepository = preferencesRepository;
  }
}
