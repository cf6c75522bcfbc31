/*
 * Builds a UserConfiguration for Dagger by passing AppPreferences to the module's
 * providesUserConfiguration. Each get() call resolves the preferences from the Provider and calls
 * the module again. The static proxy takes both the module and the preferences as plain arguments.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.model.local.UserConfiguration;
import com.telmera.reportsmodule.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUserConfigurationFactory implements Factory<UserConfiguration> {
  private final ApplicationModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ApplicationModule_ProvidesUserConfigurationFactory(ApplicationModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public UserConfiguration get() {
    // This result is returned without a null check, unlike the UiShareData factory, so a null from
    // the module reaches the caller.
    return module.providesUserConfiguration(appPreferencesProvider.get());
  }

  public static Factory<UserConfiguration> create(ApplicationModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ApplicationModule_ProvidesUserConfigurationFactory(module, appPreferencesProvider);
  }

  public static UserConfiguration proxyProvidesUserConfiguration(ApplicationModule instance,
      AppPreferences appPreferences) {
    return instance.providesUserConfiguration(appPreferences);
  }
}
