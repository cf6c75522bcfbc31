/*
 * Holds lists of integer codes for country codes and for the dashboard, report, vehicle, alert and
 * scorecard categories. None of the fields carries a SerializedName annotation, so Gson matches
 * JSON keys to the field names exactly. Each list starts empty, so a key missing from the response
 * leaves an empty list rather than null. Getters return the stored lists themselves, so a caller
 * that modifies one changes this object.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Settings implements Serializable
{
	/**
	 * Renaming any of these fields changes the JSON key it reads from, because no annotation pins
	 * the key.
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
	 * Returns the live list, not a copy.
	 */
	public List<Integer> getCountryCode()
	{
		return countryCode;
	}

	public List<Integer> getDashboardMetricType()
	{
		return dashboardMetricType;
	}

	public List<Integer> getDashboardChartType()
	{
		return dashboardChartType;
	}

	public List<Integer> getDashboardChartScope()
	{
		return dashboardChartScope;
	}

	public List<Integer> getDashboardEntityType()
	{
		return dashboardEntityType;
	}

	public List<Integer> getDashboardStatType()
	{
		return dashboardStatType;
	}

	public List<Integer> getDashboardFuzzyDateType()
	{
		return dashboardFuzzyDateType;
	}

	public List<Integer> getReportFuzzyDateType()
	{
		return reportFuzzyDateType;
	}

	public List<Integer> getVehicleStatus()
	{
		return vehicleStatus;
	}

	public List<Integer> getAlertType()
	{
		return alertType;
	}

	public List<Integer> getAlertPriority()
	{
		return alertPriority;
	}

	public List<Integer> getScorecardMetricType()
	{
		return scorecardMetricType;
	}

	public List<Integer> getScorecardFuzzyDate()
	{
		return scorecardFuzzyDate;
	}
}
