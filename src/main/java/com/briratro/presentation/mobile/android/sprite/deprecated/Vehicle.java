/*
 * Holds a vehicle read from the old serialized cache: id, label, driver name, two feature flags
 * and a row-state number. Every field has a plain getter and setter, and nothing is checked.
 */
package com.briratro.presentation.mobile.android.sprite.deprecated;

import java.io.Serializable;

/**
 * Vehicle of the old entity cache, read once to migrate it.
 */
public class Vehicle implements Serializable {

    /**
     * The field names and types make up the Java serialized form, so renaming or retyping them can
     * make stored objects unreadable.
     */
    private int ID;
    private String label;
    private String driverName;
    /**
     * Both flags start false, so an object never given a value reads as having neither feature.
     */
    private boolean hasGarmin;
    private boolean zaltavia;
    private int rowState;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public boolean isHasGarmin() {
        return hasGarmin;
    }

    public void setHasGarmin(boolean hasGarmin) {
        this.hasGarmin = hasGarmin;
    }

    /**
     * Reads the zaltavia field; the getter name does not follow the field name.
     */
    public boolean hasZaltavia() {
        return zaltavia;
    }

    public void setZaltavia(boolean zaltavia) {
        this.zaltavia = zaltavia;
    }

    public int getRowState() {
        return rowState;
    }

    public void setRowState(int rowState) {
        this.rowState = rowState;
    }
}
