/*
 * Local model of a vehicle converted from the api Vehicle: id, label, number, driver name, feature
 * flags, row state and an optional last Position. getVehicleDisplay chooses between label and
 * number according to the display setting in DataManager. update copies descriptive fields from
 * another Vehicle but leaves id and position untouched, so refreshing details keeps the last known
 * position.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import android.content.Context;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.model.ObjectRowState;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils;

import java.io.Serializable;

public class Vehicle implements Serializable {

    // int
    private int id;

    // String
    private String label;
    private String vehicleNumber;

    private String driverName;
    private boolean garmin;
    private ObjectRowState rowState;
    private Position position;
    private boolean supportsZaltaviaLegacy;
    private boolean supportsZaltaviaNewBiz;

    public Vehicle() {}

    public Vehicle(com.briratro.presentation.mobile.android.sprite.model.api.Vehicle apiVehicle) {
        id = apiVehicle.getId();
        driverName = apiVehicle.getDriverName();
        garmin = apiVehicle.isHasGarmin();
        rowState = ObjectRowState.fromValue(apiVehicle.getRowState());
        label = apiVehicle.getLabel();
        vehicleNumber = apiVehicle.getVehicleNumber();
        // A Position is built only when the api supplies one; otherwise the field stays null, and
        // callers must check it before use.
        if(apiVehicle.getPosition() != null){
            position = new Position(apiVehicle.getPosition());
        }
        supportsZaltaviaLegacy = apiVehicle.supportsZaltaviaLegacy();
        supportsZaltaviaNewBiz = apiVehicle.supportsZaltaviaNewBiz();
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

    public boolean supportsZaltaviaLegacy() {
        return supportsZaltaviaLegacy;
    }

    public void setSupportsZaltaviaLegacy(boolean supportsZaltaviaLegacy) {
        this.supportsZaltaviaLegacy = supportsZaltaviaLegacy;
    }

    public boolean supportsZaltaviaNewBiz() {
        return supportsZaltaviaNewBiz;
    }

    /**
     * Despite its name, this sets the flag that supportsZaltaviaNewBiz() returns.
     */
    public void setSupportsZaltaviaNewFlow(boolean supportsZaltaviaNewBiz) {
        this.supportsZaltaviaNewBiz = supportsZaltaviaNewBiz;
    }

    public boolean showNewStatusIcon(Context context) {
        if (context != null) {
            AppUIShareData sharedData = (AppUIShareData) context.getApplicationContext();

            VehicleEvent vehicleEvent = getPosition() != null ? getPosition().getVehicleEvent() : null;

            if (vehicleEvent == VehicleEvent.LOSS_OF_SIGNAL) {
                sharedData.isDisableLostSignalIcon();
            }
        }
        return true;
    }


    /**
     * Setting 0 prefers the label and falls back to the vehicle number when the label is null or
     * empty. Setting 1 prefers the number and falls back to the label. Any other setting uses the
     * label. A null result becomes an empty string. For example, setting 1 with number "" and
     * label "Van 3" gives "Van 3", and setting 0 with both null gives "".
     */
    public String getVehicleDisplay() {
        String pVehicleDisplay = "";
        switch (DataManager.getInstance().getVehicleTreeDisplayVehicle()) {
            case 0:
               if (StringUtils.isNullOrEmpty(label)) {
                   pVehicleDisplay = vehicleNumber;
               } else {
                   pVehicleDisplay = label;
               }
                break;
            case 1:
                if (StringUtils.isNullOrEmpty(vehicleNumber)) {
                   pVehicleDisplay = label;
               } else {
                   pVehicleDisplay = vehicleNumber;
               }
                break;
            default:
                pVehicleDisplay = label;
        }

        return pVehicleDisplay == null ? "" : pVehicleDisplay;
    }

    /**
     * Copies every field except id and position from the given vehicle, which must not be null.
     */
    public void update(Vehicle vehicle){
        label = vehicle.label;
        driverName = vehicle.driverName;
        garmin = vehicle.garmin;
        rowState = vehicle.rowState;
        vehicleNumber = vehicle.vehicleNumber;
        supportsZaltaviaLegacy = vehicle.supportsZaltaviaLegacy;
        supportsZaltaviaNewBiz = vehicle.supportsZaltaviaNewBiz;
    }
}
