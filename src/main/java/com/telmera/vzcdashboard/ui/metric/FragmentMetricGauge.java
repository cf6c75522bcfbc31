/*
 * Shows one dashboard metric as a gauge, with a header and legend on the front of a flip view and
 * a FragmentMetricInfo on its back. newInstance packs the metric, dashboard id and configuration
 * into the arguments. The host must also call setMetricGraphController before onActivityCreated,
 * or that method stops before setting anything up. onActivityCreated then reads the arguments,
 * fills the header and legend, attaches the info fragment, wires the flip button and asks
 * ChartControllerFactory for a gauge controller. That controller is given this fragment as its
 * DonutChartView, so it can reach the callbacks below, which set the range and coloured bands on
 * the GaugeChartView.
 */
package com.telmera.vzcdashboard.ui.metric;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telmera.vzcdashboard.DonutChartView;
import com.telmera.vzcdashboard.FragmentMetricInfo;
import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.R;
import com.telmera.vzcdashboard.VZCDashboardCoordinator;
import com.telmera.vzcdashboard.animation.AnimationFactory;
import com.telmera.vzcdashboard.chart.gauge.GaugeChartView;
import com.telmera.vzcdashboard.chart.parent.AbstractChartController;
import com.telmera.vzcdashboard.chart.parent.ChartControllerFactory;
import com.telmera.vzcdashboard.core.local.data.model.Configuration;
import com.telmera.vzcdashboard.data.local.DashboardMetric;
import com.telmera.vzcdashboard.data.local.EntityType;
import com.telmera.vzcdashboard.data.local.FuzzyDate;
import com.telmera.vzcdashboard.data.local.MetricStatType;
import com.telmera.vzcdashboard.data.local.MetricType;
import com.telmera.vzcdashboard.utils.Utils;

import javax.inject.Inject;

/**
 * Contains the gauge view and the header information.
 */
public class FragmentMetricGauge extends Fragment implements DonutChartView {

    /**
     * Set by the members injector in onAttach; used to resolve the header's title and description
     * strings.
     */
    @Inject
    Context appContext;

    private GaugeChartView gaugeChartView;
    private MetricHeader metricHeader;
    private MetricLegend metricLegend;
    private ViewAnimator flipViewAnimator;
    /**
     * Data source for the legend and info page, and input to the gauge controller; set from
     * outside and required before onActivityCreated.
     */
    private IMetricGraphController metricGraphController;

    private static final String DASHBOARD_ID_EXTRA = "DASHBOARD_ID_EXTRA";
    private DashboardMetric dashboardMetric;
    /**
     * These start as UNKNOWN, and getData also maps a missing metric or a null field to UNKNOWN,
     * so later code never reads null from them.
     */
    private MetricType metricType = MetricType.UNKNOWN;
    private EntityType entityType = EntityType.UNKNOWN;
    private MetricStatType statType = MetricStatType.UNKNOWN;
    private FuzzyDate fuzzyDate = FuzzyDate.UNKNOWN;
    private Configuration configuration;

    /**
     * The keys written here must match the ones getData reads; the metric and configuration are
     * stored as Serializable values.
     */
    public static FragmentMetricGauge newInstance(
            DashboardMetric dashboardMetric,
            int dashboardId,
            Configuration configuration
    ) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(
                "KEY_CONFIGURATION",
                configuration
        );
        bundle.putSerializable("DASHBOARD_METRIC_EXTRA", dashboardMetric);
        bundle.putInt(DASHBOARD_ID_EXTRA, dashboardId);

        FragmentMetricGauge fragmentMetricGauge = new FragmentMetricGauge();
        fragmentMetricGauge.setArguments(bundle);

        return fragmentMetricGauge;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(
                R.layout.module_page_dashboard_metric_gauge_fragment,
                container,
                false
        );
        metricLegend = view.findViewById(R.id.page_dashboard_metric_legend);
        flipViewAnimator = view.findViewById(R.id.page_dashboard_flip_view_animator);
        metricHeader = view.findViewById(R.id.module_page_dashboard_metric_header);
        gaugeChartView = view.findViewById(R.id.gauge_chart_view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Missing arguments fail fast rather than producing an empty gauge.
        if (getArguments() == null) {
            throw new IllegalArgumentException(getActivity() +
                    " should pass arguments to FragmentMetricGauge");
        }
        // Without a graph controller the fragment stays as inflated: no header text, info page or
        // gauge.
        if (metricGraphController == null) {
            return;
        }
        // getData must run first because it sets dashboardMetric and configuration, which
        // addMetricInfo and createGaugeController read.
        getData(getArguments());
        addMetricInfo();

        // Child 0 is the gauge face. Flipping to the info face turns the button into a close icon,
        // and flipping back restores the info icon, so the icon always shows what the next tap
        // does.
        metricHeader.setMetricInfoButtonListener(v -> {
            if (flipViewAnimator.getDisplayedChild() == 0) {
                metricHeader.setMetricInfoButtonImageResource(R.drawable.ico_dashclose);
                AnimationFactory.flipTransition(flipViewAnimator,
                        AnimationFactory.FlipDirection.LEFT_RIGHT);
            } else {
                metricHeader.setMetricInfoButtonImageResource(R.drawable.ico_dashinfo);
                AnimationFactory.flipTransition(flipViewAnimator,
                        AnimationFactory.FlipDirection.RIGHT_LEFT);
            }
        });
        createGaugeController();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting here makes appContext available before onCreateView and onActivityCreated run.
        VZCDashboardCoordinator.getInstance().getAppComponent().inject(this);
    }

    private void addMetricInfo() {
        // The info fragment replaces whatever is in the back-face container;
        // commitAllowingStateLoss avoids an exception if the host's state has already been saved.
        Fragment fragment = FragmentMetricInfo.newInstance(configuration,
                dashboardMetric,
                metricGraphController.getCurrentMetricData());
        FragmentTransaction transaction = getChildFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.page_dashboard_flip_view_back, fragment);
        transaction.commitAllowingStateLoss();
    }

    private void getData(final Bundle arguments) {
        dashboardMetric = (DashboardMetric) arguments.getSerializable("DASHBOARD_METRIC_EXTRA");
        configuration = (Configuration) arguments.getSerializable(
                "KEY_CONFIGURATION");
        // For example, a metric whose stat type is null still gets its own metric type, entity
        // type and fuzzy date, and statType becomes UNKNOWN.
        metricType = getMetricTypeOrUnknown(dashboardMetric);
        entityType = getEntityTypeOrUnknown(dashboardMetric);
        statType = getStatTypeOrUnknown(dashboardMetric);
        fuzzyDate = getFuzzyDateOrUnknown(dashboardMetric);
        setDashboardHeader();
    }

    /**
     * Returns the metric's type, or UNKNOWN when the metric or its type is null; the three helpers
     * below apply the same rule to entity type, stat type and fuzzy date.
     */
    private MetricType getMetricTypeOrUnknown(DashboardMetric dashboardMetric) {
        if (dashboardMetric != null) {
            if (dashboardMetric.getMetricType() != null) {
                return dashboardMetric.getMetricType();
            }
        }
        return MetricType.UNKNOWN;
    }

    private EntityType getEntityTypeOrUnknown(DashboardMetric dashboardMetric) {
        if (dashboardMetric != null) {
            if (dashboardMetric.getEntityType() != null) {
                return dashboardMetric.getEntityType();
            }
        }
        return EntityType.UNKNOWN;
    }

    private MetricStatType getStatTypeOrUnknown(DashboardMetric dashboardMetric) {
        if (dashboardMetric != null) {
            if (dashboardMetric.getStatType() != null) {
                return dashboardMetric.getStatType();
            }
        }
        return MetricStatType.UNKNOWN;
    }

    private FuzzyDate getFuzzyDateOrUnknown(DashboardMetric dashboardMetric) {
        if (dashboardMetric != null) {
            if (dashboardMetric.getFuzzyDate() != null) {
                return dashboardMetric.getFuzzyDate();
            }
        }
        return FuzzyDate.UNKNOWN;
    }

    /**
     * The icon follows the entity type, and any other value, UNKNOWN included, hides it. The
     * legend is built only when a metric was passed, using the current data's high speed range.
     * The title and description are set even when the types are UNKNOWN.
     */
    private void setDashboardHeader() {
        if (entityType == EntityType.GROUPS) {
            metricHeader.setMetricIconResource(R.drawable.ico_dashboard_metric_group);
        } else if (entityType == EntityType.VEHICLES) {
            metricHeader.setMetricIconResource(R.drawable.ico_dashboard_metric_vehicle);
        } else if (entityType == EntityType.DRIVERS) {
            metricHeader.setMetricIconResource(R.drawable.ico_dashboard_metric_driver);
        } else {
            metricHeader.hideMetricIcon();
        }
        if (dashboardMetric != null) {
            metricLegend.create(
                    dashboardMetric,
                    metricGraphController.getCurrentMetricData().getHighSpeedRange(),
                    true,
                    configuration
            );
        }
        metricHeader.setMetricTitle(
                Utils.INSTANCE.metricTypeToString(appContext, metricType)
        );
        metricHeader.setMetricDescription(
                Utils.INSTANCE.statTypeAndFuzzyDateToString(
                        appContext, statType, fuzzyDate
                )
        );
    }

    private void createGaugeController() {
        // The factory chooses a controller from the metric and stat types; if it returns null, no
        // gauge values are requested and the chart stays empty.
        AbstractChartController controller = ChartControllerFactory.getGaugeController(
                metricGraphController,
                metricType,
                statType,
                getActivity(),
                configuration
        );
        if (controller == null) {
            return;
        }
        // The fuzzy date and the target view are set before getChartValues so they are in place
        // when values are produced.
        controller.setFuzzyDate(fuzzyDate);
        controller.setDonutChartView(this);
        controller.getChartValues();
    }

    public void setMetricGraphController(IMetricGraphController metricGraphController) {
        this.metricGraphController = metricGraphController;
    }

    /**
     * A single blue band covering the whole min–max range; requireContext throws if the fragment
     * is no longer attached when this runs.
     */
    @Override
    public void onDisplayGaugeOneValue(double minValue, double maxValue) {
        int bandColor = ContextCompat.getColor(requireContext(), R.color.bright_sky_blue);
        gaugeChartView.addPlotBand(minValue, maxValue, bandColor);
        gaugeChartView.setMinValue(minValue);
        gaugeChartView.setMaxValue(maxValue);
    }

    @Override
    public void setGaugeType(String gaugeType) {
        gaugeChartView.setGaugeType(gaugeType);
    }

    /**
     * Two bands split at avgValue: green from min to average and red from average to max. For
     * example, min 0, max 100 and avg 40 give green 0–40 and red 40–100.
     */
    @Override
    public void onDisplayGaugeTwoValues(double minValue, double maxValue, double avgValue) {
        int bandColor1 = ContextCompat.getColor(requireContext(), R.color.dashboard_green);
        int bandColor2 = ContextCompat.getColor(requireContext(), R.color.dashboard_red);
        gaugeChartView.setMinValue(minValue);
        gaugeChartView.setMaxValue(maxValue);
        gaugeChartView.addPlotBand(minValue, avgValue, bandColor1);
        gaugeChartView.addPlotBand(avgValue, maxValue, bandColor2);
    }

    @Override
    public void setCurrentScore(double currentScore) {
        gaugeChartView.setScore(currentScore);
    }

    @Override
    public void hideCurrentScore() {
        gaugeChartView.hideScore();
    }

    /**
     * The reverse of the two-value gauge: red from min up to currentValue and green from there to
     * max.
     */
    @Override
    public void onDisplayGaugeTwoValuesRedFirst(double minValue, int maxValue, double currentValue) {
        int bandColor1 = ContextCompat.getColor(requireContext(), R.color.dashboard_red);
        int bandColor2 = ContextCompat.getColor(requireContext(), R.color.dashboard_green);
        gaugeChartView.setMinValue(minValue);
        gaugeChartView.setMaxValue(maxValue);
        gaugeChartView.addPlotBand(minValue, currentValue, bandColor1);
        gaugeChartView.addPlotBand(currentValue, maxValue, bandColor2);
    }

    @Override
    public void setCurrencySymbolToGauge(final String currencySymbol) {
        gaugeChartView.setCurrencySymbol(currencySymbol);
    }

    /**
     * Three bands from yellow to orange to red: min–good, good–warning and warning–max. Rounding
     * is set before the range.
     */
    @Override
    public void onDisplayGaugeThreeValues(double minValue, double goodValue, double warningValue,
            double criticalValue, double maxValue, boolean isRound) {
        int bandColor1 = ContextCompat.getColor(requireContext(), R.color.dashboard_yellow);
        int bandColor2 = ContextCompat.getColor(requireContext(), R.color.dashboard_orange);
        int bandColor3 = ContextCompat.getColor(requireContext(), R.color.dashboard_red);
        gaugeChartView.roundChartValues(isRound);
        gaugeChartView.setMinValue(minValue);
        gaugeChartView.setMaxValue(maxValue);
        gaugeChartView.addPlotBand(minValue, goodValue, bandColor1);
        gaugeChartView.addPlotBand(goodValue, warningValue, bandColor2);
        gaugeChartView.addPlotBand(warningValue, maxValue, bandColor3);
    }

    @Override
    public void hideGaugePointer() {
        gaugeChartView.hideGaugePointer();
    }

    @Override
    public void setCurrentValueLabel(String currentValueLabel) {
        gaugeChartView.updateCurrentValueLabel(currentValueLabel);
    }

    @Override
    public void setSpeedUnit(String speedUnit) {
        gaugeChartView.setSpeedUnitPreference(speedUnit);
    }

    @Override
    public void setDistanceUnit(String distanceUnit) {
        gaugeChartView.setDistanceUnitPreference(distanceUnit);
    }
}
