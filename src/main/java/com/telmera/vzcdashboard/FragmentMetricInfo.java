/*
 * Shows one dashboard metric's settings next to its legend: chart type, scope, entity type, stat
 * type, date range, week days, and fuel or stop details. newInstance stores the configuration,
 * metric and data as serialized arguments. onAttach injects the application context, onCreateView
 * inflates the layout, and onViewCreated looks up the views and hides the optional rows.
 * onActivityCreated then reads the arguments and fills the views. updateInfo depends on the view
 * fields and appContext being set by those earlier callbacks.
 */
package com.telmera.vzcdashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telmera.vzcdashboard.core.local.data.model.Configuration;
import com.telmera.vzcdashboard.data.local.DashboardMetric;
import com.telmera.vzcdashboard.data.local.DashboardMetricData;
import com.telmera.vzcdashboard.ui.metric.MetricLegend;
import com.telmera.vzcdashboard.utils.Utils;

import javax.inject.Inject;

public class FragmentMetricInfo extends Fragment {
    /**
     * Key of the metric data argument. The other two keys are string literals that must match
     * between newInstance and onActivityCreated.
     */
    public static final String DASHBOARD_METRIC_DATA_EXTRA = "DASHBOARD_METRIC_DATA_EXTRA";

    private Configuration configuration;
    private DashboardMetric dashboardMetric;
    private DashboardMetricData dashboardMetricData;

    /**
     * Filled during onAttach by FragmentMetricInfo_MembersInjector; used to resolve the stat type
     * and date range text.
     */
    @Inject Context appContext;

    private MetricLegend metricLegend;
    private TextView textViewChartType;
    private TextView textViewRanking;
    private TextView textViewCentricity;
    private View viewChartTypeBar;
    private TextView textViewResultType;
    private TextView textViewDateRange;
    private View viewUsedDaysMonday;
    private View viewUsedDaysTuesday;
    private View viewUsedDaysWednesday;
    private View viewUsedDaysThursday;
    private View viewUsedDaysFriday;
    private View viewUsedDaysSaturday;
    private View viewUsedDaysSunday;
    private View tableCellRanking;
    private View dividerHorizontalStop;
    private View dividerHorizontalExtra;
    private View tableRowExtra;
    private View tableRowStops;
    private TextView textViewStopsInfo;
    private TextView textViewCurrency;

    /**
     * Values go into the arguments bundle rather than fields, so they are still present when the
     * system recreates the fragment.
     */
    public static Fragment newInstance(Configuration configuration, DashboardMetric dashboardMetric,
            DashboardMetricData dashboardMetricData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_CONFIGURATION", configuration);
        bundle.putSerializable("DASHBOARD_METRIC_EXTRA", dashboardMetric);
        bundle.putSerializable(DASHBOARD_METRIC_DATA_EXTRA, dashboardMetricData);
        FragmentMetricInfo fragmentMetricInfo = new FragmentMetricInfo();
        fragmentMetricInfo.setArguments(bundle);
        return fragmentMetricInfo;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        metricLegend = (MetricLegend) view.findViewById(R.id.page_dashboard_metric_legend);
        textViewChartType = (TextView) view.findViewById(R.id.page_dashboard_metric_chart_type);
        textViewRanking = (TextView) view.findViewById(R.id.page_dashboard_metric_ranking);
        textViewCentricity = (TextView) view.findViewById(R.id.page_dashboard_metric_centricity);
        viewChartTypeBar = view.findViewById(R.id.page_dashboard_metric_chart_type_flip_bar);
        textViewResultType = (TextView) view.findViewById(R.id.page_dashboard_metric_result_type);
        textViewDateRange = (TextView) view.findViewById(R.id.page_dashboard_metric_date_range);
        viewUsedDaysMonday = view.findViewById(R.id.page_dashboard_used_days_monday);
        viewUsedDaysTuesday = view.findViewById(R.id.page_dashboard_used_days_tuesday);
        viewUsedDaysWednesday = view.findViewById(R.id.page_dashboard_used_days_wednesday);
        viewUsedDaysThursday = view.findViewById(R.id.page_dashboard_used_days_thursday);
        viewUsedDaysFriday = view.findViewById(R.id.page_dashboard_used_days_friday);
        viewUsedDaysSaturday = view.findViewById(R.id.page_dashboard_used_days_saturday);
        viewUsedDaysSunday = view.findViewById(R.id.page_dashboard_used_days_sunday);
        tableCellRanking = view.findViewById(R.id.page_dashboard_metric_ranking_cell);
        textViewCurrency = (TextView) view.findViewById(R.id.page_dashboard_metric_currency);

        dividerHorizontalExtra = view.findViewById(R.id.horizontal_divider_extra);
        tableRowExtra = view.findViewById(R.id.page_dashboard_metric_table_row_extra);
        textViewStopsInfo = (TextView) view.findViewById(R.id.page_dashboard_metric_stops_info);
        dividerHorizontalStop = view.findViewById(R.id.horizontal_divider_stop);
        tableRowStops = view.findViewById(R.id.page_dashboard_metric_table_row_stop);

        // The extra and stop rows start hidden. updateInfo reveals only the one matching the
        // metric type, so every other metric type shows neither.
        tableRowExtra.setVisibility(View.GONE);
        dividerHorizontalExtra.setVisibility(View.GONE);
        tableRowStops.setVisibility(View.GONE);
        dividerHorizontalStop.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens at attach time, before onActivityCreated calls updateInfo, which needs
        // appContext.
        VZCDashboardCoordinator.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no arguments, nothing is filled and the legend is not created, so the views keep
        // their layout defaults.
        if (getArguments() == null) {
            return;
        }

        dashboardMetric = (DashboardMetric) getArguments().getSerializable("DASHBOARD_METRIC_EXTRA");
        dashboardMetricData = (DashboardMetricData) getArguments().getSerializable(DASHBOARD_METRIC_DATA_EXTRA);
        configuration = (Configuration) getArguments().getSerializable("KEY_CONFIGURATION");

        updateInfo();
        // dashboardMetricData must be non-null here; the legend is built from the metric, its high
        // speed range and the configuration.
        metricLegend.create(dashboardMetric, dashboardMetricData.getHighSpeedRange(), false, configuration);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.module_page_dashboard_metric_info_fragment, container, false);
    }

    private void updateInfo() {
        // The Utils helpers map the metric's enum values to string resource ids for the three
        // header cells.
        textViewChartType.setText(Utils.INSTANCE.getChartTypeResId(dashboardMetric.getChartType()));
        textViewRanking.setText(Utils.INSTANCE.getChartScopeResId(dashboardMetric.getChartScope()));
        textViewCentricity.setText(Utils.INSTANCE.getEntityTypeResId(dashboardMetric.getEntityType()));

        // Only RANK shows the ranking cell and flip bar. TREND and GAUGE hide them, and any other
        // chart type leaves them as laid out.
        switch (dashboardMetric.getChartType()) {
            case RANK:
                tableCellRanking.setVisibility(View.VISIBLE);
                viewChartTypeBar.setVisibility(View.VISIBLE);
                break;
            case TREND: // fall through
            case GAUGE:
                tableCellRanking.setVisibility(View.GONE);
                viewChartTypeBar.setVisibility(View.GONE);
                break;
        }

        final String statType = Utils.INSTANCE.statTypeToString(appContext, dashboardMetric.getStatType());
        // smaller text size for long stat type names
        textViewResultType.setTextSize(statType.length() > 13 ? 13 : 16);
        textViewResultType.setText(statType);

        textViewDateRange.setText(Utils.INSTANCE.fuzzyDateToString(appContext, dashboardMetric.getFuzzyDate()));

        setUsedWeekDays(dashboardMetric.getWeekDays());

        // FUEL_PURCHASED reveals the currency row, and the two stop metrics reveal the stops row.
        switch (dashboardMetric.getMetricType()) {
            case FUEL_PURCHASED:
                tableRowExtra.setVisibility(View.VISIBLE);
                dividerHorizontalExtra.setVisibility(View.VISIBLE);
                textViewCurrency.setText(dashboardMetricData.getCurrencySymbol());
                break;
            case NUMBER_OF_STOPS: // fall through
            case STOP_DURATION:
                tableRowStops.setVisibility(View.VISIBLE);
                dividerHorizontalStop.setVisibility(View.VISIBLE);

                final String stopInfo;
                // The ignoring case joins the ignore text and the minutes text, with the metric's
                // ignore minutes formatted into the second resource. Each part ends with a period.
                if (dashboardMetric.isIgnoreIdleStops()) {
                    stopInfo = getString(R.string.dashboard_stops_ignore) + ". "
                            + String.format(getString(R.string.dashboard_stops_ignore_mins),
                                    dashboardMetric.getIgnoreStopMins()) + ".";
                } else {
                    stopInfo = getString(R.string.dashboard_stops_do_not_ignore);
                }
                textViewStopsInfo.setText(stopInfo);
                break;
        }
    }

    /**
     * weekDays is a bit mask; each day's view is marked using that day's constant from
     * MetricWeekDay.
     */
    private void setUsedWeekDays(final int weekDays) {
        setUsedDay(viewUsedDaysMonday, MetricWeekDay.MONDAY.getValue(), weekDays);
        setUsedDay(viewUsedDaysTuesday, MetricWeekDay.TUESDAY.getValue(), weekDays);
        setUsedDay(viewUsedDaysWednesday, MetricWeekDay.WEDNESDAY.getValue(), weekDays);
        setUsedDay(viewUsedDaysThursday, MetricWeekDay.THURSDAY.getValue(), weekDays);
        setUsedDay(viewUsedDaysFriday, MetricWeekDay.FRIDAY.getValue(), weekDays);
        setUsedDay(viewUsedDaysSaturday, MetricWeekDay.SATURDAY.getValue(), weekDays);
        setUsedDay(viewUsedDaysSunday, MetricWeekDay.SUNDAY.getValue(), weekDays);
    }

    private void setUsedDay(View viewUsedDay, final int usedDayConst, final int weekDays) {
        // All bits of the day constant must be set. For example, with a constant of 4 and weekDays
        // 6, 6 & 4 = 4 gives the blue circle; with weekDays 3, 3 & 4 = 0 gives grey.
        if ((weekDays & usedDayConst) == usedDayConst) {
            viewUsedDay.setBackgroundResource(R.drawable.page_dashboard_blue_circle);
        } else {
            viewUsedDay.setBackgroundResource(R.drawable.page_dashboard_grey_circle);
        }
    }
}
