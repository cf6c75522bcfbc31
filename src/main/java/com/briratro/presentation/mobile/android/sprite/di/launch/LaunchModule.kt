/*
 * Declares an IAnalytics binding for the launch subcomponent that returns the IAnalytics it
 * receives, unchanged.
 */
package com.briratro.presentation.mobile.android.sprite.di.launch

import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics
import dagger.Module
import dagger.Provides

@Module
class LaunchModule {

    @Provides
    fun analytics(analytics: IAnalytics) : IAnalytics{
        return analytics
    }
}
