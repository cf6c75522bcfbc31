/*
 * Fills a single-value time donut gauge for sensor-on duration. Inherited helpers take the maximum
 * and total from the metric graph controller's gauge map. When a donut view is attached, it
 * receives the gauge type, a 0-to-max range, the score and a time-formatted label.
 */
package com.telmera.vzcdashboard.chart;

import android.app.Activity;

import com.telmera.vzcdashboard.DonutChartView;
import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.chart.parent.AbstractDonutChartController;
import com.telmera.vzcdashboard.data.local.MetricStatType;

import java.util.LinkedHashMap;

/**
 * Controller for the donut gauge which displays Sensor On Duration
 * This gauge can be Total or Per Day type depending of argument metricStatType in constructor
 */
public class SensorOnDurationDonutChartController extends AbstractDonutChartController {


    public SensorOnDurationDonutChartController(IMetricGraphController metricGraphController, Activity c, MetricStatType metricStatType) {
        // The time format type is used for every stat type.
        super(metricGraphController, c, metricStatType, FormatType.TIME);
    }

    @Override
    protected void fillChartValues() {
        LinkedHashMap<String, Double> values = getMetricGraphController().getGuageGraphData();
        double maxValue = getDonutChartMaxValue(values);
        double currentScoreValue = getDonutChartTotalValue(values);

        DonutChartView view = getDonutChartView();
        if (view != null) {
            view.setGaugeType("SENSOR_ON_DURATION");
            double minValue = 0d;
            // Only the range is drawn; this gauge has no acceptable-value marker.
            view.onDisplayGaugeOneValue(minValue, maxValue);
            view.setCurrentScore(currentScoreValue);
            // The label formats the same total that sets the score.
            view.setCurrentValueLabel(getLabelFormat().format(currentScoreValue));
        }
    }
}
