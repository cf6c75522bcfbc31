/*
 * Wraps a list of local Driver objects so that toString yields their ids joined by pipes.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import java.util.List;

public class DriversQuery {
    protected List<com.briratro.presentation.mobile.android.sprite.model.local.Driver> drivers;

    public DriversQuery(List<com.briratro.presentation.mobile.android.sprite.model.local.Driver> drivers) {
        this.drivers = drivers;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // sep starts empty and becomes a pipe only after the first non-null driver is written. So
        // ids 3, null, 7 give "3|7", with no leading or doubled pipe. An empty or all-null list
        // gives "", and a null list throws NullPointerException in the loop.
        String sep = "";
        for (com.briratro.presentation.mobile.android.sprite.model.local.Driver driver : drivers) {
            if (driver != null) {
                sb.append(sep);
                sb.append(driver.getId());
                sep = "|";
            }
        }

        return sb.toString();
    }
}
