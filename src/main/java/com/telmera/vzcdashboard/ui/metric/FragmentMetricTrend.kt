/*
 * Shows one dashboard metric as a column chart on the front of a flip view, with a
 * FragmentMetricInfo on the back. newInstance serializes the metric, its data and the
 * configuration into the arguments, and lazy properties read them back, with the enum values
 * falling back to UNKNOWN. onAttach injects appContext, which the string lookups need, so nothing
 * that reads it may run earlier. onViewCreated binds the views and the flip listener;
 * onActivityCreated then fills the header, attaches the info fragment and builds the chart
 * options.
 */
package com.telmera.vzcdashboard.ui.metric

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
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
import com.telmera.vzcdashboard.chart.column.ColumnChartFactory
import com.telmera.vzcdashboard.core.local.data.model.Configuration
import com.telmera.vzcdashboard.data.local.DashboardMetric
import com.telmera.vzcdashboard.data.local.DashboardMetricData
import com.telmera.vzcdashboard.data.local.EntityType
import com.telmera.vzcdashboard.data.local.FuzzyDate
import com.telmera.vzcdashboard.data.local.MetricStatType
import com.telmera.vzcdashboard.data.local.MetricType
import com.telmera.vzcdashboard.data.local.SpeedUnit
import com.telmera.vzcdashboard.utils.Utils
import javax.inject.Inject

class FragmentMetricTrend : Fragment() {
    private lateinit var chart: HIChartView
    private lateinit var metricHeader: MetricHeader
    private lateinit var flipViewAnimator: ViewAnimator

    @Inject lateinit var appContext: Context

    /**
     * Read from the arguments once, on first access; the value is null only when the fragment was
     * given no arguments bundle.
     */
    private val metricData: DashboardMetricData? by lazy {
        arguments?.run {
            getSerializable(EXTRA_KEY_METRIC_DATA) as DashboardMetricData
        }
    }

    private val metric: DashboardMetric? by lazy {
        arguments?.run {
            getSerializable(EXTRA_KEY_METRIC) as DashboardMetric
        }
    }

    /**
     * The key here is written as a literal and must stay equal to the one newInstance uses when
     * storing the configuration.
     */
    private val configuration: Configuration? by lazy {
        arguments?.run {
            getSerializable("KEY_CONFIGURATION") as Configuration
        }
    }

    /**
     * These derived values fall back to UNKNOWN when no metric was passed, so updateHeader still
     * runs and shows generic text instead of stopping.
     */
    private val metricType: MetricType by lazy {
        metric?.metricType ?: MetricType.UNKNOWN
    }

    private val entityType: EntityType by lazy {
        metric?.entityType ?: EntityType.UNKNOWN
    }

    private val statType: MetricStatType by lazy {
        metric?.statType ?: MetricStatType.UNKNOWN
    }

    private val fuzzyDate: FuzzyDate by lazy {
        metric?.fuzzyDate ?: FuzzyDate.UNKNOWN
    }

    /**
     * Maps ColumnChartFactory title keys to localized labels for the chart series. Building it
     * reads appContext, so its first access must come after the injection in onAttach.
     */
    private val arrayTitles: SparseArray<String> by lazy {
        SparseArray<String>().apply {
            put(ColumnChartFactory.KEY_TITLE_ALLOWED, appContext.getString(R.string.dashboard_metric_allowed))
            put(ColumnChartFactory.KEY_TITLE_EXCESS, appContext.getString(R.string.dashboard_metric_excess))
            put(ColumnChartFactory.KEY_TITLE_ACTIVE_DAYS, appContext.getString(R.string.dashboard_metric_active_days))
            put(ColumnChartFactory.KEY_TITLE_VALUE, appContext.getString(R.string.dashboard_metric_value))
            put(ColumnChartFactory.KEY_TITLE_DEFICIT, appContext.getString(R.string.dashboard_metric_deficit))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onViewCreated and onActivityCreated run code that
        // uses appContext.
        VZCDashboardCoordinator.getInstance().run { appComponent.inject(this@FragmentMetricTrend) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.module_dashboard_metric_chart_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chart = view.findViewById(R.id.chart)
        metricHeader = view.findViewById(R.id.module_page_dashboard_metric_header)
        flipViewAnimator = view.findViewById(R.id.page_dashboard_flip_view_animator)

        // Registered as soon as metricHeader is bound, so the header button works from the first
        // frame.
        addHeaderFlipClick()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // These steps run after onViewCreated, so metricHeader, the flip container and chart are
        // already bound when they are used.
        updateHeader()
        addMetricInfo()
        loadChart()
    }

    private fun updateHeader() {
        // Only groups, vehicles and drivers get an icon; UNKNOWN and any other entity type hide
        // it.
        when (entityType) {
            EntityType.GROUPS -> metricHeader.setMetricIconResource(R.drawable.ico_dashboard_metric_group)
            EntityType.VEHICLES -> metricHeader.setMetricIconResource(R.drawable.ico_dashboard_metric_vehicle)
            EntityType.DRIVERS -> metricHeader.setMetricIconResource(R.drawable.ico_dashboard_metric_driver)
            else -> metricHeader.hideMetricIcon()
        }
        metricHeader.setMetricTitle(Utils.metricTypeToString(appContext, metricType))
        metricHeader.setMetricDescription(
            Utils.statTypeAndFuzzyDateToString(appContext, statType, fuzzyDate))
    }

    private fun addMetricInfo() {
        activity?.run {
            // No transaction is started once the host activity is finishing.
            // commitAllowingStateLoss lets the commit go through even after the state has been
            // saved, and the commit is then not kept in that saved state.
            if (!isFinishing) {
                FragmentMetricInfo.newInstance(configuration, metric, metricData)
                .apply {
                    // The child fragment manager scopes the info fragment to this fragment, and
                    // replace keeps only one info fragment in the back container when this runs
                    // again.
                    this@FragmentMetricTrend.childFragmentManager
                        .beginTransaction()
                        .replace(R.id.page_dashboard_flip_view_back, this)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Each field is null when no configuration was passed; the chart factory receives them as they
     * are.
     */
    private fun createConfigDTO(): ChartConfigDTO {
        return ChartConfigDTO(
            configuration?.speedUnit,
            configuration?.fuelEfficiencyUnit,
            configuration?.distanceUnit,
            configuration?.dateFormat)
    }

    private fun loadChart() {
        // When either the metric or its data is missing, the chart is left without options.
        metric?.let { metric ->
            metricData?.let { metricData ->
                val speedUnit: SpeedUnit = configuration?.speedUnit ?: SpeedUnit.KMH
                val currency: String = configuration?.currency ?: ""
                ColumnChartFactory.getChart(
                    appContext,
                    metric,
                    metricData,
                    speedUnit,
                    currency,
                    arrayTitles,
                    createConfigDTO()
                )
                    .let(chart::setOptions)
            }
        }
    }

    private fun addHeaderFlipClick() {
        metricHeader.setMetricInfoButtonListener {
            AnimationFactory.flipTransition(
                flipViewAnimator,
                if (flipViewAnimator.displayedChild == 0) {
                    metricHeader.setMetricInfoButtonImageResource(R.drawable.ico_dashclose)
                    AnimationFactory.FlipDirection.LEFT_RIGHT
                } else {
                    metricHeader.setMetricInfoButtonImageResource(R.drawable.ico_dashinfo)
                    AnimationFactory.FlipDirection.RIGHT_LEFT
                })
        }
    }

    companion object {
        private const val EXTRA_KEY_METRIC = "KEY_METRIC"
        private const val EXTRA_KEY_METRIC_DATA = "KEY_METRIC_DATA"

        /**
         * Passing the values through the arguments bundle, rather than constructor parameters,
         * lets the system restore them when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(
            metric: DashboardMetric,
            metricData: DashboardMetricData,
            configuration: Configuration
        ): Fragment = FragmentMetricTrend().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_KEY_METRIC, metric)
                putSerializable(EXTRA_KEY_METRIC_DATA, metricData)
                putSerializable("KEY_CONFIGURATION", configuration)
            }
        }
    }
}
