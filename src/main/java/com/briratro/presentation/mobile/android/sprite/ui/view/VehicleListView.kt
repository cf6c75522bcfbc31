/*
 * Vehicle counterpart of DriverListView: show vehicles, a progress bar or the sad path, and expose
 * itself as a Fragment.
 */
package com.briratro.presentation.mobile.android.sprite.ui.view

import androidx.fragment.app.Fragment

import com.briratro.manager.core.collection.Collection
import com.briratro.manager.core.model.Vehicle

interface VehicleListView : BaseView {

    fun displayVehicles(vehicles: Collection<Vehicle>)

    fun displayProgressBar()

    fun displaySadPath()

    fun asFragment(): Fragment

}
