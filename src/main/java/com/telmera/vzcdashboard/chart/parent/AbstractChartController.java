/*
 * Base class for chart controllers. It holds the metric graph controller, activity, stat type,
 * fuzzy date and a label DecimalFormat that is chosen from a FormatType at construction. Callers
 * start rendering through getChartValues, which hands off to the subclass's fillChartValues. The
 * constructor does not set the donut chart view, so it stays null until setDonutChartView is
 * called.
 */
package com.telmera.vzcdashboard.chart.parent;

import android.app.Activity;
import android.content.Context;

import com.telmera.vzcdashboard.DonutChartView;
import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.data.local.FuzzyDate;
import com.telmera.vzcdashboard.data.local.MetricStatType;

import java.text.DecimalFormat;

public abstract class AbstractChartController {

    private IMetricGraphController metricGraphController;
    private DonutChartView donutChartView;
    private Activity activity;
    private DecimalFormat labelFormat;
    private MetricStatType statType;
    private FuzzyDate fuzzyDate;

    /**
     * The metric graph controller must be assigned before setFormatForLabels runs, because the
     * CURRENCY branch reads the currency symbol from it.
     */
    public AbstractChartController(final IMetricGraphController controller, final Activity activity, final MetricStatType statType, final FormatType labelFormat) {
        this.metricGraphController = controller;
        this.statType = statType;
        this.activity = activity;
        setFormatForLabels(labelFormat);
    }

    public DonutChartView getDonutChartView() {
        return donutChartView;
    }

    public void setDonutChartView(final DonutChartView donutChartView) {
        this.donutChartView = donutChartView;
    }

    public DecimalFormat getLabelFormat() {
        return labelFormat;
    }

    protected MetricStatType getStatType() {
        return statType;
    }

    /**
     * Fill all values into charts
     */
    public final void getChartValues() {
        // Because this method is final, subclasses cannot override the entry point and supply only
        // fillChartValues.
        fillChartValues();
    }

    protected IMetricGraphController getMetricGraphController() {
        return metricGraphController;
    }

    protected void setMetricGraphController(IMetricGraphController metricGraphController) {
        this.metricGraphController = metricGraphController;
    }

    protected Activity getActivity() {
        return activity;
    }

    /**
     * Fill all values into charts
     */
    protected abstract void fillChartValues();

    protected Context getContext() {
        // This throws NullPointerException if the controller was built with a null activity.
        return getActivity().getBaseContext();
    }

    protected void setFormatForLabels(final FormatType labelFormat) {
        // A null labelFormat makes this switch throw NullPointerException. DISTANCE,
        // SPEED_ROUNDED, FUEL_EFFICIENCY and NONE have no case and leave the current format
        // unchanged, which is null when called from the constructor.
        switch (labelFormat) {
            case NUMBER_UNIT:
                this.labelFormat = new DecimalFormat("0");
                break;
            case TIME:
                this.labelFormat = new TimeFormat();
                break;
            case CLOCK:
                this.labelFormat = new ClockFormat();
                break;
            case CURRENCY:
                // The symbol is read once, here, when the format is built.
                this.labelFormat = new CurrencyFormat(getCurrencyFromMetrics());
                break;
            case NUMBER_ONE_DECIMAL:
                this.labelFormat = new DecimalFormat("0.0");
                break;
            case NUMBER_TWO_DECIMAL:
                this.labelFormat = new DecimalFormat("0.00");
                break;
            default:
                break;
        }
    }

    private String getCurrencyFromMetrics() {
        // With no metric graph controller the symbol is an empty string.
        return getMetricGraphController() != null ? getMetricGraphController().getCurrentMetricData().getCurrencySymbol() : "";
    }

    public void setFuzzyDate(FuzzyDate fuzzyDate) {
        this.fuzzyDate = fuzzyDate;
    }

    /**
     * The format type of the gauge label
     */
    public enum FormatType {
        NUMBER_UNIT,
        TIME,
        CLOCK,
        DISTANCE,
        CURRENCY,
        SPEED_ROUNDED,
        NUMBER_ONE_DECIMAL,
        NUMBER_TWO_DECIMAL,
        FUEL_EFFICIENCY,
        NONE
    }
}
