/*
 * Shows a generic list in a RecyclerView, where each row's text and icon come from an
 * AdapterFieldPresentation and each tap on a row goes to an AdapterClickListener. Data arrives
 * only through setData, which swaps the reference without notifying, so the caller must refresh
 * the adapter afterwards. Before any data is set, the item count is zero and binding does nothing.
 * Every view holder receives the adapter's own listener and presentation.
 */
package com.telmera.reportsmodule.feature.travelandstops

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telmera.reportsmodule.R
import com.telmera.reportsmodule.core.collection.Collection

internal class TravelAndStopsAdapter<T>(private val listener: AdapterClickListener<T>,
                                        private val fieldPresentation: AdapterFieldPresentation<T>)
    : RecyclerView.Adapter<TravelAndStopsAdapter.TravelAndStopsViewHolder<T>>() {

    /**
     * Stays null until setData is called; getItemCount then reports 0, so no rows are bound.
     */
    private var list: Collection<T>? = null

    /**
     * This method represents the same behavior as
     * @see RecyclerView.Adapter#onCreateViewHolder()
     * Every item uses the same layout and [TravelAndStopsViewHolder], regardless of [viewType].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelAndStopsViewHolder<T> {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.page_vehicle_list_item, parent, false)
        return TravelAndStopsViewHolder(itemView, listener, fieldPresentation)
    }

    override fun getItemCount(): Int {
        return list?.size() ?: 0
    }

    override fun onBindViewHolder(holder: TravelAndStopsViewHolder<T>, position: Int) {
        list?.let { holder.bind(it.getItemAt(position)) }
    }

    /**
     * Only replaces the reference; the caller must call a notify method (DriverFragment uses
     * notifyDataSetChanged) or the rows stay stale.
     */
    fun setData(itemData: Collection<T>) {
        list = itemData
    }

    internal class TravelAndStopsViewHolder<T>(private val view: View,
                                               private val listener: AdapterClickListener<T>,
                                               private val fieldPresentation: AdapterFieldPresentation<T>)
        : RecyclerView.ViewHolder(view) {

        /**
         * Resolved on the first bind and then cached, so a recycled holder does not search the
         * view tree again.
         */
        private val txtData: TextView by lazy { view.findViewById<TextView>(R.id.page_list_name) }
        private val imgData by lazy { view.findViewById<ImageView>(R.id.page_list_item_image) }

        fun bind(itemData: T) {
            txtData.text = fieldPresentation.getFieldValue(itemData)
            imgData.setImageResource(fieldPresentation.getIconValue())
            // Replaced on every bind, so a recycled row reports the item it currently shows, not
            // the one it was first bound to.
            view.setOnClickListener { listener.onClick(itemData) }
        }
    }
}
