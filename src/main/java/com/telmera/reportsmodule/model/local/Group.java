/*
 * Represents one node of a vehicle/driver group tree, built recursively from the API group. Each
 * node keeps its own id lists plus sets unioned from its whole subtree at construction. Parent
 * links are optional and are set afterwards by Entity.updateGroup. flattenElements caches a
 * pre-order list of the subtree, and the inclusive flag decides whether a node's children take
 * part in flattening and descendant counts.
 */
package com.telmera.reportsmodule.model.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Group of vehicles/drivers
 */
public class Group implements Serializable {

    private Group parentGroup = null;
    private boolean inclusive = true;
    /**
     * Pre-order list of this subtree, built on the first flatten and reused until a refresh is
     * requested, so later tree edits do not show until then.
     */
    private List<Group> flattenedTreeCache = null;
    private int id;
    private String name;
    private List<Group> subGroups;

    private List<Integer> vehicleIds;
    private List<Integer> driversIds;

    /**
     * Filled only by the API constructor, bottom-up; the setters for the id lists leave these sets
     * unchanged.
     */
    private Set<Integer> vehicleIdsIncludingSubgroups;
    private Set<Integer> driversIdsIncludingSubgroups;

    public Group() {
        this.subGroups = new ArrayList<>();
        this.vehicleIds = new ArrayList<>();
        this.driversIds = new ArrayList<>();
        this.vehicleIdsIncludingSubgroups = new HashSet<>();
        this.driversIdsIncludingSubgroups = new HashSet<>();
    }

    /**
     * Builds subgroups first so their complete id sets exist before this node unions them in; a
     * vehicle listed in two subgroups appears once in the set.
     */
    public Group(com.telmera.reportsmodule.model.api.Group apiGroup) {
        this.id = apiGroup.getId();
        this.name = apiGroup.getName();
        this.subGroups = new ArrayList<>();
        this.vehicleIds = new ArrayList<>();
        this.driversIds = new ArrayList<>();
        this.vehicleIdsIncludingSubgroups = new HashSet<>();
        this.driversIdsIncludingSubgroups = new HashSet<>();

        for (com.telmera.reportsmodule.model.api.Group group : apiGroup.getSubGroups()) {
            Group subGroup = new Group(group);
            this.subGroups.add(subGroup);
            this.vehicleIdsIncludingSubgroups.addAll(subGroup.getAllVehicleIds());
            this.driversIdsIncludingSubgroups.addAll(subGroup.getAllDriverIds());
        }

        // The own-id lists replace the empty lists made above and are the lists the API object
        // returns.
        this.vehicleIds = apiGroup.getVehicleIds();
        this.driversIds = apiGroup.getDriversIds();
        this.vehicleIdsIncludingSubgroups.addAll(vehicleIds);
        this.driversIdsIncludingSubgroups.addAll(driversIds);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null field yields a fresh empty list, so changes to the result are kept only when the
     * field is non-null; the two id getters below work the same way.
     */
    public List<Group> getSubGroups() {
        return subGroups == null ? new ArrayList<Group>() : subGroups;
    }

    public void setSubGroups(List<Group> subGroups) {
        this.subGroups = subGroups;
    }

    public List<Integer> getVehicleIds() {
        return vehicleIds == null ? new ArrayList<Integer>() : vehicleIds;
    }

    public void setVehicleIds(List<Integer> vehicleIds) {
        this.vehicleIds = vehicleIds;
    }

    public List<Integer> getDriversIds() {
        return driversIds == null ? new ArrayList<Integer>() : driversIds;
    }

    public void setDriversIds(List<Integer> driversIds) {
        this.driversIds = driversIds;
    }

    public void setFlattenedTreeCache(List<Group> flattenedTreeCache) {
        this.flattenedTreeCache = flattenedTreeCache;
    }

    public boolean isInclusive() {
        return inclusive;
    }

    public void setInclusive(boolean inclusive) {
        this.inclusive = inclusive;
    }

    public Group getParentGroup() {
        return parentGroup;
    }

    public void setParentGroup(Group parent) {
        this.parentGroup = parent;
    }

    /**
     * Sums list sizes down the tree, so an id listed in several groups is counted each time,
     * unlike getAllDriverIds. Example: 2 own drivers plus subgroups with 3 and 1 give 6.
     */
    public int getDriverCount() {
        int groupDriverCount = driversIds == null ? 0 : driversIds.size();
        for (Group subGroup : subGroups) {
            groupDriverCount += subGroup.getDriverCount();
        }
        return groupDriverCount;
    }

    public int getVehicleCount() {
        int vehicleCount = vehicleIds == null ? 0 : vehicleIds.size();
        for (Group subGroup : subGroups) {
            vehicleCount += subGroup.getVehicleCount();
        }
        return vehicleCount;
    }

    public Set<Integer> getAllVehicleIds() {
        return vehicleIdsIncludingSubgroups;
    }

    public Set<Integer> getAllDriverIds() {
        return driversIdsIncludingSubgroups;
    }

    /**
     * Counts this node plus, when this node is inclusive, every descendant reachable through
     * inclusive nodes. Example: a root with two children that each have one child gives 5, or 1 if
     * the root is not inclusive.
     */
    public int descendantCount() {
        int count = 1; // including this
        List<Group> subgroups = getSubGroups();
        for (Group subGroup : subgroups) {
            if (inclusive) {
                count += subGroup.descendantCount();
            }
        }
        return count;
    }

    /**
     * Distance to the root via parent links, 0 for a root; correct only after the parent links are
     * set.
     */
    public int levelDepth() {
        if (parentGroup == null) {
            return 0;
        } else {
            return 1 + parentGroup.levelDepth();
        }
    }

    public List<Group> flattenElements() {
        return flattenElementsWithCacheRefresh(false);
    }

    /**
     * Rebuilds when no cache exists or a refresh is asked for. The flag is passed down so every
     * level rebuilds too; without it, subgroups return their own cached lists. The order is
     * pre-order: this node, then each subgroup's flattened list.
     */
    public List<Group> flattenElementsWithCacheRefresh(boolean shouldRefreshCache) {
        if (flattenedTreeCache == null || shouldRefreshCache) {
            if (flattenedTreeCache != null) {
                this.flattenedTreeCache = null; // clear cache
            }
            List<Group> result = new ArrayList<>();
            result.add(this);
            if (inclusive) {
                List<Group> subgroups = getSubGroups();
                for (Group subGroup : subgroups) {
                    result.addAll(subGroup.flattenElementsWithCacheRefresh(shouldRefreshCache));
                }
            }
            flattenedTreeCache = new ArrayList<>();
            flattenedTreeCache.addAll(result);
        }
        return flattenedTreeCache;
    }

    /**
     * Sorts this node's subgroups so the one with ungroupedId is last. All other pairs compare
     * equal, and Collections.sort is stable, so their order is kept. Example: [U, A, B] becomes
     * [A, B, U].
     */
    public void placeUngroupedAtTheEnd(final long ungroupedId) {
        Collections.sort(getSubGroups(), new Comparator<Group>() {
            @Override
            public int compare(Group group1, Group group2) {
                if (group1.getId() == ungroupedId) {
                    return 1;
                } else if (group2.getId() == ungroupedId) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        // Repeats the ordering only for subgroups that have children of their own.
        for (Group subGroup : getSubGroups()) {
            if (subGroup.getSubGroups() != null && !subGroup.getSubGroups().isEmpty()) {
                subGroup.placeUngroupedAtTheEnd(ungroupedId);
            }
        }
    }

    public boolean isRoot() {
        return parentGroup == null;
    }

    /**
     * Searches the subtree id set, so a vehicle held by any descendant counts.
     */
    public boolean hasVehicle(Vehicle vehicle) {
        for (int vehicleId: getAllVehicleIds()) {
            if (vehicle.getId() == vehicleId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Equality and hash use only the id, so groups with the same id match whatever their name or
     * contents.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        Group other = (Group) o;
        if (id != other.id) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + id;
        return result;
    }

    /**
     * Prints subgroups recursively but reports only the cache size, not its contents.
     */
    @Override
    public String toString() {
        return "Group{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", subGroups=" + subGroups +
                ", vehicleIds=" + vehicleIds +
                ", driversIds=" + driversIds +
                ", inclusive=" + inclusive +
                ", flattenedTreeCacheSize=" + (flattenedTreeCache == null ? null : flattenedTreeCache.size()) +
                '}';
    }
}
