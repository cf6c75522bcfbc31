/*
 * Fills the presenter, live map tracker and logger fields of a LiveVehicleListFragment from three
 * Dagger Providers. The constructor or create stores the providers, and injectMembers then asks
 * each provider for a value and passes it to a static setter, in the order presenter, tracker,
 * logger.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTracker;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.LiveVehicleListPresenter;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveVehicleListFragment_MembersInjector implements MembersInjector<LiveVehicleListFragment> {
  private final Provider<LiveVehicleListPresenter> presenterProvider;

  private final Provider<LiveMapTracker> liveMapTrackerProvider;

  private final Provider<Logger> loggerProvider;

  public LiveVehicleListFragment_MembersInjector(Provider<LiveVehicleListPresenter> presenterProvider,
      Provider<LiveMapTracker> liveMapTrackerProvider, Provider<Logger> loggerProvider) {
    this.presenterProvider = presenterProvider;
    this.liveMapTrackerProvider = liveMapTrackerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<LiveVehicleListFragment> create(
      Provider<LiveVehicleListPresenter> presenterProvider,
      Provider<LiveMapTracker> liveMapTrackerProvider, Provider<Logger> loggerProvider) {
    return new LiveVehicleListFragment_MembersInjector(presenterProvider, liveMapTrackerProvider,
        loggerProvider);
  }

  @Override
  public void injectMembers(LiveVehicleListFragment instance) {
    // Each call asks the providers again, so whether two fragments get the same instances depends
    // on how the bindings are scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectLiveMapTracker(instance, liveMapTrackerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields must stay non-private and in
   * this package. Each setter can also be called on its own to set a single field.
   */
  public static void injectPresenter(LiveVehicleListFragment instance,
      LiveVehicleListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLiveMapTracker(LiveVehicleListFragment instance,
      LiveMapTracker liveMapTracker) {
    instance.liveMapTracker = liveMapTracker;
  }

  public static void injectLogger(LiveVehicleListFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
