/*
 * Shows one metric's entity values as a bar chart on the front of a flip view, with a metric info
 * panel on the back. newInstance packs the metric, its data and the configuration into the
 * argument bundle, and lazy properties read them back on first use. onViewCreated binds the views
 * and wires the flip button. onActivityCreated then fills the header, adds the info fragment,
 * sorts the entities and builds the chart. sortData runs before loadChart, and both use the same
 * metricData instance.
 */
package com.telmera.vzcdashboard.ui.metric

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewAnimator
import androidx.fragment.app.Fragment
import com.highsoft.highcharts.core.HIChartView
import com.telmera.vzcdashboard.FragmentMetricInfo
import com.telmera.vzcdashboard.R
import com.telmera.vzcdashboard.VZCDashboardCoordinator
import com.telmera.vzcdashboard.animation.AnimationFactory
import com.telmera.vzcdashboard.chart.ChartConfigDTO
import com.telmera.vzcdashboard.chart.bar.BarChartFactory
import com.telmera.vzcdashboard.chart.sort.SortHelper
import com.telmera.vzcdashboard.core.local.data.model.Configuration
import com.telmera.vzcdashboard.data.local.DashboardMetric
import com.telmera.vzcdashboard.data.local.DashboardMetricData
import com.telmera.vzcdashboard.data.local.EntityType
import com.telmera.vzcdashboard.data.local.FuzzyDate
import com.telmera.vzcdashboard.data.local.MetricStatType
import com.telmera.vzcdashboard.data.local.MetricType
import com.telmera.vzcdashboard.utils.Utils
import java.io.Serializable
import javax.inject.Inject

class FragmentMetricRank : Fragment() {

    /**
     * Read from the arguments once, on first access. It is null only when the fragment has no
     * arguments bundle.
     */
    private val metricData: DashboardMetricData? by lazy {
        arguments?.let { it.getSerializable(EXTRA_KEY_METRIC_DATA) as DashboardMetricData }
    }

    private val metric: DashboardMetric? by lazy {
        arguments?.let { it.getSerializable(EXTRA_KEY_METRIC) as DashboardMetric }
    }

    private val configuration: Configuration? by lazy {
        // This key is a literal repeated in newInstance, so the two strings must stay identical or
        // the configuration is never found.
        arguments?.let { it.getSerializable("KEY_CONFIGURATION") as Configuration }
    }

    /**
     * These fall back to UNKNOWN when metric is null, so updateHeader can still run. For example,
     * a missing metric gives EntityType.UNKNOWN, and the header icon is hidden.
     */
    private val metricType by lazy { metric?.metricType ?: MetricType.UNKNOWN }
    private val entityType by lazy { metric?.entityType ?: EntityType.UNKNOWN }
    private val statType by lazy { metric?.statType ?: MetricStatType.UNKNOWN }
    private val fuzzyDate by lazy { metric?.fuzzyDate ?: FuzzyDate.UNKNOWN }

    /**
     * Filled in by the injection in onAttach, so it is ready before onActivityCreated uses it for
     * header strings and chart options.
     */
    @Inject
    lateinit var appContext: Context
    private lateinit var chart: HIChartView
    private lateinit var metricHeader: MetricHeader
    private lateinit var flipViewAnimator: ViewAnimator

    companion object {

        private const val EXTRA_KEY_METRIC = "KEY_METRIC"
        private const val EXTRA_KEY_METRIC_DATA = "KEY_METRIC_DATA"

        /**
         * Each argument is stored with putSerializable under its key, so each object must really
         * be Serializable at runtime.
         */
        @JvmStatic
        fun newInstance(
            metric: DashboardMetric,
            metricData: DashboardMetricData,
            configuration: Configuration
        ): Fragment {

            val fragment = FragmentMetricRank()

            val bundle = Bundle()
            bundle.apply {
                putSerializable(EXTRA_KEY_METRIC, metric as Serializable)
                putSerializable(EXTRA_KEY_METRIC_DATA, metricData as Serializable)
                putSerializable("KEY_CONFIGURATION", configuration as Serializable)
            }

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onActivityCreated reads appContext.
        VZCDashboardCoordinator.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The inflated layout must hold the chart, header, flip animator and flip back container
        // ids that the later lookups and the child transaction use.
        return inflater.inflate(R.layout.module_dashboard_metric_chart_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chart = view.findViewById(R.id.chart)
        metricHeader = view.findViewById(R.id.module_page_dashboard_metric_header)
        flipViewAnimator = view.findViewById(R.id.page_dashboard_flip_view_animator)

        addHeaderFlipClick()
    }

    /**
     * Runs after onViewCreated, so chart and metricHeader are already bound. The order is fixed:
     * the header first, then the info fragment, then sorting, so the chart is built from the
     * sorted entities.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        updateHeader()
        addMetricInfo()
        sortData()
        loadChart()
    }

    private fun updateHeader() {
        // Group, vehicle and driver entities each get their own icon. Any other type, including
        // UNKNOWN, hides the icon.
        when (entityType) {
            EntityType.GROUPS -> metricHeader.setMetricIconResource(R.drawable.ico_dashboard_metric_group)
            EntityType.VEHICLES -> metricHeader.setMetricIconResource(R.drawable.ico_dashboard_metric_vehicle)
            EntityType.DRIVERS -> metricHeader.setMetricIconResource(R.drawable.ico_dashboard_metric_driver)
            else -> metricHeader.hideMetricIcon()
        }

        metricHeader.setMetricTitle(Utils.metricTypeToString(appContext, metricType))
        metricHeader.setMetricDescription(
            Utils.statTypeAndFuzzyDateToString(
                appContext,
                statType,
                fuzzyDate
            )
        )
    }

    private fun addMetricInfo() {
        // With no host activity, no info fragment is added and the back face stays empty.
        val activity = activity ?: return

        if (!activity.isFinishing) {
            val fragment = FragmentMetricInfo.newInstance(configuration, metric, metricData)
            // The info fragment goes into the back face of the flip animator through this
            // fragment's child fragment manager. commitAllowingStateLoss lets this commit proceed
            // after the activity state is saved instead of throwing.
            childFragmentManager.beginTransaction()
                .replace(R.id.page_dashboard_flip_view_back, fragment)
                .commitAllowingStateLoss()
        }
    }

    private fun sortData() {
        // If either argument is absent, sorting is skipped. loadChart makes the same check and
        // then leaves the chart without options.
        val dashboardMetric = metric ?: return
        val dashboardMetricData = metricData ?: return
        SortHelper.sortEntityValues(
            dashboardMetric,
            dashboardMetricData.entities
        )
    }

    private fun loadChart() {
        val dashboardMetric = metric ?: return
        val dashboardMetricData = metricData ?: return
        val configurationDTO = createConfigDTO()
        chart.options =
            BarChartFactory.getChart(
                appContext,
                dashboardMetric,
                dashboardMetricData,
                configurationDTO
            )
    }

    /**
     * When configuration is null, all three units are passed as null.
     */
    private fun createConfigDTO(): ChartConfigDTO {
        return ChartConfigDTO(
            configuration?.speedUnit,
            configuration?.fuelEfficiencyUnit,
            configuration?.distanceUnit
        )
    }

    private fun addHeaderFlipClick() {
        metricHeader.setMetricInfoButtonListener(View.OnClickListener {
            val flipDirection: AnimationFactory.FlipDirection

            // Child 0 is the chart face. Flipping from it shows the close icon and turns
            // LEFT_RIGHT. Any other child flips back RIGHT_LEFT and restores the info icon. The
            // decision reads displayedChild at each click, so it depends on flipTransition
            // changing the displayed child.
            if (flipViewAnimator.displayedChild == 0) {
                metricHeader.setMetricInfoButtonImageResource(R.drawable.ico_dashclose)
                flipDirection = AnimationFactory.FlipDirection.LEFT_RIGHT
            } else {
                metricHeader.setMetricInfoButtonImageResource(R.drawable.ico_dashinfo)
                flipDirection = AnimationFactory.FlipDirection.RIGHT_LEFT
            }

            AnimationFactory.flipTransition(flipViewAnimator, flipDirection)
        })
    }
}
