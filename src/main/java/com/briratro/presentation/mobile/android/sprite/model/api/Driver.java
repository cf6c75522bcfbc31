/*
 * Holds one driver record as Gson fills it from JSON. The class has only getters and a debug
 * string, so values are fixed once it is read.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This class represents the Driver sent from the API
 * 
 * 
 */
public class Driver implements Serializable {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String driverName;

	@SerializedName("oState")
	private int rowState;

	@SerializedName("driverNumber")
	private String driverNumber;

	public int getId() {
		return id;
	}

	public String getDriverName() {
		return driverName;
	}

	public int getRowState() {
		return rowState;
	}

	public String getDriverNumber() {
		return driverNumber;
	}

	@Override
	public String toString() {
		// driverName is wrapped in single quotes, so a null name prints as 'null'; driverNumber is
		// printed bare.
		return "Driver{" + "id=" + id + ", driverName='" + driverName + '\''
				+ ", rowState=" + rowState + ", driverNumber=" + driverNumber
				+ '}';
	}
}
