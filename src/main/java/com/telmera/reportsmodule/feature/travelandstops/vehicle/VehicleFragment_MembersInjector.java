/*
 * Injects a VehicleFragment's view-model factory, vehicle field presentation and app preferences
 * through Dagger's MembersInjector. The providers are kept from the constructor or from create.
 * injectMembers resolves each one once per call and writes the result into the fragment's
 * package-visible field, so the fields are set only when this runs.
 */
package com.telmera.reportsmodule.feature.travelandstops.vehicle;

import com.telmera.reportsmodule.feature.travelandstops.ViewModelFactory;
import com.telmera.reportsmodule.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFragment_MembersInjector implements MembersInjector<VehicleFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<VehicleFieldPresentation> vehiclePresentationProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public VehicleFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<VehicleFieldPresentation> vehiclePresentationProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.factoryProvider = factoryProvider;
    this.vehiclePresentationProvider = vehiclePresentationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<VehicleFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<VehicleFieldPresentation> vehiclePresentationProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new VehicleFragment_MembersInjector(factoryProvider, vehiclePresentationProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(VehicleFragment instance) {
    injectFactory(instance, factoryProvider.get());
    // None of the three setters reads another field, so their order does not matter. Each provider
    // is queried again on every injection.
    injectVehiclePresentation(instance, vehiclePresentationProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectFactory(VehicleFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectVehiclePresentation(VehicleFragment instance,
      VehicleFieldPresentation vehiclePresentation) {
    instance.vehiclePresentation = vehiclePresentation;
  }

  /**
   * Replaces any AppPreferences the fragment already held.
   */
  public static void injectAppPreferences(VehicleFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
