package com.telmera.vzcdashboard

/**
 * Declares the calls a donut gauge view accepts: setting or hiding the current score, hiding the
 * pointer, choosing a style, currency, distance and speed units and a value label, and laying out
 * ranges. The ranges go from minimum and maximum alone, to two or three intermediate values, with
 * a rounding flag on the three-value form.
 */
interface DonutChartView {

    fun setCurrentScore(current: Double)
    fun setCurrencySymbolToGauge(currencySymbol: String)
    fun onDisplayGaugeOneValue(minValue: Double, maxValue: Double)
    fun onDisplayGaugeTwoValues(minValue: Double, maxValue: Double, acceptableValue: Double)
    fun onDisplayGaugeTwoValuesRedFirst(minValue: Double, maxValue: Int, minimum: Double)
    fun onDisplayGaugeThreeValues(minValue: Double, firstValue: Double, secondValue: Double, thirdValue: Double, maxValue: Double, roundValues: Boolean)
    fun setDistanceUnit(distanceUnit: String)
    fun setSpeedUnit(speedUnit: String)
    fun setCurrentValueLabel(minLabel: String)
    fun hideCurrentScore()
	fun hideGaugePointer()
    fun setGaugeType(style: String)
}
