package com.telmera.vzcdashboard.chart;

import android.app.Activity;

import com.telmera.vzcdashboard.DonutChartView;
import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.chart.parent.AbstractDonutChartController;
import com.telmera.vzcdashboard.data.local.MetricStatType;

import java.util.LinkedHashMap;

/**
 * Controller for the donut gauge which displays Speeding Severity
 * This gauge can be Total or Per Day type depending of argument metricStatType in constructor
 * This gauge uses three values and it does not have a pointer.
 *
 */
public class SpeedingSeverityDonutChartController extends AbstractDonutChartController {


    public SpeedingSeverityDonutChartController(IMetricGraphController metricGraphController, Activity c, MetricStatType metricStatType) {
        super(metricGraphController, c, metricStatType, metricStatType == MetricStatType.TOTAL ? FormatType.NUMBER_UNIT : FormatType.NUMBER_TWO_DECIMAL);
    }

    @Override
    protected void fillChartValues() {

        LinkedHashMap<String, Double> values = getMetricGraphController().getGuageGraphDataTriple();
        double value1 = values.get("TRIPLE_VAL1");
        double value2 = values.get("TRIPLE_VAL2");
        double value3 = values.get("TRIPLE_VAL3");

        double max = value1 + value2;
        double max2 = max + value3;

        DonutChartView view = getDonutChartView();
        if (view != null) {
            view.setGaugeType("SPEEDING_SEVERITY");
            double minValue = 0d;

            view.onDisplayGaugeThreeValues(minValue, value1, max, max2 - value3, max2, true);
            view.hideCurrentScore();
            view.hideGaugePointer();

        }
    }
}
