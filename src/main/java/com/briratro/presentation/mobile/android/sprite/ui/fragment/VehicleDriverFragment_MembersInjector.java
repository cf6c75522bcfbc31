/*
 * Fills the presenter, replay tracker and logger fields of VehicleDriverFragment from providers.
 * injectMembers takes one value from each provider per call, in that order, and the static inject
 * methods write the package-private fields directly, which needs this class to be in the
 * fragment's package. create does nothing beyond calling the constructor.
 */
package com.briratro.presentation.mobile.android.sprite.ui.fragment;

import com.briratro.presentation.mobile.android.sprite.analytics.replay.ReplayTracker;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.VehicleDriverPresenter;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDriverFragment_MembersInjector
    implements MembersInjector<VehicleDriverFragment> {
  private final Provider<VehicleDriverPresenter> presenterProvider;

  private final Provider<ReplayTracker> replayTrackerProvider;

  private final Provider<Logger> loggerProvider;

  public VehicleDriverFragment_MembersInjector(
      Provider<VehicleDriverPresenter> presenterProvider,
      Provider<ReplayTracker> replayTrackerProvider,
      Provider<Logger> loggerProvider) {
    this.presenterProvider = presenterProvider;
    this.replayTrackerProvider = replayTrackerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<VehicleDriverFragment> create(
      Provider<VehicleDriverPresenter> presenterProvider,
      Provider<ReplayTracker> replayTrackerProvider,
      Provider<Logger> loggerProvider) {
    return new VehicleDriverFragment_MembersInjector(
        presenterProvider, replayTrackerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(VehicleDriverFragment instance) {
    // Each call asks the providers again, so injecting twice can hand over different objects,
    // depending on how each provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectReplayTracker(instance, replayTrackerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectPresenter(
      VehicleDriverFragment instance, VehicleDriverPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReplayTracker(
      VehicleDriverFragment instance, ReplayTracker replayTracker) {
    instance.replayTracker = replayTracker;
  }

  public static void injectLogger(VehicleDriverFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
