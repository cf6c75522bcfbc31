/*
 * Converts groups between DbGroup and Group, copying the name and the tree-position fields
 * orderInTree, depth and path. A null record gives null. A model that Validations rejects also
 * gives null instead of a record.
 */
package com.telmera.reportsmodule.data.transformer;

import com.telmera.reportsmodule.core.model.Group;
import com.telmera.reportsmodule.dao.DbGroup;
import com.telmera.reportsmodule.utility.Validations;

public class GroupTransformer implements ModelTransformer<Group, DbGroup> {

    @Override
    public Group transform(DbGroup db) {
        if (db == null) {
            return null;
        }
        return new Group.Builder(db.getId())
                .withName(db.getName())
                .withOrderInTree(db.getOrderInTree())
                .withDepth(db.getDepth())
                .withPath(db.getPath())
                .build();
    }

    @Override
    public DbGroup transform(Group model) {
        if (Validations.isNotValid(model)) {
            return null;
        }

        DbGroup db = new DbGroup();
        db.setId(model.getId());
        db.setName(model.getName());
        db.setOrderInTree(model.getOrderInTree());
        db.setDepth(model.getDepth());
        db.setPath(model.getPath());
        return db;
    }
}
