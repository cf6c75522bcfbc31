/*
 * Flattens a local Group tree into a core Group collection in depth-first pre-order. from starts
 * the walk at the root with order 0, depth 0 and an empty path; addToList adds each node through
 * transform, then recurses into its subgroups while passing the running order index back through
 * return values. Each group records its pre-order position, its depth and the slash-joined ids of
 * its ancestors.
 */
package com.telmera.reportsmodule.mapper;

import com.telmera.reportsmodule.core.collection.Collection;
import com.telmera.reportsmodule.core.collection.ListBasedCollection;
import com.telmera.reportsmodule.core.model.Group;

import java.util.ArrayList;
import java.util.List;

public class GroupMapper {

    public Collection<Group> from(com.telmera.reportsmodule.model.local.Group group) {
        List<Group> result = new ArrayList<>();

        // A null root gives an empty collection.
        if (group != null) {
            addToList(result, 0, 0, "", group);
        }

        return new ListBasedCollection<>(result);
    }

    // Flattens the group tree depth-first; returns the last order index used
    private int addToList(List<Group> groups, int currentOrderInTree,
                          int currentDepth, String currentPath,
                          com.telmera.reportsmodule.model.local.Group rawGroup) {

        Group newGroup = this.transform(rawGroup, currentOrderInTree, currentDepth, currentPath);
        groups.add(newGroup);

        // A node's own path leaves out its id; children get it appended, so a root with id 7 has
        // path "" and its children "/7".
        String updatedPath = currentPath + "/" + newGroup.getId();
        for (com.telmera.reportsmodule.model.local.Group subGroup : rawGroup.getSubGroups()) {
            // Incrementing before recursing and taking back the returned index keeps numbering
            // gapless: root 0, its first child 1, that child's child 2, the root's second child 3.
            currentOrderInTree++;
            currentOrderInTree = addToList(groups, currentOrderInTree, currentDepth + 1, updatedPath, subGroup);
        }
        return currentOrderInTree;
    }

    private Group transform(com.telmera.reportsmodule.model.local.Group rawGroup,
                            int orderInTree, int depth, String path) {

        Group.Builder groupBuilder = new Group.Builder(rawGroup.getId())
                .withName(rawGroup.getName())
                .withOrderInTree(orderInTree)
                .withDepth(depth)
                .withPath(path);

        // Id lists are copied element by element into Long arrays for the builder; an empty list
        // gives an empty array.
        int driversSize = rawGroup.getDriversIds().size();
        Long[] driverIds = new Long[driversSize];
        for (int i = 0; i < driversSize; i++) {
            driverIds[i] = (long) rawGroup.getDriversIds().get(i);
        }
        groupBuilder.withDriverIds(driverIds);

        int vehiclesSize = rawGroup.getVehicleIds().size();
        Long[] vehicleIds = new Long[vehiclesSize];
        for (int i = 0; i < vehiclesSize; i++) {
            vehicleIds[i] = (long) rawGroup.getVehicleIds().get(i);
        }
        groupBuilder.withVehicleIds(vehicleIds);

        return groupBuilder.build();
    }
}
