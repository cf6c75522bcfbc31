/*
 * Activity-scoped Dagger subcomponent for AtvGarminStop. Its factory takes no arguments, so every
 * dependency comes from GarminModule or the parent component.
 */
package com.briratro.presentation.mobile.android.sprite.di.garmin

import com.briratro.presentation.mobile.android.sprite.di.ActivityScope
import com.briratro.presentation.mobile.android.sprite.ui.garmin.AtvGarminStop
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [GarminModule::class])
interface GarminComponent{

    @Subcomponent.Factory
    interface Factory {
        fun create(): GarminComponent
    }

    fun inject(activity: AtvGarminStop)
}
