/*
 * Holds the lists of integer codes for country, dashboard, report, scorecard, vehicle status and
 * alert options, taken from the api Settings. The only constructor fills every list, and the class
 * offers getters alone, with no setters.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Settings implements Serializable{

    /**
     * The only constructor assigns all thirteen lists, so these empty-list initializers are always
     * replaced. If an api getter returns null, that field ends up null rather than empty.
     */
    private List<Integer> countryCode = new ArrayList<Integer>();

    private List<Integer> dashboardMetricType = new ArrayList<Integer>();

    private List<Integer> dashboardChartType = new ArrayList<Integer>();

    private List<Integer> dashboardChartScope = new ArrayList<Integer>();

    private List<Integer> dashboardEntityType = new ArrayList<Integer>();

    private List<Integer> dashboardStatType = new ArrayList<Integer>();

    private List<Integer> dashboardFuzzyDateType = new ArrayList<Integer>();

    private List<Integer> reportFuzzyDateType = new ArrayList<Integer>();

    private List<Integer> vehicleStatus = new ArrayList<Integer>();

    private List<Integer> alertType = new ArrayList<Integer>();

    private List<Integer> alertPriority = new ArrayList<Integer>();

    //Scorecard
    private List<Integer> scorecardMetricType = new ArrayList<Integer>();

    private List<Integer> scorecardFuzzyDate = new ArrayList<Integer>();

    /**
     * Each list is taken as the api object returns it, with no element conversion. The getters
     * hand back the stored list itself, so a caller that edits a returned list changes this
     * Settings.
     */
    public Settings(com.briratro.presentation.mobile.android.sprite.model.api.Settings apiSettings){
        countryCode = apiSettings.getCountryCode();
        dashboardStatType = apiSettings.getDashboardStatType();
        dashboardChartScope = apiSettings.getDashboardChartScope();
        dashboardChartType = apiSettings.getDashboardChartType();
        dashboardEntityType = apiSettings.getDashboardEntityType();
        dashboardFuzzyDateType = apiSettings.getDashboardFuzzyDateType();
        dashboardMetricType = apiSettings.getDashboardMetricType();
        reportFuzzyDateType = apiSettings.getReportFuzzyDateType();
        vehicleStatus = apiSettings.getVehicleStatus();
        alertPriority = apiSettings.getAlertPriority();
        alertType = apiSettings.getAlertType();
        scorecardFuzzyDate = apiSettings.getScorecardFuzzyDate();
        scorecardMetricType = apiSettings.getScorecardMetricType();
    }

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
