/*
 * Dagger module that binds the street-view and places tracker interfaces to implementations built
 * over IAnalytics, which must be bound elsewhere in the graph.
 */
package com.briratro.presentation.mobile.android.sprite.di.places

import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker
import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTrackerImpl
import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTracker
import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTrackerImpl
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics
import dagger.Module
import dagger.Provides

@Module
class PlacesModule {

    /**
     * Neither provider is scoped, so each injection gets a new tracker instance.
     */
    @Provides
    fun streetViewTracker(analytics: IAnalytics): StreetViewTracker {
        return StreetViewTrackerImpl(analytics)
    }

    @Provides
    fun placesTracker(analytics: IAnalytics): PlacesTracker {
        return PlacesTrackerImpl(analytics)
    }

}
