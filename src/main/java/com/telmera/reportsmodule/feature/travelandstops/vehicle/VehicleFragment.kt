/*
 * Shows the vehicles in a list and opens the journey report for the vehicle that is tapped.
 * Dependencies are injected in onAttach, before the lazy view model and adapter first read factory
 * and vehiclePresentation in onViewCreated. The view model's vehicle list feeds the adapter, and a
 * tap logs an analytics event, then starts JourneyReportActivity.
 */
package com.telmera.reportsmodule.feature.travelandstops.vehicle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telmera.reportsmodule.R
import com.telmera.reportsmodule.analytics.AnalyticsAdapter
import com.telmera.reportsmodule.core.model.Vehicle
import com.telmera.reportsmodule.feature.travelandstops.AdapterClickListener
import com.telmera.reportsmodule.feature.travelandstops.TravelAndStopsAdapter
import com.telmera.reportsmodule.feature.travelandstops.ViewModelFactory
import com.telmera.reportsmodule.feature.travelandstops.journeyreport.JourneyReportActivity
import com.telmera.reportsmodule.model.local.Centricity.VEHICLE
import com.telmera.reportsmodule.preferences.AppPreferences
import com.telmera.reportsmodule.ui.ReportsAppComponent

import javax.inject.Inject

class VehicleFragment : Fragment(), AdapterClickListener<Vehicle> {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var vehiclePresentation: VehicleFieldPresentation

    lateinit var rvVehicles: RecyclerView

    /**
     * Lazy so the factory is read only after injection in onAttach has set it.
     */
    private val vehicleVM by lazy {
        ViewModelProviders.of(this, factory).get(VehicleVM::class.java)
    }

    private val adapter by lazy {
        TravelAndStopsAdapter(this, vehiclePresentation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_travel_and_stop_vehicle, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvVehicles = view.findViewById(R.id.rvVehicles)
        val linearLayoutManager = LinearLayoutManager(context)
        rvVehicles.layoutManager = linearLayoutManager
        rvVehicles.addItemDecoration(
            DividerItemDecoration(
                rvVehicles.context,
                linearLayoutManager.orientation
            )
        )
        rvVehicles.adapter = adapter
        // Observing with viewLifecycleOwner ties updates to the view, so they stop once the view
        // is destroyed.
        vehicleVM.observeVehicles().observe(viewLifecycleOwner) {
            adapter.setData(it)
            // Each emission replaces the whole data set and redraws every row.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the lazy properties are first used, since they depend on the injected
        // fields.
        injectDependencies()
    }

    override fun onClick(itemData: Vehicle) {
        analyticsTag()
        startActivity(Intent(context, JourneyReportActivity::class.java).apply {
            // The name sent is always the label, whatever field vehiclePresentation shows, and may
            // be null.
            putExtra("KEY_OBJECT_NAME", itemData.label)
            putExtra("KEY_OBJECT_ID", itemData.id)
            putExtra("KEY_REPORT_TYPE", VEHICLE)
            // The report period comes from the stored preference at the moment of the tap.
            putExtra("KEY_PERIOD_TYPE", appPreferences.reportPeriod)
        })
    }

    private fun analyticsTag(){
        val map = hashMapOf<String,String>("select" to "vehicle")
       AnalyticsAdapter.instance.logEvent("Daily Report Select Vehicle page Select Tile",map)
    }

    private fun injectDependencies() {
        ReportsAppComponent.getSyncComponent(ReportsAppComponent.getComponent(), null).inject(this)
    }
}
