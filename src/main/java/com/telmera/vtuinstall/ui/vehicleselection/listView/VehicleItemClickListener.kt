package com.telmera.vtuinstall.ui.vehicleselection.listView

import android.view.View
import com.telmera.vtuinstall.data.model.api.Vehicle

/**
 * Selects the tapped vehicle and redraws the list so that only its tick shows.
 */
class VehicleItemClickListener(
    private val viewHolder: VehicleListViewHolder,
    private val vehicle: Vehicle,
    private val adapter: VehicleListAdapter,
    private val selectedViewHolder: VehicleListViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        vehicle.selected = true
        adapter.vehicleListViewModel.setVehicle(vehicle)
        adapter.notifyDataSetChanged()
    }
}
