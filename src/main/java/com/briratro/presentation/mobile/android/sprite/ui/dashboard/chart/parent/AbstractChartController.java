/*
 * Base for chart controllers. It keeps the hosting activity and the scorecard controller, picks a
 * DecimalFormat for axis labels from a FormatType at construction, and leaves filling the chart
 * data to subclasses. Callers run getChartValues, which hands off to the subclass fillChartValues,
 * and read getLabelFormat to format label values. The custom formats override DecimalFormat's
 * format methods, so ordinary NumberFormat.format calls on the returned object go through them.
 */
package com.briratro.presentation.mobile.android.sprite.ui.dashboard.chart.parent;

import android.app.Activity;
import android.content.Context;

import com.briratro.presentation.mobile.android.sprite.ui.scorecard.IScorecardController;

import java.text.DecimalFormat;

/**
 * This is base class to layout the settings for a chart.
 * 
 */
abstract public class AbstractChartController {

    public enum FormatType {
	NUMBER_UNIT,
	TIME,
	CLOCK,
	DISTANCE,
	CURRENCY,
	SPEED,
	SPEED_ROUNDED,
	NUMBER_ONE_DECIMAL,
	NUMBER_TWO_DECIMAL,
	FUEL_EFFICIENCY,
	NONE
    }
    private Activity activity;
    private DecimalFormat labelFormat;

    protected IScorecardController scorecardController;

    public AbstractChartController(IScorecardController scorecardController, Activity activity,
	    FormatType formatType) {
	// Assigned before setFormatForLabels runs, because the CURRENCY case reads the currency symbol
	// through this controller.
	this.scorecardController = scorecardController;
	this.activity = activity;
	setFormatForLabels(formatType);
    }

    abstract protected void fillChartValues();

    protected IScorecardController getScorecardController() {
	return scorecardController;
    }

    public DecimalFormat getLabelFormat() {
	return this.labelFormat;
    }

    /**
     * Final, so subclasses can change how the chart data is produced only by overriding
     * fillChartValues.
     */
    public final void getChartValues() {
	fillChartValues();
    }

    protected Activity getActivity() {
	return this.activity;
    }

    protected Context getContext() {
	return this.getActivity().getBaseContext();
    }

    protected Context getApplicationContext() {
	return this.getActivity().getApplicationContext();
    }

    /**
     * NONE falls to the default case and leaves labelFormat as it was, which is null when this is
     * reached from the constructor.
     */
    protected void setFormatForLabels(FormatType format) {
	switch (format) {
	case TIME:
	    labelFormat = new TimeFormat();
	    break;
	case CLOCK:
	    labelFormat = new ClockFormat();
	    break;
	case DISTANCE:
	    labelFormat = new DistanceFormat();
	    break;
	case NUMBER_UNIT:
	    labelFormat = new DecimalFormat("0");
	    break;
	case CURRENCY:
	    labelFormat = new CurrencyFormat(getCurrencyFromMetrics());
	    break;
	case SPEED:
	    labelFormat = new SpeedFormat();
	    break;
	case SPEED_ROUNDED:
	    labelFormat = new SpeedRoundedFormat();
	    break;
	case NUMBER_ONE_DECIMAL:
	    labelFormat = new DecimalFormat("0.0");
	    break;
	case NUMBER_TWO_DECIMAL:
	    labelFormat = new DecimalFormat("0.00");
	    break;
	case FUEL_EFFICIENCY:
	    labelFormat = new FuelEfficiencyFormat();
	    break;
	default:
	    break;
	}
    }

    /**
     * Returns an empty symbol when no scorecard controller was given; otherwise it reads the
     * symbol from the current scorecard entity.
     */
    private String getCurrencyFromMetrics() {
	if (getScorecardController() != null) {
	    return getScorecardController().getCurrentScorecardEntity().getCurrencySymbol();
	}

	return "";
    }
}
