/*
 * Holds a driver read from the old serialized cache: a numeric id, a name and a row-state number,
 * each with a plain getter and setter.
 */
package com.briratro.presentation.mobile.android.sprite.deprecated;

import java.io.Serializable;

/**
 * Driver of the old entity cache, read once to migrate it.
 */
public class Driver implements Serializable {

    /**
     * The field names and types make up the Java serialized form, so changing them can make stored
     * objects unreadable.
     */
    private int ID;
    private String driverName;
    private int rowState;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public int getRowState() {
        return rowState;
    }

    public void setRowState(int rowState) {
        this.rowState = rowState;
    }
}
