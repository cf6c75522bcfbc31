package com.telmera.vtuinstall.ui.vehicleselection.listView

import android.view.View
import android.widget.ImageView
import com.telmera.vtuinstall.R

// Find Views class to return the relevant image view.
internal class TickLookup(private val view: View) : () -> ImageView {
    /**
     * Throws if the id is missing or the view isn't an ImageView.
     */
    override fun invoke() = view.findViewById<View>(R.id.list_item_vehicle_list_vehicle_tick) as ImageView
}
