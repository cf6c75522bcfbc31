/*
 * Draws the high-speed donut as three stacked segments from the metric controller's triple map,
 * with score and pointer hidden. The label format is chosen twice. The constructor picks unit or
 * two-decimal numbers, and each fill resets it to unit for totals or one decimal otherwise. After
 * a fill, non-total stats therefore use one decimal.
 */
package com.telmera.vzcdashboard.chart;

import android.app.Activity;

import com.telmera.vzcdashboard.DonutChartView;
import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.chart.parent.AbstractChartController;
import com.telmera.vzcdashboard.chart.parent.AbstractDonutChartController;
import com.telmera.vzcdashboard.data.local.MetricStatType;

import java.util.LinkedHashMap;

public class HighSpeedDonutChartController extends AbstractDonutChartController {

  public HighSpeedDonutChartController(final IMetricGraphController metricGraphController,
                                       final Activity activity,
                                       final MetricStatType statType) {
    super(metricGraphController, activity, statType,
        (statType == MetricStatType.TOTAL) ? AbstractChartController.FormatType.NUMBER_UNIT
            : AbstractChartController.FormatType.NUMBER_TWO_DECIMAL);
  }

  @Override
  protected void fillChartValues() {
    final LinkedHashMap<String, Double> guageGraphTripleValues = getMetricGraphController().getGuageGraphDataTriple();
    // A missing key unboxes null and throws NullPointerException.
    final double val1 = guageGraphTripleValues.get("TRIPLE_VAL1");
    final double val2 = guageGraphTripleValues.get("TRIPLE_VAL2");
    final double val3 = guageGraphTripleValues.get("TRIPLE_VAL3");
    // These are the segments' running ends: with 3, 5 and 2, spd2 is 8 and max is 10.
    final double spd2 = val1 + val2;
    final double max = spd2 + val3;

    if (getStatType() == MetricStatType.TOTAL) {
      // This overrides the constructor's choice on each fill; only non-total stats actually
      // change, from two decimals to one.
      setFormatForLabels(AbstractChartController.FormatType.NUMBER_UNIT);
    } else {
      setFormatForLabels(AbstractChartController.FormatType.NUMBER_ONE_DECIMAL);
    }

    final DonutChartView donutChartView = getDonutChartView();

    if (donutChartView != null) {
      donutChartView.setGaugeType("HIGH_SPEED");
      // max - val3 gives back spd2, so with 3, 5 and 2 the view receives 0.0, 3, 8, 8 and 10.
      donutChartView.onDisplayGaugeThreeValues(0.0, val1, spd2, max - val3, max, true);
      donutChartView.hideCurrentScore();
      donutChartView.hideGaugePointer();
    }
  }
}
