/*
 * Provides IAnalytics by pulling a Context from its provider and calling
 * ApplicationModule.providesAnalytics with it. get() does no caching: each call fetches the
 * Context again and builds a new object through the module. A null result throws
 * NullPointerException with the message shown.
 */
package com.briratro.presentation.mobile.android.sprite.di;

import android.content.Context;

import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAnalyticsFactory implements Factory<IAnalytics> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesAnalyticsFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IAnalytics get() {
    return providesAnalytics(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesAnalyticsFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesAnalyticsFactory(module, contextProvider);
  }

  /**
   * The static form lets callers pass the module and Context directly without a Provider; get()
   * uses it too.
   */
  public static IAnalytics providesAnalytics(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
