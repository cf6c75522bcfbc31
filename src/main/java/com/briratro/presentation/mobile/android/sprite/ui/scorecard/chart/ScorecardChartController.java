/*
 * Builds the scorecard chart for one metric. At construction it pushes the unit or currency label
 * that suits the metric to the view. On each fill it turns the selected entity's metrics and the
 * group average metrics into date-keyed series. Both series pass through getCastedValue, so
 * distance and speed reach the view in the configured units, and the view receives the metric type
 * before the two series.
 */
package com.briratro.presentation.mobile.android.sprite.ui.scorecard.chart;

import android.app.Activity;

import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.model.local.DashboardMetricEntity;
import com.briratro.presentation.mobile.android.sprite.model.local.MetricType;
import com.briratro.presentation.mobile.android.sprite.ui.dashboard.chart.parent.AbstractChartController;
import com.briratro.presentation.mobile.android.sprite.ui.dashboard.chart.parent.CurrencyFormat;
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.IScorecardController;
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.ScorecardView;
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.chart.parent.AbstractScorecardChartController;
import com.briratro.presentation.mobile.android.sprite.ui.utility.Utils;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

public class ScorecardChartController extends AbstractScorecardChartController {

	private static final String TAG = "ScorecardChartController";

	private final Configuration configuration;

	private final MetricType metricType;

	private final ScorecardView view;

	private final Logger logger;

	/**
	 * The metric is read from the scorecard controller once and kept in a final field, so a change
	 * of metric needs a new controller. setupCurrencyAndUnits runs last because it reads view,
	 * metricType, configuration and logger.
	 */
	public ScorecardChartController(IScorecardController scorecardController, Activity context,
			AbstractChartController.FormatType format, ScorecardView view, Configuration configuration, Logger logger) {
		super(scorecardController, context, format);
		this.view = view;
		this.metricType = scorecardController.getCurrentMetric();
		this.configuration = configuration;
		this.logger = logger;
		setupCurrencyAndUnits();
	}

	/**
	 * Only speed, distance and the four currency metrics set a label on the view. For the currency
	 * metrics the symbol is set only when the label format is a CurrencyFormat; otherwise the view
	 * is left as it was.
	 */
	private void setupCurrencyAndUnits() {
		switch (this.metricType) {
		case AVERAGE_SPEED:
			String suffix = Utils.L10N.getSpeedUnitAsString(getContext(), this.configuration.getSpeedUnit(), 1.0);
			this.view.setSpeedUnitLabel(suffix);
			break;
		case DISTANCE_TRAVELED:
			String distanceSuffix = Utils.L10N.getDistanceUnitAsString(getContext(), this.configuration.getDistanceUnit(), 2.0);
			this.view.setDistanceUnitLabel(distanceSuffix);
			break;
		case VEHICLE_MAINTENANCE_EXPENSE:
		case FUEL_PURCHASED:
		case PAYROLL_EXPENSE_MODELED:
		case WASTED_FUEL:
			DecimalFormat format = this.getLabelFormat();
			if (format instanceof CurrencyFormat) {
				String currencyFormat = ((CurrencyFormat) format).getCurrencySymbol();
				this.view.setCurrencySymbol(currencyFormat);
			}
			break;
		default:
			this.logger.d(TAG, "No need to setup currency or metric units for this type of metric.");
			break;
		}
	}

	@Override
	protected void fillChartValues() {
		IScorecardController controller = this.getScorecardController();

		LinkedHashMap<Date, Double> selectedEntityData = new LinkedHashMap<>();
		LinkedHashMap<Date, Double> averageEntityData = new LinkedHashMap<>();

		ArrayList<DashboardMetricEntity> currentDashboardMetrics = controller.getCurrentEntityMetrics();
		ArrayList<DashboardMetricEntity> averageDashboardMetrics = controller.getGroupAverageScorecardEntities();

		if (currentDashboardMetrics != null) {
			for (DashboardMetricEntity entity : currentDashboardMetrics) {
				// Only the first entity value is charted. An entity without a trend time is
				// dropped, and a repeated date overwrites the earlier value while keeping its
				// first position in the map.
				double value = entity.getEntityValues().get(0);
				double castedValue = getCastedValue(value);

				if (entity.getTrendTime() != null) {
					selectedEntityData.put(entity.getTrendTime().toDate(), castedValue);
				}
			}
		}

		if (averageDashboardMetrics != null) {
			for (DashboardMetricEntity entity : averageDashboardMetrics) {
				double averageValue = entity.getEntityValues().get(0);
				double castedValue = getCastedValue(averageValue);
				if (entity.getTrendTime() != null) {
					averageEntityData.put(entity.getTrendTime().toDate(), castedValue);
				}
			}
		}

		this.view.updateChartMetricType(this.metricType);
		this.view.updateAverageData(averageEntityData);
		this.view.updateCurrentlySelectedData(selectedEntityData);

	}

	/**
	 * Distance and speed are converted to the configured units with no rounding, and every other
	 * metric is returned unchanged.
	 */
	private double getCastedValue(double value) {
		double castedValue = value;
		switch (this.metricType) {
		case DISTANCE_TRAVELED:
			castedValue = Utils.Convert.toDistance(castedValue, this.configuration.getDistanceUnit(),
					Utils.Convert.RoundingType.NONE);
			break;
		case AVERAGE_SPEED:
			castedValue = Utils.Convert.toSpeed(castedValue, this.configuration.getSpeedUnit(),
					Utils.Convert.RoundingType.NONE);
			break;
		default:
			break;
		}
		return castedValue;
	}
}
