/*
 * Groups thirteen lists of integer codes, one per setting category: country codes, dashboard
 * options, report and scorecard date ranges, vehicle statuses and alert types and priorities. Each
 * list starts empty, so its getter returns an empty list rather than null unless deserialization
 * replaces it.
 */
package com.telmera.reportsmodule.model.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Settings implements Serializable {

    /**
     * No field carries a wire-name annotation. With reflective JSON mapping, each key must match
     * the Java field name exactly, so renaming a field changes its key.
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
     * Getters return the stored list itself, not a copy, so a caller that adds to or clears it
     * changes this object.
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
