/*
 * Single activity-scoped subcomponent shared by the live-map map and list screens, in both their
 * activity and fragment forms. All of them draw on LiveMapModule's trackers and presenter plus the
 * use cases and IAnalytics from the graph.
 */
package com.briratro.presentation.mobile.android.sprite.di.livemap

import com.briratro.presentation.mobile.android.sprite.di.ActivityScope
import com.briratro.presentation.mobile.android.sprite.ui.livemap.AtvLiveMapVehicleList
import com.briratro.presentation.mobile.android.sprite.ui.livemap.AtvLiveMapVehicleMap
import com.briratro.presentation.mobile.android.sprite.ui.livemap.FragmentLiveMapVehicleMap
import com.briratro.presentation.mobile.android.sprite.ui.livemap.LiveVehicleListFragment
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules= [LiveMapModule::class])
interface LiveMapComponent {
    @Subcomponent.Factory
    interface Factory{
        fun create() : LiveMapComponent
    }

    fun inject(atvLiveMapVehicleMap: AtvLiveMapVehicleMap)
    fun inject(fragment: FragmentLiveMapVehicleMap)
    fun inject(atvLiveMapVehicleList: AtvLiveMapVehicleList)
    fun inject(liveVehicleListFragment: LiveVehicleListFragment)
}
