/*
 * Carries a vehicle id and a last-update timestamp under the same "vid" and "tk" keys that
 * Position uses, fixed at construction.
 */
package com.telmera.reportsmodule.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PositionRequest implements Serializable {

    @SerializedName("vid") private int vehicleId;
    @SerializedName("tk") private long lastUpdateTime;

    public PositionRequest(int vehicleId, long lastUpdateTime) {
        this.vehicleId = vehicleId;
        this.lastUpdateTime = lastUpdateTime;
    }
}
