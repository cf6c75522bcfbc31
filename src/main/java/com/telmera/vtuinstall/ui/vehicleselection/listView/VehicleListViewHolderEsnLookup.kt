package com.telmera.vtuinstall.ui.vehicleselection.listView

import android.view.View
import android.widget.TextView
import com.telmera.vtuinstall.R

// Find Views class to return the relevant text view.
internal class EsnLookup(private val view: View) : () -> TextView {
    /**
     * Throws if the id is missing or the view is not a TextView.
     */
    override fun invoke() = view.findViewById<View>(R.id.list_item_vehicle_list_vehicle_esn) as TextView
}
