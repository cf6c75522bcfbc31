/*
 * Holds one node of the group tree as Gson reads it: id, name, nested subgroups and the ids of the
 * node's vehicles and drivers.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Group tree node as the entity service sends it; absent lists read as empty.
 */
public class Group implements Serializable {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	/**
	 * An explicit JSON null still replaces the initial empty list with null.
	 */
	@SerializedName("subGroups")
	private List<Group> subGroups = new ArrayList<>();

	@SerializedName("vehicleIds")
	private List<Integer> vehicleIds = new ArrayList<>();

	@SerializedName("driversIds")
	private List<Integer> driversIds = new ArrayList<>();

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * The getters hand out the live lists, so changes made by callers alter this group.
	 */
	public List<Group> getSubGroups() {
		return subGroups;
	}

	public List<Integer> getVehicleIds() {
		return vehicleIds;
	}

	public List<Integer> getDriversIds() {
		return driversIds;
	}
}
