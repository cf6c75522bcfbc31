/*
 * Fills the fuel-purchased donut gauge with unconverted maximum and total values from the metric
 * controller's gauge map, drawing a one-value ring. The base class's label format supplies the
 * label text. When that format is a CurrencyFormat, it also supplies the symbol shown on the
 * gauge.
 */
package com.telmera.vzcdashboard.chart;

import android.app.Activity;

import com.telmera.vzcdashboard.DonutChartView;
import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.chart.parent.AbstractChartController;
import com.telmera.vzcdashboard.chart.parent.AbstractDonutChartController;
import com.telmera.vzcdashboard.chart.parent.CurrencyFormat;
import com.telmera.vzcdashboard.data.local.MetricStatType;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

public class FuelPurchasedDonutChartController extends AbstractDonutChartController {

  public FuelPurchasedDonutChartController(final IMetricGraphController metricGraphController,
                                           final Activity activity,
                                           final MetricStatType statType) {
    super(metricGraphController, activity, statType, AbstractChartController.FormatType.CURRENCY);
  }

  @Override
  protected void fillChartValues() {
    final LinkedHashMap<String, Double> gaugeGraphValues = getMetricGraphController().getGuageGraphData();
    final double maxValue = getDonutChartMaxValue(gaugeGraphValues);
    final double totalValue = getDonutChartTotalValue(gaugeGraphValues);

    final DonutChartView donutChartView = getDonutChartView();
    if (donutChartView != null) {
      final DecimalFormat labelFormat = getLabelFormat();
      // The symbol is set only when the label format is a CurrencyFormat. Any other DecimalFormat
      // still formats the label but leaves the gauge's symbol untouched.
      if (labelFormat instanceof CurrencyFormat) {
        donutChartView.setCurrencySymbolToGauge(((CurrencyFormat) labelFormat).getCurrencySymbol());
      }
      donutChartView.setGaugeType("FUEL_PURCHASED");
      donutChartView.onDisplayGaugeOneValue(0.0, maxValue);
      donutChartView.setCurrentScore(totalValue);
      // The same format object formats the total, so the symbol and the digits come from one
      // source.
      donutChartView.setCurrentValueLabel(labelFormat.format(totalValue));
    }
  }
}
