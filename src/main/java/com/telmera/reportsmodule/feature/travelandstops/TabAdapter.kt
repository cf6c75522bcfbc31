package com.telmera.reportsmodule.feature.travelandstops

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telmera.reportsmodule.feature.travelandstops.driver.DriverFragment
import com.telmera.reportsmodule.feature.travelandstops.vehicle.VehicleFragment

/**
 * The two pages of the travel & stops screen: vehicles at position 0, drivers at 1.
 */
internal class TabAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) VehicleFragment() else DriverFragment()
}
