/*
 * Copies every address field, including coordinates and the nearest place name, between the
 * DbAddress row and the Address model in both directions. A null row gives a null model, and a
 * model that Validations rejects gives a null row, so callers must handle null either way.
 */
package com.briratro.manager.data.transformer;

import com.briratro.manager.core.model.Address;
import com.briratro.manager.core.utils.Validations;
import com.briratro.managerapp.dao.DbAddress;

public class AddressTransformer implements ModelTransformer<Address, DbAddress> {
    @Override
    public Address transform(DbAddress dbModel) {
        // A missing row maps to null instead of an empty Address.
        if (dbModel == null) return null;
        Address model = new Address(dbModel.getId());
        model.setLatitude(dbModel.getLatitude());
        model.setLongitude(dbModel.getLongitude());
        model.setAddressLine(dbModel.getAddressLine());
        model.setCity(dbModel.getCity());
        model.setZipCode(dbModel.getZipCode());
        model.setState(dbModel.getState());
        model.setCountry(dbModel.getCountry());
        model.setNearestPlaceName(dbModel.getNearestPlaceName());
        return model;
    }

    @Override
    public DbAddress transform(Address model) {
        // A rejected model produces no row at all, not a partly filled one.
        if (Validations.isNotValid(model)) return null;
        DbAddress dbModel = new DbAddress();
        dbModel.setId(model.getId());
        dbModel.setLatitude(model.getLatitude());
        dbModel.setLongitude(model.getLongitude());
        dbModel.setAddressLine(model.getAddressLine());
        dbModel.setCity(model.getCity());
        dbModel.setZipCode(model.getZipCode());
        dbModel.setState(model.getState());
        dbModel.setCountry(model.getCountry());
        dbModel.setNearestPlaceName(model.getNearestPlaceName());
        return dbModel;
    }
}
