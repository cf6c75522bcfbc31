/*
 * Holds a serializable local snapshot of an account's vehicles, drivers and group tree, built from
 * the api model and then refreshed in place. The update methods merge incoming lists by id.
 * updateGroup swaps the whole tree, moves the ungrouped group last and links each subgroup to its
 * parent. List sizes decide the enterprise check.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Entity implements Serializable {

    /**
     * Inclusive limit: 499 vehicles is not enterprise and 500 is. The driver limit works the same
     * way.
     */
    public static final int MIN_ENTERPRISE_VEHICLE_COUNT = 500;

    public static final int MIN_ENTERPRISE_DRIVER_COUNT = 500;

    private List<Vehicle> vehicles;

    private List<Driver> drivers;

    private Group group;

    /**
     * Converts each api vehicle and driver in source order and builds the group tree recursively.
     * Subgroup parent links are set only later, by updateGroup.
     */
    public Entity(com.briratro.presentation.mobile.android.sprite.model.api.Entity entity) {
        vehicles = new ArrayList<>();
        for (com.briratro.presentation.mobile.android.sprite.model.api.Vehicle vehicle : entity.getVehicles()) {
            vehicles.add(new Vehicle(vehicle));
        }
        drivers = new ArrayList<>();
        for (com.briratro.presentation.mobile.android.sprite.model.api.Driver driver : entity.getDrivers()) {
            drivers.add(new Driver(driver));
        }
        group = new Group(entity.getGroup());
    }

    /**
     * The lists start empty, but group stays null until it is set.
     */
    public Entity() {
        vehicles = new ArrayList<>();
        drivers = new ArrayList<>();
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
     * Existing vehicles missing from newVehicles are kept, and a null argument changes nothing.
     * Example: current ids 1 and 2 with new ids 2 and 3 gives vehicle 2 updated in place and 3
     * appended, ending with 1, 2, 3.
     */
    public void updateVehicles(List<Vehicle> newVehicles) {
        List<Vehicle> vehiclesToAdd = new ArrayList<>();

        if (newVehicles != null) {
            for (Vehicle newVehicle : newVehicles) {
                boolean found = false;
                for (Vehicle vehicle : vehicles) {
                    if (vehicle.getId() == newVehicle.getId()) {
                        vehicle.update(newVehicle);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    vehiclesToAdd.add(newVehicle);
                }
            }

            // Because appending happens after the scan, two incoming vehicles sharing a new id are
            // both added rather than merged.
            for (Vehicle vehicleToAdd : vehiclesToAdd) {
                vehicles.add(vehicleToAdd);
            }
        }
    }

    /**
     * A null newGroup keeps the current tree. The parent links set here are what levelDepth and
     * isRoot read.
     */
    public void updateGroup(Group newGroup, long ungroupedGroupId) {
        if (newGroup != null) {
            group = newGroup;

            newGroup.placeUngroupedAtTheEnd(ungroupedGroupId);
            setParentGroup(newGroup);
        }
    }

    /**
     * Walks depth-first. The root passed in keeps whatever parent it already had.
     */
    private void setParentGroup(Group group) {
        for (Group subGroup : group.getSubGroups()) {
            subGroup.setParentGroup(group);
            setParentGroup(subGroup);
        }
    }

    /**
     * Same merge as updateVehicles, keyed on driver id.
     */
    public void updateDrivers(List<Driver> newDrivers) {
        List<Driver> driversToAdd = new ArrayList<>();
        if (newDrivers != null) {
            for (Driver newDriver : newDrivers) {
                boolean found = false;
                for (Driver driver : drivers) {
                    if (driver.getId() == newDriver.getId()) {
                        driver.update(newDriver);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    driversToAdd.add(newDriver);
                }
            }

            for (Driver driverToAdd : driversToAdd) {
                drivers.add(driverToAdd);
            }
        }
    }

    /**
     * Number of drivers or vehicles exceeds the minimum limit for a enterprise account.
     *
     * @return True if this is an enterprise account
     */
    public boolean isEnterpriseAccount() {
        return hasTooManyDrivers() || hasTooManyVehicles();
    }

    /**
     * A null list counts as below the limit.
     */
    public boolean hasTooManyDrivers() {
        return drivers != null && drivers.size() >= MIN_ENTERPRISE_DRIVER_COUNT;
    }

    public boolean hasTooManyVehicles() {
        return vehicles != null && vehicles.size() >= MIN_ENTERPRISE_VEHICLE_COUNT;
    }

    @Override
    public String toString() {
        return "Entity{" +
                "vehicles=" + vehicles +
                ", drivers=" + drivers +
                ", group=" + group +
                '}';
    }

}
