/*
 * Holds one location sample for a vehicle, read from JSON through Gson's @SerializedName keys. It
 * also carries driver details, speed-limit data and the lists of sensors reported on and off.
 * Deserialization fills every field, and setAddress() is the only way to change a value afterward.
 * Fields with initializers keep those values when their key is missing, because the implicit
 * no-argument constructor runs before the fields are populated.
 */
package com.telmera.reportsmodule.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class Position implements Serializable {
    private static final long serialVersionUID = -4856132809393912974L;
    @SerializedName("vid") private int vehicleId;
    @SerializedName("lptJson") private DateTime time;
    @SerializedName("la") private float latitude;
    @SerializedName("lo") private float longitude;
    @SerializedName("spd") private float speed;
    @SerializedName("add") private String address;
    @SerializedName("poi") private String nearPlace;
    @SerializedName("spdLmtType") private int speedLimitType = 0;
    @SerializedName("vioSpd") private double violationSpeed = 0;
    /**
     * Starts at -1, as gpsFix does below, so a missing key can be told apart from a real reading
     * of 0.
     */
    @SerializedName("dir") private int direction = -1;
    @SerializedName("gpsf") private int gpsFix = -1;
    @SerializedName("drvnm") private String driverName;
    @SerializedName("tk") private long lastUpdateTime = 0L;
    /**
     * Starts as a non-null empty string, so callers get a usable value when the key is absent.
     */
    @SerializedName("drctnum") private String driverContactNumber = "";
    @SerializedName("did") private int driverId;
    /**
     * Neither sensor list has a default, so both stay null when their keys are absent and callers
     * must null-check before iterating.
     */
    @SerializedName("ptoOn") private List<String> onSensors;
    @SerializedName("ptoOff") private List<String> offSensors;
    @SerializedName("vehStatus") private int vehicleStatus;

    public int getVehicleId() {
        return vehicleId;
    }

    public int getVehicleStatus() {
        return vehicleStatus;
    }

    public DateTime getTime() {
        return time;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public float getSpeed() {
        return speed;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The only setter in the class. It replaces the parsed address, and toString() then reports
     * the new value.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getNearPlace() {
        return nearPlace;
    }

    public int getSpeedLimitType() {
        return speedLimitType;
    }

    public double getViolationSpeed() {
        return violationSpeed;
    }

    public int getDirection() {
        return direction;
    }

    public int getGpsFix() {
        return gpsFix;
    }

    public String getDriverName() {
        return driverName;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getDriverContactNumber() {
        return driverContactNumber;
    }

    public int getDriverId() {
        return driverId;
    }

    public List<String> getOnSensors() {
        return onSensors;
    }

    public List<String> getOffSensors() {
        return offSensors;
    }

    @Override
    public String toString() {
        // Builds a debug string of every field. String and time values are wrapped in single
        // quotes, so a null prints as 'null'.
        return "Position{" +
                "vehicleId=" + vehicleId +
                ", vehicleStatus=" + vehicleStatus +
                ", time='" + time + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", speed=" + speed +
                ", address='" + address + '\'' +
                ", nearPlace='" + nearPlace + '\'' +
                ", speedLimitType=" + speedLimitType +
                ", violationSpeed=" + violationSpeed +
                ", direction=" + direction +
                ", gpsFix=" + gpsFix +
                ", driverName='" + driverName + '\'' +
                ", lastUpdateTime=" + lastUpdateTime +
                ", driverContactNumber='" + driverContactNumber + '\'' +
                ", driverId=" + driverId +
                ", onSensors=" + onSensors +
                ", offSensors=" + offSensors +
                '}';
    }
}
