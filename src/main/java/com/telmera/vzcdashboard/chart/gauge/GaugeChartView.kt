/*
 * Wraps a Highcharts gauge in a FrameLayout and lets callers configure it step by step through the
 * GaugeChart methods. The constructor inflates the layout, finds the HIChartView and builds base
 * options with one y axis, an empty plot band list and an empty tick position list. Each later
 * setter reads the view's current options, edits the axis or series, and assigns the options back
 * to the view. setGaugeType sets the rounding flag and precision that addPlotBand, setMinValue,
 * setMaxValue and setScore then apply, so it, or roundChartValues, has to run before them.
 */
package com.telmera.vzcdashboard.chart.gauge

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HIBackground
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject
import com.highsoft.highcharts.common.hichartsclasses.HIChart
import com.highsoft.highcharts.common.hichartsclasses.HICredits
import com.highsoft.highcharts.common.hichartsclasses.HIDataLabels
import com.highsoft.highcharts.common.hichartsclasses.HIExporting
import com.highsoft.highcharts.common.hichartsclasses.HILabels
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HIPane
import com.highsoft.highcharts.common.hichartsclasses.HIPlotBands
import com.highsoft.highcharts.common.hichartsclasses.HISeries
import com.highsoft.highcharts.common.hichartsclasses.HIStyle
import com.highsoft.highcharts.common.hichartsclasses.HITitle
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis
import com.highsoft.highcharts.core.HIChartView
import com.highsoft.highcharts.core.HIFunction
import com.telmera.vzcdashboard.R
import com.telmera.vzcdashboard.chart.DashboardHelper
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlin.math.roundToInt

class GaugeChartView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), GaugeChart {

    /**
     * When true, values are rounded to roundPrecision significant digits with BigDecimal; when
     * false, they are rounded to whole numbers with roundToInt.
     */
    private var shouldRoundValues = false
    /**
     * Counts significant digits, not decimal places: with 2, a value of 1234.5 becomes 1.2E+3.
     */
    private var roundPrecision = 2
    /**
     * Shared by the data labels built in setScore and hideScore; setupChartStyle fills in its font
     * settings.
     */
    private val style = HIStyle()
    private val fontSize = "16"
    /**
     * These three units are copied into the label formatter text only when setGaugeType runs, so
     * changing them afterwards leaves already built labels unchanged.
     */
    var currencySymbol = "$"
    var speedUnitPreference = "km/h"
    var distanceUnitPreference = "km"
    private lateinit var hi_chart_view: HIChartView

    private fun setupChartStyle() {
        // Drawing stays off from construction until one of the public setters below turns it back
        // on.
        hi_chart_view.willNotDraw = true
        val options = HIOptions()
        val plotBackGroundSyle = HICSSObject()
        // Builds a pixel size string, here "16px", shared by the axis labels and the data label
        // style.
        plotBackGroundSyle.fontSize = "${fontSize}px"
        style.fontSize = "${fontSize}px"
        plotBackGroundSyle.fontWeight = "1px"
        style.fontWeight = "1px"

        val title = HITitle()
        title.text = ""
        title.style = HICSSObject()
        options.title = title

        val exporting = HIExporting()
        exporting.enabled = false
        options.exporting = exporting

        val credits = HICredits()
        credits.enabled = false
        options.credits = credits

        var chart = HIChart()
        chart.type = "gauge"
        chart.backgroundColor = HIColor.initWithHexValue("FFFFFF")
        options.chart = chart

        var background = HIBackground()
        background.setBorderWidth(0)
        background.setShape("arc")
        background.setInnerRadius(100)
        background.setOuterRadius(100)

        var pane = HIPane()
        // Spanning -90 to 90 degrees gives a half-circle dial.
        pane.setStartAngle(-90)
        pane.setEndAngle(90)
        pane.setBackground(arrayListOf(background))
        pane.setSize("160%")
        pane.setCenter(arrayListOf("50%", "80%"))
        options.pane = pane

        var labels = HILabels()
        labels.setStyle(plotBackGroundSyle)
        // Shifts the axis labels 30 pixels down.
        labels.setY(30)
        var yAxis = HIYAxis()
        yAxis.minorTickWidth = 0
        yAxis.minorTickLength = 0
        yAxis.tickWidth = 0
        yAxis.tickLength = 0
        yAxis.tickAmount = DashboardHelper.GAUGE_TICK_AMOUNT
        yAxis.labels = labels
        // Later setters append to these two lists, and addPlotBand's !! relies on the band list
        // having been created here.
        yAxis.plotBands = ArrayList<HIPlotBands>()
        yAxis.tickPositions = ArrayList<Number>()

        options.yAxis = arrayListOf(yAxis)
        hi_chart_view.options = options
    }

    init {
        // The layout must be inflated before findViewById, and setupChartStyle needs the lateinit
        // view assigned first.
        inflate(context, R.layout.hi_chart_view_layout, this)
        hi_chart_view = findViewById<HIChartView>(R.id.hi_chart_view)
        setupChartStyle()
    }

    override fun setGaugeType(type: String) {
        hi_chart_view.willNotDraw = false
        // A type matching no branch keeps this empty function as the formatter.
        var labelFormatter = HIFunction("")
        // Branches that don't assign shouldRoundValues keep whatever rounding flag was set before.
        when (type) {
            "WASTED_FUEL" -> {
                roundPrecision = 1
                shouldRoundValues = true
                // The current currency symbol is baked into the JavaScript string at this point.
                labelFormatter = HIFunction("function () {return this.value + '$currencySymbol' }")
            }
            "VEHICLE_MAINTENANCE_EXPENSE", "FUEL_PURCHASED", "PAYROLL_EXPENSE_MODELED" -> {
                shouldRoundValues = true
                roundPrecision = 4
                labelFormatter = HIFunction("function () {return this.value + '$currencySymbol' }")
            }
            "FUEL_EFFICIENCY", "WORK_ORDER_ON_SITE_TIME", "ON_TIME_ARRIVALS", "SPEEDING_VIOLATIONS", "HARSH_DRIVING" -> {
                roundPrecision = 2
                labelFormatter = HIFunction("function () {return this.value}")
            }
            "HIGH_SPEED" -> {
                roundPrecision = 3
                labelFormatter = HIFunction("function () {return this.value}")
            }
            "SPEEDING_SEVERITY" -> {
                roundPrecision = 4
                labelFormatter = HIFunction("function () {return this.value}")
            }
            "NUMBER_OF_STOPS", "SAFETY_SCORE" ->
                labelFormatter = HIFunction("function () {return this.value}")
            "AVERAGE_SPEED" ->
                labelFormatter =
                    HIFunction("function () {return this.value + ' $speedUnitPreference'}")
            "DISTANCE_TRAVELED" ->
                labelFormatter =
                    HIFunction("function () {return this.value + ' $distanceUnitPreference'}")
            "STOP_DURATION", "ENGINE_ON_OFF", "SENSOR_ON_DURATION", "VEHICLE_ACTIVITY", "IDLING_DURATION" -> {
                // Treats the value as seconds: 7500 gives 0 days, 2 hrs and 5 mnts, shown "2h 5
                // m"; 90 gives "1m "; days are split out only above 360000, so 400000 gives "4d
                // 15h".
                val formatter =
                    "function () {" +
                        "var seconds = parseInt(this.value, 10);" +
                        "var days = 0; if (seconds > 360000) {days = Math.floor(seconds / (3600*24));seconds -= days*3600*24;}" +
                        "var hrs = Math.floor(seconds / 3600);seconds -= hrs*3600;" +
                        "var mnts = Math.floor(seconds / 60); if(days == 0 && hrs == 0) {return mnts+'m ';} " +
                        "else if (days == 0) {return hrs+'h '+mnts+' m'; } else {return days+'d '+hrs+'h'; }}"
                labelFormatter = HIFunction(formatter)
            }
            "START_TIME" -> {
                // Treats the value as seconds since midnight and prints zero-padded hours and
                // minutes: 34200 gives 9 hours and 30 minutes, shown "09:30".
                labelFormatter = HIFunction(
                    "function () {" +
                        "var seconds = this.value;" +
                        "var hours = Math.floor(seconds / 3600);" +
                        "seconds %= 3600;" +
                        "var minutes = Math.floor(seconds / 60);" +
                        "var hoursString = '' + hours;" +
                        "var minutesString = '' + minutes;" +
                        "if (hoursString.length < 2) { hoursString = '0' + hours; } else if (hours == 0) { hoursString = '00'; }" +
                        "if (minutesString.length < 2) { minutesString = '0' + minutes; } else if (minutes == 0) { minutesString = '00'; }" +
                        "return hoursString +':'+minutesString }"
                )
            }
        }

        (hi_chart_view.options.yAxis[0] as HIYAxis).labels.formatter = labelFormatter
    }

    /**
     * Adds one colored band between the two values, rounded the same way as the axis limits.
     */
    override fun addPlotBand(bandMin: Double, bandMax: Double, bandColorHex: Int) {
        hi_chart_view.willNotDraw = false
        var bandColor = bandColorHex
        // Unsigned ARGB hex; the alpha byte is dropped below
        var hexString = Integer.toHexString(bandColor)
        // Example: 0xFF4CAF50 gives "ff4caf50", and dropping two characters leaves "4caf50" for
        // HIColor.
        hexString = hexString.substring(2)
        val options = hi_chart_view.options
        var bands = HIPlotBands()
        when (shouldRoundValues) {
            true -> {
                // With precision 4, 1234.56 becomes 1235; HALF_EVEN sends exact ties to the even
                // digit.
                bands.from = BigDecimal(bandMin).round(MathContext(roundPrecision, RoundingMode.HALF_EVEN))
                bands.to = BigDecimal(bandMax).round(MathContext(roundPrecision, RoundingMode.HALF_EVEN))
            }
            false -> {
                // roundToInt rounds ties upward, so 2.5 gives 3.
                bands.from = bandMin.roundToInt()
                bands.to = bandMax.roundToInt()
            }
        }
        bands.color = HIColor.initWithHexValue(hexString)
        bands.thickness = 75
        // Bands accumulate across calls; nothing in this view removes earlier ones.
        var plotBands = (options.yAxis[0] as HIYAxis).plotBands!!
        plotBands.add(bands)
        (options.yAxis[0] as HIYAxis).plotBands = plotBands

        hi_chart_view.options = options
    }

    /**
     * Sets the axis minimum and also appends it as a tick position, so the dial shows a label at
     * that end; each call appends another tick.
     */
    override fun setMinValue(min: Double) {
        hi_chart_view.willNotDraw = false
        val options = hi_chart_view.options
        when (shouldRoundValues) {
            true -> {
                val needleMin = BigDecimal(min).round(MathContext(roundPrecision, RoundingMode.HALF_EVEN))
                (options.yAxis[0] as HIYAxis).min = needleMin
                (options.yAxis[0] as HIYAxis).tickPositions.add(needleMin)
            }
            false -> {
                val needleMin = min.roundToInt()
                (options.yAxis[0] as HIYAxis).min = needleMin
                (options.yAxis[0] as HIYAxis).tickPositions.add(needleMin)
            }
        }
        hi_chart_view.options = options
    }

    /**
     * Mirrors setMinValue for the upper end: sets the axis maximum and appends it to the tick
     * positions.
     */
    override fun setMaxValue(max: Double) {
        hi_chart_view.willNotDraw = false
        val options = hi_chart_view.options
        when (shouldRoundValues) {
            true -> {
                val needleMax = BigDecimal(max).round(MathContext(roundPrecision, RoundingMode.HALF_EVEN))
                (options.yAxis[0] as HIYAxis).max = needleMax
                (options.yAxis[0] as HIYAxis).tickPositions.add(needleMax)
            }
            false -> {
                val needleMax = max.roundToInt()
                (options.yAxis[0] as HIYAxis).max = needleMax
                (options.yAxis[0] as HIYAxis).tickPositions.add(needleMax)
            }
        }
        hi_chart_view.options = options
    }

    /**
     * Replaces the whole series list with one series holding the single rounded value that the
     * gauge points to or fills up to.
     */
    override fun setScore(score: Double) {
        hi_chart_view.willNotDraw = false
        val options = hi_chart_view.options
        val dataLabels = HIDataLabels()
        dataLabels.color = HIColor.initWithHexValue("000000")
        dataLabels.borderWidth = 0
        dataLabels.style = style

        var series = HISeries()
        series.dataLabels = arrayListOf(dataLabels)

        // The score goes through the same rounding as the axis limits, so it lines up with the
        // band edges.
        when (shouldRoundValues) {
            true -> {
                val seriesData = BigDecimal(score).round(MathContext(roundPrecision, RoundingMode.HALF_EVEN))
                series.data = arrayListOf(seriesData)
            }
            false -> {
                val seriesData = score.roundToInt()
                series.data = arrayListOf(seriesData)
            }
        }
        options.series = arrayListOf(series)
        hi_chart_view.options = options
    }

    /**
     * Builds the same series as setScore but with no data, so no value is shown while series[0]
     * and its data label still exist for updateCurrentValueLabel.
     */
    override fun hideScore() {
        hi_chart_view.willNotDraw = false
        val options = hi_chart_view.options
        val dataLabels = HIDataLabels()
        dataLabels.color = HIColor.initWithHexValue("000000")
        dataLabels.borderWidth = 0
        dataLabels.style = style

        var series = HISeries()
        series.dataLabels = arrayListOf(dataLabels)

        options.series = arrayListOf(series)
        hi_chart_view.options = options
    }

    /**
     * Needs setScore or hideScore to have run first, since it indexes series[0] and its first data
     * label; the format replaces the label text with "Total: " followed by the given string.
     */
    override fun updateCurrentValueLabel(label: String) {
        hi_chart_view.willNotDraw = false
        val options = hi_chart_view.options
        (options.series[0] as HISeries).dataLabels[0].format = "Total: $label"
        hi_chart_view.options = options
    }

    /**
     * Only affects values passed to later calls; bands, limits and scores already set keep their
     * earlier rounding.
     */
    override fun roundChartValues(roundValues: Boolean) {
        shouldRoundValues = roundValues
    }

    override fun hideGaugePointer() {
        hi_chart_view.willNotDraw = false
        val options = hi_chart_view.options
        // The solidgauge type fills the arc up to the value instead of drawing a needle.
        options.chart.type = "solidgauge"
        hi_chart_view.options = options
    }

    override fun showGaugePointer() {
        hi_chart_view.willNotDraw = false
        val options = hi_chart_view.options
        // Restores the needle type that setupChartStyle starts with.
        options.chart.type = "gauge"
        hi_chart_view.options = options
    }
}
