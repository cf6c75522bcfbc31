/*
 * Gives Dagger a DateProvider by calling ApplicationModule.providesDateProvider.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.utils.DateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesDateProviderFactory implements Factory<DateProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesDateProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Each call runs the module method again, which builds a new DateProviderImpl. A null result
   * throws NullPointerException instead of being injected.
   */
  @Override
  public DateProvider get() {
    return Preconditions.checkNotNull(module.providesDateProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DateProvider> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesDateProviderFactory(module);
  }

  /** Proxies {@link ApplicationModule#providesDateProvider()}. */
  public static DateProvider proxyProvidesDateProvider(ApplicationModule instance) {
    return instance.providesDateProvider();
  }
}
