/*
 * Lets the user type a search text, then asks VtuRepository for the first PAGE_SIZE matching
 * vehicles and lists them in a second dialog; a failure shows the error message instead. The
 * request runs in the activity's lifecycle scope so it outlives this dialog, which closes when its
 * button is pressed.
 */
package com.telmera.vtuinstall.ui.vehicleselection

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.data.model.api.Vehicle
import com.telmera.vtuinstall.data.repository.VtuRepository
import com.telmera.vtuinstall.di.VSIComponent
import kotlinx.coroutines.launch
import org.koin.core.inject

/**
 * Searches the account's vehicles by a text and hands the one the user picks to onVehicleSelected.
 */
class VehicleListSearchDialog : DialogFragment(), VSIComponent {

    private val vtuRepository: VtuRepository by inject()
    /**
     * Set only through newInstance and never saved, so after recreation a picked vehicle goes to a
     * callback that does nothing.
     */
    private var onVehicleSelected: (Vehicle) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext())
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.vehicleList_search)
            .setView(input)
            .setPositiveButton(R.string.vehicleList_search) { _, _ -> search(input.text.toString()) }
            .setNegativeButton(R.string.all_cancel, null)
            .create()
    }

    private fun search(searchBy: String) {
        // Context and callback are captured before the launch, because the fragment may be
        // detached when the request returns and requireContext would then throw.
        val context = requireContext()
        val callback = onVehicleSelected
        requireActivity().lifecycleScope.launch {
            // Offset 0 means only the first page of results is listed. Any exception from the
            // request lands in getOrElse.
            val vehicles = runCatching { vtuRepository.getVehicles(PAGE_SIZE, 0, searchBy).vehicles }.getOrElse { error ->
                AlertDialog.Builder(context)
                    .setTitle(R.string.vehicleList_search)
                    .setMessage(error.localizedMessage ?: error.toString())
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
                // Returns after the error alert without showing the list.
                return@launch
            }
            // which is the tapped row's index, and the labels come from the same list in the same
            // order, so the tap picks the matching vehicle. An empty result shows a dialog with
            // only Cancel.
            AlertDialog.Builder(context)
                .setTitle(R.string.vehicleList_search)
                .setItems(vehicles.map { it.label }.toTypedArray()) { _, which -> callback(vehicles[which]) }
                .setNegativeButton(R.string.all_cancel, null)
                .show()
        }
    }

    companion object {
        private const val PAGE_SIZE = 30

        fun newInstance(onVehicleSelected: (Vehicle) -> Unit) = VehicleListSearchDialog().apply {
            this.onVehicleSelected = onVehicleSelected
        }
    }
}
