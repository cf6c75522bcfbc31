/*
 * Fills the average-speed donut gauge from the metric controller's gauge map. fillChartValues
 * reads the accepted, maximum and total values through base-class helpers and converts each into
 * the configuration's speed unit without rounding. It then pushes them to the donut view along
 * with the unit text, the gauge type and a formatted label. When no view is present the values are
 * still computed, but nothing is drawn.
 */
package com.telmera.vzcdashboard.chart;

import android.app.Activity;

import com.telmera.vzcdashboard.DonutChartView;
import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.chart.parent.AbstractChartController;
import com.telmera.vzcdashboard.chart.parent.AbstractDonutChartController;
import com.telmera.vzcdashboard.chart.parent.SpeedRoundedFormat;
import com.telmera.vzcdashboard.chart.utils.Utils;
import com.telmera.vzcdashboard.core.local.data.model.Configuration;
import com.telmera.vzcdashboard.data.local.MetricStatType;
import com.telmera.vzcdashboard.data.local.SpeedUnit;

import java.util.LinkedHashMap;

public class AverageSpeedDonutChartController extends AbstractDonutChartController {
  /**
   * Source of the speed unit, which is read again on each fill and on each label format rather
   * than cached.
   */
  private Configuration configuration;

  public AverageSpeedDonutChartController(final IMetricGraphController metricGraphController,
                                          final Activity activity,
                                          final MetricStatType statType,
                                          final Configuration configuration) {
    super(metricGraphController, activity, statType, AbstractChartController.FormatType.SPEED_ROUNDED);

    this.configuration = configuration;
  }

  @Override
  protected void fillChartValues() {
    final LinkedHashMap<String, Double> guageGraphValues = getMetricGraphController().getGuageGraphData();

    final double acceptedValue = getAcceptedValueBasedOnLimit(guageGraphValues);
    final double maxValue = getMaxValueNotMultipliedByGaugeValue(guageGraphValues);
    final double totalValue = getDonutChartTotalValue(guageGraphValues);

    final SpeedUnit speedUnIT = configuration.getSpeedUnit();
    final double maxVal = Utils.Convert.toSpeed(maxValue, speedUnIT, Utils.Convert.RoundingType.NONE);
    final double totalVal = Utils.Convert.toSpeed(totalValue, speedUnIT, Utils.Convert.RoundingType.NONE);
    final double acceptedVal = Utils.Convert.toSpeed(acceptedValue, speedUnIT, Utils.Convert.RoundingType.NONE);

    final DonutChartView donutChartView = getDonutChartView();

    if (donutChartView != null) {
      donutChartView.setSpeedUnit(Utils.L10N.getSpeedUnitAsString(getContext(), speedUnIT, 1.0));
      donutChartView.setGaugeType("AVERAGE_SPEED");
      // A negative accepted value is clamped to 0.0, so -3.0 gives a band from 0.0 to 0.0 rather
      // than one running backwards; a positive 42.0 passes through unchanged.
      donutChartView.onDisplayGaugeTwoValues(0.0, maxVal, acceptedVal > 0.0 ? acceptedVal : 0.0);
      donutChartView.setCurrentScore(totalVal);
      // The label is built from the unconverted total, with the unit handed to SpeedRoundedFormat,
      // while setCurrentScore above receives the converted total.
      donutChartView.setCurrentValueLabel(format(totalValue));
    }
  }

  /**
   * With a limit set, the accepted band ends at the not-multiplied acceptable value; with no limit
   * it ends at the total itself, so band and score coincide.
   */
  private double getAcceptedValueBasedOnLimit(final LinkedHashMap<String, Double> gaugeGraphValues) {
    return getMetricGraphController().isLimit() ? getAcceptableValueNotMultipliedByGaugeValue(gaugeGraphValues)
        : getDonutChartTotalValue(gaugeGraphValues);
  }

  /**
   * A new formatter is built on every call from the activity and the speed unit current at that
   * moment.
   */
  private String format(final double value) {
    return new SpeedRoundedFormat(getActivity(), configuration.getSpeedUnit()).format(value);
  }
}
