/*
 * Lets the list diff treat two vehicles as the same row when their vehicleId matches, and redraw
 * the row only when data-class equality finds a change.
 */
package com.telmera.vtuinstall.ui.vehicleselection.listView

import androidx.recyclerview.widget.DiffUtil
import com.telmera.vtuinstall.data.model.api.Vehicle

class VehicleDiffUtilCallback : DiffUtil.ItemCallback<Vehicle>() {
    override fun areItemsTheSame(oldItem: Vehicle, newItem: Vehicle) = oldItem.vehicleId == newItem.vehicleId
    override fun areContentsTheSame(oldItem: Vehicle, newItem: Vehicle) = oldItem == newItem
}
