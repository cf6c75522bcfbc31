/*
 * Vehicle record read by Moshi: id, label, driver name, two flags, a row state, vehicle number and
 * the latest Position nested under "position". The nested Position is parsed as part of the same
 * response, and toString() embeds its full toString() output.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class Vehicle implements Serializable {
    private static final long serialVersionUID = -823834019334631722L;

    @Json(name = "id") private int id;
    @Json(name = "lab") private String label;
    @Json(name = "dname") private String driverName;
    /**
     * Boolean flags default to false when their keys are absent. isHasGarmin() returns the flag
     * read from "hg".
     */
    @Json(name = "hg") private boolean hasGarmin;
    @Json(name = "oState") private int rowState;
    @Json(name = "vehicleNumber") private String vehicleNumber;
    /**
     * Null when the JSON has no "position" key, so callers must check it before reading location
     * fields.
     */
    @Json(name = "position") private Position position;
    /**
     * Wire key "zaltaviaSupported". It is read through hasZaltavia().
     */
    @Json(name = "zaltaviaSupported") private boolean zaltavia;

    /**
     * Returns false when "zaltaviaSupported" is absent.
     */
    public boolean hasZaltavia() {
        return zaltavia;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getDriverName() {
        return driverName;
    }

    public boolean isHasGarmin() {
        return hasGarmin;
    }

    public int getRowState() {
        return rowState;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public Position getPosition() {
        return position;
    }

    @Override
    public String toString() {
        // vehicleNumber is printed without quotes, unlike label and driverName.
        return "Vehicle{" +
                "id=" + id +
                ", label='" + label + '\'' +
                ", driverName='" + driverName + '\'' +
                ", hasGarmin=" + hasGarmin +
                ", rowState=" + rowState +
                ", vehicleNumber=" + vehicleNumber +
                ", position=" + position +
                ", zaltavia=" + zaltavia +
                '}';
    }
}
