/*
 * Fills the distance-travelled donut gauge from the metric controller's gauge map. fillChartValues
 * takes the accepted, maximum and total values from base-class helpers and converts each to the
 * distance unit fixed at construction, without rounding. When a view exists, it sets the unit
 * text, gauge type, two-value ring, score and label on it.
 */
package com.telmera.vzcdashboard.chart;

import android.app.Activity;

import com.telmera.vzcdashboard.DonutChartView;
import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.chart.parent.AbstractChartController;
import com.telmera.vzcdashboard.chart.parent.AbstractDonutChartController;
import com.telmera.vzcdashboard.chart.parent.DistanceFormat;
import com.telmera.vzcdashboard.chart.utils.Utils;
import com.telmera.vzcdashboard.data.local.DistanceUnit;
import com.telmera.vzcdashboard.data.local.MetricStatType;

import java.util.LinkedHashMap;

public class DistanceTraveledDonutChartController extends AbstractDonutChartController {
  /**
   * Fixed for the controller's life, so showing a different unit needs a new controller.
   */
  private final DistanceUnit distanceUnit;

  public DistanceTraveledDonutChartController(final IMetricGraphController metricGraphController,
                                              final Activity activity,
                                              final MetricStatType statType,
                                              final DistanceUnit distanceUnit) {
    super(metricGraphController, activity, statType, AbstractChartController.FormatType.DISTANCE);

    this.distanceUnit = distanceUnit;
  }

  @Override
  protected void fillChartValues() {
    final LinkedHashMap<String, Double> gaugeGraphValues = getMetricGraphController().getGuageGraphData();
    final double acceptedValueBasedOnLimit = getAcceptedValueBasedOnLimit(gaugeGraphValues);
    // Unlike the average-speed gauge, the maximum here comes from getDonutChartMaxValue rather
    // than the not-multiplied helper.
    final double maxValue = getDonutChartMaxValue(gaugeGraphValues);
    final double totalValue = getDonutChartTotalValue(gaugeGraphValues);

    final double maxVal = Utils.Convert.toDistance(maxValue, distanceUnit, Utils.Convert.RoundingType.NONE);
    final double totalVal = Utils.Convert.toDistance(totalValue, distanceUnit, Utils.Convert.RoundingType.NONE);
    final double acceptedVal = Utils.Convert.toDistance(acceptedValueBasedOnLimit, distanceUnit, Utils.Convert.RoundingType.NONE);

    final DonutChartView donutChartView = getDonutChartView();

    if (donutChartView != null) {
      donutChartView.setDistanceUnit(Utils.L10N.getDistanceUnitAsString(getContext(), distanceUnit, 2.0));
      donutChartView.setGaugeType("DISTANCE_TRAVELED");
      // Negative accepted values are clamped to 0.0, while a positive 12.5 passes through
      // unchanged.
      donutChartView.onDisplayGaugeTwoValues(0.0, maxVal, acceptedVal > 0.0 ? acceptedVal : 0.0);
      donutChartView.setCurrentScore(totalVal);
      // The label formats the raw total and passes the unit to DistanceFormat, while
      // setCurrentScore gets the converted value.
      donutChartView.setCurrentValueLabel(format(totalValue));
    }
  }

  /**
   * With a limit, the band ends at getDonutChartAcceptableValue; without one, it ends at the
   * total, so the band and the score coincide.
   */
  private double getAcceptedValueBasedOnLimit(final LinkedHashMap<String, Double> gaugeGraphValues) {
    return getMetricGraphController().isLimit() ? getDonutChartAcceptableValue(gaugeGraphValues)
        : getDonutChartTotalValue(gaugeGraphValues);
  }


  /**
   * A new formatter is built on each call from the context and the fixed unit.
   */
  private String format(final double value) {
    return new DistanceFormat(getContext(), distanceUnit).format(value);
  }
}
