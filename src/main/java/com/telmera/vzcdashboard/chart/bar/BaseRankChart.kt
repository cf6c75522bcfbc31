/*
 * Builds Highcharts options for a horizontal bar ranking chart in a shared HIOptions object. The
 * constructor switches off credits, exporting, legend and title, sets up the tooltip, and creates
 * the bar chart block. Subclasses then fill the protected category and series lists and push them
 * into the options. The later steps depend on earlier ones: plot options need a non-empty series
 * list, the limit zone needs plot options, and scrolling needs the x axis.
 */
package com.telmera.vzcdashboard.chart.bar

import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HIBar
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject
import com.highsoft.highcharts.common.hichartsclasses.HIChart
import com.highsoft.highcharts.common.hichartsclasses.HICredits
import com.highsoft.highcharts.common.hichartsclasses.HIDataLabels
import com.highsoft.highcharts.common.hichartsclasses.HIExporting
import com.highsoft.highcharts.common.hichartsclasses.HILabels
import com.highsoft.highcharts.common.hichartsclasses.HILegend
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions
import com.highsoft.highcharts.common.hichartsclasses.HIScrollablePlotArea
import com.highsoft.highcharts.common.hichartsclasses.HISeries
import com.highsoft.highcharts.common.hichartsclasses.HITitle
import com.highsoft.highcharts.common.hichartsclasses.HITooltip
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis
import com.highsoft.highcharts.common.hichartsclasses.HIZones
import com.highsoft.highcharts.core.HIFunction
import com.telmera.vzcdashboard.chart.DashboardHelper
import com.telmera.vzcdashboard.chart.formatter.SeriesDataFormatter
import com.telmera.vzcdashboard.data.local.DashboardMetricData

abstract class BaseRankChart(
    private val options: HIOptions,
    private val customFormatter: SeriesDataFormatter?,
    backgroundChart: String
) : RankChart {

    /**
     * Filled by subclasses, one label per entity, then handed to addXAxis.
     */
    protected val xAxisCategories = arrayListOf<String>()
    /**
     * One HISeries per stacked value slot, sized by initializeAllSeries before points are added.
     */
    protected val allSeries = arrayListOf<HISeries>()

    /**
     * These calls run inside the superclass constructor, before any subclass property is
     * initialized; each callee is final, so no subclass code runs here.
     */
    init {
        hideCredits()
        hideExporting()
        hideLegends()
        title(false)
        enableTooltip()
        addChart(backgroundChart,DashboardHelper.CHART_HEIGHT)
    }

    final override fun hideCredits() {
        options.credits = HICredits()
        options.credits.enabled = false
    }

    final override fun hideExporting() {
        options.exporting = HIExporting()
        options.exporting.enabled = false
    }

    final override fun hideLegends() {
        options.legend = HILegend()
        options.legend.enabled = false
    }

    final override fun title(shouldDisplay:Boolean) {
        options.title = HITitle()
        options.title.text = ""
    }

    final override fun addChart(bgColor: String,height:Int) {
        options.chart = HIChart()
        options.chart.type = "bar"
        options.chart.backgroundColor = HIColor.initWithHexValue(bgColor)
        options.chart.height = height
        options.chart.alignTicks = false
    }

    override fun addXAxis(xAxis: ArrayList<String>) {
        // Replaces any earlier x axis with a single axis whose categories are the given labels.
        options.xAxis = arrayListOf(configureXAxis(xAxisCategories = xAxis))
    }

    override fun addYAxis(maxYValue: Number) {
        options.yAxis = arrayListOf(configureYAxis(maxYValue))
    }

    override fun addSeries(data: ArrayList<HISeries>) {
        // The options get a new list, but the HISeries objects inside it are the same ones the
        // caller still holds.
        options.series = ArrayList(data)
    }

    final override fun enableTooltip() {
        options.tooltip = HITooltip()
        options.tooltip.headerFormat = customFormatter?.formatForTooltipHeader()
        options.tooltip.pointFormatter = HIFunction(customFormatter?.formatForTooltipPoint())
        options.tooltip.shared = true
        options.tooltip.borderWidth = 0
    }

    override fun configPlotOptions(series: ArrayList<HISeries>) {
        // Throws if the list is empty. The first series object itself gets the data labels and
        // also serves as the plot-wide series options.
        options.plotOptions = configurePlotOptions(series[0])
    }

    /**
     * Call after addXAxis, otherwise the category count reads as 0 and minHeight becomes 0.
     */
    fun enableScroll() {
        options.chart.scrollablePlotArea = HIScrollablePlotArea()
        options.chart.scrollablePlotArea.minHeight = calculateHeight()
        options.chart.scrollablePlotArea.scrollPositionY = 0
    }

    /**
     * Must run after configPlotOptions, which creates plotOptions.bar. Does nothing when
     * isUseLimit is false.
     */
    fun applyLimitRuleIfNeed(metricData: DashboardMetricData, colorStr: String) {
        if (metricData.isUseLimit) {
            options.plotOptions.bar.zones = arrayListOf<HIZones>().apply {
                add(HIZones().apply {
                    value = metricData.limit
                    color = HIColor.initWithHexValue(colorStr)
                })
            }
        }
    }

    /**
     * Appends to the list it is given without clearing it, so a second call doubles the series.
     * Normal stacking puts every series' value for a category into one bar.
     */
    fun initializeAllSeries(allSeries: ArrayList<HISeries>, seriesSize: Int) {
        for (i in 0 until seriesSize) {
            allSeries.add(HISeries().apply {
                data = arrayListOf()
                stacking = "normal"
                showInLegend = false
            })
        }
    }

    private fun applyStyleToCategoriesXAxis(): HILabels = HILabels().apply {
        style = HICSSObject().apply {
            whiteSpace = "wrap"
            textOverflow = "ellipsis"
            width = DashboardHelper.LABELS_X_AXIS_WIDTH
        }
    }

    private fun configureXAxis(xAxisCategories: ArrayList<String>): HIXAxis = HIXAxis().apply {
        categories = xAxisCategories
        minorTickLength = 0
        lineWidth = 0
        labels = applyStyleToCategoriesXAxis()
    }

    private fun configureYAxis(maxYValue: Number): HIYAxis {
        return HIYAxis().apply {
            gridLineWidth = 0 // Don't display grid lines
            title = HITitle().apply {
                text = ""
            }
            visible = false // Hide axis
            // The max is the largest stacked total, so the longest bar reaches the edge of the
            // plot.
            max = maxYValue
        }
    }

    private fun configureDataLabels(): HIDataLabels = HIDataLabels().apply {
        // Labels stay hidden, but their format is still set from the formatter.
        enabled = false
        format = customFormatter?.formatForDataLabel()
        inside = false
    }

    private fun configurePlotOptions(series: HISeries): HIPlotOptions =
        HIPlotOptions().apply {
            bar = configureBar()
            this.series = series.apply {
                dataLabels = arrayListOf(configureDataLabels())
            }
        }

    private fun configureBar() = HIBar().apply {
        pointWidth = DashboardHelper.BAR_THICKNESS
    }

    private fun calculateHeight(): Int {
        // Falls back to 0 items when there is no x axis or no categories.
        val itemCount = options.xAxis?.firstOrNull()?.categories?.size ?: 0
        val pointPlaceSize = DashboardHelper.BAR_THICKNESS
        val paddingBetweenPointSize = DashboardHelper.MARGIN_BETWEEN_BARS
        // For example, 10 categories give 10 × (BAR_THICKNESS + MARGIN_BETWEEN_BARS).
        return itemCount * pointPlaceSize + itemCount * paddingBetweenPointSize
    }
}
