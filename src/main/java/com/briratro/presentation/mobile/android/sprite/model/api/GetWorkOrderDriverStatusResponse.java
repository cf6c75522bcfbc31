/*
 * Wraps the list of WorkOrderDriverStatus entries in a Serializable response object with a single
 * getter.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import java.io.Serializable;
import java.util.List;

public class GetWorkOrderDriverStatusResponse implements Serializable {

	private List<WorkOrderDriverStatus> workOrderDriverStatus;

	public List<WorkOrderDriverStatus> getWorkOrderDriverStatus() {
		return workOrderDriverStatus;
	}
	
}
