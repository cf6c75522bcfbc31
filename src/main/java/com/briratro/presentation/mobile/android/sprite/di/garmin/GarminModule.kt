/*
 * Binds StreetViewTracker for the Garmin stop screen, built from the parent graph's IAnalytics.
 */
package com.briratro.presentation.mobile.android.sprite.di.garmin

import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTracker
import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTrackerImpl
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics
import dagger.Module
import dagger.Provides

@Module
class GarminModule {

    /**
     * This method has no scope annotation, so every request gets a new StreetViewTrackerImpl
     * instance.
     */
    @Provides
    fun streetViewTracker(analytics: IAnalytics) : StreetViewTracker{
        return StreetViewTrackerImpl(analytics)
    }
}
