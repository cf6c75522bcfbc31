/*
 * Shows a fixed list of cable items as RecyclerView rows: each row gets an image loaded by Glide
 * from the item's drawable id, plus a name and a description. Tapping a row passes that item's
 * navResource to the supplied callback. The adapter never navigates itself, so the callback
 * decides what the id means.
 */
package com.telmera.vtuinstall.ui.cablesandinstall.cableselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telmera.vtuinstall.R

/**
 * Adapter for displaying information of possible chosen cable
 */

class CablesAdapter(
    private val items: List<ChosenCableItem>,
    private val onItemClick: (navResource: Int) -> Unit
) : RecyclerView.Adapter<CablesAdapter.CablesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CablesViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.vtu_selfinstall_item_chosen_cable, parent, false)
        return CablesViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CablesViewHolder, position: Int) {
        val item = items[position]
        Glide
            .with(holder.imageCable)
            .load(item.resourceId)
            .into(holder.imageCable)
        holder.textViewCableName.text = item.name
        holder.textViewCableDescription.text = item.description
        // The listener is replaced on every bind, so a recycled row always reports the item now
        // shown at that position, not the one it held before.
        holder.itemView.setOnClickListener { onItemClick(item.navResource) }
    }

    inner class CablesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up once per holder, on first access, and then reused across later
         * binds of that holder.
         */
        val imageCable: ImageView by lazy { itemView.findViewById<ImageView>(R.id.imageCable) }
        val textViewCableName: TextView by lazy { itemView.findViewById<TextView>(R.id.textViewCableName) }
        val textViewCableDescription: TextView by lazy { itemView.findViewById<TextView>(R.id.textViewCableDescription) }
    }
}
