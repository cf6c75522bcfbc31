/*
 * Assigns the coreTracker field of SyncDataActivity from a Dagger provider: injectMembers fetches
 * one CoreTracker and passes it to the static injectCoreTracker, which writes the field directly
 * and so needs it visible within this package.
 */
package com.telmera.vzcdashboard.ui.dashboard;

import com.telmera.vzcdashboard.core.analytics.CoreTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncDataActivity_MembersInjector implements MembersInjector<SyncDataActivity> {
  private final Provider<CoreTracker> coreTrackerProvider;

  public SyncDataActivity_MembersInjector(Provider<CoreTracker> coreTrackerProvider) {
    this.coreTrackerProvider = coreTrackerProvider;
  }

  public static MembersInjector<SyncDataActivity> create(
      Provider<CoreTracker> coreTrackerProvider) {
    return new SyncDataActivity_MembersInjector(coreTrackerProvider);
  }

  @Override
  public void injectMembers(SyncDataActivity instance) {
    // A new get() call is made for each activity instance injected.
    injectCoreTracker(instance, coreTrackerProvider.get());
  }

  public static void injectCoreTracker(SyncDataActivity instance, CoreTracker coreTracker) {
    instance.coreTracker = coreTracker;
  }
}
