/*
 * Shows a journey report for one object, either a vehicle or a driver depending on the Centricity
 * passed in, over today, yesterday or last week. onCreate reads the intent extras and any saved
 * period, injects through a component chosen by report type, then either continues at once when a
 * user configuration is present or first fetches one through the view model. proceed sets up the
 * list and header, then observes view-model LiveData for the report, title, subtitle and refreshed
 * locations, with this activity as lifecycle owner. A calendar menu item opens a period dialog,
 * and the chosen period is kept in saved state so it survives recreation.
 */
package com.telmera.reportsmodule.feature.travelandstops.journeyreport

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmera.reportsmodule.R
import com.telmera.reportsmodule.analytics.IAnalytics
import com.telmera.reportsmodule.databinding.PageJourneyReportActivityBinding
import com.telmera.reportsmodule.deftypes.PeriodTypes
import com.telmera.reportsmodule.feature.utils.DateProvider
import com.telmera.reportsmodule.feature.utils.DistanceUnitConverter
import com.telmera.reportsmodule.model.local.Centricity
import com.telmera.reportsmodule.model.local.JourneyReportContent
import com.telmera.reportsmodule.model.local.JourneyReportContentSectionFooter
import com.telmera.reportsmodule.model.local.JourneyReportData
import com.telmera.reportsmodule.model.local.UserConfiguration
import com.telmera.reportsmodule.ui.FmAbstractActivity
import com.telmera.reportsmodule.ui.ReportsAppComponent
import com.telmera.reportsmodule.utility.DateUtility
import com.telmera.reportsmodule.utility.DialogUtils
import javax.inject.Inject
import org.joda.time.DateTime

class JourneyReportActivity : FmAbstractActivity() {

    /**
     * Assigned in onCreate; every later use goes through safe calls, so a null binding only skips
     * the UI update.
     */
    private var pageJourneyReportActivityBinding: PageJourneyReportActivityBinding? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: IAnalytics

    @Inject
    lateinit var dateProvider: DateProvider

    /**
     * May still lack a configuration after injection; fetchConfigAndProceed then replaces it with
     * one built from the fetched response.
     */
    @JvmField
    @Inject
    var userConfig: UserConfiguration? = null

    /**
     * Resolved lazily because factory is a lateinit filled by injectDependencies; reading
     * viewModel before injection would throw UninitializedPropertyAccessException.
     */
    private val viewModel: JourneyReportVM by lazy {
        ViewModelProviders.of(this, factory).get(JourneyReportVM::class.java)
    }

    /**
     * Created in setupView; proceed runs setupView before registering the observers that call
     * adapter.setData.
     */
    private lateinit var adapter: JourneyReportAdapter
    /**
     * Starts as TODAY, is overwritten by the intent extra and then by saved state, in that order.
     */
    private var currentReportPeriod: Int = PeriodTypes.TODAY.period
    /**
     * Stays -1 when the caller supplies no object id extra.
     */
    private var objectId = -1L
    private var reportType: Centricity = Centricity.VEHICLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithSliderNav(R.layout.page_journey_report_activity)

        pageJourneyReportActivityBinding = DataBindingUtil.setContentView(this, R.layout.page_journey_report_activity)

        // Extras are read before saved state so a restored period wins; for example, the intent
        // says TODAY, the user picked LAST_WEEK, and after rotation LAST_WEEK is restored.
        extractDataFromExtras()
        savedInstanceState?.let {
            currentReportPeriod = it.getInt(STATE_KEY_PERIOD_TYPE, currentReportPeriod)
        }
        // Must follow extractDataFromExtras because reportType selects which component performs
        // the injection.
        injectDependencies()

        if (userConfig?.configuration != null) {
            proceed()
        } else {
            fetchConfigAndProceed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_KEY_PERIOD_TYPE, currentReportPeriod)
    }

    private fun proceed() {
        setupView()
        loadHeaderData()
        loadHeaderDate(currentReportPeriod)
        loadReportData()
        observeLocationRefresher()
    }

    private fun fetchConfigAndProceed() {
        showProgressDialog()

        // A null response ends the screen through an error dialog; otherwise the new configuration
        // is stored before proceed reads it for the adapter and formatting.
        viewModel.fetchConfiguration().observe(this, Observer { configResponse ->
            if (configResponse != null) {
                userConfig = UserConfiguration(configResponse)

                hideProgressDialog()
                proceed()
            } else {
                hideProgressDialogAndFinish()
            }
        })
    }

    private fun hideProgressDialogAndFinish() {
        hideProgressDialog()

        // The screen closes only after the user dismisses the error dialog.
        DialogUtils.showErrorDialogAndFinish(this,
            getString(R.string.journey_report_fail),
            getString(R.string.alert_dialog_ok)) {
            finish()
        }
    }

    private fun observeLocationRefresher() {
        // Replaces the adapter rows whenever the view model posts a new list; null emissions leave
        // the current rows unchanged.
        viewModel.liveDataRefresh.observe(this, Observer { locations ->
            if (locations != null) {
                adapter.setData(locations)
            }
        })
    }

    private fun extractDataFromExtras() {
        currentReportPeriod = intent.getIntExtra(EXTRA_KEY_PERIOD_TYPE, PeriodTypes.TODAY.period)
        objectId = intent.getLongExtra(EXTRA_KEY_OBJECT_ID, -1)
        // Callers must supply EXTRA_KEY_REPORT_TYPE, because the value is cast to a non-null
        // Centricity.
        reportType = intent.getSerializableExtra(EXTRA_KEY_REPORT_TYPE) as Centricity
    }

    private fun injectDependencies() {
        ReportsAppComponent.getJourneyReportComponent(ReportsAppComponent.getComponent(), reportType).inject(this)
    }

    private fun setupView() {
        actionBar.setTitle(R.string.report_selection_list_journey_report)
        val linearLayoutManager = LinearLayoutManager(this)
        pageJourneyReportActivityBinding?.rvPageJourneyReportData?.setLayoutManager(linearLayoutManager)
        // The adapter receives the configuration as it stands, which may be null.
        adapter = JourneyReportAdapter(userConfig?.configuration)
        pageJourneyReportActivityBinding?.rvPageJourneyReportData?.setAdapter(adapter)
    }

    private fun loadHeaderData() {
        // Both header lines first show the object name from the intent; the upper one is later
        // replaced by the title LiveData and the lower one by the subtitle observer.
        val objectName = intent.getStringExtra(EXTRA_KEY_OBJECT_NAME)

        viewModel.loadTitleData(objectId).observe(this, Observer {
            pageJourneyReportActivityBinding?.pageJourneyReportVehicleDateHeaderInclude?.pageJourneyReportHeaderUp?.text = it
        })

        pageJourneyReportActivityBinding?.pageJourneyReportVehicleDateHeaderInclude?.pageJourneyReportHeaderUp?.text =
            objectName
        pageJourneyReportActivityBinding?.pageJourneyReportVehicleDateHeaderInclude?.pageJourneyReportHeaderLow?.text =
            objectName
    }

    private fun loadHeaderDate(periodType: Int) {
        pageJourneyReportActivityBinding
            ?.pageJourneyReportVehicleDateHeaderInclude
            ?.pageJourneyReportHeaderDate?.text = getReportPeriodDisplay(periodType)
    }

    private fun loadReportData() {
        val data = viewModel.reportData()

        // Registered on every proceed, so data the view model already holds is delivered again to
        // this new activity instance.
        data.observe(this, observeReportDownload())
        viewModel.subtitleData().observe(this,
            Observer {
                // "<<multiple>>" stands for several object names in the report
                val subtitleName =
                    (if (it.first == Centricity.VEHICLE.value) {
                        if (it.second == "<<multiple>>")
                            getString(R.string.journey_report_multiple_vehicle)
                        else
                            it.second
                    } else {
                        if (it.second == "<<multiple>>")
                            getString(R.string.journey_report_multiple_drivers)
                        else
                            it.second
                    })!!

                pageJourneyReportActivityBinding
                    ?.pageJourneyReportVehicleDateHeaderInclude
                    ?.pageJourneyReportHeaderLow?.text = subtitleName
            })

        // A fetch starts only when the view model reports a first load; otherwise the observers
        // registered above receive whatever reportData emits.
        if (viewModel.isFirstLoad()) {
            fetchReportData()
        }
    }

    private fun fetchReportData() {
        // The dialog shown here is hidden by observeReportDownload on the next report emission.
        showProgressDialog()

        viewModel.loadReport(currentReportPeriod, objectId, reportType)
    }

    /**
     * Each emission hides the progress dialog, then either shows the empty state or fills the
     * summary and rows from the first section. Finally it refreshes the header date.
     */
    private fun observeReportDownload(): Observer<JourneyReportData> {
        return Observer {
            hideProgressDialog()

            val reportContent = it.reportContent

            // Hides the summary block so only the adapter's empty state remains visible.
            if (shouldShowEmptyState(reportContent)) {
                pageJourneyReportActivityBinding?.pageJourneyReportSummaryInclude?.pageJourneyReportSummary?.visibility =
                    View.GONE
                adapter.showEmptyState()
            } else {
                // Only the first section is displayed; the shouldShowEmptyState check has already
                // excluded a missing or null first section.
                val section = reportContent!!.sections[0]

                if (section != null) {
                    val sectionFooter = section.footer

                    pageJourneyReportActivityBinding?.pageJourneyReportSummaryInclude?.pageJourneyReportSummary?.visibility =
                        View.VISIBLE

                    // Footer durations are absolute seconds; a null footer or field shows as zero
                    // seconds.
                    pageJourneyReportActivityBinding
                        ?.pageJourneyReportSummaryInclude?.pageJourneyReportSummaryIdling?.text =
                        DateUtility.absoluteSecondsToFormattedString((sectionFooter?.idleDuration ?: 0).toLong())

                    pageJourneyReportActivityBinding
                        ?.pageJourneyReportSummaryInclude?.pageJourneyReportSummaryDriving?.text =
                        DateUtility.absoluteSecondsToFormattedString((sectionFooter?.travelTime ?: 0).toLong())

                    pageJourneyReportActivityBinding
                        ?.pageJourneyReportSummaryInclude?.pageJourneyReportSummaryDistance?.text = getDistance(sectionFooter)

                    pageJourneyReportActivityBinding
                        ?.pageJourneyReportSummaryInclude?.pageJourneyReportSummaryStanding?.text =
                        DateUtility.absoluteSecondsToFormattedString((sectionFooter?.timeAtLocation ?: 0).toLong())

                    // The same rows go to the adapter and to the view model, which derives the
                    // subtitle and geocoded locations from them.
                    adapter.setData(section.dataRows)
                    viewModel.loadSubtitleName(section.dataRows)
                    viewModel.updateLocationGeocoder(section.dataRows)
                }
            }

            // Runs after every emission so the date label follows a period changed through the
            // dialog.
            loadHeaderDate(currentReportPeriod)
        }
    }

    /**
     * Returns an empty string when there is no configuration or the converter returns null; a null
     * footer counts as zero distance.
     */
    private fun getDistance(
        sectionFooter: JourneyReportContentSectionFooter?
    ): String {
        userConfig?.configuration?.let {
            DistanceUnitConverter.distanceToString(
                this,
                sectionFooter?.distance ?: 0.0,
                it
            )?.let {
                return it
            }
        }
        return ""
    }

    /**
     * Empty when the content, its section list or its first section is missing, or the list has no
     * entries.
     */
    private fun shouldShowEmptyState(reportContent: JourneyReportContent?) =
        reportContent == null || reportContent.sections == null || reportContent.sections.isEmpty() ||
            reportContent.sections[0] == null

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_calendar, menu)
        return true
    }

    /**
     * Only the calendar item is handled here; other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionbar_calendar) {
            analytics.logEvent("Daily Report Page select time range button  tapped")

            showReportPeriodDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Defaults to today's date formatted from the provider's clock. LAST_WEEK uses a fixed label,
     * YESTERDAY formats the provider time minus one day, and any other period keeps today's date.
     */
    private fun getReportPeriodDisplay(periodTypes: Int): String {
        val currentTimeMillis = dateProvider.currentTimeMillis
        var periodString = DateUtility.getFormattedDayMonthYearStringFromUtcDate(
            DateTime.now()
                .withMillis(currentTimeMillis).toDate(),
            userConfig?.configuration
        )

        if (periodTypes == PeriodTypes.LAST_WEEK.period) {
            periodString = getString(R.string.report_period_last_week)
        } else if (periodTypes == PeriodTypes.YESTERDAY.period) {
            periodString = DateUtility.getFormattedDayMonthYearStringFromUtcDate(
                DateTime.now()
                    .withMillis(currentTimeMillis).minusDays(1).toDate(),
                userConfig?.configuration
            )
        }

        return periodString!!
    }

    private fun showReportPeriodDialog() {
        // The item order must match the positions in onConfirmPeriodListener: 0 today, 1
        // yesterday, 2 last week.
        val items = arrayOf<CharSequence>(
            getString(R.string.report_period_today),
            getString(R.string.report_period_yesterday),
            getString(R.string.report_period_last_week)
        )

        DialogUtils.showSingleChoiceItemsDialog(
            this, R.string.report_selection_report_period, items, currentReportPeriod,
            onConfirmPeriodListener(), onCancelPeriodListener()
        )
    }

    private fun onCancelPeriodListener(): DialogInterface.OnClickListener {
        // Cancelling only logs and dismisses, so the period and data stay unchanged.
        return DialogInterface.OnClickListener { dialog, _ ->
            val event = HashMap<String, String>()
            event["Select "] = "Cancel"

            analytics.logEvent("Daily Report Select Time Range Menu", event)
            dialog.dismiss()
        }
    }

    private fun onConfirmPeriodListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, _ ->
            val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition

            when (selectedPosition) {
                0 -> onReportSelectionChange(
                    PeriodTypes.TODAY.period,
                    "today"
                )
                1 -> onReportSelectionChange(
                    PeriodTypes.YESTERDAY.period,
                    "yesterday"
                )
                2 -> onReportSelectionChange(
                    PeriodTypes.LAST_WEEK.period,
                    "last week"
                )
            }
        }
    }

    /**
     * Always logs the selection, but reloads only when the period differs; picking yesterday twice
     * logs twice and loads once.
     */
    private fun onReportSelectionChange(
        periodTypes: Int,
        periodString: String
    ) {
        val event = HashMap<String, String>()
        event["select"] = periodString

        analytics.logEvent("Daily Report Select Time Range Menu", event)

        if (currentReportPeriod != periodTypes) {
            currentReportPeriod = periodTypes
            fetchReportData()
        }
    }

    companion object {
        /**
         * These keys are read from the launching intent; the state key is private because only
         * this activity writes and reads it.
         */
        const val EXTRA_KEY_OBJECT_ID = "KEY_OBJECT_ID"
        const val EXTRA_KEY_OBJECT_NAME = "KEY_OBJECT_NAME"
        const val EXTRA_KEY_REPORT_TYPE = "KEY_REPORT_TYPE"
        const val EXTRA_KEY_PERIOD_TYPE = "KEY_PERIOD_TYPE"
        private const val STATE_KEY_PERIOD_TYPE = "STATE_PERIOD_TYPE"
    }
}
