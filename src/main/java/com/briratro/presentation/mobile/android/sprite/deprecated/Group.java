package com.briratro.presentation.mobile.android.sprite.deprecated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * The Group class represents a node in a tree which models a possibly nested
 * hierarchy of groups of drivers and/or vehicles, where each node/group holds
 * lists of vehicle/driver ids and a list of sub-groups
 */
@Deprecated
public class Group implements Serializable {

    private static final long serialVersionUID = 8541334536200667945L;

    private int id;
    private String name;

    // a collection of children groups
    private List<Group> subGroups = new ArrayList<Group>();

    // a collection of vehicles
    private List<Integer> vehicleIds = new ArrayList<Integer>();

    // a collection of drivers
    private List<Integer> driversIds = new ArrayList<Integer>();

    // a reference to the parent group
    private Group parentGroup = null;

    private boolean inclusive = true;

    /**
     * Pre-order list built by flattenElementsWithCacheRefresh. It is not cleared when subGroups,
     * inclusive or children change, so callers must request a refresh after editing the tree.
     */
    private List<Group> flattenedTreeCache = null;

    /** Creates a new instance of class Group */
    public Group() {

    }

    /**
     * @return the id
     */
    public int getId() {
        return this.id;
    }

    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return the name
     */
    public String getName() {
        return this.name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the subGroups
     */
    public List<Group> getSubGroups() {
        return this.subGroups;
    }

    /**
     * @param subGroups the subGroups to set
     */
    public void setSubGroups(List<Group> subGroups) {
        this.subGroups = subGroups;
    }

    /**
     * Counts every id entry in this group and all descendants, duplicates included.
     * getAllVehicleIds collapses duplicates, so the two can differ.
     */
    public int getVehicleCount() {
        int count = (this.vehicleIds == null) ? 0 : this.vehicleIds.size();
        for (Group g : this.subGroups) {
            count += g.getVehicleCount();
        }
        return count;
    }

    /**
     * @return the vehicleIds
     */
    public List<Integer> getVehicleIds() {
        return this.vehicleIds;
    }

    /**
     * @param vehicleIds a collection of vehicles to set
     */
    public void setVehicleIds(List<Integer> vehicleIds) {
        this.vehicleIds = vehicleIds;
    }

    /**
     * Union of vehicle ids over the whole subtree. Null subgroups are skipped, and an id listed in
     * several groups appears once.
     */
    public HashSet<Integer> getAllVehicleIds() {

        HashSet<Integer> vehicle = new HashSet<>();

        vehicle.addAll(this.vehicleIds);

        for (Group g : this.subGroups) {
            if (g != null) {
                vehicle.addAll(g.getAllVehicleIds());
            }
        }
        return vehicle;
    }

    /**
     * @return the drivers id list
     */
    public List<Integer> getDriversIds() {
        return this.driversIds;
    }

    /**
     * @param driverids the driver id list to set
     */
    public void setDriversIds(List<Integer> driverids) {
        this.driversIds = driverids;
    }

    public HashSet<Integer> getAllDriverIds() {
        HashSet<Integer> drivers = new HashSet<>();
        drivers.addAll(this.driversIds);

        for (Group g : this.subGroups) {
            if (g != null) {
                drivers.addAll(g.getAllDriverIds());

            }
        }
        return drivers;
    }

    /**
     * @return the inclusive
     */
    public boolean isInclusive() {
        return this.inclusive;
    }

    /**
     * @param inclusive the inclusive to set
     */
    public void setInclusive(boolean inclusive) {
        this.inclusive = inclusive;
    }

    /**
     * @return the parentGroup
     */
    public Group getParentGroup() {
        return this.parentGroup;
    }

    /**
     * @param parentGroup the parentGroup to set
     */
    public void setParentGroup(Group parentGroup) {
        this.parentGroup = parentGroup;
    }

    /**
     * Returns the number of elements in the tree.
     *
     * @return the number of children recursively
     */
    public int descendantCount() {
        // Counts this node as 1. Children are counted only when this node is inclusive, and each
        // child applies its own flag below it. E.g. a root with two leaf children gives 3, or 1 if
        // the root is not inclusive.
        int elCount = 1;
        for (Iterator<Group> iter = this.subGroups.iterator(); iter.hasNext(); ) {
            Group n = iter.next();
            if (this.inclusive) {
                elCount += n.descendantCount();
            }
        }
        return elCount;
    }

    /**
     * Returns the level depth in the tree.
     *
     * @return the level depth in the tree
     */
    public int levelDepth() {
        // The root is 0, its children 1, and so on via parent links.
        Group p = this.parentGroup;
        if (p == null) {
            return 0;
        }
        return 1 + p.levelDepth();
    }

    /**
     * Returns the list of all the tree's elements, at every level.
     *
     * @return the flattened hierarchy
     */
    public List<Group> flattenElements() {
        return flattenElementsWithCacheRefresh(false);
    }

    /**
     * Returns the list of all the tree's elements, at every level, updating the cache if requested.
     *
     * @return the flattened hierarchy
     */
    public List<Group> flattenElementsWithCacheRefresh(boolean invalidateCache) {
        // Passing true rebuilds this node and, since the flag is passed down, every node in the
        // included subtree. The returned list is the cache itself, so changes to it show up in
        // later calls.
        if (this.flattenedTreeCache == null || invalidateCache) {
            if (this.flattenedTreeCache != null) {
                this.flattenedTreeCache = null;
            }
            List<Group> result = new ArrayList<Group>();
            result.add(this);
            // A non-inclusive group lists only itself.
            if (this.inclusive) {
                for (Iterator<Group> iterKids = this.subGroups.iterator(); iterKids.hasNext(); ) {
                    Group kid = iterKids.next();
                    result.addAll(kid.flattenElementsWithCacheRefresh(invalidateCache));
                }
            }
            this.flattenedTreeCache = new ArrayList<Group>();
            this.flattenedTreeCache.addAll(result);
        }
        return this.flattenedTreeCache;
    }

    public void placeUngroupedAtTheEnd(final long groupUnGroupedId) {

        // Collections.sort is stable, and the comparator only pushes the matching id back. That
        // group moves to the end and the other siblings keep their order.
        Collections.sort(getSubGroups(), new Comparator<Group>() {
            @Override
            public int compare(Group lhs, Group rhs) {
                if (lhs.getId() == groupUnGroupedId)
                    return 1;
                else if (rhs.getId() == groupUnGroupedId)
                    return -1;
                else
                    return 0;
            }
        });

        // Recurses only where a child has children of its own; leaves have nothing to sort.
        for (final Group child : getSubGroups()) {
            if (!child.getSubGroups().isEmpty()) {
                child.placeUngroupedAtTheEnd(groupUnGroupedId);
            }
        }
    }


    /**
     * Identity is the id alone, matching equals, so groups with equal ids are equal whatever their
     * name or contents. E.g. id 5 hashes to 31 + 5 = 36.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + this.id;
        return result;

    }


    @Override
    public boolean equals(Object obj) {
        // Perform a basic identity check.
        if (this == obj) {
            return true;
        }
        // The given object is definitely not equal to this one if it does not
        // exist.
        if (obj == null) {
            return false;
        }
        // The given object is definitely not equal to this one if they are not
        // of the same class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Compare the group descriptors.
        Group other = (Group) obj;
        if (this.id != other.id) {
            return false;
        }
        return true;

    }

    /**
     * Checks the whole subtree, not just this group's own list.
     */
    public boolean hasVehicle(final Vehicle checkVehicle) {
        HashSet<Integer> vehicleIds = getAllVehicleIds();
        for (Integer vehicleId : vehicleIds) {

            if (checkVehicle.getID() == vehicleId) {
                return true;
            }

        }

        return false;

    }
}
