/*
 * Mutable, serializable snapshot of a vehicle position report: location, speed, heading, address,
 * driver details, sensor lists and a VehicleEvent. It can be filled field by field through the
 * setters after the no-arg constructor. It can also be copied in one step from an api Position,
 * which also turns the api's vehicle status value into a VehicleEvent.
 */
package com.telmera.reportsmodule.model.local;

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
     * The initial values of speedLimitType, violationSpeed, direction, lastUpdateTime and
     * driverContactNumber survive only with the no-arg constructor; the api constructor overwrites
     * each of them.
     */
    private int speedLimitType = 0;
    private double violationSpeed = 0;
    private int direction = -1;
    private String driverName;
    private long lastUpdateTime = 0;
    private String driverContactNumber = "";
    private int driverId;
    private List<String> onSensors;
    private List<String> offSensors;

    /**
     * This value is derived rather than copied: it comes from VehicleEvent.fromValue on the api
     * status, or directly from setVehicleEvent.
     */
    private VehicleEvent vehicleEvent;

    /**
     * Fields start at Java defaults or the initializers above. time, address, names and the sensor
     * lists stay null until set.
     */
    public Position() {
    }

    /**
     * Copies each api field one to one except vehicle status, which is mapped to a VehicleEvent.
     * The api position must be non-null.
     */
    public Position(com.telmera.reportsmodule.model.api.Position pos) {

        this.address = pos.getAddress();
        this.direction = pos.getDirection();
        this.driverId = pos.getDriverId();
        this.driverName = pos.getDriverName();
        this.driverContactNumber = pos.getDriverContactNumber();
        this.lastUpdateTime = pos.getLastUpdateTime();
        // Latitude and longitude are stored as float, so they carry less precision than the Double
        // coordinates in JourneyReportDataRow.
        this.latitude = pos.getLatitude();
        this.longitude = pos.getLongitude();
        this.nearPlace = pos.getNearPlace();
        // The sensor lists are the objects the api getters return, assigned without copying here.
        this.offSensors = pos.getOffSensors();
        this.onSensors = pos.getOnSensors();
        this.speed = pos.getSpeed();
        this.speedLimitType = pos.getSpeedLimitType();
        this.time = pos.getTime();
        this.vehicleId = pos.getVehicleId();
        this.vehicleEvent = VehicleEvent.fromValue(pos.getVehicleStatus());
        this.violationSpeed = pos.getViolationSpeed();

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

    /**
     * Returns the int driverId widened to long.
     */
    public long getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public List<String> getOnSensors() {
        return onSensors;
    }

    /**
     * Stores the given list reference as is, so the caller and this Position refer to the same
     * list.
     */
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
