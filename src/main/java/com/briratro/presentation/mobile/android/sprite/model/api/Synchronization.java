/*
 * Holds a lastUpdated tick and the work order statuses from a synchronization reply.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Synchronization implements Serializable {

	private long lastUpdated;
	/**
	 * Starts empty so a reply without statuses yields an empty list, not null.
	 */
	private List<WorkOrderStatus> workOrderStatuses = new ArrayList<>();

	public long getLastUpdated() {
		return lastUpdated;
	}

	public List<WorkOrderStatus> getWorkOrderStatuses() {
		return workOrderStatuses;
	}
}
