/*
 * Holds statistics for one place as parsed from JSON. Gson fills each private field from the short
 * key in its SerializedName annotation. There are no setters, so the getters only read back what
 * parsing stored.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

public class PlaceMetric implements Serializable
{
	/**
	 * Keys missing from the JSON leave the Java defaults: 0 for the counts and durations, 0.0 for
	 * the distance.
	 */
	@SerializedName("totStops")
	private int totalStops;

	@SerializedName("totVehs")
	private int totalUniqueVehicles;

	@SerializedName("avgTrvDis")
	private double averageTravelDistance;

	@SerializedName("avgTrvDur")
	private int averageTravelDuration;

	@SerializedName("avgStpDur")
	private int averageStopDuration;

	/**
	 * Unlike the numeric fields, this stays null when the key is absent, so callers of
	 * getAverageArriveTimeUTC must handle null.
	 */
	@SerializedName("avgArvTimeJson")
	private DateTime averageArriveTimeUTC;

	@SerializedName("rank")
	private int rank;

	public int getTotalStops()
	{
		return totalStops;
	}

	public int getTotalUniqueVehicles()
	{
		return totalUniqueVehicles;
	}

	public double getAverageTravelDistance()
	{
		return averageTravelDistance;
	}

	public int getAverageTravelDuration()
	{
		return averageTravelDuration;
	}

	public int getAverageStopDuration()
	{
		return averageStopDuration;
	}

	public DateTime getAverageArriveTimeUTC()
	{
		return averageArriveTimeUTC;
	}

	public int getRank()
	{
		return rank;
	}

	@Override
	public String toString()
	{
		// Only the arrive time is wrapped in quotes; a null time prints as 'null'.
		return "PlaceMetric{" + "totalStops=" + totalStops + ", totalUniqueVehicles=" + totalUniqueVehicles + ", averageTravelDistance=" + averageTravelDistance + ", averageTravelDuration=" + averageTravelDuration + ", averageStopDuration=" + averageStopDuration + ", averageArriveTimeUTC='" + averageArriveTimeUTC + '\'' + ", rank=" + rank + '}';
	}
}
