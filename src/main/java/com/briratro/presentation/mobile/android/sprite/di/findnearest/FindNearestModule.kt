/*
 * Supplies the find-nearest screen's StreetViewTracker by wrapping the IAnalytics that the
 * enclosing graph provides.
 */
package com.briratro.presentation.mobile.android.sprite.di.findnearest

import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTracker
import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTrackerImpl
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics
import dagger.Module
import dagger.Provides

@Module
class FindNearestModule {

    /**
     * This method has no scope annotation, so each injection request builds a fresh
     * StreetViewTrackerImpl rather than sharing one per activity.
     */
    @Provides
    fun streetViewTracker(analytics: IAnalytics) : StreetViewTracker{
        return StreetViewTrackerImpl(analytics)
    }
}
