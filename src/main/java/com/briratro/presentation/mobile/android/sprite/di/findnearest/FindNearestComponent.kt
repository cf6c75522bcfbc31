/*
 * Dagger subcomponent, scoped to @ActivityScope, that injects AtvFindNearest from
 * FindNearestModule plus the bindings the parent graph exposes, such as IAnalytics.
 */
package com.briratro.presentation.mobile.android.sprite.di.findnearest

import com.briratro.presentation.mobile.android.sprite.di.ActivityScope
import com.briratro.presentation.mobile.android.sprite.ui.findnearest.AtvFindNearest
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [FindNearestModule::class])
interface FindNearestComponent{

    @Subcomponent.Factory
    interface Factory {
        fun create(): FindNearestComponent
    }

    fun inject(activity: AtvFindNearest)
}
