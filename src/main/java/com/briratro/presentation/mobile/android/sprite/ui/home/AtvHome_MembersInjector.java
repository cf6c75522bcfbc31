/*
 * Fills the three injected fields of an AtvHome activity from Dagger providers: a LoginTracker, a
 * HomeTracker and an IApptentiveHelper. The constructor or create keeps the providers.
 * injectMembers then takes one value from each provider and hands it to a static setter, which
 * writes the matching field directly.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home;

import com.briratro.presentation.mobile.android.sprite.analytics.home.HomeTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.login.LoginTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.IApptentiveHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtvHome_MembersInjector implements MembersInjector<AtvHome> {
  private final Provider<LoginTracker> loginTrackerProvider;

  private final Provider<HomeTracker> homeTrackerProvider;

  private final Provider<IApptentiveHelper> apptentiveHelperProvider;

  public AtvHome_MembersInjector(
      Provider<LoginTracker> loginTrackerProvider,
      Provider<HomeTracker> homeTrackerProvider,
      Provider<IApptentiveHelper> apptentiveHelperProvider) {
    this.loginTrackerProvider = loginTrackerProvider;
    this.homeTrackerProvider = homeTrackerProvider;
    this.apptentiveHelperProvider = apptentiveHelperProvider;
  }

  public static MembersInjector<AtvHome> create(
      Provider<LoginTracker> loginTrackerProvider,
      Provider<HomeTracker> homeTrackerProvider,
      Provider<IApptentiveHelper> apptentiveHelperProvider) {
    return new AtvHome_MembersInjector(loginTrackerProvider, homeTrackerProvider, apptentiveHelperProvider);
  }

  @Override
  public void injectMembers(AtvHome instance) {
    injectLoginTracker(instance, loginTrackerProvider.get());
    injectHomeTracker(instance, homeTrackerProvider.get());
    injectApptentiveHelper(instance, apptentiveHelperProvider.get());
  }

  /**
   * The static setters assign straight to AtvHome's fields, so those fields must stay non-private
   * and stay in this package. Each setter can also be called alone to set one field.
   */
  public static void injectLoginTracker(AtvHome instance, LoginTracker loginTracker) {
    instance.loginTracker = loginTracker;
  }

  public static void injectHomeTracker(AtvHome instance, HomeTracker homeTracker) {
    instance.homeTracker = homeTracker;
  }

  public static void injectApptentiveHelper(AtvHome instance, IApptentiveHelper apptentiveHelper) {
    instance.apptentiveHelper = apptentiveHelper;
  }
}
