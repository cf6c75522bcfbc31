/*
 * Picks the label format type for the scorecard's current metric and returns a
 * ScorecardChartController built with it. Most metrics map to a fixed format. The four
 * driving-event metrics choose between whole-number and one-decimal labels by looking at the data
 * and the stat type. Metrics not listed fall back to NONE.
 */
package com.briratro.presentation.mobile.android.sprite.ui.scorecard.chart.parent;

import android.app.Activity;

import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.model.local.DashboardMetricEntity;
import com.briratro.presentation.mobile.android.sprite.model.local.MetricStatType;
import com.briratro.presentation.mobile.android.sprite.model.local.MetricType;
import com.briratro.presentation.mobile.android.sprite.ui.dashboard.chart.parent.AbstractChartController.FormatType;
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.IScorecardController;
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.ScorecardView;
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.chart.ScorecardChartController;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import java.util.List;

/**
 * Factory for creating the correct chart controller based on the metrics data.
 * There are different formats for different types of data in the system
 * such as distances, currency, numbers.
 */
public class ScorecardControllerFactory {

	public static ScorecardChartController getController(IScorecardController scorecardController, Activity context,
			ScorecardView view, Configuration configuration, Logger logger) {
		MetricType metric = scorecardController.getCurrentMetric();
		FormatType formatType = FormatType.NONE;
		switch (metric) {
		case START_TIME:
			formatType = FormatType.CLOCK;
			break;
		case STOP_DURATION:
		case IDLING_DURATION:
		case ENGINE_ON_OFF:
		case SENSOR_ON_DURATION:
		case VEHICLE_ACTIVITY:
		case WORK_ORDER_ON_SITE_TIME:
			formatType = FormatType.TIME;
			break;
		case DISTANCE_TRAVELED:
			formatType = FormatType.DISTANCE;
			break;
		case FUEL_EFFICIENCY:
			formatType = FormatType.FUEL_EFFICIENCY;
			break;
		case NUMBER_OF_STOPS:
		case ON_TIME_ARRIVALS:
		case SAFETY_SCORE:
			formatType = FormatType.NUMBER_ONE_DECIMAL;
			break;
		case PAYROLL_EXPENSE_MODELED:
		case WASTED_FUEL:
		case FUEL_PURCHASED:
		case VEHICLE_MAINTENANCE_EXPENSE:
			formatType = FormatType.CURRENCY;
			break;
		case HARSH_DRIVING:
		case HIGH_SPEED:
		case SPEEDING_VIOLATIONS:
		case SPEEDING_SEVERITY: {
			// The maximum starts at 0, so null or empty lists, or data that never rises above 0,
			// leave it at 0. Unlike the chart, which uses only the first value of each entity,
			// this scan reads every value of every bucket, from both the current entity and the
			// group averages.
			Double highestValue = 0d;
			List<DashboardMetricEntity> currentVehicleMetrics = scorecardController.getCurrentScorecardEntity().getEntities();

			if (currentVehicleMetrics != null) {
				for (DashboardMetricEntity bucket : currentVehicleMetrics) {
					for (Double value : bucket.getEntityValues()) {
						if (highestValue < value) {
							highestValue = value;
						}
					}
				}
			}
			List<DashboardMetricEntity> averageCapMetrics = scorecardController.getGroupAverageScorecardEntities();
			if (averageCapMetrics != null) {

				for (DashboardMetricEntity bucket : averageCapMetrics) {
					for (Double value : bucket.getEntityValues()) {
						if (highestValue < value) {
							highestValue = value;
						}
					}
				}
			}

			// Example: a TOTAL stat with a top value of 12 gets NUMBER_UNIT. A TOTAL with a top
			// value of 3 is overridden to NUMBER_ONE_DECIMAL by the check below. Any other stat
			// type gets NUMBER_ONE_DECIMAL whatever the values.
			formatType = (scorecardController.getCurrentStatType() == MetricStatType.TOTAL)
					? FormatType.NUMBER_UNIT : FormatType.NUMBER_ONE_DECIMAL;
			if (highestValue < 5) {
				formatType = FormatType.NUMBER_ONE_DECIMAL;
			}
			break;
		}
		case AVERAGE_SPEED:
			formatType = FormatType.SPEED;
			break;
		default:
			break;
		}
		return new ScorecardChartController(scorecardController, context, formatType, view, configuration, logger);
	}

}
