/*
 * Fills a single-value time donut gauge for work order on-site time. Inherited helpers take the
 * maximum and total from the metric graph controller's gauge map. When a donut view is attached,
 * it receives the gauge type, a 0-to-max range, the score and a time-formatted label.
 */
package com.telmera.vzcdashboard.chart;

import android.app.Activity;

import com.telmera.vzcdashboard.DonutChartView;
import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.chart.parent.AbstractDonutChartController;
import com.telmera.vzcdashboard.data.local.MetricStatType;

import java.util.LinkedHashMap;

/**
 * Controller for the donut gauge which displays Work Order OnSite Time
 * This gauge can be Total or Per Day type depending of argument metricStatType in constructor
 */
public class WorkOrderOnSiteTimeDonutChartController extends AbstractDonutChartController {


    public WorkOrderOnSiteTimeDonutChartController(IMetricGraphController metricGraphController, Activity c, MetricStatType metricStatType) {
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
            view.setGaugeType("WORK_ORDER_ON_SITE_TIME");
            double minValue = 0d;
            // This gauge has no acceptable-value marker; only the range is set.
            view.onDisplayGaugeOneValue(minValue, maxValue);
            view.setCurrentScore(currentScoreValue);
            view.setCurrentValueLabel(getLabelFormat().format(currentScoreValue));
        }
    }
}
