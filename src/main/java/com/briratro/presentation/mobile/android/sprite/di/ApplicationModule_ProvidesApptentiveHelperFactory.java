/*
 * Provides IApptentiveHelper by calling ApplicationModule.providesApptentiveHelper on each get().
 * Because the module method constructs a new ApptentiveHelper, every call yields a fresh helper
 * unless the caller keeps the result.
 */
package com.briratro.presentation.mobile.android.sprite.di;

import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.IApptentiveHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesApptentiveHelperFactory implements Factory<IApptentiveHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApptentiveHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IApptentiveHelper get() {
    return providesApptentiveHelper(module);
  }

  public static ApplicationModule_ProvidesApptentiveHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApptentiveHelperFactory(module);
  }

  /**
   * Throws NullPointerException with the shown message if the module method returns null.
   */
  public static IApptentiveHelper providesApptentiveHelper(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providesApptentiveHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
