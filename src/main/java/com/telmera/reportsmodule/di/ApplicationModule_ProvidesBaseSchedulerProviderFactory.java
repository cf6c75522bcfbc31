/*
 * Gives Dagger a BaseSchedulerProvider by calling ApplicationModule.providesBaseSchedulerProvider.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.schedulers.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesBaseSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesBaseSchedulerProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * The factory stores no instance, so each call asks the module again, and the module builds a
   * new SchedulerProvider each time. A null return throws NullPointerException.
   */
  @Override
  public BaseSchedulerProvider get() {
    return Preconditions.checkNotNull(module.providesBaseSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesBaseSchedulerProviderFactory(module);
  }

  /** Proxies {@link ApplicationModule#providesBaseSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvidesBaseSchedulerProvider(ApplicationModule instance) {
    return instance.providesBaseSchedulerProvider();
  }
}
