/*
 * Supplies LoginTracker objects to the dependency graph: each get call takes an IAnalytics from
 * the stored provider, passes it with the held LoginModule to loginTracker, and refuses a null
 * result.
 */
package com.briratro.presentation.mobile.android.sprite.di.login;

import com.briratro.presentation.mobile.android.sprite.analytics.login.LoginTracker;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_LoginTrackerFactory implements Factory<LoginTracker> {
  private final LoginModule module;

  private final Provider<IAnalytics> analyticsProvider;

  public LoginModule_LoginTrackerFactory(LoginModule module, Provider<IAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override 
  public LoginTracker get() {  
    // A new provider call is made on every get, so whether trackers share one IAnalytics depends
    // on that provider's own binding.
    return loginTracker(module, analyticsProvider.get());
  }

  public static LoginModule_LoginTrackerFactory create(LoginModule module, Provider<IAnalytics> analyticsProvider) {  
    return new LoginModule_LoginTrackerFactory(module, analyticsProvider);
  }

  /**
   * Proxies {@link LoginModule#loginTracker(IAnalytics)}.
   */
  public static LoginTracker loginTracker(LoginModule instance, IAnalytics analytics) {
    // A null from the module raises NullPointerException with this message, so get never returns
    // null.
    return Preconditions.checkNotNull(instance.loginTracker(analytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
