/*
 * Injects FragmentGroupTree using the modules of two other features, ReplayModule and
 * LiveMapModule, so the fragment can receive what those modules provide, including LiveMapModule's
 * trackers and LiveVehicleListPresenter.
 */
package com.briratro.presentation.mobile.android.sprite.di.groupTree

import com.briratro.presentation.mobile.android.sprite.di.ActivityScope
import com.briratro.presentation.mobile.android.sprite.di.livemap.LiveMapModule
import com.briratro.presentation.mobile.android.sprite.di.replay.ReplayModule
import com.briratro.presentation.mobile.android.sprite.ui.group.FragmentGroupTree
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [ReplayModule::class, LiveMapModule::class])
interface GroupTreeComponent{
    @Subcomponent.Factory
    interface Factory {
        fun create(): GroupTreeComponent
    }

    fun inject(fragmentGroupTree: FragmentGroupTree)
}
