/*
 * Drives three cascading spinners from the shared VtuCompatibilityCheckViewModel. Fetching years
 * at start fills the year spinner; picking a year stores it and fetches makes, and picking a make
 * fetches models for the stored year. Each list that arrives rebuilds its spinner with a prompt at
 * position 0. The view model's navigation and error LiveData lead to the confirmation or
 * incompatible screen or to an error alert. The binding exists only from onCreateView to
 * onDestroyView.
 */
package com.telmera.vtuinstall.ui.vtucompatibilitycheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVtuCompatibilityCheckManualEntryBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.logger.VTUInstallVehicleCompatibilityMake
import com.telmera.vtuinstall.logger.VTUInstallVehicleCompatibilityModel
import com.telmera.vtuinstall.logger.VTUInstallVehicleCompatibilityYear
import com.telmera.vtuinstall.logger.VTUVehicleCompatibilityPageView
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.main.MainViewModel
import com.telmera.vtuinstall.ui.util.DialogUtil
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Year, make and model of the vehicle, picked from the lookup lists, then checked for
 * compatibility with the identified tracking unit.
 */
class VtuCompatibilityCheckManualEntryFragment : Fragment(), VSIComponent {

    private val mainViewModel: MainViewModel by sharedViewModel()
    /**
     * Scoped to the activity by sharedViewModel, so lists and selections are shared with the other
     * compatibility screens.
     */
    private val viewModel: VtuCompatibilityCheckViewModel by sharedViewModel()
    private val analytics: VtuInstallLogger by inject()
    private var _binding: VtuSelfinstallFragmentVtuCompatibilityCheckManualEntryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = VtuSelfinstallFragmentVtuCompatibilityCheckManualEntryBinding.inflate(inflater, container, false)
        // Uses the view lifecycle rather than the fragment's, so binding updates stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied each time the view is created; it is null when no unit is known.
        viewModel.currentEsn.value = mainViewModel.vtu.value?.esn
        analytics.log(VTUVehicleCompatibilityPageView(mainViewModel.caIAnalyticsData))
        observe()
        // The year list starts the cascade; makes and models are fetched only from spinner picks.
        viewModel.fetchYearsList()
    }

    private fun observe() = with(viewModel) {
        yearsList.observe(viewLifecycleOwner) { years ->
            fill(binding.spinnerYear, years) {
                // The year is stored before the makes are fetched, so the make handler can read it
                // for the models request.
                selectedYear.value = it
                analytics.log(VTUInstallVehicleCompatibilityYear(mainViewModel.caIAnalyticsData))
                fetchMakesList(it)
            }
        }
        makesList.observe(viewLifecycleOwner) { makes ->
            fill(binding.spinnerMake, makes) {
                selectedMake.value = it
                analytics.log(VTUInstallVehicleCompatibilityMake(mainViewModel.caIAnalyticsData))
                // A null year is sent as an empty string.
                fetchModelsList(selectedYear.value.orEmpty(), it)
            }
        }
        modelsList.observe(viewLifecycleOwner) { models ->
            fill(binding.spinnerModel, models) {
                selectedModel.value = it
                analytics.log(VTUInstallVehicleCompatibilityModel(mainViewModel.caIAnalyticsData))
            }
        }
        loadingIndicatorShowing.observe(viewLifecycleOwner) {
            // Null counts as not loading.
            binding.progressLoading.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        onVehicleCompatibilityCheckConfirmationNavigation.observe(viewLifecycleOwner) {
            // Each emission navigates with a fixed action id from this screen.
            findNavController().navigate(R.id.action_vtuCompatibilityCheckManualEntryFragment_to_vtuCompatibilityConfirmationFragment)
        }
        onVehicleCompatibilityCheckIncompatibleNavigation.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_vtuCompatibilityCheckManualEntryFragment_to_vtuCompatibilityCheckIncompatibleFragment)
        }
        onCompatibilityCheckError.observe(viewLifecycleOwner) {
            // The alert shows a fixed message; the emitted error value is not shown.
            DialogUtil.displayAlertDialog(
                requireContext(),
                message = getString(R.string.vtu_check_compatibility_default_error_message),
                positiveText = getString(R.string.all_ok)
            )
        }
    }

    /**
     * Lists the values behind a prompt entry; picking a value (not the prompt) calls onPicked.
     */
    private fun fill(spinner: Spinner, values: List<String>?, onPicked: (String) -> Unit) {
        // The prompt at index 0 shifts each value up by one, so position 2 is values[1]. A null
        // list shows the prompt alone.
        val items = listOf(getString(R.string.vtuCompatibility_select)) + values.orEmpty()
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, items)
        // A new adapter resets the selection to position 0, and the spinner reports that first
        // selection, which the position check ignores. Replacing the listener drops the one for
        // the previous list.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The prompt never triggers onPicked, so choosing it again does not clear an
                // earlier choice.
                if (position > 0) onPicked(items[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected while the fragment stays on the back
        // stack.
        _binding = null
    }
}
