package com.briratro.presentation.mobile.android.sprite.ui.scorecard

import com.briratro.presentation.mobile.android.sprite.model.local.MetricType

import java.util.Date
import java.util.LinkedHashMap

/**
 * Chart series are LinkedHashMaps keyed by Date, so iteration follows insertion order, not date
 * order. Callers decide the sequence of points by the order they put entries.
 */
interface ScorecardView {

    /**
     * method is use for updating chart with group average data
     * @param groupAverageValues
     */
    fun updateAverageData(groupAverageValues: LinkedHashMap<Date, Double>)

    /**
     * method is use for updating chart with selected vehicle / driver data
     * @param currentEntityValue
     */
    fun updateCurrentlySelectedData(currentEntityValue: LinkedHashMap<Date, Double>)


    /**
     * method is use to update metric type
     * @param metricType
     */
    fun updateChartMetricType(metricType: MetricType)

    /**
     * method is updating distance unit label
     * @param distanceUnitLabel
     */
    fun setDistanceUnitLabel(distanceUnitLabel : String)

    /**
     * method is use for updating speed unit label
     * @param speedUnitLabel
     */
    fun setSpeedUnitLabel(speedUnitLabel: String)

    /**
     * method is use for updating currency symbol
     * @param currencySymbol
     */
    fun setCurrencySymbol(currencySymbol: String)
}
