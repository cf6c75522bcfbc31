/*
 * Dagger factory for a String. Each get() first resolves the Context from its provider, then hands
 * it to the module. Nothing is cached, so every get() repeats both the lookup and the module call.
 */
package com.telmera.reportsmodule.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the module for the "AN-" version name from the injected Context on each get().
 */
public final class ApplicationModule_ProvidesVersionNameFactory implements Factory<String> {
  private final ApplicationModule module;

  /**
   * Kept as a Provider rather than a Context, so the Context is resolved at each get() and not
   * when the factory is built.
   */
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvidesVersionNameFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public String get() {
    // A null result from the module throws NullPointerException with this message, so the provider
    // never hands out null.
    return Preconditions.checkNotNull(module.providesVersionName(appContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvidesVersionNameFactory(module, appContextProvider);
  }

  /** Proxies {@link ApplicationModule#providesVersionName(Context)}. */
  public static String proxyProvidesVersionName(ApplicationModule instance, Context appContext) {
    // The proxy bypasses both the Context provider and the null check, and uses the Context the
    // caller passes.
    return instance.providesVersionName(appContext);
  }
}
