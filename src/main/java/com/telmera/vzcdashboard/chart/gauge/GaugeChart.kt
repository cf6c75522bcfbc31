/*
 * Declares a gauge chart's operations: score, range and type setters, pointer and score
 * visibility, colored plot bands and the current value label.
 */
package com.telmera.vzcdashboard.chart.gauge

interface GaugeChart {

    fun setScore(score: Double)

    fun setMinValue(min: Double)

    fun setMaxValue(max: Double)

    fun setGaugeType(type: String)

    fun roundChartValues(roundValues: Boolean)

    fun hideGaugePointer()

    fun showGaugePointer()

    fun addPlotBand(bandMin: Double, bandMax: Double, bandColorHex: Int)

    fun updateCurrentValueLabel(label: String)

    fun hideScore()
}
