/*
 * Hands out the module's DateTimeProvider; there are no dependencies, so get() just calls the
 * static helper with the stored module.
 */
package com.telmera.vzcdashboard.di;

import com.telmera.vzcdashboard.core.utils.DateTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDateTimeProviderFactory implements Factory<DateTimeProvider> {
  private final AppModule module;

  public AppModule_ProvidesDateTimeProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DateTimeProvider get() {
    return providesDateTimeProvider(module);
  }

  public static AppModule_ProvidesDateTimeProviderFactory create(AppModule module) {
    return new AppModule_ProvidesDateTimeProviderFactory(module);
  }

  public static DateTimeProvider providesDateTimeProvider(AppModule instance) {
    // The module method is invoked on every call, and a null return raises a NullPointerException
    // with the given message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.providesDateTimeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
