/*
 * Section header parsed from jrcsh-prefixed keys: a vehicle id, an optional driver id and a
 * display name.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class JourneyReportContentSectionHeader implements Serializable {
    @Json(name = "jrcshVehID")
    private int vehicleId;

    /**
     * Boxed Integer so an absent or null driver id stays null, whereas the primitive vehicleId
     * would read 0.
     */
    @Json(name = "jrcshDrvID")
    private Integer driverId;

    @Json(name = "jrcshName")
    private String itemName;

    public int getVehicleId() {
        return vehicleId;
    }

    public Integer getDriverId() {
        return driverId;
    }

    public String getItemName() {
        return itemName;
    }

    @Override
    public String toString() {
        return "JourneyReportContentSectionHeader{" +
                "vehicleId=" + vehicleId +
                ", driverId=" + driverId +
                ", itemName='" + itemName + '\'' +
                '}';
    }
}
