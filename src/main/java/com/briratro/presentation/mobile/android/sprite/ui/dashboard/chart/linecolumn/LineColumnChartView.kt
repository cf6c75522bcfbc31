/*
 * Wraps a Highcharts chart view in a FrameLayout and draws a line series and a column series on a
 * daily datetime x-axis. Construction inflates the layout and builds one HIOptions whose series
 * list holds the line at index 0 and the column at index 1. Every later setter reads that options
 * object back from the chart view, edits it and assigns it again. The chart is kept from drawing
 * until one of the setters runs. setMetricType picks y-axis label and tooltip formatting from the
 * metric ordinal, while the two update methods replace series values and share one start
 * timestamp.
 */
package com.briratro.presentation.mobile.android.sprite.ui.dashboard.chart.linecolumn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.briratro.presentation.mobile.android.sprite.databinding.HiChartViewLayoutBinding
import com.briratro.presentation.mobile.android.sprite.model.local.MetricType
import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject
import com.highsoft.highcharts.common.hichartsclasses.HIChart
import com.highsoft.highcharts.common.hichartsclasses.HIColumn
import com.highsoft.highcharts.common.hichartsclasses.HICredits
import com.highsoft.highcharts.common.hichartsclasses.HIExporting
import com.highsoft.highcharts.common.hichartsclasses.HILabel
import com.highsoft.highcharts.common.hichartsclasses.HILabels
import com.highsoft.highcharts.common.hichartsclasses.HILegend
import com.highsoft.highcharts.common.hichartsclasses.HILine
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions
import com.highsoft.highcharts.common.hichartsclasses.HISeries
import com.highsoft.highcharts.common.hichartsclasses.HITitle
import com.highsoft.highcharts.common.hichartsclasses.HITooltip
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis
import com.highsoft.highcharts.core.HIFunction

import java.util.Date
import java.util.concurrent.TimeUnit

class LineColumnChartView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs),
    LineColumnChart {

    /**
     * These unit strings are written into the formatter JavaScript when setMetricType runs, so a
     * later change reaches the chart only after setMetricType is called again.
     */
    var currencySymbol: String = "$"
    var speedUnitPreference: String = "km/h"
    var distanceUnitPreference: String = "km"
    /**
     * Set in init before setupChartStyle runs, and every method reaches the chart through its
     * hiChartView.
     */
    lateinit var binding_: HiChartViewLayoutBinding

    init {
        binding_ = HiChartViewLayoutBinding.inflate(LayoutInflater.from(context), this)
        setupChartStyle()
    }

    private fun setupChartStyle() {
        // Keeps the chart view from drawing until a setter calls setWillNotDraw(false).
        binding_.hiChartView.setWillNotDraw(true)
        val options = HIOptions()

        // Assigned here during construction; the lateinit declaration further down has no
        // initializer, so it does not reset this value.
        axisStyle = HICSSObject()
        axisStyle.color = HIColor.initWithRGBA(255, 255, 255, 1.0)
        axisStyle.fontSize = "12px"
        axisStyle.fontFamily = "Arial"

        val title = HITitle()
        title.text = ""
        title.style = axisStyle
        options.setTitle(title)

        val exporting = HIExporting()
        exporting.setEnabled(false)
        options.setExporting(exporting)

        val credits = HICredits()
        credits.setEnabled(false)
        options.setCredits(credits)

        options.setChart(HIChart())
        // An alpha of 0.0 makes the chart background fully transparent.
        options.chart.backgroundColor = HIColor.initWithRGBA(255, 255, 255, 0.0)
        options.series = ArrayList(emptyList<HISeries>())
        options.setLegend(HILegend())
        options.legend.setEnabled(false)

        val options1 = HIPlotOptions()
        options1.setSeries(HISeries())
        options1.series.label = HILabel()
        options1.series.label.connectorAllowed = false
        // One day in milliseconds (86,400,000). Together with pointStart this places each value
        // one day after the one before it.
        options1.series.pointInterval = TimeUnit.DAYS.toMillis(1)

        options.setPlotOptions(options1)

        val line = HILine()
        line.setData(ArrayList())

        val column = HIColumn()
        column.setData(ArrayList())

        // The order matters: the update and color methods cast index 0 as the line and index 1 as
        // the column.
        options.series = ArrayList(listOf<HISeries>(line, column))
        // The y-axis gets an empty title and a labels object whose formatter setMetricType fills
        // in later.
        options.yAxis = arrayListOf(HIYAxis())
        (options.yAxis[0] as HIYAxis).setTitle(HITitle())
        (options.yAxis[0] as HIYAxis).getTitle().setText("")
        (options.yAxis[0] as HIYAxis).setLabels(HILabels())

        options.xAxis = arrayListOf(HIXAxis())
        (options.xAxis[0] as HIXAxis).type = "datetime"
        (options.xAxis[0] as HIXAxis).setLabels(HILabels())
        (options.xAxis[0] as HIXAxis).labels.formatter =
            HIFunction("function() {var date = this.chart.time.dateFormat('%e-%b',this.value);return date;}")

        options.setTooltip(HITooltip())

        binding_.hiChartView.options = options
    }

    private lateinit var axisStyle: HICSSObject

    override fun setMetricType(type: MetricType) {
        binding_.hiChartView.setWillNotDraw(false)
        val options = binding_.hiChartView.options
        // Putting the default formatter back on each call undoes a custom formatter that ordinal
        // 19 or the duration group set in an earlier call.
        options.tooltip.setFormatter(HIFunction("function (tooltip) { return tooltip.defaultFormatter.call(this, tooltip) }"))

        // Branches are keyed on the MetricType ordinal
        when (type.ordinal) {
            // Speed: the unit suffix goes on the axis labels and the tooltip, with two decimals in
            // the tooltip.
            1 -> {
                (options.yAxis[0] as HIYAxis).labels.formatter =
                    HIFunction("function () {return this.value + ' $speedUnitPreference'}")
                options.tooltip.valueSuffix = " $speedUnitPreference"
                options.tooltip.setValueDecimals(2)
            }
            // Sets only the suffix; the tooltip's value decimals stay as an earlier call left
            // them.
            3 -> {
                (options.yAxis[0] as HIYAxis).labels.formatter =
                    HIFunction("function () {return this.value + ' $distanceUnitPreference'}")
                options.tooltip.valueSuffix = " $distanceUnitPreference"
            }
            // Currency: axis labels put the symbol right after the value, while the tooltip adds a
            // space before it.
            23,
            22,
            7,
            15-> {
                (options.yAxis[0] as HIYAxis).labels.formatter =
                    HIFunction("function () {return this.value + '$currencySymbol' }")
                options.tooltip.valueSuffix = " $currencySymbol"
                options.tooltip.setValueDecimals(2)
            }
            8,
            9-> {
                (options.yAxis[0] as HIYAxis).labels.formatter =  HIFunction("function () {return this.value}")
                options.tooltip.valueSuffix = ""
                options.tooltip.setValueDecimals(1)
            }
            // The axis labels and the tooltip both show the seconds value as HH:MM.
            19 ->{
                (options.yAxis[0] as HIYAxis).labels.formatter =  getStartTimeFunction("this.value")
                options.tooltip.setFormatter(getStartTimeFunction("this.y"))
            }
            // These ordinals show the axis labels and the tooltip as hours and minutes.
            4,
            11,
            20,
            21,
            24,
            26-> {
                (options.yAxis[0] as HIYAxis).labels.formatter =  getDateFunction("this.value")
                options.tooltip.setFormatter(getDateFunction("this.y"))
            }
            else -> {
                (options.yAxis[0] as HIYAxis).labels.formatter =  HIFunction("function () {return this.value}")
                options.tooltip.valueSuffix = ""
                options.tooltip.setValueDecimals(0)
            }
        }

        binding_.hiChartView.options = options
    }

    /**
     * Builds a JavaScript formatter that reads the named value as seconds and splits it into hours
     * and minutes, for example 4500 becomes "1h 15m " and 900 becomes "15m ", because the hours
     * part is left out when it is zero.
     */
    private fun getDateFunction(dateVariableName: String): HIFunction {
        return HIFunction("function () {" +
                "var seconds = $dateVariableName;" +
                "var hours = Math.floor(seconds / 3600);" +
                "seconds %= 3600;" +
                "var minutes = Math.floor(seconds / 60);" +
                "var hoursString = '' + hours;" +
                "var minutesString = '' + minutes;" +
                "if (hours.length < 2) { hoursString = '0' + hours; } else if (hours == 0) { hoursString = '00'; }" +
                "if (minutes.length < 2) { minutesString = '0' + minutes; } else if (minutes == 0) { minutesString = '0'; }" +
                "if(hours == 0) { return minutesString + 'm ' }" +
                "else { return hoursString + 'h ' + minutesString + 'm '} }")
    }

    /**
     * Builds a JavaScript formatter that turns seconds into HH:MM, for example 3725 becomes hours
     * 1 and minutes 2, which gives "01:02", and 45000 gives "12:30". Values of 86,400 or more give
     * hours above 23.
     */
    private fun getStartTimeFunction(dateVariableName: String): HIFunction {
        return HIFunction("function () {" +
                "var seconds = $dateVariableName;" +
                "var hours = Math.floor(seconds / 3600);" +
                "seconds %= 3600;" +
                "var minutes = Math.floor(seconds / 60);" +
                "var hoursString = '' + hours;" +
                "var minutesString = '' + minutes;" +
                "if (hoursString.length < 2) { hoursString = '0' + hours; } else if (hours == 0) { hoursString = '00'; }" +
                "if (minutesString.length < 2) { minutesString = '0' + minutes; } else if (minutes == 0) { minutesString = '00'; }" +
                "return hoursString +':'+minutesString }")

    }


    /**
     * Replaces the line values with the map's values in iteration order. Only the first key's date
     * is used; each later point sits one day after the one before it. With an empty map, first()
     * throws NoSuchElementException after the data has been cleared.
     */
    override fun updateLineData(groupAverageValues: MutableMap<Date, Double>) {
        binding_.hiChartView.setWillNotDraw(false)
        val options = binding_.hiChartView.options
        (options.series[0] as HISeries).data.clear()
        (options.series[0] as HISeries).data.addAll(groupAverageValues.values)
        // pointStart lives on the shared plotOptions series, so whichever update method runs last
        // sets the start for both series. For example, three values starting at time t plot at t,
        // t+86,400,000 and t+172,800,000.
        options.plotOptions.series.pointStart = groupAverageValues.keys.first().time
        binding_.hiChartView.options = options
    }

    /**
     * Column counterpart of updateLineData: it edits index 1 and writes the same shared
     * pointStart.
     */
    override fun updateColumnData(currentEntityValue: MutableMap<Date, Double>) {
        binding_.hiChartView.setWillNotDraw(false)
        val options = binding_.hiChartView.options
        (options.series[1] as HISeries).data.clear()
        (options.series[1] as HISeries).data.addAll(currentEntityValue.values)
        options.plotOptions.series.pointStart = currentEntityValue.keys.first().time
        binding_.hiChartView.options = options
    }

    override fun setLineDataColor(color: Int) {
        binding_.hiChartView.setWillNotDraw(false)
        val options = binding_.hiChartView.options
        // Drop the alpha byte of the ARGB hex string
        var hex = Integer.toHexString(color)
        // For example, 0xFF336699 becomes "ff336699" and then "336699", which is passed to HIColor
        // as an RGB hex value.
        hex = hex.substring(2)
        (options.series[0] as HISeries).color = HIColor.initWithHexValue(hex)
        binding_.hiChartView.options = options
    }

    /**
     * Column counterpart of setLineDataColor: it drops the first two hex digits and colors series
     * index 1.
     */
    override fun setColumnDataColor(color: Int) {
        binding_.hiChartView.setWillNotDraw(false)
        val options = binding_.hiChartView.options
        var hex = Integer.toHexString(color)
        hex = hex.substring(2)
        (options.series[1] as HISeries).color = HIColor.initWithHexValue(hex)
        binding_.hiChartView.options = options
    }


}
