/*
 * Fills a DriverFragment's factory, driver field presentation and app preferences through Dagger's
 * MembersInjector. Providers passed to the constructor or to create are kept unresolved.
 * injectMembers resolves them one by one and assigns each value straight into the fragment's
 * field, so those fields must be visible to this package.
 */
package com.telmera.reportsmodule.feature.travelandstops.driver;

import com.telmera.reportsmodule.feature.travelandstops.ViewModelFactory;
import com.telmera.reportsmodule.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverFragment_MembersInjector implements MembersInjector<DriverFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<DriverFieldPresentation> driverPresentationProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public DriverFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<DriverFieldPresentation> driverPresentationProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.factoryProvider = factoryProvider;
    this.driverPresentationProvider = driverPresentationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<DriverFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<DriverFieldPresentation> driverPresentationProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DriverFragment_MembersInjector(factoryProvider, driverPresentationProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(DriverFragment instance) {
    // Each call draws fresh values from the three providers. A second injection of the same
    // fragment overwrites all three fields with whatever the providers return then.
    injectFactory(instance, factoryProvider.get());
    injectDriverPresentation(instance, driverPresentationProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Writes only the factory field and leaves the other two fields untouched, so a caller can set
   * just this one.
   */
  public static void injectFactory(DriverFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectDriverPresentation(DriverFragment instance, DriverFieldPresentation driverPresentation) {
    instance.driverPresentation = driverPresentation;
  }

  public static void injectAppPreferences(DriverFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
