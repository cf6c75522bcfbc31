/*
 * Shows a fixed array of troubleshoot options, one holder per row. Each row is bound with the
 * option at its position and the shared click callback.
 */
package com.telmera.vtuinstall.ui.troubleshoot

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TroubleshootAdapter(
    private val options: Array<TroubleshootOption>,
    private val onItemClickListener: (TroubleshootOption) -> Unit
) : RecyclerView.Adapter<TroubleshootViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TroubleshootViewHolder(parent)

    override fun onBindViewHolder(holder: TroubleshootViewHolder, position: Int) =
        holder.bind(options[position], onItemClickListener)

    /**
     * An array's size is fixed, so the count never changes after construction.
     */
    override fun getItemCount() = options.size
}
