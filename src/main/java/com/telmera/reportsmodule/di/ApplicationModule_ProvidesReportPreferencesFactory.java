/*
 * Supplies AppPreferences to Dagger by reading Context from its provider and passing it to
 * ApplicationModule.providesReportPreferences.
 */
package com.telmera.reportsmodule.di;

import android.content.Context;

import com.telmera.reportsmodule.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesReportPreferencesFactory implements Factory<AppPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesReportPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Context is fetched on every call. The module constructs a new AppPreferences each time, and a
   * null result throws NullPointerException with the message shown.
   */
  @Override
  public AppPreferences get() {
    return Preconditions.checkNotNull(module.providesReportPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppPreferences> create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesReportPreferencesFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#providesReportPreferences(Context)}. */
  public static AppPreferences proxyProvidesReportPreferences(ApplicationModule instance,
      Context context) {
    return instance.providesReportPreferences(context);
  }
}
