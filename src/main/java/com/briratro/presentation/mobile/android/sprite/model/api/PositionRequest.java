/*
 * Request body that Gson writes as a vehicle id under vid and a tick value under tk.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PositionRequest implements Serializable
{
    @SerializedName("vid")
    private int vehicleId;

    @SerializedName("tk")
    private long lastUpdateTime;

	/**
	 * The lid argument becomes vehicleId and time becomes the tk value.
	 */
	public PositionRequest(final int lid, final long time)
	{
		vehicleId = lid;
		lastUpdateTime = time;
	}
}
