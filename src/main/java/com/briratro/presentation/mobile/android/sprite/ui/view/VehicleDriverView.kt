/*
 * View contract for switching between driver and vehicle lists, a sync indicator with timed
 * switch-off, a groups text box, and Fragment access.
 */
package com.briratro.presentation.mobile.android.sprite.ui.view

import androidx.fragment.app.Fragment

interface VehicleDriverView : BaseView {

    fun displayDriverList()

    fun displayVehicleList()

    fun turnOnSyncIndicator()

    fun turnOffSyncIndicatorAfter(timeout: Long)

    fun showGroupsBoxWithText(groupsName: String)

    fun hideGroupsBox()

    fun asFragment(): Fragment
}
