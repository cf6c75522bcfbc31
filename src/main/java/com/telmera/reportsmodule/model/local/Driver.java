/*
 * Local driver record built from the API driver, with helpers for showing it in lists. The display
 * label depends on a DataManager setting, and the avatar colour is derived from that label. The
 * initials are derived from the name alone. update lets an existing instance take newer server
 * data while keeping its id.
 */
package com.telmera.reportsmodule.model.local;

import com.telmera.reportsmodule.DataManager;
import com.telmera.reportsmodule.model.ObjectRowState;
import com.telmera.reportsmodule.utility.AppUIUtils;
import com.telmera.reportsmodule.utility.StringUtils;

import java.io.Serializable;
import java.util.Locale;

/**
 * Driver
 */
public class Driver implements Serializable {

    private int id;
    private String driverName;
    private ObjectRowState rowState;
    private String driverNumber;

    public Driver() {
    }

    public Driver(com.telmera.reportsmodule.model.api.Driver driver) {
        this.id = driver.getId();
        this.driverName = driver.getDriverName();
        this.rowState = ObjectRowState.fromValue(driver.getRowState());
        this.driverNumber = driver.getDriverNumber();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ObjectRowState getRowState() {
        return rowState;
    }

    public void setRowState(ObjectRowState rowState) {
        this.rowState = rowState;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    /**
     * Reads the display mode from DataManager on every call: 0 prefers the name and falls back to
     * the number when the name is empty, 1 does the reverse, and any other value returns the name.
     */
    public String getDriverDisplay() {
        int driverDisplayType = DataManager.getInstance().getVehicleTreeDisplayDriver();
        switch (driverDisplayType) {
            case 0:
                return StringUtils.isNullOrEmpty(driverName) ? driverNumber : driverName;
            case 1:
                return StringUtils.isNullOrEmpty(driverNumber) ? driverName : driverNumber;
            default:
                return driverName;
        }
    }

    /**
     * Splits the trimmed name on whitespace. Two or more words give the first letters of the first
     * and last words, so "ann marie lee" becomes "AL". One word gives its first letter, so "bob"
     * becomes "B", and an empty name gives "".
     */
    public String getDriverInitials() {
        String initials = StringUtils.isNotEmpty(driverName) ? driverName.trim().split("\\s+").length >= 2 ?
                driverName.trim().split("\\s+")[0].substring(0, 1).concat(driverName.trim().split("\\s+")
                [driverName.trim().split("\\s+").length - 1].substring(0, 1)) : driverName.trim().concat(driverName).substring(0, 1) : "";
        return initials.toUpperCase(Locale.getDefault());
    }

    /**
     * Copies name, row state and number but not id, so callers match records by id before calling
     * this.
     */
    public void update(Driver updated) {
        this.driverName = updated.driverName;
        this.rowState = updated.rowState;
        this.driverNumber = updated.driverNumber;
    }

    /**
     * The colour follows the display label, so changing the display mode can change a driver's
     * colour.
     */
    public int getColorResource() {
        return AppUIUtils.generateAvatarColor(getDriverDisplay());
    }
}
