/*
 * Supplies the live-map vehicle list activity with its LiveMapTracker. injectMembers asks the
 * provider for an instance and writes it straight into the activity's field, which therefore must
 * not be private. create and the constructor only keep the provider for later calls.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtvLiveMapVehicleList_MembersInjector implements MembersInjector<AtvLiveMapVehicleList> {
  private final Provider<LiveMapTracker> liveMapTrackerProvider;

  public AtvLiveMapVehicleList_MembersInjector(Provider<LiveMapTracker> liveMapTrackerProvider) {  
    this.liveMapTrackerProvider = liveMapTrackerProvider;
  }

  public static MembersInjector<AtvLiveMapVehicleList> create(Provider<LiveMapTracker> liveMapTrackerProvider) {    
    return new AtvLiveMapVehicleList_MembersInjector(liveMapTrackerProvider);
  }

  @Override
  public void injectMembers(AtvLiveMapVehicleList instance) {    
    // The provider is asked on every injection, so whether instances are shared depends on its
    // binding.
    injectLiveMapTracker(instance, liveMapTrackerProvider.get());
  }

  public static void injectLiveMapTracker(AtvLiveMapVehicleList instance, LiveMapTracker liveMapTracker) {    
    instance.liveMapTracker = liveMapTracker;
  }
}
