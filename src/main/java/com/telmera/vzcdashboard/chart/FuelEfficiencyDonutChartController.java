/*
 * Fills the fuel-efficiency donut gauge. fillChartValues reads the maximum and total from the
 * metric controller's gauge map and converts both through FuelEfficiencyHelper into the unit given
 * at construction. It then draws a one-value ring with the converted total as score and label. No
 * acceptable band is read or drawn, and isLimit is never consulted, so this gauge ignores the
 * limit setting.
 */
package com.telmera.vzcdashboard.chart;

import android.app.Activity;

import com.telmera.vzcdashboard.DonutChartView;
import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.chart.fuelefficiency.FuelEfficiencyHelper;
import com.telmera.vzcdashboard.chart.parent.AbstractChartController;
import com.telmera.vzcdashboard.chart.parent.AbstractDonutChartController;
import com.telmera.vzcdashboard.chart.parent.FuelEfficiencyFormat;
import com.telmera.vzcdashboard.data.local.FuelEfficiencyUnit;
import com.telmera.vzcdashboard.data.local.MetricStatType;

import java.util.LinkedHashMap;

public class FuelEfficiencyDonutChartController extends AbstractDonutChartController {
  /**
   * Target unit for both the conversion and the label formatting, assigned once in the
   * constructor.
   */
  private FuelEfficiencyUnit fuelEfficiencyUnit;

  public FuelEfficiencyDonutChartController(final IMetricGraphController metricGraphController,
                                            final Activity activity,
                                            final MetricStatType statType,
                                            final FuelEfficiencyUnit fuelEfficiencyUnit) {
    super(metricGraphController, activity, statType, AbstractChartController.FormatType.FUEL_EFFICIENCY);
    this.fuelEfficiencyUnit = fuelEfficiencyUnit;
  }

  @Override
  protected void fillChartValues() {
    final LinkedHashMap<String, Double> gaugeGraphValues = getMetricGraphController().getGuageGraphData();
    // Both values go through the same helper call with the same arguments, so the ring maximum and
    // the score stay in the same unit.
    final double maxValue = FuelEfficiencyHelper.INSTANCE.fuelEfficiencyConvertTo(getDonutChartMaxValue(gaugeGraphValues),
        fuelEfficiencyUnit, 2);
    final double totalValue = FuelEfficiencyHelper.INSTANCE.fuelEfficiencyConvertTo(getDonutChartTotalValue(gaugeGraphValues),
        fuelEfficiencyUnit, 2);

    final DonutChartView donutChartView = getDonutChartView();
    if (donutChartView != null) {
      donutChartView.setGaugeType("FUEL_EFFICIENCY");
      donutChartView.onDisplayGaugeOneValue(0.0, maxValue);
      donutChartView.setCurrentScore(totalValue);
      // Unlike the speed and distance gauges, the label here formats the already converted total.
      donutChartView.setCurrentValueLabel(formatFuelEfficiency(totalValue));
    }
  }

  /**
   * A new FuelEfficiencyFormat is built on every call for the stored unit.
   */
  private String formatFuelEfficiency(final double value) {
    return new FuelEfficiencyFormat(fuelEfficiencyUnit).format(value);
  }
}
