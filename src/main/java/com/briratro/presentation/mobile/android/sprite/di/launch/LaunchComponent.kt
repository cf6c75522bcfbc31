/*
 * Activity-scoped subcomponent that injects LaunchActivity from LaunchModule and the parent graph.
 * Its create() takes no arguments, so no runtime values are bound here.
 */
package com.briratro.presentation.mobile.android.sprite.di.launch

import com.briratro.presentation.mobile.android.sprite.di.ActivityScope
import com.briratro.presentation.mobile.android.sprite.ui.LaunchActivity
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [LaunchModule::class])
interface LaunchComponent{
    @Subcomponent.Factory
    interface Factory {
        fun create() : LaunchComponent
    }

    fun inject(launchActivity: LaunchActivity)
}
