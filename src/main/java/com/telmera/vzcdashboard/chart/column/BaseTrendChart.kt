/*
 * Builds the shared part of stacked column trend charts by writing directly into a caller-supplied
 * HIOptions. The init block sets credits, exporting, legend, title, tooltip and chart type before
 * any subclass code runs; subclasses then fill xAxisCategories and allSeries and call the axis,
 * series and plot-option methods. Tooltip and y-axis label text both come from the optional
 * ColumnSeriesFormatter.
 */
package com.telmera.vzcdashboard.chart.column

import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject
import com.highsoft.highcharts.common.hichartsclasses.HIChart
import com.highsoft.highcharts.common.hichartsclasses.HIColumn
import com.highsoft.highcharts.common.hichartsclasses.HICredits
import com.highsoft.highcharts.common.hichartsclasses.HIExporting
import com.highsoft.highcharts.common.hichartsclasses.HILabels
import com.highsoft.highcharts.common.hichartsclasses.HILegend
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions
import com.highsoft.highcharts.common.hichartsclasses.HISeries
import com.highsoft.highcharts.common.hichartsclasses.HITitle
import com.highsoft.highcharts.common.hichartsclasses.HITooltip
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis
import com.highsoft.highcharts.core.HIFunction
import com.telmera.vzcdashboard.chart.DashboardHelper
import com.telmera.vzcdashboard.chart.bar.RankChart
import com.telmera.vzcdashboard.chart.formatter.ColumnSeriesFormatter

abstract class BaseTrendChart(
    private val options: HIOptions,
    private val customFormatter: ColumnSeriesFormatter?,
    backgroundChart: String
) : RankChart {

    /**
     * Filled by subclasses; both lists start empty for each instance.
     */
    protected val xAxisCategories: ArrayList<String> = ArrayList()
    protected val allSeries: ArrayList<HISeries> = ArrayList()

    /**
     * This runs inside the superclass constructor, so only constructor parameters are ready here
     * and subclass properties are not yet set.
     */
    init {
        hideCredits()
        hideExporting()
        hideLegends()
        title(false)
        enableTooltip()
        addChart(backgroundChart, DashboardHelper.CHART_HEIGHT)
    }

    final override fun hideCredits() {
        val credits = HICredits()
        credits.enabled = false
        options.credits = credits
    }

    final override fun hideExporting() {
        val exporting = HIExporting()
        exporting.enabled = false
        options.exporting = exporting
    }

    final override fun hideLegends() {
        val legend = HILegend()
        legend.enabled = false
        options.legend = legend
    }

    /**
     * The title text is set empty whatever shouldDisplay holds.
     */
    final override fun title(shouldDisplay: Boolean) {
        val title = HITitle()
        title.text = ""
        options.title = title
    }

    final override fun addChart(
        bgColor: String,
        height: Int
    ) {
        val chart = HIChart()
        chart.type = "column"
        chart.backgroundColor = HIColor.initWithHexValue(bgColor)
        chart.height = height
        // Off, so tick positions are not lined up across axes.
        chart.alignTicks = false
        options.chart = chart
    }

    override fun addXAxis(xAxis: ArrayList<String>) {
        val axis: ArrayList<HIXAxis> = arrayListOf(configureXAxis(xAxis))
        options.xAxis = axis
    }

    /**
     * maxYValue is not passed on; the axis range is left to the chart, with a fixed tick count.
     */
    override fun addYAxis(maxYValue: Number) {
        val axis: ArrayList<HIYAxis> = arrayListOf(configureYAxis())
        options.yAxis = axis
    }

    override fun addSeries(data: ArrayList<HISeries>) {
        options.series = data
    }

    final override fun enableTooltip() {
        val tooltip = HITooltip()

        tooltip.headerFormat = customFormatter?.formatForTooltipHeader()
        tooltip.pointFormatter = HIFunction(customFormatter?.formatForTooltipPoint())
        // Shared means one tooltip lists every series at the hovered category.
        tooltip.shared = true
        tooltip.borderWidth = 0

        options.tooltip = tooltip
    }

    override fun configPlotOptions(series: ArrayList<HISeries>) {
        // Only the first series shapes the plot options, so the list must be non-empty and its
        // first entry an HIColumn, or the cast in configurePlotOptions fails.
        options.plotOptions = configurePlotOptions(series[0])
    }

    private fun applyStyleToCategoriesXAxis(): HILabels {
        return HILabels().apply {
            style = HICSSObject().apply {
                // Long category names stay on one line and are cut with an ellipsis at the
                // configured width.
                whiteSpace = "nowrap"
                textOverflow = "ellipsis"
                width = DashboardHelper.LABELS_X_AXIS_WIDTH
            }
        }
    }

    private fun configureXAxis(xAxisCategories: ArrayList<String>): HIXAxis {
        return HIXAxis().apply {
            categories = xAxisCategories
            minorTickLength = 0
            gridLineColor = HIColor.initWithHexValue("FF0000")
            lineWidth = 0
            labels = applyStyleToCategoriesXAxis()
            title = HITitle().apply {
                text = ""
            }
        }
    }

    private fun configureYAxis(): HIYAxis {
        return HIYAxis().apply {
            title = HITitle().apply {
                text = ""
            }
            visible = true
            labels = HILabels().apply {
                formatter = HIFunction(customFormatter?.formatYAxisLabel())
            }
            tickAmount = DashboardHelper.TREND_TICK_AMOUNT
        }
    }

    private fun configurePlotOptions(serie: HISeries): HIPlotOptions {
        return HIPlotOptions().apply {
            column = serie as HIColumn
            // Normal stacking piles each category's column series on top of one another.
            column.stacking = "normal"
            series = serie
        }
    }
}
