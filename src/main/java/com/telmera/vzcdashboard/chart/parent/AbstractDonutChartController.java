/*
 * Adds the limit arithmetic that donut chart controllers use for the acceptable value and the
 * chart maximum. Each method reads the limit and its on/off flag from the metric graph controller,
 * and some also read the "PIE_VALUE" and "GUAGE_COUNT" entries of a series map. A missing entry
 * throws NullPointerException when it is unboxed.
 */
package com.telmera.vzcdashboard.chart.parent;

import android.app.Activity;

import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.data.local.MetricStatType;

import java.util.LinkedHashMap;

public abstract class AbstractDonutChartController extends AbstractChartController {

    /**
     * Headroom factor: with a limit on, the maximum is at least 1.5 times the limit, e.g. a limit
     * of 20 gives a maximum of at least 30.
     */
    private static final float LIMIT_CONST = 1.5f;

    public AbstractDonutChartController(final IMetricGraphController controller, final Activity activity, final MetricStatType statType, FormatType labelFormat) {
        super(controller, activity, statType, labelFormat);
    }

    protected double getDonutChartAcceptableValue(LinkedHashMap<String, Double> series) {
        double acceptable = getMetricGraphController().getLimit();
        // This is read even when the limit is off, so the series must carry this key in every
        // case.
        int gaugeCount = series.get("GUAGE_COUNT").intValue();
        if (getMetricGraphController().isLimit()) {
            if (getStatType() == MetricStatType.TOTAL) {
                // For TOTAL stats the per-gauge limit is scaled by the gauge count, e.g. limit 10
                // and 3 gauges gives 30, while other stat types keep 10.
                acceptable = acceptable * gaugeCount;
            }
        } else {
            acceptable = 0.0;
        }
        return acceptable;
    }

    /**
     * Unlike getDonutChartAcceptableValue, this ignores the series and the stat type, so it
     * returns the bare limit or 0.0.
     */
    protected double getAcceptableValueNotMultipliedByGaugeValue(LinkedHashMap<String, Double> series) {
        double acceptable = 0.0;
        if (getMetricGraphController().isLimit()) {
            acceptable = getMetricGraphController().getLimit();
        }
        return acceptable;
    }


    protected double getDonutChartTotalValue(LinkedHashMap<String, Double> series) {
        return series.get("PIE_VALUE").doubleValue();
    }

    protected double getDonutChartMaxValue(LinkedHashMap<String, Double> series) {
        double maxValue = series.get("PIE_VALUE").doubleValue();
        int gaugeCount = series.get("GUAGE_COUNT").intValue();
        double limit = getMetricGraphController().getLimit();
        //calculating max value according to limit
        if (getMetricGraphController().isLimit()) {
            if (getStatType() == MetricStatType.TOTAL) {
                // E.g. limit 10 and 3 gauges give limitVal 45, so a pie value of 40 yields 45
                // while 50 stays 50.
                double limitVal = limit * gaugeCount * LIMIT_CONST;
                maxValue = (maxValue < limitVal) ? limitVal : maxValue;
            } else {
                double limitVal = limit * LIMIT_CONST;
                maxValue = (maxValue < limitVal) ? limitVal : maxValue;
            }
        }
        return maxValue;
    }

    protected double getMaxValueNotMultipliedByGaugeValue(LinkedHashMap<String, Double> series) {
        double maxValue = series.get("PIE_VALUE").doubleValue();
        double limit = getMetricGraphController().getLimit();
        //calculating max value according to limit
        if (getMetricGraphController().isLimit()) {
            // This has no gauge scaling, e.g. limit 10 gives a floor of 15 whatever the stat type
            // or gauge count.
            double limitVal = limit * LIMIT_CONST;
            maxValue = (maxValue < limitVal) ? limitVal : maxValue;
        }
        return maxValue;
    }

}
