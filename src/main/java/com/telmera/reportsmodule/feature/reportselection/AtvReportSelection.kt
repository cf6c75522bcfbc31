/*
 * Shows a report-selection screen with journey and summary report entries and opens the matching
 * report screen when one is tapped. It fetches the configuration and then the entities through
 * ReportSelectionVM. onCreate sets the layout, injects dependencies, wires the click listeners and
 * starts loading. The configuration result is stored in DataManager and decides which entries are
 * visible, and only then does it trigger the entity fetch. A progress dialog stays up from the
 * first request until entities arrive, or is dismissed early when the configuration comes back
 * null.
 */
package com.telmera.reportsmodule.feature.reportselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import com.telmera.reportsmodule.DataManager
import com.telmera.reportsmodule.R
import com.telmera.reportsmodule.Feature
import com.telmera.reportsmodule.analytics.AnalyticsAdapter
import com.telmera.reportsmodule.feature.access.ReportCoordinator
import com.telmera.reportsmodule.feature.travelandstops.TravelAndStopsActivity
import com.telmera.reportsmodule.model.local.Configuration
import com.telmera.reportsmodule.model.local.Entity
import com.telmera.reportsmodule.preferences.AppPreferences
import com.telmera.reportsmodule.summary.AtvSummaryReportGroupTree
import com.telmera.reportsmodule.ui.FmAbstractActivity
import com.telmera.reportsmodule.ui.ReportsAppComponent
import javax.inject.Inject

class AtvReportSelection : FmAbstractActivity(), View.OnClickListener {
    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var viewModelFactory: ReportSelectionVMFactory

    /**
     * This is lazy so the factory is read only on first use, which comes after inject(this) in
     * onCreate. Reading it earlier would hit an uninitialised lateinit property.
     */
    private val viewModel: ReportSelectionVM by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(ReportSelectionVM::class.java)
    }

    /**
     * This is resolved lazily because findViewById can only find the view after
     * setContentViewWithSliderNav has run.
     */
    private val travelStop: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.page_report_selection_journey_report)
    }

    private val summaryReport: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.page_report_selection_summary_report)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithSliderNav(R.layout.page_report_selection_list)
        // Injection must come before requestInitialData, which reaches viewModel and through it
        // viewModelFactory.
        ReportsAppComponent.getComponent().inject(this)
        actionBar.setTitle(getString(R.string.report_selection_title))
        travelStop.setOnClickListener(this)
        summaryReport.setOnClickListener(this)
        requestInitialData()
        tagUsabillaCampaign()
    }

    private fun tagUsabillaCampaign() {
        // The safe calls skip the event when there is no coordinator instance or no contract.
        ReportCoordinator.getInstance()?.usabillaContract?.sendEvent(EVENT_NAME_REPORT, supportFragmentManager)
    }

    private fun requestInitialData() {
        showProgressDialog()
        // A null response, which the view model posts when the request fails, only dismisses the
        // dialog. Entities are fetched only after a configuration arrives.
        viewModel.fetchConfigurations().observe(this, { configResponse ->
            configResponse?.let {
                DataManager.getInstance().updateUserConfiguration(it)
                executePermissionRules(Configuration(it.configuration))
                fetchEntities()
            } ?: run { hideProgressDialog() }
        }
        )
    }

    private fun fetchEntities() {
        viewModel.fetchEntities().observe(this, { entityApi ->
            val entity = Entity(entityApi)
            DataManager.getInstance().updateEntity(entity)
            DataManager.getInstance().saveEntity(entity)
            // This stores the entity's lastUpdate in preferences, but the view model's request
            // still passes 0 as the last-update time.
            appPreferences.lastEntityUpdateTime = entityApi.lastUpdate
            hideProgressDialog()
        })
    }

    private fun executePermissionRules(configuration: Configuration?) {
        configuration?.let {
            // Visibility is changed only when permissions are present. Otherwise both entries keep
            // the visibility set in the layout.
            it.permissions?.let { _ ->
                travelStop.visibility =
                    if (Feature.DAILY_REPORT.isEnabledForUser(configuration)) View.VISIBLE else View.GONE
                summaryReport.visibility =
                    if (Feature.SUMMARY_REPORT.isEnabledForUser(configuration)) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Each branch logs its analytics event before it starts the report activity. Any other id is
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.page_report_selection_journey_report -> {
                AnalyticsAdapter.instance.logEvent("journey_report_tapped")
                startActivity(TravelAndStopsActivity.newIntent(this))
            }
            R.id.page_report_selection_summary_report -> {
                AnalyticsAdapter.instance.logEvent("summary_report_tapped")
                startActivity(AtvSummaryReportGroupTree.newIntent(this))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, AtvReportSelection::class.java)
        }
        private const val EVENT_NAME_REPORT = "Reports_MA"
    }

}
