/*
 * Fills a two-value donut gauge for on-time arrivals from the triple map returned by the metric
 * graph controller. The first two entries are summed into the score, and that sum is also the
 * gauge maximum; the first entry alone sets the inner mark. Nothing is drawn when no donut view is
 * attached.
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
 * Controller for the donut gauge which displays On Time Arrivals
 * This gauge can be Total or Per Day type depending of argument metricStatType in constructor
 */
public class OnTimeArrivalsDonutChartController extends AbstractDonutChartController {


    public OnTimeArrivalsDonutChartController(IMetricGraphController metricGraphController, Activity c, MetricStatType metricStatType) {
        // TOTAL stats show whole numbers; any other stat type shows two decimals.
        super(metricGraphController, c, metricStatType, metricStatType == MetricStatType.TOTAL ? FormatType.NUMBER_UNIT : FormatType.NUMBER_TWO_DECIMAL);
    }

    @Override
    protected void fillChartValues() {
        LinkedHashMap<String, Double> values = getMetricGraphController().getGuageGraphDataTriple();
        // Unboxing into double throws NullPointerException if the map lacks this key or the next
        // one.
        double value1 = values.get("TRIPLE_VAL1");
        double value2 = values.get("TRIPLE_VAL2");
        double currentScoreValue = value1 + value2;

        DonutChartView view = getDonutChartView();
        if (view != null) {
            String gaugeType = "ON_TIME_ARRIVALS";
            view.setGaugeType(gaugeType);

            double minValue = 0d;
            // The maximum equals the score, so with VAL1 6 and VAL2 4 the range is 0 to 10, the
            // mark sits at 6 and the score is 10.
            view.onDisplayGaugeTwoValues(minValue, currentScoreValue, value1);

            view.setCurrentScore(currentScoreValue);
            DecimalFormat format = getLabelFormat();
            view.setCurrentValueLabel(format.format(currentScoreValue));
        }
    }
}
