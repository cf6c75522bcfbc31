/*
 * Shows a paged list of vehicles to choose from, linking a screen-local VehicleListViewModel to a
 * MainViewModel shared with the host activity. onViewCreated binds the layout and starts observing
 * paging status and the paged list, then reacts to view-model events. Picking a vehicle or tapping
 * new vehicle writes the choice, or null, into the shared model and opens the scan screen; search
 * opens a dialog whose callback follows the same path. Every observer is tied to
 * viewLifecycleOwner, so they all stop when the view is destroyed and the binding is cleared.
 */
package com.telmera.vtuinstall.ui.vehicleselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.data.model.api.Vehicle
import com.telmera.vtuinstall.data.network.vehicleList.PagingResult
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVehicleListSelfInstallBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.logger.VTUInstallNewVehicle
import com.telmera.vtuinstall.logger.VTUInstallSearch
import com.telmera.vtuinstall.logger.VTUInstallVehicleSelected
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.main.MainViewModel
import com.telmera.vtuinstall.ui.util.DialogUtil
import com.telmera.vtuinstall.ui.vehicleselection.listView.VehicleListAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class VehicleListFragment : Fragment(), VSIComponent {

    private lateinit var adapter: VehicleListAdapter

    private var _binding: VtuSelfinstallFragmentVehicleListSelfInstallBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!
    private val viewModel: VehicleListViewModel by viewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()
    private val rootScope = getKoin().rootScope
    /**
     * Resolved from the Koin root scope on the first log call, not when the fragment is created.
     */
    private val analytics: VtuInstallLogger by lazy { rootScope.get() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VtuSelfinstallFragmentVehicleListSelfInstallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter makes the RecyclerView drop its reference; onViewCreated builds a
        // fresh adapter for each new view.
        binding.recyclerViewVehicleList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel.requestGetRevealNow()

        binding.apply {
            this.viewModel = this@VehicleListFragment.viewModel
            // Lets data-binding expressions in the layout observe LiveData and stop with the view
            // rather than the fragment.
            lifecycleOwner = viewLifecycleOwner

            // Pull-to-refresh only invalidates the data source; the paging-result observer turns
            // the spinner off once a status arrives.
            swipeContainer.setOnRefreshListener {
                this@VehicleListFragment.viewModel.invalidateDataSource()
            }

            swipeContainer.setProgressViewOffset(
                false,
                resources.getDimensionPixelOffset(R.dimen.refresh_progress_start),
                resources.getDimensionPixelOffset(R.dimen.refresh_progress_end)
            )
        }

        requestVehicleList()

        adapter = VehicleListAdapter(requireContext(), viewModel)
        with(binding) {
            recyclerViewVehicleList.layoutManager = LinearLayoutManager(requireContext())
            recyclerViewVehicleList.adapter = adapter
        }
        listenForVehicles()

        // Both this observer and the paging-result observer write isRefreshing, so whichever fires
        // last wins.
        viewModel.refreshActive.observe(
            viewLifecycleOwner,
            Observer { isRefreshing ->
                binding.swipeContainer.isRefreshing = isRefreshing
            }
        )

        viewModel.getNavigateForwardEvent().observe(
            viewLifecycleOwner,
            Observer {
                // selectedVehicle is read when the event fires, so setVehicle must run before
                // navigateForward, as vehicleSelectedCallBack does.
                mainViewModel.updateVehicle(viewModel.selectedVehicle)
                findNavController().navigate(R.id.action_vehicleListFragment_to_fragmentVtuScan)
            }
        )

        viewModel.getOnNewVehicleClickEvent().observe(
            viewLifecycleOwner,
            Observer {
                // Clears any earlier selection in the shared model before the same scan
                // destination is opened.
                mainViewModel.updateVehicle(null)
                findNavController().navigate(R.id.action_vehicleListFragment_to_fragmentVtuScan)

                analytics.log(VTUInstallNewVehicle(mainViewModel.caIAnalyticsData))
            }
        )

        viewModel.getOnSearchClickEvent().observe(
            viewLifecycleOwner,
            Observer {
                analytics.log(VTUInstallSearch(mainViewModel.caIAnalyticsData))

                // The function reference is bound to this fragment instance and is handed to the
                // dialog as its selection callback.
                VehicleListSearchDialog.newInstance(::vehicleSelectedCallBack)
                    .show(
                        parentFragmentManager,
                        "VehicleListSearchDialog"
                    )
            }
        )

        viewModel.vehicleSelected.observe(
            viewLifecycleOwner,
            Observer {
                // Null values are ignored; the analytics event is logged again each time true is
                // emitted, not only on the first selection.
                it?.apply {
                    if (it) {
                        showNextButton()
                        analytics.log(VTUInstallVehicleSelected(mainViewModel.caIAnalyticsData))
                    } else {
                        hideNextButton()
                    }
                }
            }
        )
    }

    /**
     * Entry point for the search dialog: it stores the vehicle first, then fires the
     * navigate-forward event that reads it.
     */
    fun vehicleSelectedCallBack(vehicle: Vehicle) {
        viewModel.setVehicle(vehicle)
        viewModel.navigateForward()
    }

    private fun showNextButton() {
        binding.buttonVehicleListNext.visibility = View.VISIBLE
        binding.gradientNextButtonBackground.visibility = View.VISIBLE
    }

    private fun hideNextButton() {
        // INVISIBLE rather than GONE, so the layout keeps the button's space and does not shift.
        binding.buttonVehicleListNext.visibility = View.INVISIBLE
        binding.gradientNextButtonBackground.visibility = View.INVISIBLE
    }

    private fun requestVehicleList() {
        viewModel
            .getVehiclesPagingResult()
            .observe(
                viewLifecycleOwner,
                Observer {
                    // Every status stops the spinner, including NETWORK_ERROR and values that fall
                    // to the else branch.
                    binding.swipeContainer.isRefreshing = false
                    when (it) {
                        PagingResult.COMPLETE_WITH_RESULT -> onDataArrived()
                        PagingResult.COMPLETE_EMPTY -> onNoData()
                        // Ends in the no-data state, because onNoData runs after onDataArrived;
                        // the dialog shows the unknown-error text as both title and message.
                        PagingResult.ERROR -> {
                            onDataArrived()
                            displayErrorDialog(getString(R.string.all_unknown_error))
                            onNoData()
                        }
                        // Leaves the has-data flag unchanged, so whatever list state existed
                        // before stays in place.
                        PagingResult.NETWORK_ERROR -> {
                            DialogUtil.displayNoConnectionDialog(parentFragmentManager)
                        }
                        else -> { }
                    }
                }
            )
    }

    private fun listenForVehicles() {
        viewModel.vehicles.observe(
            viewLifecycleOwner,
            Observer { pagedList ->
                adapter.submitList(pagedList)
            }
        )
    }

    private fun onDataArrived() {
        viewModel.setListHasData()
    }

    private fun onNoData() {
        viewModel.setListHasNoData()
    }

    private fun displayErrorDialog(message: String) {
        val dialog = AlertDialog.Builder(requireContext()).create()
        dialog.setTitle(getString(R.string.all_unknown_error))
        dialog.setMessage(message)
        // The empty handler means the neutral button only dismisses the dialog.
        dialog.setButton(
            AlertDialog.BUTTON_NEUTRAL,
            getString(R.string.all_okay)
        ) { _, _ -> }
        // Touches outside the dialog do not dismiss it, so the button is the usual way to close
        // it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
