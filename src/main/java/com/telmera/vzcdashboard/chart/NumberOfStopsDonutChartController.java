/*
 * Fills a two-value donut gauge for number of stops. The gauge map comes from the metric graph
 * controller, and inherited helpers derive the acceptable, maximum and total figures from it. The
 * range, marker, score and formatted label go to the donut view only when one is attached.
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
 * Controller for the donut gauge which displays Number Of Stops
 * This gauge can be Total or Per Day type depending of argument metricStatType in constructor
 */
public class NumberOfStopsDonutChartController extends AbstractDonutChartController {


    public NumberOfStopsDonutChartController(IMetricGraphController metricGraphController, Activity c, MetricStatType metricStatType) {
        // Labels use one decimal place for every stat type.
        super(metricGraphController, c, metricStatType, FormatType.NUMBER_ONE_DECIMAL);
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
            // The gauge spans 0 to maxValue; an acceptable value of zero, a negative one or NaN
            // fails the test and is replaced by 0, so acceptable -3 puts the marker at the start.
            view.onDisplayGaugeTwoValues(minValue, maxValue, normalValue > 0 ? normalValue : minValue);
            view.setCurrentScore(currentScoreValue);
            DecimalFormat format = getLabelFormat();
            // The label formats the same total that sets the score.
            view.setCurrentValueLabel(format.format(currentScoreValue));
            view.setGaugeType("NUMBER_OF_STOPS");
        }
    }
}
