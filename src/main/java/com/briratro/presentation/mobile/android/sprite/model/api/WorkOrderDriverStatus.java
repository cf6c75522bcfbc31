/*
 * Per-driver work order count and app status, read from JSON keys that match the field names.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import java.io.Serializable;

public class WorkOrderDriverStatus implements Serializable{

	/**
	 * A long here, while the work order classes hold driverId as an int.
	 */
	private long driverId;
	private int workOrderCount;
	private int driverAppStatus;

	public long getDriverId() {
		return driverId;
	}

	public int getWorkOrderCount() {
		return workOrderCount;
	}

	public int getDriverAppStatus() {
		return driverAppStatus;
	}
}
