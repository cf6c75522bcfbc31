/*
 * Holds one dashboard metric's chart settings as typed values, built from a MetricResponse whose
 * integer codes are turned into enums through each enum's fromValue. Codes that match no constant
 * become UNKNOWN, so after that constructor every enum field holds a constant. The no-argument
 * constructor and the setters let callers fill or replace fields one at a time. Because the class
 * is Serializable, every field type it holds must stay serializable.
 */
package com.telmera.vzcdashboard.data.local;

import com.telmera.vzcdashboard.data.remote.MetricResponse;

import java.io.Serializable;

public class DashboardMetric implements Serializable {

    private int metricId;
    private ChartType chartType;
    private MetricType metricType;
    private ChartScope chartScope;
    private EntityType entityType;
    private MetricStatType statType;
    private FuzzyDate fuzzyDate;
    private int weekDays;
    private boolean ignoreIdleStops;
    private int ignoreStopMins;

    /**
     * With this constructor the enum fields stay null and the numbers 0 until setters are called,
     * so readers must allow for null enums.
     */
    public DashboardMetric() {}

    /**
     * The argument is dereferenced at once, so a null response throws NullPointerException; a
     * chart type code of 1 becomes TREND, while 9 becomes UNKNOWN.
     */
    public DashboardMetric(MetricResponse dashboardMetric) {
        chartScope = ChartScope.fromValue(dashboardMetric.getChartScope());
        chartType = ChartType.fromValue(dashboardMetric.getChartType());
        entityType = EntityType.fromValue(dashboardMetric.getEntityType());
        fuzzyDate = FuzzyDate.fromValue(dashboardMetric.getFuzzyDate());
        // ignoreIdleStops, ignoreStopMins, metricId and weekDays are copied as they are, with no
        // range check.
        ignoreIdleStops = dashboardMetric.isIgnoreIdleStops();
        ignoreStopMins = dashboardMetric.getIgnoreStopMins();
        metricId = dashboardMetric.getMetricId();
        metricType = MetricType.fromValue(dashboardMetric.getMetricType());
        statType = MetricStatType.fromValue(dashboardMetric.getStatType());
        weekDays = dashboardMetric.getWeekDays();
    }

    public int getMetricId() {
        return metricId;
    }

    public void setMetricId(int metricId) {
        this.metricId = metricId;
    }

    public ChartType getChartType() {
        return chartType;
    }

    public void setChartType(ChartType chartType) {
        this.chartType = chartType;
    }

    public MetricType getMetricType() {
        return metricType;
    }

    public void setMetricType(MetricType metricType) {
        this.metricType = metricType;
    }

    public ChartScope getChartScope() {
        return chartScope;
    }

    public void setChartScope(ChartScope chartScope) {
        this.chartScope = chartScope;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public MetricStatType getStatType() {
        return statType;
    }

    public void setStatType(MetricStatType statType) {
        this.statType = statType;
    }

    public FuzzyDate getFuzzyDate() {
        return fuzzyDate;
    }

    public void setFuzzyDate(FuzzyDate fuzzyDate) {
        this.fuzzyDate = fuzzyDate;
    }

    public int getWeekDays() {
        return weekDays;
    }

    public void setWeekDays(int weekDays) {
        this.weekDays = weekDays;
    }

    public boolean isIgnoreIdleStops() {
        return ignoreIdleStops;
    }

    public void setIgnoreIdleStops(boolean ignoreIdleStops) {
        this.ignoreIdleStops = ignoreIdleStops;
    }

    public int getIgnoreStopMins() {
        return ignoreStopMins;
    }

    public void setIgnoreStopMins(int ignoreStopMins) {
        this.ignoreStopMins = ignoreStopMins;
    }
}
