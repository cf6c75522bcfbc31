/*
 * Dagger subcomponent for FMMapView that joins the places and live-map bindings under the activity
 * scope; callers get it through the no-argument factory, then call inject on the view.
 */
package com.briratro.presentation.mobile.android.sprite.di.mapView

import com.briratro.presentation.mobile.android.sprite.di.ActivityScope
import com.briratro.presentation.mobile.android.sprite.di.livemap.LiveMapModule
import com.briratro.presentation.mobile.android.sprite.di.places.PlacesModule
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [PlacesModule::class, LiveMapModule::class])
interface MapViewComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): MapViewComponent
    }

    fun inject(fmMapView: FMMapView)
}
