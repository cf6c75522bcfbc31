/*
 * Fills the two tracker fields of an FMMapView from providers. injectMembers takes one value from
 * each provider per call and assigns it directly, so those fields must stay non-private and in
 * this package. The static helpers let a single field be set on its own.
 */
package com.briratro.presentation.mobile.android.sprite.ui.map;

import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FMMapView_MembersInjector implements MembersInjector<FMMapView> {
    private final Provider<PlacesTracker> placesTrackerProvider;
    private final Provider<LiveMapTracker> liveMapTrackerProvider;

    public FMMapView_MembersInjector(Provider<PlacesTracker> placesTrackerProvider, Provider<LiveMapTracker> liveMapTrackerProvider) {
        this.placesTrackerProvider = placesTrackerProvider;
        this.liveMapTrackerProvider = liveMapTrackerProvider;
    }

    /**
     * Static factory equivalent to the constructor; it stores the providers and does not call them
     * until injection.
     */
    public static MembersInjector<FMMapView> create(Provider<PlacesTracker> placesTrackerProvider, Provider<LiveMapTracker> liveMapTrackerProvider) {
        return new FMMapView_MembersInjector(placesTrackerProvider, liveMapTrackerProvider);
    }

    @Override
    public void injectMembers(FMMapView instance) {
        injectPlacesTracker(instance, placesTrackerProvider.get());
        injectLiveMapTracker(instance, liveMapTrackerProvider.get());
    }

    public static void injectPlacesTracker(FMMapView instance, PlacesTracker placesTracker) {
        instance.placesTracker = placesTracker;
    }

    public static void injectLiveMapTracker(FMMapView instance, LiveMapTracker liveMapTracker) {
        instance.liveMapTracker = liveMapTracker;
    }
}
