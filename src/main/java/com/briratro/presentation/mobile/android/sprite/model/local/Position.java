/*
 * Holds one reported vehicle position as a serializable local model, copied field by field from
 * the api Position of the same name. The copying constructor also turns the numeric vehicle status
 * into a VehicleEvent through VehicleEvent.fromValue, so any status code it does not list becomes
 * UNKNOWN. getDriverDisplay does not use a stored display name. Each time it is called, it reads
 * the driver list from the DataManager singleton, so its result depends on what that singleton
 * holds at that moment.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import com.briratro.presentation.mobile.android.sprite.DataManager;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class Position implements Serializable {

    private int vehicleId;
    private DateTime time;
    private float latitude;
    private float longitude;
    private float speed;
    private String address;
    private String nearPlace;
    /**
     * speedLimitType and violationSpeed start at zero, and direction at -1. These defaults survive
     * only when the empty constructor is used, because the api constructor overwrites all of them.
     */
    private int speedLimitType = 0;
    private double violationSpeed = 0.0;
    private VehicleEvent vehicleEvent;
    private int direction = -1;
    private String driverName;
    /**
     * These defaults also apply only to instances built with the empty constructor: a last update
     * time of 0 and an empty contact number instead of null.
     */
    private long lastUpdateTime = 0;
    private String driverContactNumber = "";
    private int driverId;

    private List<String> onSensors;
    private List<String> offSensors;

    public Position() {}

    /**
     * Every value is read straight from the api object, so it must not be null. The status passes
     * through VehicleEvent.fromValue: for example, 5 becomes LOSS_OF_SIGNAL and 999 becomes
     * UNKNOWN.
     */
    public Position(com.briratro.presentation.mobile.android.sprite.model.api.Position position) {
        address = position.getAddress();
        direction = position.getDirection();
        driverId = position.getDriverId();
        driverName = position.getDriverName();
        driverContactNumber = position.getDriverContactNumber();
        lastUpdateTime = position.getLastUpdateTime();
        latitude = position.getLatitude();
        longitude = position.getLongitude();
        nearPlace = position.getNearPlace();
        offSensors = position.getOffSensors();
        onSensors = position.getOnSensors();
        speed = position.getSpeed();
        speedLimitType = position.getSpeedLimitType();
        time = position.getTime();
        vehicleId = position.getVehicleId();
        vehicleEvent = VehicleEvent.fromValue(position.getVehicleStatus());
        violationSpeed = position.getViolationSpeed();
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public VehicleEvent getVehicleEvent() {
        return vehicleEvent;
    }

    public void setVehicleEvent(VehicleEvent vehicleEvent) {
        this.vehicleEvent = vehicleEvent;
    }

    public DateTime getTime() {
        return time;
    }

    public void setTime(DateTime time) {
        this.time = time;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNearPlace() {
        return nearPlace;
    }

    public void setNearPlace(String nearPlace) {
        this.nearPlace = nearPlace;
    }

    public int getSpeedLimitType() {
        return speedLimitType;
    }

    public void setSpeedLimitType(int speedLimitType) {
        this.speedLimitType = speedLimitType;
    }

    public double getViolationSpeed() {
        return violationSpeed;
    }

    public void setViolationSpeed(double violationSpeed) {
        this.violationSpeed = violationSpeed;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * Falls back to the stored driverName in three cases: DataManager has no entity, the entity
     * has no driver list, or no driver in that list has an id equal to driverId. Otherwise it
     * returns the first matching driver's own display text. For example, driverId 12 with driver
     * 12 in the list gives that driver's display text, while an empty list gives driverName.
     */
    public String getDriverDisplay() {
        if (DataManager.getInstance().getEntity() == null || DataManager.getInstance()
                .getEntity().getDrivers() == null) {
            return driverName;
        }

        // The list is scanned in order and the first id match wins, so a later duplicate id is
        // never reached.
        List<Driver> drivers = DataManager.getInstance().getEntity().getDrivers();
        for (Driver driver : drivers) {
            if (driver.getId() == driverId) {
                return driver.getDriverDisplay();
            }
        }

        return driverName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getDriverContactNumber() {
        return driverContactNumber;
    }

    public void setDriverContactNumber(String driverContactNumber) {
        this.driverContactNumber = driverContactNumber;
    }

    public long getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public List<String> getOnSensors() {
        return onSensors;
    }

    public void setOnSensors(List<String> onSensors) {
        this.onSensors = onSensors;
    }

    public List<String> getOffSensors() {
        return offSensors;
    }

    public void setOffSensors(List<String> offSensors) {
        this.offSensors = offSensors;
    }

}
