/*
 * Parsed reply holding a tick value and a list of alert logs.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrevAlertLogs implements Serializable {
	/**
	 * Stays 0 when prevTime is absent.
	 */
	@SerializedName("prevTime")
	private long prevTimeTick = 0;

	/**
	 * Starts as an empty list, so a response without prevLogs gives an empty list rather than
	 * null.
	 */
	@SerializedName("prevLogs")
	private List<AlertLog> alertLogs = new ArrayList<>();


	public long getPrevTimeTick()
	{
		return prevTimeTick;
	}

	public List<AlertLog> getAlertLogs()
	{
		return alertLogs;
	}
}
