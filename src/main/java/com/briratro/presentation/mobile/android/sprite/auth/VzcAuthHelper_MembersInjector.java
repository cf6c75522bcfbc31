/*
 * Sets the loginTracker field of an existing VzcAuthHelper for Dagger. injectMembers asks the
 * stored Provider for a tracker and passes it to the static setter. Other code can also call the
 * setter directly with a tracker it already has.
 */
package com.briratro.presentation.mobile.android.sprite.auth;

import com.briratro.presentation.mobile.android.sprite.analytics.login.LoginTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VzcAuthHelper_MembersInjector implements MembersInjector<VzcAuthHelper> {
  private final Provider<LoginTracker> loginTrackerProvider;

  public VzcAuthHelper_MembersInjector(Provider<LoginTracker> loginTrackerProvider) {
    this.loginTrackerProvider = loginTrackerProvider;
  }

  public static MembersInjector<VzcAuthHelper> create(Provider<LoginTracker> loginTrackerProvider) {
    return new VzcAuthHelper_MembersInjector(loginTrackerProvider);
  }

  @Override
  public void injectMembers(VzcAuthHelper instance) {
    // Asks the provider again on every injection, so whether two helpers share one tracker depends
    // on how the LoginTracker binding is scoped.
    injectLoginTracker(instance, loginTrackerProvider.get());
  }

  public static void injectLoginTracker(VzcAuthHelper instance, LoginTracker loginTracker) {
    // Assigns the field directly, so loginTracker must not be private in VzcAuthHelper.
    instance.loginTracker = loginTracker;
  }
}
