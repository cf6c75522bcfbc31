/*
 * Copies a group's name, tree order, depth and path between DbGroup and Group in both directions.
 * A null row gives null, and a model that Validations rejects gives null.
 */
package com.briratro.manager.data.transformer;

import com.briratro.manager.core.model.Group;
import com.briratro.manager.core.utils.Validations;
import com.briratro.managerapp.dao.DbGroup;

public class GroupTransformer implements ModelTransformer<Group, DbGroup> {
    @Override
    public Group transform(DbGroup dbModel) {
        if (dbModel == null) return null;
        Group model = new Group.Builder(dbModel.getId())
                .withName(dbModel.getName())
                .withOrderInTree(dbModel.getOrderInTree())
                .withDepth(dbModel.getDepth())
                .withPath(dbModel.getPath())
                .build();
        return model;
    }

    @Override
    public DbGroup transform(Group model) {
        // Depth, order and path are copied as they are; nothing here recomputes them from the
        // tree.
        if (Validations.isNotValid(model)) return null;
        DbGroup dbModel = new DbGroup();
        dbModel.setId(model.getId());
        dbModel.setName(model.getName());
        dbModel.setOrderInTree(model.getOrderInTree());
        dbModel.setDepth(model.getDepth());
        dbModel.setPath(model.getPath());
        return dbModel;
    }
}
