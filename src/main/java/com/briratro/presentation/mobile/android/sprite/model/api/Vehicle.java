/*
 * Holds one vehicle from JSON: id, label, driver name, flags, row state, number and its latest
 * Position. Gson maps each field from its annotated key and parses the nested position with
 * Position's own mappings. Getters only read the parsed values back.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Vehicle implements Serializable
{
	/**
	 * A fixed serialVersionUID keeps Java-serialized vehicles readable while the class stays
	 * compatible.
	 */
	private static final long serialVersionUID = -823834019334631722L;

	@SerializedName("id")
	private int id;

	@SerializedName("lab")
	private String label;

	@SerializedName("dname")
	private String driverName;

	/**
	 * Read from the hg key.
	 */
	@SerializedName("hg")
	private boolean hasGarmin;

	/**
	 * Read from the oState key and exposed as getRowState.
	 */
	@SerializedName("oState")
	private int rowState;

	@SerializedName("vehicleNumber")
	private String vehicleNumber;

	/**
	 * The two zaltavia flags come from separate keys and are independent; both can be true.
	 */
	@SerializedName("zaltaviaSupported")
	private boolean zaltaviaLegacy;

	@SerializedName("zaltaviaNewBizSupported")
	private boolean zaltaviaNewBiz;

	/**
	 * Null when the response has no position object.
	 */
	@SerializedName("position")
	private Position position;

	/**
	 * Reads the flag parsed from the zaltaviaSupported key.
	 */
	public boolean supportsZaltaviaLegacy()
	{
		return zaltaviaLegacy;
	}

	/**
	 * Reads the flag parsed from the zaltaviaNewBizSupported key.
	 */
	public boolean supportsZaltaviaNewBiz()
	{
		return zaltaviaNewBiz;
	}

	public int getId()
	{
		return id;
	}

	public String getLabel()
	{
		return label;
	}

	public String getDriverName()
	{
		return driverName;
	}

	public boolean isHasGarmin()
	{
		return hasGarmin;
	}

	public int getRowState()
	{
		return rowState;
	}

	public String getVehicleNumber()
	{
		return vehicleNumber;
	}

	public Position getPosition()
	{
		return position;
	}

	@Override
	public String toString()
	{
		// Includes the nested position through Position.toString, or null.
		return "Vehicle{" + "id=" + id + ", label='" + label + '\'' + ", driverName='" + driverName + '\'' + ", hasGarmin=" + hasGarmin + ", rowState=" + rowState + ", vehicleNumber=" + vehicleNumber + ", position=" + position +
				", zaltaviaLegacy=" + zaltaviaLegacy + ", zaltaviaNewBiz=" + zaltaviaNewBiz+'}';
	}
}
