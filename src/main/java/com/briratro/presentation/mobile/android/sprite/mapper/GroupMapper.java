/*
 * Flattens a tree of local Group objects into a pre-order Collection of core-model groups. Each
 * group is tagged with its position in the walk, its depth and the ids of its ancestors.
 */
package com.briratro.presentation.mobile.android.sprite.mapper;

import androidx.annotation.NonNull;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.collection.ListBasedCollection;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;

import java.util.ArrayList;
import java.util.List;

public class GroupMapper {

    @NonNull
    public Collection<com.briratro.manager.core.model.Group> from(Group localGroup) {
        final List<com.briratro.manager.core.model.Group> list = new ArrayList<>();

        if (localGroup != null) {
            // The root starts at order 0 and depth 0, with an empty path.
            addToList(list, 0, 0, "", localGroup);
        }

        return new ListBasedCollection<com.briratro.manager.core.model.Group>(list);
    }

    //region Private methods
    private int addToList(List<com.briratro.manager.core.model.Group> list, int orderInTree,
                          int depth, String path, Group localGroup) {
        // Example: root 5 with children 7 (which has child 9) and 8 gives order/depth/path of
        // 5:0/0/"", 7:1/1/"/5", 9:2/2/"/5/7" and 8:3/1/"/5". A group's path never holds its own
        // id.
        com.briratro.manager.core.model.Group group = transform(localGroup, orderInTree, depth, path);
        list.add(group);

        orderInTree++;
        depth++;
        // Children get the parent's path followed by "/" and the parent's id.
        path += "/" + group.getId();

        for (Group subGroup : localGroup.getSubGroups()) {
            // Each subtree call returns the next free order number, so sibling subtrees keep
            // numbering without gaps or repeats.
            orderInTree = addToList(list, orderInTree, depth, path, subGroup);
        }

        return orderInTree;
    }

    private com.briratro.manager.core.model.Group transform(Group localGroup, int orderInTree, int depth, String path) {
        com.briratro.manager.core.model.Group.Builder builder = new com.briratro.manager.core.model.Group.Builder(localGroup.getId())
                .withName(localGroup.getName())
                .withOrderInTree(orderInTree)
                .withDepth(depth)
                .withPath(path);

        // The driver and vehicle ids are copied into Long arrays in list order, because that is
        // what the builder takes.
        Long[] driverIds = new Long[localGroup.getDriversIds().size()];

        for (int iter = 0; iter < driverIds.length; iter++) {
            driverIds[iter] = Long.valueOf(localGroup.getDriversIds().get(iter));
        }

        builder.withDriverIds(driverIds);

        Long[] vehicleIds = new Long[localGroup.getVehicleIds().size()];

        for (int iter = 0; iter < vehicleIds.length; iter++) {
            vehicleIds[iter] = Long.valueOf(localGroup.getVehicleIds().get(iter));
        }

        builder.withVehicleIds(vehicleIds);

        return builder.build();
    }
    //endregion
}
