/*
 * One work order status, converted from its API form, with its type and row state mapped to enums.
 * Synchronization keys statuses by statusId and calls update to refresh the other fields in place.
 */
package com.telmera.reportsmodule.model.local;

import com.telmera.reportsmodule.model.ObjectRowState;
import com.telmera.reportsmodule.model.WorkOrderStatusType;

public class WorkOrderStatus {

    private int statusId;
    private String statusCode;
    private WorkOrderStatusType statusType;
    private ObjectRowState objectRowState;

    public WorkOrderStatus(com.telmera.reportsmodule.model.api.WorkOrderStatus workOrderStatus) {
        this.statusId = workOrderStatus.getStatusId();
        this.statusCode = workOrderStatus.getStatusCode();
        this.statusType = WorkOrderStatusType.fromValue(workOrderStatus.getStatusType());
        this.objectRowState = ObjectRowState.fromValue(workOrderStatus.getObjectRowState());
    }

    public int getStatusId() {
        return statusId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public WorkOrderStatusType getStatusType() {
        return statusType;
    }

    public ObjectRowState getObjectRowState() {
        return objectRowState;
    }

    /**
     * statusId is left unchanged because it is the key Synchronization matched on; the other three
     * fields are overwritten with the incoming values, nulls included.
     */
    public void update(WorkOrderStatus workOrderStatus) {
        this.statusCode = workOrderStatus.getStatusCode();
        this.statusType = workOrderStatus.statusType;
        this.objectRowState = workOrderStatus.getObjectRowState();
    }
}
