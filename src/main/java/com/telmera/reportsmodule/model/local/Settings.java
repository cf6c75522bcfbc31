/*
 * Local, serializable copy of the api Settings, holding thirteen lists of integer codes for
 * country, dashboard, report, vehicle status, alert and scorecard options. The constructor
 * replaces every list with the one the api object returns. The class exposes only getters, so the
 * fields are not reassigned after construction.
 */
package com.telmera.reportsmodule.model.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Settings implements Serializable {

    /**
     * The constructor replaces these empty ArrayList initializers. Afterwards each field holds
     * whatever its api getter returned, null included.
     */
    private List<Integer> countryCode = new ArrayList<>();
    private List<Integer> dashboardMetricType = new ArrayList<>();
    private List<Integer> dashboardChartType = new ArrayList<>();
    private List<Integer> dashboardChartScope = new ArrayList<>();
    private List<Integer> dashboardEntityType = new ArrayList<>();
    private List<Integer> dashboardStatType = new ArrayList<>();
    private List<Integer> dashboardFuzzyDateType = new ArrayList<>();
    private List<Integer> reportFuzzyDateType = new ArrayList<>();
    private List<Integer> vehicleStatus = new ArrayList<>();
    private List<Integer> alertType = new ArrayList<>();
    private List<Integer> alertPriority = new ArrayList<>();
    private List<Integer> scorecardMetricType = new ArrayList<>();
    private List<Integer> scorecardFuzzyDate = new ArrayList<>();

    /**
     * Assigns each list the api getter returns without copying it here. The settings argument must
     * be non-null.
     */
    public Settings(com.telmera.reportsmodule.model.api.Settings settings) {
        countryCode = settings.getCountryCode();
        dashboardStatType = settings.getDashboardStatType();
        dashboardChartScope = settings.getDashboardChartScope();
        dashboardChartType = settings.getDashboardChartType();
        dashboardEntityType = settings.getDashboardEntityType();
        dashboardFuzzyDateType = settings.getDashboardFuzzyDateType();
        dashboardMetricType = settings.getDashboardMetricType();
        reportFuzzyDateType = settings.getReportFuzzyDateType();
        vehicleStatus = settings.getVehicleStatus();
        alertPriority = settings.getAlertPriority();
        alertType = settings.getAlertType();
        scorecardFuzzyDate = settings.getScorecardFuzzyDate();
        scorecardMetricType = settings.getScorecardMetricType();


    }

    /**
     * Each getter returns the stored list itself, so a caller that modifies it changes this
     * object's state.
     */
    public List<Integer> getCountryCode() {
        return countryCode;
    }

    public List<Integer> getDashboardMetricType() {
        return dashboardMetricType;
    }

    public List<Integer> getDashboardChartType() {
        return dashboardChartType;
    }

    public List<Integer> getDashboardChartScope() {
        return dashboardChartScope;
    }

    public List<Integer> getDashboardEntityType() {
        return dashboardEntityType;
    }

    public List<Integer> getDashboardStatType() {
        return dashboardStatType;
    }

    public List<Integer> getDashboardFuzzyDateType() {
        return dashboardFuzzyDateType;
    }

    public List<Integer> getReportFuzzyDateType() {
        return reportFuzzyDateType;
    }

    public List<Integer> getVehicleStatus() {
        return vehicleStatus;
    }

    public List<Integer> getAlertType() {
        return alertType;
    }

    public List<Integer> getAlertPriority() {
        return alertPriority;
    }

    public List<Integer> getScorecardMetricType() {
        return scorecardMetricType;
    }

    public List<Integer> getScorecardFuzzyDate() {
        return scorecardFuzzyDate;
    }
}
