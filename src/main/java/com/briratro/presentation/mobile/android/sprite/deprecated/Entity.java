/*
 * Holds one snapshot of vehicles, drivers and a group tree, as built by PrsEntity, and merges
 * later snapshots into it. updateVehicles and updateDrivers match items by ID in two passes:
 * stored entries missing from the incoming list are dropped, matching entries are updated in place
 * so the existing objects survive, and unmatched incoming entries are appended. updateGroup
 * instead swaps in the new tree and reorders its sub-groups. The update methods iterate the lists
 * already stored, so they expect the setters or the parser to have supplied them first.
 */
package com.briratro.presentation.mobile.android.sprite.deprecated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class Entity implements Serializable {
    private static final long serialVersionUID = 7679762193905345738L;
    private List<Vehicle>     vehicles;
    private Group             group;
    private List<Driver>      drivers;

    /**
     * @return the vehicles
     */
    public List<Vehicle> getVehicles() {
        return this.vehicles;
    }

    /**
     * @param vehicles the vehicles to set
     */
    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

    /**
     * Merges newlyArriveGroup into the stored list by ID. A null argument leaves everything
     * unchanged, while an empty one removes every stored vehicle. Example: stored IDs [1, 2, 3]
     * and incoming [3, 4]; the first pass drops 1 and 2, and the second updates vehicle 3 from its
     * incoming copy and queues 4, giving [3, 4] with the original object kept for 3. Each pass
     * compares every stored item with every incoming one, so cost grows with the product of the
     * two sizes.
     */
    public void updateVehicles(List<Vehicle> newlyArriveGroup) {
        if (newlyArriveGroup != null) {
            List<Vehicle> removed = new ArrayList<Vehicle>();
            for (final Vehicle oldVehicle : this.vehicles) {
                boolean isRemoved = true;
                for (final Vehicle newVehicle : newlyArriveGroup) {
                    if (oldVehicle.getID() == newVehicle.getID()) {
                        isRemoved = false;
                        break;
                    }
                }
                if (isRemoved) {
                    removed.add(oldVehicle);
                }
            }
            // Removal waits until the scan is over, because removing from this.vehicles inside the
            // for-each over it would throw ConcurrentModificationException.
            for (final Vehicle removedVehicle : removed) {
                this.vehicles.remove(removedVehicle);
            }

            List<Vehicle> newlyArrive = new ArrayList<Vehicle>();

            for (final Vehicle newVehicle : newlyArriveGroup) {
                boolean isNewlyArriveVehicle = true;
                for (final Vehicle oldVehicle : this.vehicles) {
                    if (oldVehicle.getID() == newVehicle.getID()) {
                        // Only these five fields are copied; the ID already matches, and the
                        // stored object keeps its identity and any other state.
                        oldVehicle.setLabel(newVehicle.getLabel());
                        oldVehicle.setDriverName(newVehicle.getDriverName());
                        oldVehicle.setHasGarmin(newVehicle.isHasGarmin());
                        oldVehicle.setZaltavia(newVehicle.hasZaltavia());
                        oldVehicle.setRowState(newVehicle.getRowState());
                        isNewlyArriveVehicle = false;
                        break;
                    }
                }
                // New vehicles are queued rather than added at once, so this.vehicles is not
                // changed while the inner loop iterates it. As a result, an ID that appears twice
                // in the incoming list but is not stored is appended twice.
                if (isNewlyArriveVehicle){
                    newlyArrive.add(newVehicle);
                }
            }
            for(final Vehicle newlyArriveVehicle : newlyArrive){
                this.vehicles.add(newlyArriveVehicle);
            }
        }
    }

    /**
     * @return the group
     */
    public Group getGroup() {
        return this.group;
    }

    /**
     * @param group the group to set
     */
    public void setGroup(Group group) {
        this.group = group;
    }

    /**
     * Replaces the tree only when group is non-null, then sorts each level's sub-groups so that
     * the one whose id equals groupUnGroupedId moves last. The sort is stable and the comparator
     * treats every other pair as equal, so children [A, U, B], where U matches, become [A, B, U].
     * Recursion only enters children that have sub-groups of their own.
     */
    public void updateGroup(final Group group, final long groupUnGroupedId) {
        if (group != null) {
            this.group = group;
            group.placeUngroupedAtTheEnd(groupUnGroupedId);
        }

    }

    /**
     * @return the drivers
     */
    public List<Driver> getDrivers() {
        return this.drivers;
    }

    /**
     * @param drivers the drivers to set
     */
    public void setDrivers(List<Driver> drivers) {
        this.drivers = drivers;
    }

    /**
     * Uses the same two-pass merge as updateVehicles, keyed on driver ID; only the name and row
     * state of a matched driver are refreshed.
     */
    public void updateDrivers(final List<Driver> newlyArriveDriver) {
        if (newlyArriveDriver != null) {

            // remove iteration. if the driver isn't found anymore, we remove it from the main list. 
            final List<Driver> removed = new ArrayList<Driver>();
            for (final Driver oldDriver : this.drivers) {
                boolean isRemoved = true;
                for (Driver newDriver : newlyArriveDriver) {
                    if (oldDriver.getID() == newDriver.getID()) {
                        isRemoved = false;
                        break;
                    }
                }
                if(isRemoved){
                    removed.add(oldDriver);
                }
            }
            for(final Driver removedDriver : removed){
                this.drivers.remove(removedDriver);
            }

            // new iteration. if the driver is already in the main list we update it, otherwise we add it.
            List<Driver> newlyArrive = new ArrayList<Driver>();
            
            for (final Driver newDriver : newlyArriveDriver) {
                boolean isNew = true;
                for (final Driver oldDriver : this.drivers) {
                    if (oldDriver.getID() == newDriver.getID()) {
                        oldDriver.setDriverName(newDriver.getDriverName());
                        oldDriver.setRowState(newDriver.getRowState());
                        isNew = false;

                        break;
                    }
                }
                if (isNew) {
                    newlyArrive.add(newDriver);
                }
            }
            
            for(final Driver newlyArriveDriverList : newlyArrive){
                this.drivers.add(newlyArriveDriverList);
            }
        }
    }
}
