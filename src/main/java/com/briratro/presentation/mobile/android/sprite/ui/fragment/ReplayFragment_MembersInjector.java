/*
 * Injects a ReplayFragment by reusing the static setters of the vehicle/driver fragment's injector
 * for the presenter, replay tracker and logger. ReplayFragment adds no injected fields of its own.
 */
package com.briratro.presentation.mobile.android.sprite.ui.fragment;

import com.briratro.presentation.mobile.android.sprite.analytics.replay.ReplayTracker;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.VehicleDriverPresenter;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplayFragment_MembersInjector implements MembersInjector<ReplayFragment> {
  private final Provider<VehicleDriverPresenter> presenterProvider;
  private final Provider<ReplayTracker> replayTrackerProvider;
  private final Provider<Logger> loggerProvider;

  public ReplayFragment_MembersInjector(
      Provider<VehicleDriverPresenter> presenterProvider,
      Provider<ReplayTracker> replayTrackerProvider,
      Provider<Logger> loggerProvider) {
    this.presenterProvider = presenterProvider;
    this.replayTrackerProvider = replayTrackerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ReplayFragment> create(
      Provider<VehicleDriverPresenter> presenterProvider,
      Provider<ReplayTracker> replayTrackerProvider,
      Provider<Logger> loggerProvider) {
    return new ReplayFragment_MembersInjector(presenterProvider, replayTrackerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(ReplayFragment instance) {
    // Each provider is asked for a value on every injectMembers call. The values are written in
    // the order presenter, tracker, logger.
    VehicleDriverFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    VehicleDriverFragment_MembersInjector.injectReplayTracker(instance, replayTrackerProvider.get());
    VehicleDriverFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
