/*
 * Sets FragmentGroupTree's replayTracker and liveMapTracker fields from Dagger providers.
 * injectMembers asks each provider for a value at the time of the call, replay tracker first. The
 * static inject methods let a caller set one field at a time. They write the fragment's
 * package-private fields directly, so this class must stay in the same package as
 * FragmentGroupTree.
 */
package com.briratro.presentation.mobile.android.sprite.ui.group;

import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.replay.ReplayTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentGroupTree_MembersInjector implements MembersInjector<FragmentGroupTree> {
  private final Provider<ReplayTracker> replayTrackerProvider;

  private final Provider<LiveMapTracker> liveMapTrackerProvider;

  public FragmentGroupTree_MembersInjector(Provider<ReplayTracker> replayTrackerProvider,
      Provider<LiveMapTracker> liveMapTrackerProvider) {
    this.replayTrackerProvider = replayTrackerProvider;
    this.liveMapTrackerProvider = liveMapTrackerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<FragmentGroupTree> create(
      Provider<ReplayTracker> replayTrackerProvider, Provider<LiveMapTracker> liveMapTrackerProvider) {
    return new FragmentGroupTree_MembersInjector(
        replayTrackerProvider, liveMapTrackerProvider);
  }

  @Override
  public void injectMembers(FragmentGroupTree instance) {
    injectReplayTracker(instance, replayTrackerProvider.get());
    injectLiveMapTracker(instance, liveMapTrackerProvider.get());
  }

  public static void injectReplayTracker(FragmentGroupTree instance, ReplayTracker replayTracker) {
    instance.replayTracker = replayTracker;
  }

  public static void injectLiveMapTracker(FragmentGroupTree instance,
      LiveMapTracker liveMapTracker) {
    instance.liveMapTracker = liveMapTracker;
  }
}
