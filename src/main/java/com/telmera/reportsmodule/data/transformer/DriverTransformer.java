/*
 * Converts drivers between the DbDriver record and the Driver model. Reading builds the model
 * through Driver.Builder. Writing copies the same fields and also fills two sorting columns. Each
 * sorting column falls back to the other field when its own field is empty, so drivers that have
 * only a name or only a number still get a sort key.
 */
package com.telmera.reportsmodule.data.transformer;

import com.telmera.reportsmodule.core.model.Driver;
import com.telmera.reportsmodule.dao.DbDriver;
import com.telmera.reportsmodule.utility.StringUtils;
import com.telmera.reportsmodule.utility.Validations;

public class DriverTransformer implements ModelTransformer<Driver, DbDriver> {

    @Override
    public Driver transform(DbDriver db) {
        if (db == null) {
            return null;
        }
        return new Driver.Builder(db.getId())
                .withAvatarUrl(db.getAvatarUrl())
                .withFullName(db.getFullName())
                .withNumber(db.getNumber())
                .withState(db.getState())
                .build();
    }

    @Override
    public DbDriver transform(Driver model) {
        if (Validations.isNotValid(model)) {
            return null;
        }
        DbDriver db = new DbDriver();
        db.setId(model.getId());
        db.setAvatarUrl(model.getAvatarUrl());
        db.setFullName(model.getFullName());
        db.setNumber(model.getNumber());
        db.setState(model.getState());

        // For example, an empty name with number "A12" gives fullNameSorting "A12". If both the
        // name and the number are empty, neither sorting field is set, and each keeps its DbDriver
        // default.
        if (StringUtils.isEmpty(model.getFullName())) {
            if (StringUtils.isNotEmpty(model.getNumber())) {
                db.setFullNameSorting(model.getNumber());
            }
        } else {
            db.setFullNameSorting(model.getFullName());
        }

        // This mirrors the name rule. Name "Ann Lee" with an empty number gives numberSorting "Ann
        // Lee".
        if (StringUtils.isEmpty(model.getNumber())) {
            if (StringUtils.isNotEmpty(model.getFullName())) {
                db.setNumberSorting(model.getFullName());
            }
        } else {
            db.setNumberSorting(model.getNumber());
        }

        return db;
    }
}
