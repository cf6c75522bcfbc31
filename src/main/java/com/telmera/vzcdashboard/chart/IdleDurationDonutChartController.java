/*
 * Fills the idle-duration donut gauge from the metric controller's gauge map, using unconverted
 * acceptable, maximum and total values and a time label. When a view exists it always draws a
 * two-value ring. The engine on/off gauge differs here, switching to one value when nothing is
 * acceptable.
 */
package com.telmera.vzcdashboard.chart;

import android.app.Activity;

import com.telmera.vzcdashboard.DonutChartView;
import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.chart.parent.AbstractChartController;
import com.telmera.vzcdashboard.chart.parent.AbstractDonutChartController;
import com.telmera.vzcdashboard.data.local.MetricStatType;

import java.util.LinkedHashMap;

public class IdleDurationDonutChartController extends AbstractDonutChartController {

  public IdleDurationDonutChartController(final IMetricGraphController metricGraphController,
                                          final Activity activity,
                                          final MetricStatType statType) {
    super(metricGraphController, activity, statType, AbstractChartController.FormatType.TIME);
  }

  @Override
  protected void fillChartValues() {
    final LinkedHashMap<String, Double> gaugeGraphValues = getMetricGraphController().getGuageGraphData();
    final double acceptableValue = getDonutChartAcceptableValue(gaugeGraphValues);
    final double maxValue = getDonutChartMaxValue(gaugeGraphValues);
    final double totalValue = getDonutChartTotalValue(gaugeGraphValues);

    final DonutChartView donutChartView = getDonutChartView();
    if (donutChartView != null) {
      // A zero or negative acceptable value is clamped to 0.0, which leaves an empty accepted band
      // rather than a one-value ring.
      donutChartView.onDisplayGaugeTwoValues(0.0, maxValue, acceptableValue > 0.0 ? acceptableValue : 0.0);
      donutChartView.setCurrentScore(totalValue);
      donutChartView.setCurrentValueLabel(getLabelFormat().format(totalValue));
      // The gauge type is set last here, after the values and the label, whereas the other gauges
      // in this package set it before drawing.
      donutChartView.setGaugeType("IDLING_DURATION");
    }
  }
}
