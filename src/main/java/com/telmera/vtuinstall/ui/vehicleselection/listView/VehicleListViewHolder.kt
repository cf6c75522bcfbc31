/*
 * Each property runs its lookup initializer once, on first access, and keeps the result for the
 * holder's lifetime.
 */
package com.telmera.vtuinstall.ui.vehicleselection.listView

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VehicleListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val vehicleId by lazy(VehicleIdLookup(view))
    val label by lazy(LabelLookup(view))
    val vin by lazy(VinLookup(view))
    val reg by lazy(RegLookup(view))
    val esn by lazy(EsnLookup(view))
    val make by lazy(MakeLookup(view))
    val tick by lazy(TickLookup(view))
}
