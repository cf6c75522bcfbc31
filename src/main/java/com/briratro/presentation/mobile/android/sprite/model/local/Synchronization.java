/*
 * Tracks a last-updated value and a list of work order statuses, built from the api
 * Synchronization. Later synchronizations are merged into an existing one. updateSynchronization
 * takes the newer lastUpdated outright, then merges statuses by status id: matching entries are
 * updated in place and the rest are appended.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Synchronization implements Serializable {

    private long lastUpdated;

    private List<WorkOrderStatus> workOrderStatuses = new ArrayList<>();

    public Synchronization() {}

    public Synchronization(com.briratro.presentation.mobile.android.sprite.model.api.Synchronization
                                   apiSynchronization) {
        lastUpdated = apiSynchronization.getLastUpdated();
        // When the api list is null, the initialized empty list stays, so workOrderStatuses is
        // non-null after this constructor.
        if(apiSynchronization.getWorkOrderStatuses() != null){
            workOrderStatuses = new ArrayList<>();
            for(com.briratro.presentation.mobile.android.sprite.model.api.WorkOrderStatus workOrderStatus : apiSynchronization.getWorkOrderStatuses()){
                workOrderStatuses.add(new WorkOrderStatus(workOrderStatus));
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

    /**
     * newSynchronization must be non-null, because its getters are called directly.
     */
    public void updateSynchronization(Synchronization newSynchronization) {
        lastUpdated = newSynchronization.getLastUpdated();
        updateWorkOrderStatuses(newSynchronization.getWorkOrderStatuses());
    }

    /**
     * Each incoming status is matched by status id against the current list. The first match is
     * updated in place and the search stops there. Incoming statuses with no match are collected
     * and appended only after every incoming status has been checked, so two incoming entries with
     * the same new id are both appended. For example, current ids {1,2} and incoming {2,3} give
     * {1,2,3}, with status 2 updated. A null incoming list leaves everything unchanged.
     */
    private void updateWorkOrderStatuses(List<WorkOrderStatus> newWorkOrderStatuses) {
        if (newWorkOrderStatuses != null) {
            List<WorkOrderStatus> addedWorkOrderStatuses = new ArrayList<>();
            for (WorkOrderStatus workOrderStatus : newWorkOrderStatuses) {
                boolean isNew = true;
                for (WorkOrderStatus currentWorkOrderStatus : workOrderStatuses) {
                    if (currentWorkOrderStatus.getStatusId() == workOrderStatus.getStatusId()) {
                        currentWorkOrderStatus.update(workOrderStatus);
                        isNew = false;
                        break;
                    }
                }
                if (isNew) {
                    addedWorkOrderStatuses.add(workOrderStatus);
                }
            }
            for (WorkOrderStatus workOrderStatus : addedWorkOrderStatuses) {
                workOrderStatuses.add(workOrderStatus);
            }
        }
    }
}
