/*
 * Supplies a DriverFieldPresentation by taking the current AppPreferences from its provider and
 * passing it to the module's providesDriverFieldPresentation method. Each get call repeats both
 * steps, so whether callers share one instance depends on the provider and module, not on this
 * class.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.travelandstops.driver.DriverFieldPresentation;
import com.telmera.reportsmodule.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesDriverFieldPresentationFactory implements Factory<DriverFieldPresentation> {
  private final SyncModule module;

  private final Provider<AppPreferences> preferencesProvider;

  public SyncModule_ProvidesDriverFieldPresentationFactory(SyncModule module,
      Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DriverFieldPresentation get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        module.providesDriverFieldPresentation(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverFieldPresentation> create(SyncModule module,
      Provider<AppPreferences> preferencesProvider) {
    return new SyncModule_ProvidesDriverFieldPresentationFactory(module, preferencesProvider);
  }
}
