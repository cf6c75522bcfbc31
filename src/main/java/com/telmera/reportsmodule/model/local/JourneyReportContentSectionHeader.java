/*
 * Captures the driver and vehicle ids of a journey report section from its api header.
 */
package com.telmera.reportsmodule.model.local;

import java.io.Serializable;

public class JourneyReportContentSectionHeader implements Serializable {

    /**
     * This is a boxed Integer, so it can hold null, while vehicleId is a primitive int and cannot.
     */
    private Integer driverId;
    private int vehicleId;

    public JourneyReportContentSectionHeader(com.telmera.reportsmodule.model.api.JourneyReportContentSectionHeader header) {
        driverId = header.getDriverId();
        vehicleId = header.getVehicleId();
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public Integer getDriverId() {
        return driverId;
    }
}
