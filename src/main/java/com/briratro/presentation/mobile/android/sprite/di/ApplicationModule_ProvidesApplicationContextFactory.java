/*
 * Provides the application Context by delegating to ApplicationModule.providesApplicationContext
 * on every get() call.
 */
package com.briratro.presentation.mobile.android.sprite.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static ApplicationModule_ProvidesApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationContextFactory(module);
  }

  /**
   * Turns a null from the module into a NullPointerException. That happens if the module was built
   * with a null AppUIShareData, because the module returns that field unchanged.
   */
  public static Context providesApplicationContext(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providesApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
