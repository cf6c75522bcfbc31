/*
 * Shows drivers in a vertical list with dividers and opens JourneyReportActivity for the tapped
 * driver. Dependencies are injected in onAttach, before onViewCreated first reads the lazy adapter
 * and view model, which need driverPresentation and factory. The view model comes from the shared
 * factory, and each list it publishes is handed to the adapter, followed by a full refresh.
 */
package com.telmera.reportsmodule.feature.travelandstops.driver

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telmera.reportsmodule.R
import com.telmera.reportsmodule.core.model.Driver
import com.telmera.reportsmodule.feature.travelandstops.AdapterClickListener
import com.telmera.reportsmodule.feature.travelandstops.TravelAndStopsAdapter
import com.telmera.reportsmodule.feature.travelandstops.ViewModelFactory
import com.telmera.reportsmodule.feature.travelandstops.journeyreport.JourneyReportActivity
import com.telmera.reportsmodule.model.local.Centricity
import com.telmera.reportsmodule.preferences.AppPreferences
import com.telmera.reportsmodule.ui.ReportsAppComponent

import javax.inject.Inject

class DriverFragment : Fragment(), AdapterClickListener<Driver> {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var driverPresentation: DriverFieldPresentation

    lateinit var rvDrivers: RecyclerView

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Lazy, so factory is read only after injection; ViewModelProviders scopes the instance to
     * this fragment, so it survives configuration changes.
     */
    private val driverVM by lazy { ViewModelProviders.of(this, factory)[DriverVM::class.java] }
    /**
     * The fragment itself is the click listener, so row taps arrive in onClick.
     */
    private val adapter by lazy { TravelAndStopsAdapter(this, driverPresentation) }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_travel_and_stop_driver, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvDrivers = view.findViewById(R.id.rvDrivers)
        
        val viewManager = LinearLayoutManager(context)
        rvDrivers.layoutManager = viewManager
        rvDrivers.addItemDecoration(DividerItemDecoration(rvDrivers.context, viewManager.orientation))
        rvDrivers.adapter = adapter

        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        driverVM.observeDrivers().observe(viewLifecycleOwner, Observer {
            adapter.setData(it)
            // Needed because setData does not notify the adapter; without it the list would not
            // redraw.
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * Injection must happen here, before the lazy properties are first touched in onViewCreated,
     * or the lateinit fields would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    /**
     * Passes the driver's name and id, the driver report type and the report period stored in
     * preferences under string keys, which the activity must read with the same names.
     */
    override fun onClick(itemData: Driver) {
        Intent(context, JourneyReportActivity::class.java).apply {
            putExtra("KEY_OBJECT_NAME", itemData.fullName)
            putExtra("KEY_OBJECT_ID", itemData.id)
            putExtra("KEY_REPORT_TYPE", Centricity.DRIVER)
            putExtra("KEY_PERIOD_TYPE", appPreferences.reportPeriod)
        }.apply {
            startActivity(this)
        }
    }

    private fun injectDependencies() {
        ReportsAppComponent.getSyncComponent(ReportsAppComponent.getComponent(), null).inject(this)
    }
}
