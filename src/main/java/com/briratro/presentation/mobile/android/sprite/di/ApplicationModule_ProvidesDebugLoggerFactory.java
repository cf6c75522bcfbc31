/*
 * Provides the Logger binding, which ApplicationModule fills with a DebugLogger. get() calls the
 * module each time, so each call yields a fresh DebugLogger unless the caller keeps the result.
 */
package com.briratro.presentation.mobile.android.sprite.di;

import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesDebugLoggerFactory implements Factory<Logger> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesDebugLoggerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return providesDebugLogger(module);
  }

  public static ApplicationModule_ProvidesDebugLoggerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesDebugLoggerFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static Logger providesDebugLogger(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providesDebugLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
