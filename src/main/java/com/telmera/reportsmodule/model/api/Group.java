/*
 * Moshi maps the JSON names onto the private fields when the entity response is parsed, and the
 * getters hand out the nested lists so that callers can walk the tree without null checks.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One node of the group tree as the entity endpoint sends it; subgroups nest recursively. Missing
 * lists read as empty.
 */
public class Group implements Serializable {
    @Json(name = "id")
    private int id;

    @Json(name = "name")
    private String name;

    @Json(name = "subGroups")
    private List<Group> subGroups;

    @Json(name = "vehicleIds")
    private List<Integer> vehicleIds;

    @Json(name = "driversIds")
    private List<Integer> driversIds;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Group> getSubGroups() {
        // A missing list yields a fresh empty list on each call, so additions to it are lost,
        // while a present list is returned itself and changes to it persist.
        return subGroups == null ? new ArrayList<>() : subGroups;
    }

    public List<Integer> getVehicleIds() {
        return vehicleIds == null ? new ArrayList<>() : vehicleIds;
    }

    public List<Integer> getDriversIds() {
        return driversIds == null ? new ArrayList<>() : driversIds;
    }

    @Override
    public String toString() {
        return "Group{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", subGroups=" + subGroups +
                '}';
    }
}
