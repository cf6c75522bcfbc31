/*
 * Wraps a list of work orders with a lastUpdated value in a Serializable response exposing both
 * through getters.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import java.io.Serializable;
import java.util.List;

public class GetWorkOrdersResponse implements Serializable {

	private long lastUpdated;

	private List<WorkOrder> workOrders;

	public long getLastUpdated() {
		return lastUpdated;
	}
	
	public List<WorkOrder> getWorkOrders() {
		return workOrders;
	}
	
}
