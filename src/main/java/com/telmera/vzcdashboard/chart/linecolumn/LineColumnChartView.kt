/*
 * Renders two daily series on one Highcharts datetime chart inside a FrameLayout: a line series at
 * index 0, fed by updateLineData, and a column series at index 1, fed by updateColumnData. The
 * constructor builds the whole HIOptions once. Every later call reads those same options back from
 * hiChartView, mutates them and assigns them again, so settings from earlier calls persist unless
 * overwritten. setMetricType picks y-axis label and tooltip formatting per MetricType, using the
 * unit properties as they are at call time. Drawing is switched off at setup and switched back on
 * by any public setter.
 */
package com.telmera.vzcdashboard.chart.linecolumn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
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
import com.telmera.vzcdashboard.data.local.MetricType
import com.telmera.vzcdashboard.databinding.HiChartViewLayoutBinding
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit

class LineColumnChartView(
    context: Context,
    attrs: AttributeSet?
    ) : FrameLayout(context, attrs), LineColumnChart {

    /**
     * Holds the inflated layout; every method reaches the chart through binding.hiChartView.
     */
    private lateinit var binding: HiChartViewLayoutBinding
    /**
     * Shared CSS style for white 12px Arial text; in this class it is applied only to the chart
     * title.
     */
    private lateinit var axisStyle: HICSSObject
    /**
     * The unit strings are baked into formatter JavaScript when setMetricType runs, so changing
     * them afterwards has no effect until setMetricType is called again.
     */
    var currencySymbol = "$"
    var speedUnitPreference = "km/h"
    var distanceUnitPreference = "km"

    init {
        binding = HiChartViewLayoutBinding.inflate(LayoutInflater.from(context), this)

        // Adds the inflated root only when it is not already this view, so the layout is never
        // attached twice.
        if (binding.root !== this) addView(binding.root)

        setupChartStyle()
    }

    private fun setupChartStyle(){
        // Keeps the chart from drawing while it has no configuration or data; each public setter
        // turns drawing back on.
        binding.hiChartView.setWillNotDraw(true)
        val options = HIOptions()
        axisStyle = HICSSObject()
        axisStyle.setColor(HIColor.initWithRGB(255, 255, 255))
        axisStyle.setFontSize("12px")
        axisStyle.setFontFamily("Arial")
        // Title
        val title = HITitle()
        // Empty text leaves the chart without a visible heading while the title still carries the
        // shared style.
        title.setText("")
        title.setStyle(axisStyle)
        options.setTitle(title)

        // Exporting
        val exporting = HIExporting()
        exporting.setEnabled(false)
        options.setExporting(exporting)

        // Credits
        val credits = HICredits()
        credits.setEnabled(false)
        options.setCredits(credits)

        // Allow Canvas Transparency
        options.setChart(HIChart())
        // An alpha of 0.0 makes the chart background fully transparent, so whatever is behind this
        // view shows through.
        options.getChart().setBackgroundColor(
            HIColor.initWithRGBA(
            255, 255, 255, 0.0
        ))
        // Series
        options.setSeries(ArrayList<HISeries>(Collections.emptyList()))

        //Legend
        val legend = HILegend()
        legend.setEnabled(false)
        options.setLegend(legend)

        // PlotOptions

        val plotOptions = HIPlotOptions()
        val series = HISeries()
        series.setLabel(HILabel())
        // Turns off connector lines for series labels.
        series.getLabel().setConnectorAllowed(false)
        // One day in milliseconds (86,400,000). The i-th value of each series is placed at
        // pointStart plus i days, so Date keys after the first are never read.
        series.setPointInterval(TimeUnit.DAYS.toMillis(1))
        plotOptions.setSeries(series)
        options.setPlotOptions(plotOptions)

        val line = HILine()
        line.setData(ArrayList())

        val column = HIColumn()
        column.setData(ArrayList())
        // Order matters here: index 0 must be the line series and index 1 the column series,
        // because the update and color methods index them directly.
        val yAxises = listOf<HISeries>(line, column)
        options.setSeries(ArrayList(yAxises))

        // Y Axis
        options.setYAxis(arrayListOf(HIYAxis()))
        (options.getYAxis()[0] as HIYAxis).setTitle(HITitle())
        (options.getYAxis()[0] as HIYAxis).getTitle().setText("");
        (options.getYAxis()[0] as HIYAxis).setLabels(HILabels())

        // X Axis
        options.setXAxis(arrayListOf(HIXAxis()))
        (options.getXAxis()[0] as HIXAxis).setType("datetime")
        (options.getXAxis()[0] as HIXAxis).setLabels(HILabels())
        (options.getXAxis()[0] as HIXAxis).getLabels().setFormatter(HIFunction(
            "function() {" +
                    "var date = this.chart.time.dateFormat('%e-%b',this.value);" +
                    "return date;" +
                    "}"
        ))

        // Tooltip
        options.setTooltip(HITooltip())

        // Assigning the options hands the full configuration to the chart view. That includes the
        // datetime x-axis, whose labels print the day and short month via '%e-%b'.
        binding.hiChartView.options = options
    }

    /**
     * Reconfigures y-axis labels and the tooltip for the given metric on the existing options
     * object; only the fields each branch sets change, and all others keep values from earlier
     * calls.
     */
    override fun setMetricType(type: MetricType) {
        binding.hiChartView.setWillNotDraw(false)
        val options = binding.hiChartView.options
        // Resets the tooltip to the default formatter first, because the START_TIME and duration
        // branches install a custom one that would otherwise stay active for the next metric type.
        options.getTooltip().setFormatter(
            HIFunction(
                "function (tooltip) {" +
                        " return tooltip.defaultFormatter.call(this, tooltip) }"
            )
        )
        when (type) {
            MetricType.AVERAGE_SPEED -> {
                (options.getYAxis()[0] as HIYAxis).getLabels().setFormatter(
                    HIFunction(
                        "function () {" +
                                "return this.value + ' $speedUnitPreference'}"
                    )
                )
                // The tooltip shows two decimals and a space before the unit, so with the default
                // unit 42.5 becomes '42.50 km/h'.
                options.getTooltip().setValueSuffix(" $speedUnitPreference")
                options.getTooltip().setValueDecimals(2)
            }
            MetricType.DISTANCE_TRAVELED -> {
                (options.getYAxis()[0] as HIYAxis).getLabels().setFormatter(
                    HIFunction(
                        "function () {" +
                                "return this.value + ' $distanceUnitPreference'}"
                    )
                )
                // No valueDecimals is set here, so the tooltip keeps whatever decimal setting an
                // earlier setMetricType call left on the shared options.
                options.getTooltip().setValueSuffix(" $distanceUnitPreference")
            }

            MetricType.WASTED_FUEL,
            MetricType.VEHICLE_MAINTENANCE_EXPENSE,
            MetricType.FUEL_PURCHASED,
            MetricType.PAYROLL_EXPENSE_MODELED -> {
                (options.getYAxis()[0] as HIYAxis).getLabels().setFormatter(
                    HIFunction(
                        "function () {" +
                                "return this.value + '$currencySymbol' }"
                    )
                )
                // Axis labels append the symbol directly, e.g. '100$', while the tooltip adds a
                // space and two decimals, e.g. '100.00 $'.
                options.getTooltip().setValueSuffix(" $currencySymbol")
                options.getTooltip().setValueDecimals(2)
            }

            MetricType.HARSH_DRIVING,
            MetricType.HIGH_SPEED -> {
                (options.getYAxis()[0] as HIYAxis).getLabels().setFormatter(
                    HIFunction(
                        "function () {" +
                                "return this.value}"
                    )
                )
                options.getTooltip().setValueSuffix("")
                // No unit suffix; tooltip values keep one decimal.
                options.getTooltip().setValueDecimals(1)
            }

            MetricType.START_TIME -> {
                (options.getYAxis()[0] as HIYAxis).labels.formatter = getStartTimeFunction("this.value")
                // The tooltip formatter reads this.y, the hovered point's value, while the axis
                // formatter reads this.value, the tick value; both run the same seconds-to-clock
                // conversion.
                options.getTooltip().setFormatter(getStartTimeFunction("this.y"))
            }

            MetricType.ENGINE_ON_OFF,
            MetricType.IDLING_DURATION,
            MetricType.STOP_DURATION,
            MetricType.VEHICLE_ACTIVITY,
            MetricType.WORK_ORDER_ON_SITE_TIME,
            MetricType.SENSOR_ON_DURATION -> {
                (options.getYAxis()[0] as HIYAxis).labels.formatter = getDateFunction("this.value")
                // Values are treated as seconds and shown as hours and minutes on both the axis
                // and the tooltip.
                options.getTooltip().setFormatter(getDateFunction("this.y"))
            }
            else -> {
                (options.getYAxis()[0] as HIYAxis).labels.formatter = HIFunction(
                    "function () {" +
                            "return this.value}"
                )
                // Fallback for any other metric: raw axis values, no suffix and whole numbers in
                // the tooltip.
                options.tooltip.setValueSuffix("")
                options.tooltip.setValueDecimals(0)
            }
        }

        // Writes the mutated options back so the new formatting takes effect.
        binding.hiChartView.options = options
    }

    /**
     * Builds JavaScript that turns a seconds count into hours and minutes; valueAlias is the JS
     * expression that holds the seconds. Traced: 5400 gives hours 1 and minutes 30, returning '1h
     * 30m '. For 1200, hours is 0, so only '20m ' is returned. Leftover seconds are dropped by
     * Math.floor, and the result always ends with a space.
     */
    private fun getDateFunction(valueAlias: String) = HIFunction(
        "function () {" +
                "var seconds = $valueAlias;" +
                "var hours = Math.floor(seconds / 3600);" +
                "seconds %= 3600;" +
                "var minutes = Math.floor(seconds / 60);" +
                "var hoursString = '' + hours;"+
                "var minutesString = '' + minutes;"+
                "if (hours.length < 2) { hoursString = '0' + hours; } " +
                "else if (hours == 0) { hoursString = '00'; }" +
                "if (minutes.length < 2) { minutesString = '0' + minutes; }" +
                " else if (minutes == 0) { minutesString = '0'; }" +
                "if(hours == 0) { return minutesString + 'm ' }" +
                "else { return hoursString + 'h ' + minutesString + 'm '}" +
                " }"
    )

    /**
     * Builds JavaScript that shows a seconds count as a zero-padded hours:minutes string;
     * valueAlias is the JS expression that holds the seconds. Traced: 30600 gives hours 8 and
     * minutes 0, so '08:00'. 45296 gives hours 12, a remainder of 2096 and minutes 34, so '12:34'.
     * Leftover seconds are dropped.
     */
    private fun getStartTimeFunction(valueAlias: String) = HIFunction(
        "function () {" +
                "var seconds = $valueAlias;" +
                "var hours = Math.floor(seconds / 3600);" +
                "seconds %= 3600;" +
                "var minutes = Math.floor(seconds / 60);" +
                "var hoursString = '' + hours;"+
                "var minutesString = '' + minutes;"+
                "if (hoursString.length < 2) { hoursString = '0' + hours; } " +
                "else if (hours == 0) { hoursString = '00'; }" +
                "if (minutesString.length < 2) { minutesString = '0' + minutes; }" +
                " else if (minutes == 0) { minutesString = '00'; }" +
                "return hoursString +':'+minutesString " +
                "}"
    )

    /**
     * Replaces the line series values in the map's iteration order. Only the first key's time is
     * used, as pointStart on the shared plotOptions series, so whichever update method runs last
     * decides where both series start. An empty map makes keys.first() throw
     * NoSuchElementException.
     */
    override fun updateLineData(groupAverageValues: Map<Date, Double>) {
        binding.hiChartView.setWillNotDraw(false)
        val options = binding.hiChartView.options
        (options.getSeries()[0] as HISeries).getData().clear()
        (options.getSeries()[0] as HISeries).getData().addAll(groupAverageValues.values)
        options.getPlotOptions().getSeries().setPointStart(groupAverageValues.keys.first().time)
        binding.hiChartView.options = options
    }

    /**
     * Same as updateLineData but for the column series at index 1; it writes the same shared
     * pointStart.
     */
    override fun updateColumnData(currentEntityValue: Map<Date, Double>) {
        binding.hiChartView.setWillNotDraw(false)
        val options = binding.hiChartView.options
        (options.getSeries()[1] as HISeries).getData().clear()
        (options.getSeries()[1] as HISeries).getData().addAll(currentEntityValue.values)
        options.getPlotOptions().getSeries().setPointStart(currentEntityValue.keys.first().time)
        binding.hiChartView.options = options
    }

    /**
     * Converts an Android ARGB int to a six-digit RGB hex string by dropping the first two hex
     * digits, the alpha byte. For example, 0xFF2196F3 becomes 'ff2196f3', then '2196f3'. Any
     * transparency in the int is not carried to the chart.
     */
    override fun setLineDataColor(color: Int) {
        binding.hiChartView.setWillNotDraw(false)
        val options = binding.hiChartView.options
        (options.getSeries()[0] as HISeries).setColor(
            HIColor.initWithHexValue(
                Integer.toHexString(color).substring(2)
            )
        )
        binding.hiChartView.options = options
    }

    /**
     * Applies the same ARGB-to-RGB conversion to the column series at index 1.
     */
    override fun setColumnDataColor(color: Int) {
        binding.hiChartView.setWillNotDraw(false)
        val options = binding.hiChartView.options
        (options.getSeries()[1] as HISeries).setColor(
            HIColor.initWithHexValue(
                Integer.toHexString(color).substring(2)
            )
        )
        binding.hiChartView.options = options
    }
}
