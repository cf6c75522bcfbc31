/*
 * Binds the views of the module_page_dashboard_metric_info_fragment layout to typed public fields,
 * so callers reach them without their own findViewById calls. Either inflate overload creates the
 * layout and hands its root to bind. bind looks up each required child by resource id in a fixed
 * order, and only when every lookup succeeds does it call the private constructor, which stores
 * the root and all found views. The first missing id aborts binding with a NullPointerException
 * naming that id, so a returned binding never holds a null field. Callers then read the fields, or
 * call getRoot for the root as a ScrollView.
 */
package com.telmera.vzcdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcdashboard.R;
import com.telmera.vzcdashboard.ui.metric.MetricLegend;

// ViewBinding binding for {@link R.layout#module_page_dashboard_metric_info_fragment} fragment
public final class ModulePageDashboardMetricInfoFragmentBinding implements ViewBinding {

    /**
     * Public final fields hold the views bind found beneath the root. Each is set once by the
     * constructor and is never null in a built binding, because bind refuses to construct one when
     * any view is missing. A view whose class no longer matches its field type makes bind throw
     * ClassCastException, so changing a view's class in the layout means changing its field type
     * here as well.
     */
    public final View horizontalDividerExtra;
    public final View horizontalDividerStop;
    public final TextView pageDashboardMetricCentricity;
    public final LinearLayout pageDashboardMetricCentricityCell;
    public final TextView pageDashboardMetricCentricityLabel;
    public final TextView pageDashboardMetricChartType;
    public final LinearLayout pageDashboardMetricChartTypeCell;
    public final View pageDashboardMetricChartTypeFlipBar;
    public final TextView pageDashboardMetricChartTypeLabel;
    public final TextView pageDashboardMetricCurrency;
    public final LinearLayout pageDashboardMetricCurrencyCell;
    public final TextView pageDashboardMetricCurrencyLabel;
    public final TextView pageDashboardMetricDateRange;
    public final LinearLayout pageDashboardMetricDateRangeCell;
    public final TextView pageDashboardMetricDateRangeLabel;
    public final TableLayout pageDashboardMetricInfoTable;
    /**
     * Typed as the app's own MetricLegend class, so bind succeeds only when the view with this id
     * is a MetricLegend or a subclass of it.
     */
    public final MetricLegend pageDashboardMetricLegend;
    public final TextView pageDashboardMetricRanking;
    public final LinearLayout pageDashboardMetricRankingCell;
    public final TextView pageDashboardMetricRankingLabel;
    public final TextView pageDashboardMetricResultType;
    public final LinearLayout pageDashboardMetricResultTypeCell;
    public final TextView pageDashboardMetricResultTypeLabel;
    public final LinearLayout pageDashboardMetricStopCell;
    public final TextView pageDashboardMetricStopsInfo;
    public final TextView pageDashboardMetricStopsLabel;
    public final TableRow pageDashboardMetricTableRowExtra;
    public final TableRow pageDashboardMetricTableRowStop;
    public final LinearLayout pageDashboardMetricUsedDaysCell;
    public final TextView pageDashboardMetricUsedDaysLabel;
    public final LinearLayout pageDashboardMetricUsedDaysLayout;
    /**
     * Seven day-named TextViews. Like every field here, they are declared in alphabetical order of
     * name rather than in calendar order.
     */
    public final TextView pageDashboardUsedDaysFriday;
    public final TextView pageDashboardUsedDaysMonday;
    public final TextView pageDashboardUsedDaysSaturday;
    public final TextView pageDashboardUsedDaysSunday;
    public final TextView pageDashboardUsedDaysThursday;
    public final TextView pageDashboardUsedDaysTuesday;
    public final TextView pageDashboardUsedDaysWednesday;
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot. It is stored as
     * a ScrollView because bind casts the root to that type.
     */
    private final ScrollView rootView;

    /**
     * Private, so bind is the only way to create a binding, and that is what keeps every field
     * non-null. The parameters follow the field order, with the root first.
     */
    private ModulePageDashboardMetricInfoFragmentBinding(
            ScrollView rootView,
            View horizontalDividerExtra,
            View horizontalDividerStop,
            TextView pageDashboardMetricCentricity,
            LinearLayout pageDashboardMetricCentricityCell,
            TextView pageDashboardMetricCentricityLabel,
            TextView pageDashboardMetricChartType,
            LinearLayout pageDashboardMetricChartTypeCell,
            View pageDashboardMetricChartTypeFlipBar,
            TextView pageDashboardMetricChartTypeLabel,
            TextView pageDashboardMetricCurrency,
            LinearLayout pageDashboardMetricCurrencyCell,
            TextView pageDashboardMetricCurrencyLabel,
            TextView pageDashboardMetricDateRange,
            LinearLayout pageDashboardMetricDateRangeCell,
            TextView pageDashboardMetricDateRangeLabel,
            TableLayout pageDashboardMetricInfoTable,
            MetricLegend pageDashboardMetricLegend,
            TextView pageDashboardMetricRanking,
            LinearLayout pageDashboardMetricRankingCell,
            TextView pageDashboardMetricRankingLabel,
            TextView pageDashboardMetricResultType,
            LinearLayout pageDashboardMetricResultTypeCell,
            TextView pageDashboardMetricResultTypeLabel,
            LinearLayout pageDashboardMetricStopCell,
            TextView pageDashboardMetricStopsInfo,
            TextView pageDashboardMetricStopsLabel,
            TableRow pageDashboardMetricTableRowExtra,
            TableRow pageDashboardMetricTableRowStop,
            LinearLayout pageDashboardMetricUsedDaysCell,
            TextView pageDashboardMetricUsedDaysLabel,
            LinearLayout pageDashboardMetricUsedDaysLayout,
            TextView pageDashboardUsedDaysFriday,
            TextView pageDashboardUsedDaysMonday,
            TextView pageDashboardUsedDaysSaturday,
            TextView pageDashboardUsedDaysSunday,
            TextView pageDashboardUsedDaysThursday,
            TextView pageDashboardUsedDaysTuesday,
            TextView pageDashboardUsedDaysWednesday
    ) {
        // Plain assignments with no checks, because bind has already verified that every argument
        // is non-null before calling.
        this.rootView = rootView;
        this.horizontalDividerExtra = horizontalDividerExtra;
        this.horizontalDividerStop = horizontalDividerStop;
        this.pageDashboardMetricCentricity = pageDashboardMetricCentricity;
        this.pageDashboardMetricCentricityCell = pageDashboardMetricCentricityCell;
        this.pageDashboardMetricCentricityLabel = pageDashboardMetricCentricityLabel;
        this.pageDashboardMetricChartType = pageDashboardMetricChartType;
        this.pageDashboardMetricChartTypeCell = pageDashboardMetricChartTypeCell;
        this.pageDashboardMetricChartTypeFlipBar = pageDashboardMetricChartTypeFlipBar;
        this.pageDashboardMetricChartTypeLabel = pageDashboardMetricChartTypeLabel;
        this.pageDashboardMetricCurrency = pageDashboardMetricCurrency;
        this.pageDashboardMetricCurrencyCell = pageDashboardMetricCurrencyCell;
        this.pageDashboardMetricCurrencyLabel = pageDashboardMetricCurrencyLabel;
        this.pageDashboardMetricDateRange = pageDashboardMetricDateRange;
        this.pageDashboardMetricDateRangeCell = pageDashboardMetricDateRangeCell;
        this.pageDashboardMetricDateRangeLabel = pageDashboardMetricDateRangeLabel;
        this.pageDashboardMetricInfoTable = pageDashboardMetricInfoTable;
        this.pageDashboardMetricLegend = pageDashboardMetricLegend;
        this.pageDashboardMetricRanking = pageDashboardMetricRanking;
        this.pageDashboardMetricRankingCell = pageDashboardMetricRankingCell;
        this.pageDashboardMetricRankingLabel = pageDashboardMetricRankingLabel;
        this.pageDashboardMetricResultType = pageDashboardMetricResultType;
        this.pageDashboardMetricResultTypeCell = pageDashboardMetricResultTypeCell;
        this.pageDashboardMetricResultTypeLabel = pageDashboardMetricResultTypeLabel;
        this.pageDashboardMetricStopCell = pageDashboardMetricStopCell;
        this.pageDashboardMetricStopsInfo = pageDashboardMetricStopsInfo;
        this.pageDashboardMetricStopsLabel = pageDashboardMetricStopsLabel;
        this.pageDashboardMetricTableRowExtra = pageDashboardMetricTableRowExtra;
        this.pageDashboardMetricTableRowStop = pageDashboardMetricTableRowStop;
        this.pageDashboardMetricUsedDaysCell = pageDashboardMetricUsedDaysCell;
        this.pageDashboardMetricUsedDaysLabel = pageDashboardMetricUsedDaysLabel;
        this.pageDashboardMetricUsedDaysLayout = pageDashboardMetricUsedDaysLayout;
        this.pageDashboardUsedDaysFriday = pageDashboardUsedDaysFriday;
        this.pageDashboardUsedDaysMonday = pageDashboardUsedDaysMonday;
        this.pageDashboardUsedDaysSaturday = pageDashboardUsedDaysSaturday;
        this.pageDashboardUsedDaysSunday = pageDashboardUsedDaysSunday;
        this.pageDashboardUsedDaysThursday = pageDashboardUsedDaysThursday;
        this.pageDashboardUsedDaysTuesday = pageDashboardUsedDaysTuesday;
        this.pageDashboardUsedDaysWednesday = pageDashboardUsedDaysWednesday;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ScrollView return type, so callers can use
     * scroll-specific methods without a cast. Every call returns the same instance.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout parameters and is
     * attached nowhere; the caller must add it to a hierarchy or set it as content.
     */
    @NonNull
    public static ModulePageDashboardMetricInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static ModulePageDashboardMetricInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build layout parameters that suit it, but passes false
        // for attaching. Attachment therefore happens explicitly below, and this call returns the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.module_page_dashboard_metric_info_fragment, parent, false);
        // Adds the root as the last child of parent only after inflation finishes. Binding then
        // proceeds the same way whether or not the view was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding starts from the inflated root, not from parent, so the lookups see only this
        // layout's views even when parent holds others.
        return bind(root);
    }

    @NonNull
    public static ModulePageDashboardMetricInfoFragmentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup just failed, which the error path then names.
        int id;
        // Labeled block used as a single exit for every failed lookup. Each break jumps past the
        // return to the exception code at the end, which avoids repeating a throw after each of
        // the 38 lookups.
        missingId: {
            // Lookups run in alphabetical order of id name and stop at the first failure, so only
            // the first missing id is reported. For example, if both the ranking cell and the stop
            // cell are absent, the message names only page_dashboard_metric_ranking_cell.
            id = R.id.horizontal_divider_extra;
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself, and returns null when none of them carries the id.
            View horizontalDividerExtra = ViewBindings.findChildViewById(rootView, id);
            // Every check below follows this pattern: a null result breaks out with id still
            // holding the value just searched.
            if (horizontalDividerExtra == null) {
                break missingId;
            }

            id = R.id.horizontal_divider_stop;
            View horizontalDividerStop = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDividerStop == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_centricity;
            // The generic result is cast to the declared local type at this assignment. A view
            // with this id that is not a TextView therefore throws ClassCastException here,
            // instead of producing null and the missing-id error.
            TextView pageDashboardMetricCentricity = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricCentricity == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_centricity_cell;
            LinearLayout pageDashboardMetricCentricityCell = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricCentricityCell == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_centricity_label;
            TextView pageDashboardMetricCentricityLabel = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricCentricityLabel == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_chart_type;
            TextView pageDashboardMetricChartType = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricChartType == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_chart_type_cell;
            LinearLayout pageDashboardMetricChartTypeCell = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricChartTypeCell == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_chart_type_flip_bar;
            // Declared as a plain View, so a view of any class carrying this id is accepted.
            View pageDashboardMetricChartTypeFlipBar = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricChartTypeFlipBar == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_chart_type_label;
            TextView pageDashboardMetricChartTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricChartTypeLabel == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_currency;
            TextView pageDashboardMetricCurrency = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricCurrency == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_currency_cell;
            LinearLayout pageDashboardMetricCurrencyCell = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricCurrencyCell == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_currency_label;
            TextView pageDashboardMetricCurrencyLabel = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricCurrencyLabel == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_date_range;
            TextView pageDashboardMetricDateRange = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricDateRange == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_date_range_cell;
            LinearLayout pageDashboardMetricDateRangeCell = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricDateRangeCell == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_date_range_label;
            TextView pageDashboardMetricDateRangeLabel = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricDateRangeLabel == null) {
                break missingId;
            }

            // The search reaches any depth below the root, so how deeply a view is nested in the
            // layout makes no difference to its lookup.
            id = R.id.page_dashboard_metric_info_table;
            TableLayout pageDashboardMetricInfoTable = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricInfoTable == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_legend;
            // The only lookup of a project-specific class. If the view with this id is not a
            // MetricLegend, binding fails with ClassCastException at this line.
            MetricLegend pageDashboardMetricLegend = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricLegend == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_ranking;
            TextView pageDashboardMetricRanking = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricRanking == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_ranking_cell;
            LinearLayout pageDashboardMetricRankingCell = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricRankingCell == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_ranking_label;
            TextView pageDashboardMetricRankingLabel = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricRankingLabel == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_result_type;
            TextView pageDashboardMetricResultType = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricResultType == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_result_type_cell;
            LinearLayout pageDashboardMetricResultTypeCell = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricResultTypeCell == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_result_type_label;
            TextView pageDashboardMetricResultTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricResultTypeLabel == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_stop_cell;
            LinearLayout pageDashboardMetricStopCell = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricStopCell == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_stops_info;
            TextView pageDashboardMetricStopsInfo = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricStopsInfo == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_stops_label;
            TextView pageDashboardMetricStopsLabel = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricStopsLabel == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_table_row_extra;
            TableRow pageDashboardMetricTableRowExtra = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricTableRowExtra == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_table_row_stop;
            TableRow pageDashboardMetricTableRowStop = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricTableRowStop == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_used_days_cell;
            LinearLayout pageDashboardMetricUsedDaysCell = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricUsedDaysCell == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_used_days_label;
            TextView pageDashboardMetricUsedDaysLabel = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricUsedDaysLabel == null) {
                break missingId;
            }

            id = R.id.page_dashboard_metric_used_days_layout;
            LinearLayout pageDashboardMetricUsedDaysLayout = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardMetricUsedDaysLayout == null) {
                break missingId;
            }

            // The seven day lookups also run alphabetically, so Friday is checked first and
            // Wednesday last. A layout missing both Monday and Sunday therefore reports Monday.
            id = R.id.page_dashboard_used_days_friday;
            TextView pageDashboardUsedDaysFriday = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardUsedDaysFriday == null) {
                break missingId;
            }

            id = R.id.page_dashboard_used_days_monday;
            TextView pageDashboardUsedDaysMonday = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardUsedDaysMonday == null) {
                break missingId;
            }

            id = R.id.page_dashboard_used_days_saturday;
            TextView pageDashboardUsedDaysSaturday = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardUsedDaysSaturday == null) {
                break missingId;
            }

            id = R.id.page_dashboard_used_days_sunday;
            TextView pageDashboardUsedDaysSunday = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardUsedDaysSunday == null) {
                break missingId;
            }

            id = R.id.page_dashboard_used_days_thursday;
            TextView pageDashboardUsedDaysThursday = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardUsedDaysThursday == null) {
                break missingId;
            }

            id = R.id.page_dashboard_used_days_tuesday;
            TextView pageDashboardUsedDaysTuesday = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardUsedDaysTuesday == null) {
                break missingId;
            }

            id = R.id.page_dashboard_used_days_wednesday;
            TextView pageDashboardUsedDaysWednesday = ViewBindings.findChildViewById(rootView, id);
            if (pageDashboardUsedDaysWednesday == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the layout root to be a
            // ScrollView, or ClassCastException is thrown. Many arguments share the types View,
            // TextView or LinearLayout, so swapping two of them would still compile; the order
            // must match the constructor's parameter list exactly.
            return new ModulePageDashboardMetricInfoFragmentBinding((ScrollView) rootView, horizontalDividerExtra,
                    horizontalDividerStop, pageDashboardMetricCentricity, pageDashboardMetricCentricityCell,
                    pageDashboardMetricCentricityLabel, pageDashboardMetricChartType,
                    pageDashboardMetricChartTypeCell, pageDashboardMetricChartTypeFlipBar,
                    pageDashboardMetricChartTypeLabel, pageDashboardMetricCurrency,
                    pageDashboardMetricCurrencyCell, pageDashboardMetricCurrencyLabel,
                    pageDashboardMetricDateRange, pageDashboardMetricDateRangeCell,
                    pageDashboardMetricDateRangeLabel, pageDashboardMetricInfoTable,
                    pageDashboardMetricLegend, pageDashboardMetricRanking, pageDashboardMetricRankingCell,
                    pageDashboardMetricRankingLabel, pageDashboardMetricResultType,
                    pageDashboardMetricResultTypeCell, pageDashboardMetricResultTypeLabel,
                    pageDashboardMetricStopCell, pageDashboardMetricStopsInfo,
                    pageDashboardMetricStopsLabel, pageDashboardMetricTableRowExtra,
                    pageDashboardMetricTableRowStop, pageDashboardMetricUsedDaysCell,
                    pageDashboardMetricUsedDaysLabel, pageDashboardMetricUsedDaysLayout,
                    pageDashboardUsedDaysFriday, pageDashboardUsedDaysMonday,
                    pageDashboardUsedDaysSaturday, pageDashboardUsedDaysSunday,
                    pageDashboardUsedDaysThursday, pageDashboardUsedDaysTuesday,
                    pageDashboardUsedDaysWednesday);
        }
        // Runs only after a break, with id set to the failed lookup. getResourceName turns that
        // integer into a full name of the form package:id/entry, which is readable in a crash log.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException propagates out of inflate as well as bind, since inflate ends
        // in bind, and no partial binding is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
