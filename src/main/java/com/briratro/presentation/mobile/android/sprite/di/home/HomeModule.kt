/*
 * Provides the home screen's HomeTracker as a HomeTrackerImpl around the IAnalytics from the
 * parent graph.
 */
package com.briratro.presentation.mobile.android.sprite.di.home

import com.briratro.presentation.mobile.android.sprite.analytics.home.HomeTracker
import com.briratro.presentation.mobile.android.sprite.analytics.home.HomeTrackerImpl
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics
import dagger.Module
import dagger.Provides

@Module
class HomeModule {

    /**
     * This method is unscoped, so each request creates a new tracker.
     */
    @Provides
    fun homeTracker(analytics: IAnalytics): HomeTracker{
        return HomeTrackerImpl(analytics)
    }
}
