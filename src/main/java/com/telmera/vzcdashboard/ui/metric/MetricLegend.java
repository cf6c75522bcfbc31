/*
 * MetricLegend is a vertical LinearLayout that shows a legend of colored swatches, each with a
 * label, under a dashboard metric chart. create picks a colors array resource and a labels source
 * from the metric type, the chart type, whether the chart counts as a trend line, and the RAG
 * flag. It then either builds the items through createLegendViews or clears the legend. Building
 * keeps every swatch and label TextView in two parallel lists. Later calls to setAcceptableValue
 * and setValues edit the views in those lists, so these calls take effect only after create has
 * built items.
 */
package com.telmera.vzcdashboard.ui.metric;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmera.vzcdashboard.R;
import com.telmera.vzcdashboard.core.local.data.model.Configuration;
import com.telmera.vzcdashboard.data.local.ChartType;
import com.telmera.vzcdashboard.data.local.DashboardMetric;
import com.telmera.vzcdashboard.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MetricLegend extends LinearLayout {

    /**
     * Swatch TextViews in legend order, so index i matches child i and label i. Each
     * createLegendViews call refills this list, and setValues writes text into it.
     */
    private List<TextView> textViewsColors = new ArrayList<>();
    /**
     * Label TextViews, kept in step with textViewsColors. Entry 0 is the label that
     * setAcceptableValue appends to.
     */
    private List<TextView> textViewsLabels = new ArrayList<>();

    public MetricLegend(final Context context) {
        super(context);
    }

    public MetricLegend(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Delegates to the two-argument constructor, so defStyle is not forwarded to the superclass.
     */
    public MetricLegend(final Context context, final AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Forced after inflation, whatever the XML says, so that each legend item is a
        // left-aligned row stacked below the previous one.
        setGravity(Gravity.LEFT);
        setOrientation(LinearLayout.VERTICAL);

        // Padding is added only when the XML already gave the legend children. An empty inflated
        // legend gets no extra inset here.
        if (getChildCount() > 0) {
            addPadding();
        }
    }

    private void addPadding() {
        // The inset is 10 dp converted to pixels for the current context, and it is used on all
        // four sides.
        int padding = Utils.dpToPx(getContext(), 10);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Replaces the legend's content to suit the metric. Each branch either rebuilds it through
     * createLegendViews, which discards the old items, or clears it through removeAllViews.
     * highSpeedRangeIndex is read only for HIGH_SPEED. isRAGViewEnabled matters only for GAUGE
     * charts of HIGH_SPEED, SPEEDING_SEVERITY, HARSH_DRIVING and ON_TIME_ARRIVALS. If a case
     * matches none of its chart-type branches, the previous legend stays as it was.
     */
    public void create(final DashboardMetric metric,
                       final int highSpeedRangeIndex,
                       boolean isRAGViewEnabled,
                       final Configuration configuration) {
        ChartType metricChartType = metric.getChartType();
        String timeZone = configuration.getAndroidTimeZoneId();
        boolean useDaylightSavings = configuration.isUseDaylightSavings();
        // This flag depends on the metric and on the configured time zone and daylight-savings
        // setting. Every case tests it before the chart type, so it overrides the chart type: a
        // RANK chart for which it is true gets the blue/red total_benchmark legend, not the
        // green/red one.
        boolean isTrendLineChart = Utils.INSTANCE.isTrendLineChart(metric, timeZone, useDaylightSavings);

        switch (metric.getMetricType()) {
            // ENGINE_ON_OFF follows the shared pattern, which is repeated for the other
            // single-threshold metrics below. A trend line gives blue/red with the total_benchmark
            // labels, RANK or GAUGE gives green/red, and TREND gives yellow/red, both of these
            // with the acceptable_excessive labels.
            case ENGINE_ON_OFF:

                if (isTrendLineChart) {

                    createLegendViews(R.array.dashboard_legend_circles_blue_red, R.array.dashboard_legend_labels_total_benchmark);
                } else if (metricChartType == ChartType.RANK || metricChartType == ChartType.GAUGE) {
                    createLegendViews(R.array.dashboard_legend_circles_green_red, R.array.dashboard_legend_labels_acceptable_excessive);
                } else if (metricChartType == ChartType.TREND) {
                    createLegendViews(R.array.dashboard_legend_circles_yellow_red, R.array.dashboard_legend_labels_acceptable_excessive);
                }
                break;
            case HIGH_SPEED:


                // No legend is shown for a trend line or a TREND chart. Otherwise there are three
                // yellow/orange/red bands whose labels are built at runtime from the configured
                // speed unit and the range index.
                if (isTrendLineChart || metricChartType == ChartType.TREND) {
                    // The override also zeroes the padding, so the hidden legend leaves no 10 dp
                    // inset behind.
                    removeAllViews();
                } else {

                    // Rounded rectangles are used only for GAUGE with RAG on. A RANK chart gets
                    // circles even when RAG is enabled.
                    if (metricChartType == ChartType.GAUGE && isRAGViewEnabled) {
                        createLegendViews(R.array.dashboard_legend_rounded_rectangles_yellow_orange_red,
                                Utils.getHighSpeedLabels(getContext(), configuration.getSpeedUnit(), highSpeedRangeIndex));
                    } else {
                        createLegendViews(R.array.dashboard_legend_circles_yellow_orange_red,
                                Utils.getHighSpeedLabels(getContext(), configuration.getSpeedUnit(), highSpeedRangeIndex));
                    }
                }
                break;
            case IDLING_DURATION:


                if (isTrendLineChart) {

                    createLegendViews(R.array.dashboard_legend_circles_blue_red,
                            R.array.dashboard_legend_labels_total_benchmark);
                } else if (metricChartType == ChartType.RANK || metricChartType == ChartType.GAUGE) {
                    createLegendViews(R.array.dashboard_legend_circles_green_red,
                            R.array.dashboard_legend_labels_acceptable_excessive);
                } else if (metricChartType == ChartType.TREND) {
                    createLegendViews(R.array.dashboard_legend_circles_yellow_red,
                            R.array.dashboard_legend_labels_acceptable_excessive);
                }
                break;
            case DISTANCE_TRAVELED:

                if (isTrendLineChart) {
                    createLegendViews(R.array.dashboard_legend_circles_blue_red,
                            R.array.dashboard_legend_labels_total_benchmark);
                } else if (metricChartType == ChartType.RANK || metricChartType == ChartType.GAUGE) {
                    createLegendViews(R.array.dashboard_legend_circles_green_red,
                            R.array.dashboard_legend_labels_acceptable_excessive);
                } else if (metricChartType == ChartType.TREND) {
                    createLegendViews(R.array.dashboard_legend_circles_yellow_red,
                            R.array.dashboard_legend_labels_acceptable_excessive);
                }
                break;

            case AVERAGE_SPEED:

                if (isTrendLineChart) {
                    createLegendViews(R.array.dashboard_legend_circles_blue_red,
                            R.array.dashboard_legend_labels_total_benchmark);
                } else if (metricChartType == ChartType.RANK || metricChartType == ChartType.GAUGE) {
                    createLegendViews(R.array.dashboard_legend_circles_green_red,
                            R.array.dashboard_legend_labels_acceptable_excessive);
                } else if (metricChartType == ChartType.TREND) {
                    createLegendViews(R.array.dashboard_legend_circles_yellow_red,
                            R.array.dashboard_legend_labels_acceptable_excessive);
                }
                break;
            case NUMBER_OF_STOPS:


                if (isTrendLineChart) {
                    createLegendViews(R.array.dashboard_legend_circles_blue_red,
                            R.array.dashboard_legend_labels_total_benchmark);
                } else if (metricChartType == ChartType.RANK || metricChartType == ChartType.GAUGE) {
                    createLegendViews(R.array.dashboard_legend_circles_green_red,
                            R.array.dashboard_legend_labels_acceptable_excessive);
                } else if (metricChartType == ChartType.TREND) {
                    createLegendViews(R.array.dashboard_legend_circles_yellow_red,
                            R.array.dashboard_legend_labels_acceptable_excessive);
                }
                break;
            case STOP_DURATION:


                if (isTrendLineChart) {

                    createLegendViews(R.array.dashboard_legend_circles_blue_red,
                            R.array.dashboard_legend_labels_total_benchmark);
                } else if (metricChartType == ChartType.RANK || metricChartType == ChartType.GAUGE) {
                    createLegendViews(R.array.dashboard_legend_circles_green_red,
                            R.array.dashboard_legend_labels_acceptable_excessive);
                } else if (metricChartType == ChartType.TREND) {
                    createLegendViews(R.array.dashboard_legend_circles_yellow_red,
                            R.array.dashboard_legend_labels_acceptable_excessive);
                }
                break;
            case SPEEDING_SEVERITY:

                // Same shape as HIGH_SPEED, except that the labels depend only on the speed unit.
                if (isTrendLineChart || metricChartType == ChartType.TREND) {
                    removeAllViews();
                } else {

                    if (metricChartType == ChartType.GAUGE && isRAGViewEnabled) {
                        createLegendViews(R.array.dashboard_legend_rounded_rectangles_yellow_orange_red,
                                Utils.getSpeedingSeverityLabels(getContext(), configuration.getSpeedUnit()));
                    } else {
                        createLegendViews(R.array.dashboard_legend_circles_yellow_orange_red,
                                Utils.getSpeedingSeverityLabels(getContext(), configuration.getSpeedUnit()));
                    }
                }
                break;
            case SPEEDING_VIOLATIONS:

                if (isTrendLineChart) {
                    createLegendViews(R.array.dashboard_legend_circles_blue_red,
                            R.array.dashboard_legend_labels_total_benchmark);
                } else if (metricChartType == ChartType.RANK || metricChartType == ChartType.GAUGE) {
                    createLegendViews(R.array.dashboard_legend_circles_green_red,
                            R.array.dashboard_legend_labels_acceptable_excessive);
                } else if (metricChartType == ChartType.TREND) {
                    createLegendViews(R.array.dashboard_legend_circles_yellow_red,
                            R.array.dashboard_legend_labels_acceptable_excessive);
                }
                break;

            case HARSH_DRIVING:

                // Same shape again, but the labels come from a fixed string array resource, so the
                // resource-id overload is used.
                if (isTrendLineChart || metricChartType == ChartType.TREND) {
                    removeAllViews();
                } else {

                    if (metricChartType == ChartType.GAUGE && isRAGViewEnabled) {
                        createLegendViews(R.array.dashboard_legend_rounded_rectangles_yellow_orange_red,
                                R.array.dashboard_legend_labels_harsh_driving);
                    } else {
                        createLegendViews(R.array.dashboard_legend_circles_yellow_orange_red,
                                R.array.dashboard_legend_labels_harsh_driving);
                    }
                }
                break;
            case VEHICLE_ACTIVITY:

                // A legend appears only for a RANK chart that is not a trend line. GAUGE, TREND
                // and every other chart type clear it.
                if (isTrendLineChart || metricChartType != ChartType.RANK) {
                    removeAllViews();
                } else {
                    createLegendViews(R.array.dashboard_legend_circles_blue_orange_yellow,
                            R.array.dashboard_legend_labels_vehicle_activity);
                }
                break;
            case START_TIME:

                if (isTrendLineChart) {
                    createLegendViews(R.array.dashboard_legend_circles_blue_red,
                            R.array.dashboard_legend_labels_total_benchmark);
                } else if (metricChartType == ChartType.RANK || metricChartType == ChartType.GAUGE) {
                    createLegendViews(R.array.dashboard_legend_circles_green_red,
                            R.array.dashboard_legend_labels_acceptable_excessive);
                } else if (metricChartType == ChartType.TREND) {
                    createLegendViews(R.array.dashboard_legend_circles_yellow_red,
                            R.array.dashboard_legend_labels_acceptable_excessive);
                }
                break;
            case ON_TIME_ARRIVALS:

                // Unlike the shared pattern, every non-trend-line branch uses the on_time_arrivals
                // labels, and GAUGE alone switches to green/red rounded rectangles when RAG is on.
                if (isTrendLineChart) {
                    createLegendViews(R.array.dashboard_legend_circles_blue_red,
                            R.array.dashboard_legend_labels_total_benchmark);
                } else if (metricChartType == ChartType.RANK) {
                    createLegendViews(R.array.dashboard_legend_circles_green_red,
                            R.array.dashboard_legend_labels_on_time_arrivals);
                } else if (metricChartType == ChartType.GAUGE) {
                    if (isRAGViewEnabled) {
                        createLegendViews(R.array.dashboard_legend_rounded_rectangles_green_red,
                                R.array.dashboard_legend_labels_on_time_arrivals);
                    } else {
                        createLegendViews(R.array.dashboard_legend_circles_green_red,
                                R.array.dashboard_legend_labels_on_time_arrivals);
                    }
                } else if (metricChartType == ChartType.TREND) {
                    createLegendViews(R.array.dashboard_legend_circles_yellow_red,
                            R.array.dashboard_legend_labels_on_time_arrivals);
                }
                break;

            // These metric types always end with an empty, unpadded legend.
            case WORK_ORDER_ON_SITE_TIME:
            case FUEL_PURCHASED:
            case FUEL_EFFICIENCY:
            case WASTED_FUEL:
            case PAYROLL_EXPENSE_MODELED:
            case VEHICLE_MAINTENANCE_EXPENSE:
            case SAFETY_SCORE:
            case SENSOR_ON_DURATION:
                removeAllViews();
                break;
            // Metric types not listed keep whatever legend and padding were already shown.
            default:
                break;
        }

    }

    /**
     * Both create and createLegendViews call this. Afterwards the legend has no children and zero
     * padding, which drops any inset set by onFinishInflate or addPadding.
     */
    @Override
    public void removeAllViews() {
        // The superclass is called only when there are children, but the padding is reset either
        // way.
        if (getChildCount() > 0) {
            super.removeAllViews();
        }

        setPadding(0, 0, 0, 0);
    }

    private void createLegendViews(final int colorsArrayResource,
                                   final int labelsArrayResource) {

        // Cleared first so the lists hold only the items this call builds, keeping their indices
        // in line with the child indices.
        textViewsColors.clear();
        textViewsLabels.clear();

        Resources resources = getResources();
        TypedArray colors = resources.obtainTypedArray(colorsArrayResource);
        // Both arrays are obtained before the old items are removed, so a missing resource id
        // throws Resources.NotFoundException while the old legend is still intact.
        TypedArray labels = resources.obtainTypedArray(labelsArrayResource);

        removeAllViews();

        // Builds as many items as the shorter array has entries, so extra colors or labels are
        // ignored. For example, 3 colors and 2 labels give 2 items.
        int loopEnds = colors.length() < labels.length() ? colors.length() : labels.length();

        for (int i = 0; i < loopEnds; i++) {
            // Items are added in index order, so child i, swatch i and label i all belong to entry
            // i.
            addView(getLegendItemView(colors.getDrawable(i), labels.getString(i)));
        }

        // recycle the typed arrays
        colors.recycle();
        // The TypedArrays go back to the system once the drawables and strings have been read.
        // Nothing built above refers to the arrays themselves.
        labels.recycle();

        // Padding is restored after removeAllViews zeroed it, even when both arrays were empty and
        // no items were built.
        addPadding();
    }

    private void createLegendViews(final int colorsArrayResource,
                                   final List<String> labelsArray) {

        textViewsColors.clear();
        textViewsLabels.clear();

        Resources resources = getResources();
        TypedArray colors = resources.obtainTypedArray(colorsArrayResource);
        removeAllViews();

        // Same shorter-length rule. For example, 3 colors with an empty list give no items, yet
        // the padding is still added below.
        int loopEnds = colors.length() < labelsArray.size() ? colors.length() : labelsArray.size();

        for (int i = 0; i < loopEnds; i++) {
            addView(getLegendItemView(colors.getDrawable(i), labelsArray.get(i)));
        }

        // recycle the typed array
        colors.recycle();
        addPadding();
    }

    /**
     * Inflates one legend row. Passing this as parent gives it LinearLayout layout params, while
     * attachToRoot false leaves the adding to the caller. As a side effect it appends the row's
     * swatch and label to the tracked lists, so it is only meant to be called after
     * createLegendViews has cleared them.
     */
    private View getLegendItemView(final Drawable colorDrawable, final String labelString) {
        LayoutInflater layoutInflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.page_dashboard_metric_legend_item, MetricLegend.this, false);

        TextView textViewColor = (TextView) view.findViewById(R.id.page_dashboard_metric_legend_item_color);
        // The swatch is a TextView whose background is the color drawable, which lets setValues
        // place text on top of the color later.
        textViewColor.setBackground(colorDrawable);

        TextView textViewLabel = (TextView) view.findViewById(R.id.page_dashboard_metric_legend_item_label);
        textViewLabel.setText(labelString);

        textViewsColors.add(textViewColor);
        textViewsLabels.add(textViewLabel);

        return view;
    }

    /**
     * Appends " (value)" to the current text of the first label and does nothing when no items
     * exist. Because it reads the current text, repeated calls stack up. With label "L", calling
     * it with "5" gives "L (5)", and then calling it with "7" gives "L (5) (7)".
     */
    public void setAcceptableValue(String value) {
        if (textViewsLabels.size() > 0) {
            String label = textViewsLabels.get(0).getText().toString();
            textViewsLabels.get(0).setText(label + " (" + value + ")");
        }
    }

    /**
     * Writes values.get(i) onto swatch i and stops at whichever list is shorter. With 3 swatches
     * and 2 values, the first two swatches get text and the third keeps its old text. Extra values
     * are dropped.
     */
    public void setValues(List<String> values) {
        for (int i = 0; i < values.size(); i++) {
            if (i < textViewsColors.size()) {
                textViewsColors.get(i).setText(values.get(i));
            } else {
                break;
            }
        }
    }
}
