/*
 * Shows a two-tab vehicle and driver pager with a group filter, keyword search and a manual
 * refresh action, feeding user choices into TravelAndStopsVM. Dependencies are injected first in
 * onCreate, which the lazy view model needs because it reads factoryVM. A refresh asks the
 * injected Sync to enqueue work and, if that is accepted, replaces the refresh item with a
 * progress view. The activity implements SyncStatus; its callbacks remove that view, and on
 * success they tell the view model to synchronize local data. SyncReceiver is registered only
 * between onStart and onStop. Group choices come back from AtvGroupTree through onActivityResult.
 */
package com.telmera.reportsmodule.feature.travelandstops

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telmera.reportsmodule.R
import com.telmera.reportsmodule.analytics.AnalyticsAdapter
import com.telmera.reportsmodule.databinding.ActivityTravelAndStopsBinding
import com.telmera.reportsmodule.feature.sync.Sync
import com.telmera.reportsmodule.feature.sync.SyncReceiver
import com.telmera.reportsmodule.feature.sync.SyncStatus
import com.telmera.reportsmodule.ui.FmAbstractActivity
import com.telmera.reportsmodule.ui.ReportsAppComponent
import com.telmera.reportsmodule.ui.group.AtvGroupTree
import com.telmera.reportsmodule.utility.DeviceConnection
import javax.inject.Inject

class TravelAndStopsActivity : FmAbstractActivity(), SyncStatus {
    private val tabAdapter = TabAdapter(this)

    /**
     * This is the action the sync receiver is registered for, from onStart until onStop.
     */
    private val refreshEntityFilter = IntentFilter("com.telmera.android.service.SvcUpdateEntity")
    var activityTravelAndStopsBinding: ActivityTravelAndStopsBinding? = null
    /**
     * Refresh menu item, set once the options menu is inflated. It is null before that, so every
     * use goes through ?.
     */
    private var syncIndicator: MenuItem? = null

    @Inject
    lateinit var factoryVM: ViewModelFactory

    @Inject
    lateinit var deviceConnection: DeviceConnection

    @Inject
    lateinit var syncEntity: Sync

    @Inject
    lateinit var syncReceiver: SyncReceiver

    /**
     * Created on first access, after injection has set factoryVM. ViewModelProviders returns the
     * same instance for this activity across configuration changes.
     */
    private val viewModel: TravelAndStopsVM by lazy {
        ViewModelProviders.of(this, factoryVM).get(TravelAndStopsVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate and before viewModel is touched, since the
        // lateinit fields throw if read while unset.
        injectDependencies()
        super.onCreate(savedInstanceState)
        activityTravelAndStopsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_travel_and_stops)
        setContentViewWithSliderNav(R.layout.activity_travel_and_stops)
        actionBar.setTitle(R.string.report_selection_list_journey_report)
        activityTravelAndStopsBinding?.driverVehiclePager?.adapter = tabAdapter

        activityTravelAndStopsBinding?.tabLayout?.addOnTabSelectedListener(tabListener())

        val tabLayout = activityTravelAndStopsBinding?.tabLayout
        val driverVehiclePager = activityTravelAndStopsBinding?.driverVehiclePager
        if (tabLayout != null && driverVehiclePager != null) {
            // Labels each tab from its pager position. The true flag makes the mediator relabel
            // the tabs when the adapter's data changes.
            TabLayoutMediator(
                tabLayout,
                driverVehiclePager,
                true
            ) { tab, position ->
                tab.text = getTabTitle(position)
            }.attach()
        }

        // Group name updates from the view model show or hide the group filter panel, and the
        // observer is tied to this activity's lifecycle.
        viewModel.observeGroupName().observe(this, observerGroupFilter())

        addListeners()
    }

    private fun tabListener(): TabLayout.OnTabSelectedListener {
        return object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 asks for a vehicle; any other position, or a null tab, asks for a
                // driver.
                actionBar.setSubtitle(
                    if (tab?.position == TAB_VEHICLES) {
                        R.string.drivercentric_choose_vehicle
                    } else {
                        R.string.drivercentric_choose_driver
                    }
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
    }

    private fun injectDependencies() {
        ReportsAppComponent.getSyncComponent(ReportsAppComponent.getComponent(), this).inject(this)
    }

    override fun onStart() {
        // On API 33 and above, the receiver is registered as not exported, so only broadcasts from
        // this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(syncReceiver, refreshEntityFilter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(syncReceiver, refreshEntityFilter)
        }
        super.onStart()
    }

    override fun onStop() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException. It is
        // ignored here so that onStop always reaches super.
        try {
            unregisterReceiver(syncReceiver)
        } catch (ex: IllegalArgumentException) {

        }
        super.onStop()
    }

    private fun observerGroupFilter() = Observer<String> {
        // An empty name, as sent by the close button, hides the group panel; any other value is
        // shown as its label.
        if (it.isEmpty()) {
            activityTravelAndStopsBinding?.pageSelectionListGroup?.visibility = View.GONE
        } else {
            activityTravelAndStopsBinding?.pageSelectionListGroupText?.text = it
            activityTravelAndStopsBinding?.pageSelectionListGroup?.visibility = View.VISIBLE
        }
    }

    private fun addListeners() {
        activityTravelAndStopsBinding?.panelSelectionListGroupClose?.setOnClickListener {
            // Closing the group panel clears both the shown name and the group filter, passing
            // null instead of an id.
            viewModel.setNameSelected("")
            viewModel.searchGroup(null)
        }

        activityTravelAndStopsBinding?.pageListSearchKeyword?.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke sends the whole current text, not just the change, to the view
                // model.
                viewModel.searchText(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refresh_group, menu)
        // Kept so that startSync and the sync callbacks can swap its action view.
        syncIndicator = menu.findItem(R.id.actionbar_refresh)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionbar_refresh -> {
                // Without a network connection, no sync is requested and a dialog is shown
                // instead.
                if (deviceConnection.hasNetworkConnection()) {
                    startSync()
                } else {
                    showNoInternetConnectionDialog()
                }
            }
            R.id.actionbar_group -> startGroupTreeActivity()
        }
        // Every selection is still passed to super, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK reply to the group tree request changes the filter; any other result
        // leaves the filter as it was.
        if (requestCode == GROUP_TREE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                val name = data?.getStringExtra("KEY_NAME_SELECTED") ?: ""
                // A missing id falls back to -1 and a missing name to an empty string. Both are
                // still passed to the view model, the group first and then the name.
                val group = data?.getIntExtra("KEY_IDS_SELECTED", -1) ?: -1
                viewModel.searchGroup(group)
                viewModel.setNameSelected(name)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSucess() {
        // Clearing the action view removes the progress layout set by startSync.
        syncIndicator?.actionView = null
        // Local data is reloaded only on success.
        viewModel.synchronizeLocalData()
    }

    override fun onError(errorMessage: String) {
        // On failure, the progress view is removed but nothing is reloaded.
        syncIndicator?.actionView = null
    }

    private fun startSync() {
        // The progress layout is shown only when enqueueSync returns true; a rejected request
        // leaves the menu item unchanged.
        if (syncEntity.enqueueSync()) {
            syncIndicator?.setActionView(R.layout.actionbar_indeterminate_progress)
        }
    }

    private fun startGroupTreeActivity() {
        // Logs the group filter analytics event before opening AtvGroupTree, whose result comes
        // back to onActivityResult under GROUP_TREE_REQUEST_CODE.
        AnalyticsAdapter.instance.logEvent("ddlist_sbar_gfilter")
        startActivityForResult(
            AtvGroupTree.newIntent(this, "TravelAndStopsActivity"),
            GROUP_TREE_REQUEST_CODE
        )
    }

    private fun getTabTitle(position: Int): String {
        // Must match the subtitle choice in tabListener: position 0 is vehicles, and every other
        // position is drivers.
        return if (position == TAB_VEHICLES) {
            getString(R.string.vehicle_list_mode_vehicle_button)
        } else {
            getString(R.string.vehicle_list_mode_driver_button)
        }
    }

    companion object {
        /**
         * Request code that onActivityResult checks to recognise the group tree reply.
         */
        private const val GROUP_TREE_REQUEST_CODE: Int = 102
        private const val TAB_VEHICLES = 0

        fun newIntent(context: Context) = Intent(context, TravelAndStopsActivity::class.java)
    }
}
