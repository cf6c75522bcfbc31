/*
 * Copies one driver's work-order status out of the API model into an app-side object, and turns
 * the raw app-status value into a DriverAppStatus once, at construction. After that the object is
 * read-only, since no field has a setter.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import com.briratro.presentation.mobile.android.sprite.model.DriverAppStatus;

import java.io.Serializable;

public class WorkOrderDriverStatus implements Serializable {
    private long driverId;
    private int workOrderCount;
    private DriverAppStatus driverAppStatus;

    public WorkOrderDriverStatus(com.briratro.presentation.mobile.android.sprite.model.api.WorkOrderDriverStatus driverStatus) {
        this.driverId = driverStatus.getDriverId();
        this.workOrderCount = driverStatus.getWorkOrderCount();
        // The conversion happens here once, so the getters never parse the value again.
        this.driverAppStatus = DriverAppStatus.fromValue(driverStatus.getDriverAppStatus());
    }

    public long getDriverId() {
        return driverId;
    }

    public int getWorkOrderCount() {
        return workOrderCount;
    }

    public DriverAppStatus getDriverAppStatus() {
        return driverAppStatus;
    }
}
