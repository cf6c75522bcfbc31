/*
 * Injects the LoginTracker field of AtvLogin from a Dagger provider. On each call, injectMembers
 * takes one value from the provider and the static setter assigns it.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home;

import com.briratro.presentation.mobile.android.sprite.analytics.login.LoginTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtvLogin_MembersInjector implements MembersInjector<AtvLogin> {
  private final Provider<LoginTracker> loginTrackerProvider;

  public AtvLogin_MembersInjector(Provider<LoginTracker> loginTrackerProvider) {
    this.loginTrackerProvider = loginTrackerProvider;
  }

  public static MembersInjector<AtvLogin> create(Provider<LoginTracker> loginTrackerProvider) {
    return new AtvLogin_MembersInjector(loginTrackerProvider);
  }

  @Override
  public void injectMembers(AtvLogin instance) {
    injectLoginTracker(instance, loginTrackerProvider.get());
  }

  /**
   * Writes the field directly, so AtvLogin.loginTracker must stay non-private and in this package.
   */
  public static void injectLoginTracker(AtvLogin instance, LoginTracker loginTracker) {
    instance.loginTracker = loginTracker;
  }
}
