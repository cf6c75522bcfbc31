/*
 * Draws one TroubleshootOption as a list row. The companion invoke inflates the row layout, and
 * bind fills in the text, the icon and the action button.
 */
package com.telmera.vtuinstall.ui.troubleshoot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telmera.vtuinstall.databinding.VtuSelfinstallItemTroubleshootBinding

class TroubleshootViewHolder(
    val binding: VtuSelfinstallItemTroubleshootBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: TroubleshootOption,
        onItemClickListener: (TroubleshootOption) -> Unit
    ) {
        binding.textViewTitle.setText(item.title)
        binding.textViewMessage.setText(item.message)
        binding.imageViewIcon.setImageResource(item.icon)

        // Both branches set visibility because recycled holders keep their state. Without the GONE
        // branch, a reused row could still show an old action.
        when {
            item.hasClickAction -> {
                binding.textViewAction.visibility = View.VISIBLE
                // The button label reuses the title resource, so it reads the same as the heading.
                binding.textViewAction.setText(item.title)
                binding.textViewAction.setOnClickListener { onItemClickListener(item) }
            }

            else -> binding.textViewAction.visibility = View.GONE
        }
    }

    companion object {
        operator fun invoke(parent: ViewGroup): TroubleshootViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false for attachToParent leaves attaching the view to RecyclerView, while
            // parent still supplies the layout params.
            val binding = VtuSelfinstallItemTroubleshootBinding.inflate(inflater, parent, false)
            return TroubleshootViewHolder(binding)
        }
    }
}
