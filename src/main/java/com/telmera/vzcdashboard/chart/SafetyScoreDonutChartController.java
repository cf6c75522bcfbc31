/*
 * Fills a red-first two-value donut gauge for safety score. The acceptable value is rescaled to a
 * 0 to 100 scale, while the score and label keep the raw total. Inherited helpers read the
 * acceptable, maximum and total values from the metric graph controller's map, and the view is
 * updated only when attached.
 */
package com.telmera.vzcdashboard.chart;

import android.app.Activity;

import com.telmera.vzcdashboard.DonutChartView;
import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.chart.parent.AbstractDonutChartController;
import com.telmera.vzcdashboard.data.local.MetricStatType;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

/**
 * Controller for the donut gauge which displays Safety Score
 * This gauge can be Total or Per Day type depending of argument metricStatType in constructor
 */
public class SafetyScoreDonutChartController extends AbstractDonutChartController {


    public SafetyScoreDonutChartController(IMetricGraphController metricGraphController, Activity c, MetricStatType metricStatType) {
        // Whole-number labels for every stat type.
        super(metricGraphController, c, metricStatType, FormatType.NUMBER_UNIT);
    }

    @Override
    protected void fillChartValues() {
        LinkedHashMap<String, Double> values = getMetricGraphController().getGuageGraphData();
        double normalValue = getDonutChartAcceptableValue(values);
        double maxValue = getDonutChartMaxValue(values);
        double currentScoreValue = getDonutChartTotalValue(values);

        DonutChartView view = getDonutChartView();
        if (view != null) {
            double minValue = 0d;
            double maxLitByHundred = 100;

            // The acceptable value becomes a percentage of the maximum, so acceptable 40 with
            // maximum 80 gives 50.
            double actualPercent = ((double) normalValue / maxValue) * maxLitByHundred ;

            // The range is fixed at 0 to 100. A percentage that is not positive falls back to 0,
            // including NaN when both values are zero.
            view.onDisplayGaugeTwoValuesRedFirst(minValue, (int) maxLitByHundred, actualPercent > 0 ? actualPercent : minValue);
            view.setCurrentScore(currentScoreValue);
            DecimalFormat format = getLabelFormat();
            view.setCurrentValueLabel(format.format(currentScoreValue));
            view.setGaugeType("SAFETY_SCORE");
        }
    }

}
