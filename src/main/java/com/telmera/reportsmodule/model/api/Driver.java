/*
 * Driver entry as received from the API and bound by Moshi; the JSON key name feeds driverName and
 * oState feeds rowState.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class Driver implements Serializable {
    @Json(name = "id")
    private int id;

    @Json(name = "name")
    private String driverName;

    /**
     * Raw row-state value; ObjectRowState.fromValue(int) turns it into the enum, with unknown
     * values becoming RowStateNone.
     */
    @Json(name = "oState")
    private int rowState;

    @Json(name = "driverNumber")
    private String driverNumber;

    public int getId() {
        return id;
    }

    public String getDriverName() {
        return driverName;
    }

    public int getRowState() {
        return rowState;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    /**
     * driverNumber is printed without quotes, unlike driverName.
     */
    @Override
    public String toString() {
        return "Driver{" +
                "id=" + id +
                ", driverName='" + driverName + '\'' +
                ", rowState=" + rowState +
                ", driverNumber=" + driverNumber +
                '}';
    }
}
