/*
 * Mirrors a work-order status from the API model as a local object, and converts the raw type and
 * row-state values into WorkOrderStatusType and ObjectRowState when it is built. Unlike the driver
 * status, it can change: update overwrites it from another local instance.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import com.briratro.presentation.mobile.android.sprite.model.ObjectRowState;
import com.briratro.presentation.mobile.android.sprite.model.WorkOrderStatusType;

public class WorkOrderStatus {
    private int statusId;
    private String statusCode;
    private WorkOrderStatusType statusType;
    private ObjectRowState objectRowState;

    public WorkOrderStatus(com.briratro.presentation.mobile.android.sprite.model.api.WorkOrderStatus workOrderStatus) {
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
     * Copies every field except statusId, so the status keeps its identity; the source is already
     * converted, so no fromValue call runs again.
     */
    public void update(WorkOrderStatus workOrderStatus) {
        statusCode = workOrderStatus.getStatusCode();
        statusType = workOrderStatus.statusType;
        objectRowState = workOrderStatus.getObjectRowState();
    }
}
