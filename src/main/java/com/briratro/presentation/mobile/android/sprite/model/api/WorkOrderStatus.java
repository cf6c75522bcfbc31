/*
 * Work order status definition: id, code, type and row state, read from JSON keys that match the
 * field names.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import java.io.Serializable;

public class WorkOrderStatus implements Serializable {

	private int statusId;
	private String statusCode;
	private int statusType;
	/**
	 * A plain int, so a missing key reads as 0, much like WorkOrder's getter.
	 */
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
