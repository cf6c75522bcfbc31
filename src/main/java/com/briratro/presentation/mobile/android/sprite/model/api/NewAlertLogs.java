/*
 * Holds one batch of alert logs with lastUpdated and prevTime values. The list starts empty, so a
 * response without an alertLogs key still yields an empty list, not null.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewAlertLogs implements Serializable {

	/**
	 * Fixed so that Java serialization keeps accepting stored instances across compatible class
	 * changes.
	 */
	private static final long serialVersionUID = -2654822491501595738L;

	@SerializedName("lastUpdated")
	private long lastUpdatedTick = 0;

	/**
	 * A boxed Long, so it stays null when prevTime is missing, while lastUpdatedTick falls back to
	 * 0.
	 */
	@SerializedName("prevTime")
	private Long prevTimeTick;

	@SerializedName("alertLogs")
	private List<AlertLog> alertLogs = new ArrayList<AlertLog>();

	public long getLastUpdatedTick() {
		return lastUpdatedTick;
	}

	public Long getPrevTimeTick() {
		return prevTimeTick;
	}

	public List<AlertLog> getAlertLogs() {
		return alertLogs;
	}

	@Override
	public String toString() {
		return "NewAlertLogs{" + "lastUpdatedTick=" + lastUpdatedTick
				+ ", prevTimeTick=" + prevTimeTick + ", alertLogs=" + alertLogs
				+ '}';
	}
}
