/*
 * Dagger module that binds ReplayTracker to a ReplayTrackerImpl wrapping the graph's IAnalytics;
 * being unscoped, it builds a new tracker for each injection.
 */
package com.briratro.presentation.mobile.android.sprite.di.replay

import com.briratro.presentation.mobile.android.sprite.analytics.replay.ReplayTracker
import com.briratro.presentation.mobile.android.sprite.analytics.replay.ReplayTrackerImpl
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics
import dagger.Module
import dagger.Provides

@Module
class ReplayModule {
    @Provides
    fun replayTracker(analytics: IAnalytics): ReplayTracker {
        return ReplayTrackerImpl(analytics)
    }
}
