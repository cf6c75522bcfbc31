/*
 * Supplies a VehicleFieldPresentation by reading AppPreferences from its provider and passing it
 * to the module's providesVehicleFieldPresentation method. Each get repeats both steps, and a null
 * return becomes a NullPointerException with the fixed message.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.travelandstops.vehicle.VehicleFieldPresentation;
import com.telmera.reportsmodule.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesVehicleFieldPresentationFactory implements Factory<VehicleFieldPresentation> {
  private final SyncModule module;

  private final Provider<AppPreferences> preferencesProvider;

  public SyncModule_ProvidesVehicleFieldPresentationFactory(SyncModule module,
      Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public VehicleFieldPresentation get() {
    // The preferences are fetched again on every call rather than kept in this factory.
    return Preconditions.checkNotNull(
        module.providesVehicleFieldPresentation(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments as the constructor and only forwards them.
   */
  public static Factory<VehicleFieldPresentation> create(SyncModule module,
      Provider<AppPreferences> preferencesProvider) {
    return new SyncModule_ProvidesVehicleFieldPresentationFactory(module, preferencesProvider);
  }
}
