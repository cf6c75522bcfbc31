/*
 * View contract for a driver list screen: show drivers, a progress bar or the sad path, and expose
 * itself as a Fragment.
 */
package com.briratro.presentation.mobile.android.sprite.ui.view

import androidx.fragment.app.Fragment

import com.briratro.manager.core.collection.Collection
import com.briratro.manager.core.model.Driver

interface DriverListView : BaseView {

    fun displayDrivers(drivers: Collection<Driver>)

    fun displayProgressBar()

    fun displaySadPath()

    fun asFragment(): Fragment

}
