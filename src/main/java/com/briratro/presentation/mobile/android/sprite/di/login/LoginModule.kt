/*
 * Supplies LoginTracker as a LoginTrackerImpl around the parent graph's IAnalytics; both
 * LoginComponent and HomeComponent include this module.
 */
package com.briratro.presentation.mobile.android.sprite.di.login

import com.briratro.presentation.mobile.android.sprite.analytics.login.LoginTracker
import com.briratro.presentation.mobile.android.sprite.analytics.login.LoginTrackerImpl
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics
import dagger.Module
import dagger.Provides

@Module
class LoginModule {

    /**
     * This method is unscoped, so each request builds a new tracker.
     */
    @Provides
    fun loginTracker(analytics: IAnalytics) : LoginTracker{
        return LoginTrackerImpl(analytics)
    }
}
