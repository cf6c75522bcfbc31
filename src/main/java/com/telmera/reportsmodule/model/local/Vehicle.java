/*
 * Local vehicle record converted from the API Vehicle, with the row state mapped through
 * ObjectRowState.fromValue. getVehicleDisplay chooses the text shown for the vehicle, and update
 * copies a newer record's fields onto this one.
 */
package com.telmera.reportsmodule.model.local;

import com.telmera.reportsmodule.DataManager;
import com.telmera.reportsmodule.model.ObjectRowState;
import com.telmera.reportsmodule.utility.StringUtils;

import java.io.Serializable;

/**
 * The local model for a {@link Vehicle} object in the domain layer.
 */
public class Vehicle implements Serializable {

    private int id;
    private String driverName;
    private boolean garmin;

    private ObjectRowState rowState;
    private String label;
    private String vehicleNumber;

    private Position position;

    private boolean zaltavia;

    public Vehicle() {
    }

    /**
     * Position stays null when the API vehicle carries none, so callers of getPosition must allow
     * for null.
     */
    public Vehicle(com.telmera.reportsmodule.model.api.Vehicle apiVehicle) {
        this.id = apiVehicle.getId();
        this.driverName = apiVehicle.getDriverName();
        this.garmin = apiVehicle.isHasGarmin();
        this.rowState = ObjectRowState.fromValue(apiVehicle.getRowState());
        this.label = apiVehicle.getLabel();
        this.vehicleNumber = apiVehicle.getVehicleNumber();
        if (apiVehicle.getPosition() != null) {
            this.position = new Position(apiVehicle.getPosition());
        }
        this.zaltavia = apiVehicle.hasZaltavia();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public boolean isGarmin() {
        return garmin;
    }

    public void setGarmin(boolean garmin) {
        this.garmin = garmin;
    }

    public ObjectRowState getRowState() {
        return rowState;
    }

    public void setRowState(ObjectRowState rowState) {
        this.rowState = rowState;
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public boolean hasZaltavia() {
        return zaltavia;
    }

    public void setZaltavia(boolean zaltavia) {
        this.zaltavia = zaltavia;
    }

    /**
     * If the preferred field is empty the other one is used, and any setting other than 0 or 1
     * uses the label alone. A null result becomes "", so the method never returns null. Example:
     * setting 0 with label "" and number "V12" gives "V12"; setting 7 with a null label gives "".
     */
    public String getVehicleDisplay() {
        String vehicle = "";
        // The setting is read from the DataManager singleton on every call, so a changed
        // preference applies to the next display without rebuilding the vehicle.
        int vehicleTreeDisplayVehicle = DataManager.getInstance().getVehicleTreeDisplayVehicle();
        // 0 prefers the label, 1 prefers the vehicle number
        switch (vehicleTreeDisplayVehicle) {
            case 0:
                if (StringUtils.isNullOrEmpty(this.label)) {
                    vehicle = this.vehicleNumber;
                } else {
                    vehicle = this.label;
                }
                break;

            case 1:
                if (StringUtils.isNullOrEmpty(this.vehicleNumber)) {
                    vehicle = this.label;
                } else {
                    vehicle = this.vehicleNumber;
                }
                break;

            default:
                vehicle = this.label;
                break;
        }
        return vehicle != null ? vehicle : "";
    }

    /**
     * Copies every field except id and position, so the record keeps its own id and position
     * whatever the incoming vehicle holds.
     */
    public void update(Vehicle currentVehicleToBeMerged) {
        this.label = currentVehicleToBeMerged.label;
        this.driverName = currentVehicleToBeMerged.driverName;
        this.garmin = currentVehicleToBeMerged.garmin;
        this.rowState = currentVehicleToBeMerged.rowState;
        this.vehicleNumber = currentVehicleToBeMerged.vehicleNumber;
        this.zaltavia = currentVehicleToBeMerged.zaltavia;
    }
}
