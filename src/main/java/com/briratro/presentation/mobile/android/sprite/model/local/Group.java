/*
 * Models one node of a group tree: direct vehicle and driver ids, child groups and a parent link.
 * The api constructor builds the tree bottom-up, so each node's id sets already cover its whole
 * subtree, and hasVehicle searches those sets. The inclusive flag decides whether counting and
 * flattening descend into children. Equality rests on id alone.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Group implements Serializable {

    private int id;

    private String name;

    private List<Group> subGroups;

    private List<Integer> vehicleIds;

    private List<Integer> driversIds;

    /**
     * These two sets are filled only by the api constructor. The no-arg constructor leaves them
     * empty, and the id setters do not change them.
     */
    private Set<Integer> vehicleIdsIncludingSubgroups;

    private Set<Integer> driversIdsIncludingSubgroups;

    private Group parentGroup = null;

    /**
     * When false, descendantCount and flattening stop at this node.
     */
    private boolean inclusive = true;

    private List<Group> flattenedTreeCache = null;

    /**
     * Children are built first so their finished sets can be merged upward, and the node's own ids
     * are added last. Example: a child with vehicles 3 and 4 under a parent holding 1 and 3 gives
     * the parent the set 1, 3, 4.
     */
    public Group(com.briratro.presentation.mobile.android.sprite.model.api.Group apiGroup) {
        id = apiGroup.getId();
        name = apiGroup.getName();
        subGroups = new ArrayList<>();

        vehicleIds = new ArrayList<>();
        driversIds = new ArrayList<>();

        vehicleIdsIncludingSubgroups = new HashSet<>();
        driversIdsIncludingSubgroups = new HashSet<>();

        for (com.briratro.presentation.mobile.android.sprite.model.api.Group apiSubGroup : apiGroup.getSubGroups()) {
            Group subGroup = new Group(apiSubGroup);
            subGroups.add(subGroup);
            vehicleIdsIncludingSubgroups.addAll(subGroup.getAllVehicleIds());
            driversIdsIncludingSubgroups.addAll(subGroup.getAllDriverIds());
        }

        vehicleIds = apiGroup.getVehicleIds();
        driversIds = apiGroup.getDriversIds();

        vehicleIdsIncludingSubgroups.addAll(vehicleIds);
        driversIdsIncludingSubgroups.addAll(driversIds);
    }

    public Group() {
        subGroups = new ArrayList<>();
        vehicleIds = new ArrayList<>();
        driversIds = new ArrayList<>();

        vehicleIdsIncludingSubgroups = new HashSet<>();
        driversIdsIncludingSubgroups = new HashSet<>();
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

    public List<Group> getSubGroups() {
        // A null field yields a fresh empty list, so adding to the result does not change the
        // group.
        return subGroups == null ? new ArrayList<Group>() : subGroups;
    }

    public void setSubGroups(List<Group> subGroups) {
        this.subGroups = subGroups;
    }

    public List<Integer> getVehicleIds() {
        return vehicleIds == null ? new ArrayList<Integer>() : vehicleIds;
    }

    public void setVehicleIds(List<Integer> vehilceIds) {
        this.vehicleIds = vehilceIds;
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

    public void setParentGroup(Group parentGroup) {
        this.parentGroup = parentGroup;
    }

    /**
     * Sums list sizes over the whole tree, so an id listed in both a parent and a child counts
     * twice, unlike in the deduplicated getAllDriverIds set. It reads the subGroups field
     * directly, so that field must not be null.
     */
    public int getDriverCount() {
        int driversCount = driversIds == null ? 0 : driversIds.size();

        for (Group subGroup : subGroups) {
            driversCount += subGroup.getDriverCount();
        }

        return driversCount;
    }

    public int getVehicleCount() {
        int vehiclesCount = vehicleIds == null ? 0 : vehicleIds.size();

        for (Group subGroup : subGroups) {
            vehiclesCount += subGroup.getVehicleCount();
        }

        return vehiclesCount;
    }

    public Set<Integer> getAllVehicleIds() {
        return vehicleIdsIncludingSubgroups;
    }

    public Set<Integer> getAllDriverIds() {
        return driversIdsIncludingSubgroups;
    }

    /**
     * Counts this node plus, when inclusive, what each child reports. Example: a root with two
     * leaf children returns 3, or 1 with inclusive false.
     */
    public int descendantCount() {
        int id = 1;

        List<Group> groups = getSubGroups();
        for (Group group : groups) {
            if (inclusive) {
                id += group.descendantCount();
            }
        }

        return id;
    }

    /**
     * A root gives 0 and its child gives 1. Without parent links, every node reports 0.
     */
    public int levelDepth() {
        if (null == parentGroup) {
            return 0;
        }
        return parentGroup.levelDepth() + 1;
    }

    public List<Group> flattenElements() {
        return flattenElementsWithCacheRefresh(false);
    }

    /**
     * Builds a pre-order list and caches it. Example: root A with child B, which holds C, and
     * child D gives A, B, C, D. Without cacheFlush, the cached list is returned even after the
     * tree changes. With cacheFlush, the flag passes down so every child rebuilds too.
     */
    public List<Group> flattenElementsWithCacheRefresh(boolean cacheFlush) {
        if (flattenedTreeCache == null || cacheFlush) {

            if (flattenedTreeCache != null) {
                flattenedTreeCache = null;
            }

            List<Group> gList = new ArrayList<>();
            gList.add(this);
            if (inclusive) {
                List<Group> groups = getSubGroups();
                for (Group group : groups) {
                    gList.addAll(group.flattenElementsWithCacheRefresh(cacheFlush));
                }
            }
            flattenedTreeCache = new ArrayList<>();
            flattenedTreeCache.addAll(gList);
        }
        return flattenedTreeCache;
    }

    /**
     * Moves the subgroup whose id equals ungroupedId after its siblings. Collections.sort is
     * stable, so the other subgroups keep their order. It then repeats inside each subgroup that
     * has children.
     */
    public void placeUngroupedAtTheEnd(final long ungroupedId) {
        Collections.sort(getSubGroups(), new Comparator<Group>() {
            @Override
            public int compare(Group lhs, Group rhs) {
                if (lhs.getId() == ungroupedId) {
                    return 1;
                } else if (rhs.getId() == ungroupedId) {
                    return -1;
                }
                return 0;
            }
        });

        for (Group subgroup : getSubGroups()) {
            if (subgroup.getSubGroups() != null && !subgroup.getSubGroups().isEmpty()) {
                subgroup.placeUngroupedAtTheEnd(ungroupedId);
            }
        }
    }

    /**
     * Searches the full subtree set, so a vehicle held only by a descendant still matches.
     */
    public boolean hasVehicle(Vehicle vehicle) {
        for (int id : getAllVehicleIds()) {
            if (vehicle.getId() == id) {
                return true;
            }
        }

        return false;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;
        Group other = (Group) o;
        if (id != other.id)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + id;
        return result;
    }

    @Override
    public String toString() {
        // Prints only the cache size. The cache holds this group itself, so printing its contents
        // would call this toString again without end.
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

    /**
     * True whenever parentGroup is null, so every node reads as a root until parent links are set.
     */
    public boolean isRoot() {
        return this.parentGroup == null;
    }
}
