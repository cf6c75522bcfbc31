/*
 * Draws the harsh-driving donut as three stacked segments read from the metric controller's triple
 * map. The constructor picks the number format: the unit format for totals and two decimals for
 * every other stat type. No single value is shown, because the score and pointer are hidden once
 * the segments are drawn.
 */
package com.telmera.vzcdashboard.chart;

import android.app.Activity;

import com.telmera.vzcdashboard.DonutChartView;
import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.chart.parent.AbstractChartController;
import com.telmera.vzcdashboard.chart.parent.AbstractDonutChartController;
import com.telmera.vzcdashboard.data.local.MetricStatType;

import java.util.LinkedHashMap;

public class HarshDrivingDonutChartController extends AbstractDonutChartController {

  public HarshDrivingDonutChartController(final IMetricGraphController metricGraphController,
                                          final Activity activity,
                                          final MetricStatType statType) {
    super(metricGraphController, activity, statType,
        (statType == MetricStatType.TOTAL) ? AbstractChartController.FormatType.NUMBER_UNIT
            : AbstractChartController.FormatType.NUMBER_TWO_DECIMAL);
  }

  @Override
  protected void fillChartValues() {
    final LinkedHashMap<String, Double> guageGraphTripleValues = getMetricGraphController().getGuageGraphDataTriple();
    // Each of the three keys must be present. A missing key gives null, and unboxing it into a
    // double throws NullPointerException before anything is drawn.
    final double val1 = guageGraphTripleValues.get("TRIPLE_VAL1");
    final double val2 = guageGraphTripleValues.get("TRIPLE_VAL2");
    final double val3 = guageGraphTripleValues.get("TRIPLE_VAL3");
    // The max is the sum of the segments, so they fill the whole ring; 3, 5 and 2 give 10. The
    // ring takes the segments' running ends: 3, 8 and 10.
    final double max = val1 + val2 + val3;

    final DonutChartView donutChartView = getDonutChartView();

    if (donutChartView != null) {
      donutChartView.setGaugeType("HARSH_DRIVING");
      donutChartView.onDisplayGaugeThreeValues(0.0, val1, val1 + val2, val3, max, true);

      // No current-value label is set either, so with score and pointer hidden the ring alone
      // carries the data.
      donutChartView.hideCurrentScore();
      donutChartView.hideGaugePointer();
    }
  }
}
