/*
 * Entity snapshot from the API: vehicle and driver lists, groups read from the JSON key
 * groupsJson, and a lastUpdated long.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

public class EntityApi implements Serializable {
    @Json(name = "vehicles")
    private List<Vehicle> vehicles;

    @Json(name = "drivers")
    private List<Driver> drivers;

    @Json(name = "groupsJson")
    private List<Group> group;

    /**
     * An absent key leaves 0.
     */
    @Json(name = "lastUpdated")
    private long lastUpdate;

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    public List<Driver> getDrivers() {
        return drivers;
    }

    /**
     * Only the first group is exposed; the list must be non-null and non-empty, or get(0) throws.
     */
    public Group getGroup() {
        return group.get(0);
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    @Override
    public String toString() {
        return "EntityApi{" +
                "vehicles=" + vehicles +
                ", drivers=" + drivers +
                ", group=" + group +
                ", lastUpdate=" + lastUpdate +
                '}';
    }
}
