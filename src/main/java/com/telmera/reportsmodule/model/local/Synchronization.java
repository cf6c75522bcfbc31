/*
 * Holds a sync timestamp and a list of work order statuses. The object starts empty or is
 * converted from an API Synchronization. updateSynchronization merges a newer snapshot into this
 * one: the timestamp is overwritten, statuses with a matching id are updated in place, and
 * statuses not yet present are appended.
 */
package com.telmera.reportsmodule.model.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Synchronization implements Serializable {

    private long lastUpdated;

    // Initialise statuses as the following methods expect it not to be null
    private List<WorkOrderStatus> workOrderStatuses = new ArrayList<>();

    public Synchronization() {
    }

    /**
     * A null API status list leaves the empty list from the field initialiser in place; otherwise
     * each API status is converted in order.
     */
    public Synchronization(com.telmera.reportsmodule.model.api.Synchronization apiSynchronization) {
        this.lastUpdated = apiSynchronization.getLastUpdated();
        if (apiSynchronization.getWorkOrderStatuses() != null) {
            workOrderStatuses = new ArrayList<>();
            for (com.telmera.reportsmodule.model.api.WorkOrderStatus apiStatus : apiSynchronization.getWorkOrderStatuses()) {
                workOrderStatuses.add(new WorkOrderStatus(apiStatus));
            }
        }
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public List<WorkOrderStatus> getWorkOrderStatuses() {
        return workOrderStatuses;
    }

    public void setWorkOrderStatuses(List<WorkOrderStatus> workOrderStatuses) {
        this.workOrderStatuses = workOrderStatuses;
    }

    public void updateSynchronization(Synchronization synchronization) {
        this.lastUpdated = synchronization.getLastUpdated();

        updateWorkOrderStatuses(synchronization.getWorkOrderStatuses());
    }

    /**
     * Incoming statuses whose id is not in the current list are first gathered and appended only
     * after the scan, so the scan never sees them; two new statuses that share an id are therefore
     * both appended. A null incoming list changes nothing. Example: current ids [1, 2] and
     * incoming ids [2, 5] update status 2 in place and append 5, giving [1, 2, 5].
     */
    private void updateWorkOrderStatuses(List<WorkOrderStatus> workOrderStatuses) {
        if (workOrderStatuses != null) {
            List<WorkOrderStatus> unknownWorkOrderStatuses = new ArrayList<>();
            for (WorkOrderStatus workOrderStatus : workOrderStatuses) {
                boolean exists = false;
                for (WorkOrderStatus currentWorkOrderStatus : this.workOrderStatuses) {
                    if (currentWorkOrderStatus.getStatusId() == workOrderStatus.getStatusId()) {
                        currentWorkOrderStatus.update(workOrderStatus);
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    unknownWorkOrderStatuses.add(workOrderStatus);
                }
            }

            for (WorkOrderStatus workOrderStatus : unknownWorkOrderStatuses) {
                this.workOrderStatuses.add(workOrderStatus);
            }
        }
    }
}
