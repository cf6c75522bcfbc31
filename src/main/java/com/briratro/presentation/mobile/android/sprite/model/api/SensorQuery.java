/*
 * Wraps a single boolean whose string form is the query value.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import java.io.Serializable;

public class SensorQuery implements Serializable {
	private boolean sensor;


	public SensorQuery(boolean sensor)
	{
		this.sensor = sensor;
	}

	@Override
	public String toString() {
		// Yields exactly "true" or "false", with no field name around it.
		return String.valueOf(sensor);
	}
}
