/*
 * Assigns LaunchActivity's analytics and apptentiveHelper fields from the two providers held since
 * construction. injectMembers takes one value from each provider per call. The static inject
 * methods write the package-visible fields directly and can each be called alone.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.IApptentiveHelper;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<IApptentiveHelper> apptentiveHelperProvider;

  public LaunchActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<IApptentiveHelper> apptentiveHelperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.apptentiveHelperProvider = apptentiveHelperProvider;
  }

  public static MembersInjector<LaunchActivity> create(Provider<Analytics> analyticsProvider,
      Provider<IApptentiveHelper> apptentiveHelperProvider) {
    return new LaunchActivity_MembersInjector(analyticsProvider, apptentiveHelperProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // Both fields must be set before onCreate reaches userIsCached, which uses them whenever an
    // account is cached.
    injectAnalytics(instance, analyticsProvider.get());
    injectApptentiveHelper(instance, apptentiveHelperProvider.get());
  }

  public static void injectAnalytics(LaunchActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectApptentiveHelper(LaunchActivity instance,
      IApptentiveHelper apptentiveHelper) {
    instance.apptentiveHelper = apptentiveHelper;
  }
}
