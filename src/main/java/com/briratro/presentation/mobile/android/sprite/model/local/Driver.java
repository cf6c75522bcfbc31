/*
 * Local, serializable driver record built from the API model, holding id, row state, name and
 * number. Its display label and avatar colour depend on the driver display setting read from the
 * DataManager singleton. update copies a newer record's fields onto an existing instance while
 * keeping its id.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.model.ObjectRowState;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils;

import java.io.Serializable;
import java.util.Locale;

public class Driver implements Serializable {

    private int id;
    private ObjectRowState rowState;
    private String driverName;
    private String driverNumber;

    public Driver() {

    }

    public Driver(com.briratro.presentation.mobile.android.sprite.model.api.Driver apiDriver) {
        this.id = apiDriver.getId();
        this.driverName = apiDriver.getDriverName();
        this.rowState = ObjectRowState.fromValue(apiDriver.getRowState());
        this.driverNumber = apiDriver.getDriverNumber();
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ObjectRowState getRowState() {
        return this.rowState;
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
     * Setting 0 prefers the name and falls back to the number when the name is null or empty.
     * Setting 1 prefers the number and falls back to the name. Any other setting returns the name
     * as is.
     */
    public String getDriverDisplay() {
        switch (DataManager.getInstance().getVehicleTreeDisplayDriver()) {
            case 0:
                if (StringUtils.isNullOrEmpty(this.driverName)) {
                    return this.driverNumber;
                } else {
                    return this.driverName;
                }
            case 1:
                if (StringUtils.isNullOrEmpty(this.driverNumber)) {
                    return this.driverName;
                } else {
                    return this.driverNumber;
                }
        }
        return this.driverName;
    }

    /**
     * Takes the first letter of the first and last whitespace-separated words, or of the only
     * word, and upper-cases the result with the default locale: "  mary ann smith " gives "MS",
     * and "cher" gives "C". A name that trims to nothing splits into one empty part and yields an
     * empty string.
     */
    public String getDriverInitials() {
        String driverInitials = "";
        if (StringUtils.isNotEmpty(this.driverName)) {
            String[] nameParts = this.driverName.trim().split("\\s+");
            if (nameParts.length >= 2) {
                driverInitials = nameParts[0].substring(0, 1)
                        .concat(nameParts[nameParts.length - 1].substring(0, 1));
            } else {
                driverInitials = nameParts[0].isEmpty() ? "" : nameParts[0].substring(0, 1);
            }
        }
        return driverInitials.toUpperCase(Locale.getDefault());
    }

    public void update(Driver driver) {
        this.driverName = driver.driverName;
        this.rowState = driver.rowState;
        this.driverNumber = driver.driverNumber;
        this.rowState = driver.rowState;
    }

    /**
     * Derives the avatar colour from the current display label, so the colour follows the display
     * setting rather than the id.
     */
    public int getColorResource() {
        return AppUIUtils.generateAvatarColor(getDriverDisplay());
    }

}
