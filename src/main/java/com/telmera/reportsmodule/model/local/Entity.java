/*
 * Holds the account's vehicles, drivers and root group as local models, built from the API entity
 * and later refreshed in place. The update methods merge server results by id without removing
 * anything. updateGroup replaces the tree, orders it, and rebuilds the parent links that
 * Group.levelDepth and isRoot rely on. List-size thresholds mark large accounts as enterprise.
 */
package com.telmera.reportsmodule.model.local;

import com.telmera.reportsmodule.model.api.EntityApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Entity
 */
public class Entity implements Serializable {

    public static final int MIN_ENTERPRISE_DRIVER_COUNT = 500;
    public static final int MIN_ENTERPRISE_VEHICLE_COUNT = 500;

    private List<Vehicle> vehicles ;
    private List<Driver> drivers ;
    private Group group;

    public Entity() {
        this.vehicles = new ArrayList<>();
        this.drivers = new ArrayList<>();
    }

    /**
     * Converts each API vehicle, each driver and the group tree, so the entity, its lists and its
     * group must be non-null. Parent links are not set here, only by updateGroup.
     */
    public Entity(EntityApi entity) {
        this.vehicles = new ArrayList<>();
        this.drivers = new ArrayList<>();

        for (com.telmera.reportsmodule.model.api.Vehicle vehicle : entity.getVehicles()) {
            vehicles.add(new Vehicle(vehicle));
        }
        for (com.telmera.reportsmodule.model.api.Driver driver : entity.getDrivers()) {
            drivers.add(new Driver(driver));
        }
        group = new Group(entity.getGroup());
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

    public List<Driver> getDrivers() {
        return drivers;
    }

    public void setDrivers(List<Driver> drivers) {
        this.drivers = drivers;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    /**
     * Merges by id: a vehicle whose id already exists updates that instance in place, and any
     * other is queued and appended after the scan. Existing vehicles absent from the update stay,
     * and a null list does nothing. Example: existing ids [1,2] and updated [2,3] leave [1,2,3]
     * with 2 refreshed.
     */
    public void updateVehicles(List<Vehicle> updated) {
        if (updated != null) {
            List<Vehicle> toAdd = new ArrayList<>();
            for (Vehicle newV : updated) {
                boolean update = false;
                for (Vehicle existing : vehicles) {
                    if (existing.getId() == newV.getId()) {
                        existing.update(newV);
                        update = true;
                        break;
                    }
                }
                if (!update) toAdd.add(newV);
            }

            for (Vehicle v : toAdd) vehicles.add(v);
        }
    }

    /**
     * Swaps in the new tree, moves the ungrouped group last at each level, then links every
     * subgroup to its parent; a null group keeps the old tree.
     */
    public void updateGroup(Group newGroup, long ungroupedId) {
        if (newGroup != null) {
            this.group = newGroup;
            group.placeUngroupedAtTheEnd(ungroupedId);
            setParentGroup(group);
        }
    }

    /**
     * Recursive depth-first walk that sets each child's parent; the root's own parent is left
     * unchanged.
     */
    private void setParentGroup(Group parent) {
        for (Group child: parent.getSubGroups()) {
            child.setParentGroup(parent);
            setParentGroup(child);
        }
    }

    /**
     * Same merge as updateVehicles, applied to drivers.
     */
    public void updateDrivers(List<Driver> updated) {
        if (updated != null) {
            List<Driver> toAdd = new ArrayList<>();
            for (Driver newD : updated) {
                boolean update = false;
                for (Driver existing : drivers) {
                    if (existing.getId() == newD.getId()) {
                        existing.update(newD);
                        update = true;
                        break;
                    }
                }
                if (!update) toAdd.add(newD);
            }

            for (Driver d : toAdd) drivers.add(d);
        }
    }

    /**
     * True when either list reaches 500 entries; a null list counts as below the limit.
     */
    public boolean isEnterpriseAccount() {
        return hasTooManyDrivers() || hasTooManyVehicles();
    }

    public boolean hasTooManyDrivers() {
        return this.drivers != null && this.drivers.size() >= MIN_ENTERPRISE_DRIVER_COUNT;
    }

    public boolean hasTooManyVehicles() {
        return this.vehicles != null && this.vehicles.size() >= MIN_ENTERPRISE_VEHICLE_COUNT;
    }


    @Override
    public String toString() {
        return "EntityApi{" +
                "vehicles=" + vehicles +
                ", drivers=" + drivers +
                ", group=" + group +
                '}';
    }
}
