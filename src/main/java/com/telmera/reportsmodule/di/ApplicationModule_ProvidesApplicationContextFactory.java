/*
 * Dagger factory that supplies a Context by calling the module's providesApplicationContext on
 * every get(). It caches nothing itself.
 */
package com.telmera.reportsmodule.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's Application as the Context on each get(). A null application throws.
 */
public final class ApplicationModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // checkNotNull turns a null from the module into a NullPointerException with this message,
    // because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(module.providesApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationContextFactory(module);
  }

  /** Proxies {@link ApplicationModule#providesApplicationContext()}. */
  public static Context proxyProvidesApplicationContext(ApplicationModule instance) {
    // Unlike get(), the proxy skips the null check and returns whatever the module gives.
    return instance.providesApplicationContext();
  }
}
