/*
 * Shows paged vehicles as list rows, diffing pages with VehicleDiffUtilCallback and filling each
 * row from the vehicle's fields. The selection is read from the view model's selectedVehicle on
 * every bind, so a rebind redraws the tick from that shared state rather than from the row itself.
 */
package com.telmera.vtuinstall.ui.vehicleselection.listView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.data.model.api.Vehicle
import com.telmera.vtuinstall.ui.vehicleselection.VehicleListViewModel

class VehicleListAdapter(
    var context: Context,
    internal var vehicleListViewModel: VehicleListViewModel
) :
        PagedListAdapter<Vehicle, VehicleListViewHolder>(VehicleDiffUtilCallback()) {
    private var selectedIndex = -1

    override fun onCreateViewHolder(vehicleListParentGroup: ViewGroup,
                                    viewType: Int
    ): VehicleListViewHolder {
        val layoutInflater = LayoutInflater.from(vehicleListParentGroup.context)
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = layoutInflater.inflate(R.layout.vtu_selfinstall_list_item_vehicle_list,
            vehicleListParentGroup,
            false)
        return VehicleListViewHolder(view)
    }

    override fun onBindViewHolder(vehicleListViewHolder: VehicleListViewHolder,
                                  position: Int
    ) {
        // A null item skips the whole block, leaving the row's views as they were last bound.
        val vehicle = getItem(position)
        vehicle?.let { 
            // Nullable text fields fall back to an empty string when choosing visibility, while
            // the label helpers receive the raw value.
            vehicleListViewHolder.vehicleId.visibility = getViewVisibility(it.clientVehicleId ?: "")
            vehicleListViewHolder.vehicleId.text = generateIdLabel(it.clientVehicleId,context)
            vehicleListViewHolder.label.visibility = getViewVisibility(it.label)
            vehicleListViewHolder.label.text = it.label
            vehicleListViewHolder.vin.visibility = getViewVisibility(it.vin ?: "")
            vehicleListViewHolder.vin.text = generateVinLabel(it.vin,context)
            vehicleListViewHolder.reg.visibility = getViewVisibility(it.reg ?: "")
            vehicleListViewHolder.reg.text = generateRegLabel(it.reg,context)
            vehicleListViewHolder.esn.visibility = getViewVisibility(it.imei.toString())
            vehicleListViewHolder.esn.text = generateESNLabel(it.imei.toString(),context)
            // A missing year, make or model becomes 0 or an empty string, and the combined text
            // decides the make view's visibility.
            val yearStr = generateYearMakeModelLabel(year = it.year ?: 0, make = it.make ?: "", model = it.model ?: "" )
            vehicleListViewHolder.make.visibility = getViewVisibility(yearStr)
            vehicleListViewHolder.make.text = yearStr

            if (it == vehicleListViewModel.selectedVehicle) // Show the tick only for the selected vehicle
            {
                // Both branches set the tick because recycled holders keep the previous row's
                // state. INVISIBLE keeps the tick's space, so row layout does not shift.
                vehicleListViewHolder.tick.visibility = View.VISIBLE
            } else {
                // Non-matching vehicles also have their selected flag reset, so a stale flag is
                // cleared as rows are bound.
                it.selected = false
                vehicleListViewHolder.tick.visibility = View.INVISIBLE
            }

            // A new listener is made on every bind with the position at bind time, and the holder
            // fills two of its argument slots.
            val vehicleListItemClickListener  =  VehicleItemClickListener(vehicleListViewHolder,it,this,vehicleListViewHolder,position)
            vehicleListViewHolder.itemView.setOnClickListener(vehicleListItemClickListener)
        }

    }
}
