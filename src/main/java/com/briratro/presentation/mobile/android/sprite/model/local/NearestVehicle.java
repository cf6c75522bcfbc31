/*
 * Holds one nearby vehicle converted from the API model, plus a driving duration and distance that
 * are filled in later through setters. Its display methods prefer the names held by the shared
 * DataManager entity, matched by vehicle or driver id. When no match is found they fall back to
 * the label and driver name copied from the API. showIconOnMap reads an app-wide setting to decide
 * whether a vehicle with lost signal is drawn.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import android.content.Context;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;

import java.io.Serializable;

public class NearestVehicle implements Serializable {
    private int vehicleId;
    private VehicleEvent vehicleEvent;
    private String label;
    private int driverId;
    private String driverName;
    private String addressLine1;
    private double speed;
    private int direction;
    private double latitude;
    private double longitude;
    private double distance;

    /**
     * The constructor does not set these, so both stay 0 until setDrivingDurationMin and
     * setDrivingDistanceKM are called.
     */
    private int drivingDurationMin;
    private double drivingDistanceKM;

    /**
     * Copies each field from the API object; the integer vehicle status becomes a VehicleEvent
     * through VehicleEvent.fromValue.
     */
    public NearestVehicle(com.briratro.presentation.mobile.android.sprite.model.api.NearestVehicle nearestVehicle) {
        vehicleId = nearestVehicle.getVehicleId();
        vehicleEvent = VehicleEvent.fromValue(nearestVehicle.getVehicleStatus());
        label = nearestVehicle.getLabel();
        driverId = nearestVehicle.getDriverId();
        driverName = nearestVehicle.getDriverName();
        addressLine1 = nearestVehicle.getAddressLine1();
        speed = nearestVehicle.getSpeed();
        direction = nearestVehicle.getDirection();
        latitude = nearestVehicle.getLatitude();
        longitude = nearestVehicle.getLongitude();
        distance = nearestVehicle.getDistance();
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public VehicleEvent getVehicleEvent() {
        return vehicleEvent;
    }

    /**
     * Reads the DataManager singleton on every call and returns the display of the first vehicle
     * whose id equals vehicleId. If the entity or its vehicle list is null, or no id matches, the
     * API label is returned instead.
     */
    public String getVehicleDisplay() {
        DataManager dataManager = DataManager.getInstance();
        if (dataManager.getEntity() != null && dataManager.getEntity().getVehicles() != null) {
            for (Vehicle vehicle : dataManager.getEntity().getVehicles()) {
                if (vehicle.getId() == vehicleId) {
                    return vehicle.getVehicleDisplay();
                }
            }
        }
        return label;
    }

    /**
     * Same lookup as getVehicleDisplay, but over the entity's drivers keyed by driverId, falling
     * back to the API driver name.
     */
    public String getDriverDisplay() {
        DataManager dataManager = DataManager.getInstance();
        if (dataManager.getEntity() != null && dataManager.getEntity().getDrivers() != null) {
            for (Driver driver : dataManager.getEntity().getDrivers()) {
                if (driver.getId() == driverId) {
                    return driver.getDriverDisplay();
                }
            }
        }
        return driverName;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public double getSpeed() {
        return speed;
    }

    public int getDirection() {
        return direction;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getDistance() {
        return distance;
    }

    public int getDrivingDurationMin() {
        return drivingDurationMin;
    }

    public void setDrivingDurationMin(int drivingDurationMin) {
        this.drivingDurationMin = drivingDurationMin;
    }

    public double getDrivingDistanceKM() {
        return drivingDistanceKM;
    }

    public void setDrivingDistanceKM(double drivingDistanceKM) {
        this.drivingDistanceKM = drivingDistanceKM;
    }

    /**
     * The application context must be an AppUIShareData, or the cast throws ClassCastException.
     * Returns false only when the event is LOSS_OF_SIGNAL and the lost-signal icon is disabled;
     * every other event, and that event with the setting off, returns true.
     */
    public boolean showIconOnMap(Context context) {
        AppUIShareData appUIShareData = (AppUIShareData) context.getApplicationContext();
        if (getVehicleEvent() == VehicleEvent.LOSS_OF_SIGNAL) {
            if (appUIShareData.isDisableLostSignalIcon()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "NearestVehicle{" +
                "vehicleId=" + vehicleId +
                ", vehicleEvent=" + vehicleEvent +
                ", label='" + label + '\'' +
                ", driverId=" + driverId +
                ", driverName='" + driverName + '\'' +
                ", addressLine1='" + addressLine1 + '\'' +
                ", speed=" + speed +
                ", direction=" + direction +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", distance=" + distance +
                ", drivingDurationMin=" + drivingDurationMin +
                ", drivingDistanceKM=" + drivingDistanceKM +
                '}';
    }
}
