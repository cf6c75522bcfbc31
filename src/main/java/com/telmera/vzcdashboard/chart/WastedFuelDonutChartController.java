/*
 * Fills a single-value currency donut gauge for wasted fuel. The metric graph controller's gauge
 * map is reduced by inherited helpers to a maximum and a total. If a donut view is attached, it
 * gets the currency symbol when available, the gauge type, a 0-to-max range, the total as score
 * and its currency label.
 */
package com.telmera.vzcdashboard.chart;

import android.app.Activity;

import com.telmera.vzcdashboard.DonutChartView;
import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.chart.parent.AbstractDonutChartController;
import com.telmera.vzcdashboard.chart.parent.CurrencyFormat;
import com.telmera.vzcdashboard.data.local.MetricStatType;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

/**
 * Controller for the donut gauge which displays Wasted Fuel
 * This gauge can be Total or Per Day type depending of argument metricStatType in constructor
 */
public class WastedFuelDonutChartController extends AbstractDonutChartController {


    public WastedFuelDonutChartController(IMetricGraphController metricGraphController, Activity c, MetricStatType metricStatType) {
        // The currency format type is used for every stat type.
        super(metricGraphController, c, metricStatType, FormatType.CURRENCY);
    }


    @Override
    protected void fillChartValues() {
        LinkedHashMap<String, Double> values = getMetricGraphController().getGuageGraphData();
        double maxValue = getDonutChartMaxValue(values);
        double currentScoreValue = getDonutChartTotalValue(values);

        DonutChartView view = getDonutChartView();
        if (view != null) {
            DecimalFormat format = getLabelFormat();
            // Only a CurrencyFormat can supply a symbol; any other format skips this step.
            if (format instanceof CurrencyFormat) {
                view.setCurrencySymbolToGauge(((CurrencyFormat) format).getCurrencySymbol());
            }
            view.setGaugeType("WASTED_FUEL");
            double minValue = 0d;
            // Only the range is drawn; this gauge has no acceptable-value marker.
            view.onDisplayGaugeOneValue(minValue, maxValue);
            view.setCurrentScore(currentScoreValue);
            view.setCurrentValueLabel(getLabelFormat().format(currentScoreValue));

        }
    }
}
