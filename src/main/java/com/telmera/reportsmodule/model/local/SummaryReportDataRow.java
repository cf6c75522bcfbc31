/*
 * One row of a summary report for a vehicle or driver, copied from an api row, with its entity
 * type mapped through EntityIdType.fromValue. getItemDisplay resolves the row's display name
 * against the entity held by the DataManager singleton at call time, so the result follows changes
 * to that shared state. When no match is found it falls back to the stored itemName.
 */
package com.telmera.reportsmodule.model.local;

import com.telmera.reportsmodule.DataManager;

import java.io.Serializable;

public class SummaryReportDataRow implements Serializable {

    private int entityId;
    private EntityIdType entityTypeId;
    /**
     * This is only a fallback with no direct getter; getItemDisplay returns it when no matching
     * vehicle or driver is found.
     */
    private String itemName;
    private int activeDays;
    private int engineOn;
    private int drivingDuration;
    private int idlingDuration;
    private int engineOff;
    private double distance;
    private double maxSpeed;
    private int numberOfStops;

    public SummaryReportDataRow(com.telmera.reportsmodule.model.api.SummaryReportDataRow row) {
        this.entityId = row.getEntityId();
        this.entityTypeId = EntityIdType.fromValue(row.getEntityTypeId());
        this.itemName = row.getItemName();
        this.activeDays = row.getActiveDays();
        this.engineOn = row.getEngineOn();
        this.drivingDuration = row.getDrivingDuration();
        this.idlingDuration = row.getIdlingDuration();
        this.engineOff = row.getEngineOff();
        this.distance = row.getDistance();
        this.maxSpeed = row.getMaxSpeed();
        this.numberOfStops = row.getNumberOfStops();
    }

    /**
     * Picks the vehicle or driver list by entityTypeId and returns the display of the first item
     * whose id equals entityId. For example, a VehicleID row with entityId 42 returns vehicle 42's
     * display when the entity lists it. It returns itemName when the entity, its vehicle list or a
     * vehicle with id 42 is missing. Any other entity type goes straight to itemName.
     */
    public String getItemDisplay() {
        Entity entity = DataManager.getInstance().getEntity();
        if (entityTypeId == EntityIdType.VehicleID) {
            if (entity != null && entity.getVehicles() != null) {
                for (Vehicle vehicle :
                        entity.getVehicles()) {
                    if (vehicle.getId() == this.entityId)
                        return vehicle.getVehicleDisplay();
                }
            }
        } else if (entityTypeId == EntityIdType.DriverID) {
            if (entity != null && entity.getDrivers() != null) {
                for (Driver driver :
                        entity.getDrivers()) {
                    if (driver.getId() == this.entityId)
                        return driver.getDriverDisplay();
                }
            }
        }

        return itemName;
    }

    public int getActiveDays() {
        return activeDays;
    }

    public int getEngineOn() {
        return engineOn;
    }

    public int getDrivingDuration() {
        return drivingDuration;
    }

    public int getIdlingDuration() {
        return idlingDuration;
    }

    public int getEngineOff() {
        return engineOff;
    }

    public double getDistance() {
        return distance;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public int getNumberOfStops() {
        return numberOfStops;
    }
}
