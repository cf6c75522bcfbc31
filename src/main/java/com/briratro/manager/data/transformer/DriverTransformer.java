/*
 * Converts between DbDriver rows and Driver models. The model-to-row direction also fills two sort
 * columns, each falling back to the other text field when its own is blank.
 */
package com.briratro.manager.data.transformer;

import com.briratro.manager.core.model.Driver;
import com.briratro.manager.core.utils.StringUtils;
import com.briratro.manager.core.utils.Validations;
import com.briratro.managerapp.dao.DbDriver;

public class DriverTransformer implements ModelTransformer<Driver, DbDriver> {
    @Override
    public Driver transform(DbDriver dbModel) {
        if (dbModel == null) return null;
        // Driver is built through its Builder, keyed by the row id.
        Driver model = new Driver.Builder(dbModel.getId())
                .withAvatarUrl(dbModel.getAvatarUrl())
                .withFullName(dbModel.getFullName())
                .withNumber(dbModel.getNumber())
                .withState(dbModel.getState())
                .build();
        return model;
    }

    @Override
    public DbDriver transform(Driver model) {
        if (Validations.isNotValid(model)) return null;
        DbDriver dbModel = new DbDriver();
        dbModel.setId(model.getId());
        dbModel.setAvatarUrl(model.getAvatarUrl());
        dbModel.setFullName(model.getFullName());
        dbModel.setNumber(model.getNumber());
        dbModel.setState(model.getState());

        // set sorting fields
        if (StringUtils.isBlank(model.getFullName())){
            // Full-name sorting falls back to the number. For example, a blank name with number
            // "17" stores "17"; if both are blank, the column is left unset.
            if (StringUtils.isNotBlank(model.getNumber())){
                dbModel.setFullNameSorting(model.getNumber());
            }
        } else {
            dbModel.setFullNameSorting(model.getFullName());
        }

        // Number sorting mirrors this: name "Ann" with a blank number stores "Ann" in the number
        // sort column.
        if (StringUtils.isBlank(model.getNumber())){
            if (StringUtils.isNotBlank(model.getFullName())){
                dbModel.setNumberSorting(model.getFullName());
            }
        } else {
            dbModel.setNumberSorting(model.getNumber());
        }

        return dbModel;
    }
}
