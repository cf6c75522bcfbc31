/*
 * Work order status entry held in Synchronization's list: an id, a code, a type and a row state.
 * With no annotations, its JSON keys match the field names.
 */
package com.telmera.reportsmodule.model.api;

import java.io.Serializable;

public class WorkOrderStatus implements Serializable {

    private int statusId;
    private String statusCode;
    private int statusType;
    private int objectRowState;

    public int getStatusId() {
        return statusId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getStatusType() {
        return statusType;
    }

    public int getObjectRowState() {
        return objectRowState;
    }
}
