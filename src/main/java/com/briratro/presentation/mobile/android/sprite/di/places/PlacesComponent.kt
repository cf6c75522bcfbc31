/*
 * Dagger subcomponent that fills the injected members of the place screens and the address search
 * fragment. It uses the tracker bindings from PlacesModule plus whatever its parent component
 * supplies. Callers build it with the factory, then call the inject overload that matches the
 * object's type.
 */
package com.briratro.presentation.mobile.android.sprite.di.places

import com.briratro.presentation.mobile.android.sprite.di.ActivityScope
import com.briratro.presentation.mobile.android.sprite.ui.FragmentSearchAddress
import com.briratro.presentation.mobile.android.sprite.ui.place.AtvPlaceAdd
import com.briratro.presentation.mobile.android.sprite.ui.place.AtvPlaceAddDetail
import com.briratro.presentation.mobile.android.sprite.ui.place.AtvPlaceCategory
import com.briratro.presentation.mobile.android.sprite.ui.place.FragmentPlaceDetail
import com.briratro.presentation.mobile.android.sprite.ui.place.FragmentPlaceList
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [PlacesModule::class])
interface PlacesComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): PlacesComponent
    }

    /**
     * Dagger picks the overload by static type and injects only that type's members and its
     * supertypes' members, so a subclass needs its own overload.
     */
    fun inject(atvPlaceAdd: AtvPlaceAdd)
    fun inject(atvPlaceAddDetail: AtvPlaceAddDetail)
    fun inject(atvPlaceCategory: AtvPlaceCategory)
    fun inject(fragmentSearchAddress: FragmentSearchAddress)
    fun inject(fragmentPlaceList: FragmentPlaceList)
    fun inject(fragment: FragmentPlaceDetail)
}
