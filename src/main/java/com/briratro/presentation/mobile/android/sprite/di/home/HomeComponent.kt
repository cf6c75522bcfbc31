/*
 * Activity-scoped subcomponent for AtvHome that combines HomeModule with LoginModule, so the home
 * activity can receive both a HomeTracker and a LoginTracker, each built on the parent's
 * IAnalytics.
 */
package com.briratro.presentation.mobile.android.sprite.di.home

import com.briratro.presentation.mobile.android.sprite.di.ActivityScope
import com.briratro.presentation.mobile.android.sprite.di.login.LoginModule
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvHome
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules= [HomeModule::class, LoginModule::class])
interface HomeComponent {

    fun inject(atvHome: AtvHome)

    @Subcomponent.Factory
    interface Factory{
        fun create() : HomeComponent
    }
}
