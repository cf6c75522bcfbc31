/*
 * Fills the engine on/off donut gauge from the metric controller's gauge map, using the label
 * format tied to the TIME type given to the base constructor. Values go to the view unconverted.
 * Whether the ring has one or two values depends on whether a positive acceptable value exists.
 */
package com.telmera.vzcdashboard.chart;

import android.app.Activity;

import com.telmera.vzcdashboard.DonutChartView;
import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.chart.parent.AbstractChartController;
import com.telmera.vzcdashboard.chart.parent.AbstractDonutChartController;
import com.telmera.vzcdashboard.data.local.MetricStatType;

import java.util.LinkedHashMap;

public class EngineOnOffDonutChartController extends AbstractDonutChartController {

  public EngineOnOffDonutChartController(final IMetricGraphController metricGraphController,
                                         final Activity activity,
                                         final MetricStatType statType) {
    super(metricGraphController, activity, statType, AbstractChartController.FormatType.TIME);
  }

  @Override
  protected void fillChartValues() {
    final LinkedHashMap<String, Double> gaugeData = getMetricGraphController().getGuageGraphData();
    final double acceptableValue = getDonutChartAcceptableValue(gaugeData);
    final double maxValue = getDonutChartMaxValue(gaugeData);
    final double totalValue = getDonutChartTotalValue(gaugeData);

    final DonutChartView donutChartView = getDonutChartView();
    if (donutChartView != null) {
      donutChartView.setGaugeType("ENGINE_ON_OFF");
      // Only a positive acceptable value draws a second band. Zero or a negative value falls back
      // to a one-value ring from 0.0 to the maximum, so no clamp is needed here.
      if (acceptableValue > 0.0) {
        donutChartView.onDisplayGaugeTwoValues(0.0, maxValue, acceptableValue);
      } else {
        donutChartView.onDisplayGaugeOneValue(0.0, maxValue);
      }
      donutChartView.setCurrentScore(totalValue);
      // The total is formatted by the base class's label format, with no unit conversion applied
      // beforehand.
      donutChartView.setCurrentValueLabel(getLabelFormat().format(totalValue));
    }
  }
}
