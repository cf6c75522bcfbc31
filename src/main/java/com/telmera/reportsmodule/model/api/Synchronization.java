/*
 * Sync payload holding a last-updated timestamp and the list of work order statuses. The list
 * starts empty, so it is non-null unless the JSON replaces it.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Synchronization implements Serializable {

    @Json(name = "lastUpdated") private long lastUpdated;
    @Json(name = "workOrderStatuses") private List<WorkOrderStatus> workOrderStatuses = new ArrayList<>();

    public long getLastUpdated() {
        return lastUpdated;
    }

    public List<WorkOrderStatus> getWorkOrderStatuses() {
        return workOrderStatuses;
    }
}
