/*
 * Sets the loginTracker and logger fields of an existing PermissionRepository for Dagger.
 * injectMembers takes one value from each stored Provider and passes it to the matching static
 * setter, the tracker first and then the logger. The static setters can also be called on their
 * own with values already in hand.
 */
package com.briratro.presentation.mobile.android.sprite.data;

import com.briratro.presentation.mobile.android.sprite.analytics.login.LoginTracker;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionRepository_MembersInjector implements MembersInjector<PermissionRepository> {
  private final Provider<LoginTracker> loginTrackerProvider;

  private final Provider<Logger> loggerProvider;

  public PermissionRepository_MembersInjector(Provider<LoginTracker> loginTrackerProvider,
      Provider<Logger> loggerProvider) {
    this.loginTrackerProvider = loginTrackerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<PermissionRepository> create(
      Provider<LoginTracker> loginTrackerProvider, Provider<Logger> loggerProvider) {
    return new PermissionRepository_MembersInjector(loginTrackerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(PermissionRepository instance) {
    // The order matters on failure: if the tracker provider throws, the logger is never requested
    // and that field stays unset.
    injectLoginTracker(instance, loginTrackerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLoginTracker(PermissionRepository instance, LoginTracker loginTracker) {
    // Direct field writes require both fields to be visible from this package.
    instance.loginTracker = loginTracker;
  }

  public static void injectLogger(PermissionRepository instance, Logger logger) {
    instance.logger = logger;
  }
}
