/*
 * Converts addresses both ways between the stored DbAddress record and the Address model, copying
 * the id, the coordinates and each text field one to one. The two directions guard their input
 * differently: a null record gives null, and a model that Validations rejects also gives null
 * instead of a partial record. Callers must therefore be ready for null from either method.
 */
package com.telmera.reportsmodule.data.transformer;

import com.telmera.reportsmodule.dao.DbAddress;
import com.telmera.reportsmodule.model.core.Address;
import com.telmera.reportsmodule.utility.Validations;

public class AddressTransformer implements ModelTransformer<Address, DbAddress> {

    @Override
    public Address transform(DbAddress db) {
        if (db == null) {
            return null;
        }
        // The id can only be set through the constructor, and the other fields are set after it.
        Address address = new Address(db.getId());
        address.setLatitude(db.getLatitude());
        address.setLongitude(db.getLongitude());
        address.setAddressLine(db.getAddressLine());
        address.setCity(db.getCity());
        address.setZipCode(db.getZipCode());
        address.setState(db.getState());
        address.setCountry(db.getCountry());
        address.setNearestPlaceName(db.getNearestPlaceName());

        return address;
    }

    @Override
    public DbAddress transform(Address address) {
        // This is stricter than the null check on the read side, because the Validations rules,
        // and not only null, decide whether a record is produced.
        if (Validations.isNotValid(address)) {
            return null;
        }

        DbAddress db = new DbAddress();
        db.setId(address.getId());
        db.setLatitude(address.getLatitude());
        db.setLongitude(address.getLongitude());
        db.setAddressLine(address.getAddressLine());
        db.setCity(address.getCity());
        db.setZipCode(address.getZipCode());
        db.setState(address.getState());
        db.setCountry(address.getCountry());
        db.setNearestPlaceName(address.getNearestPlaceName());

        return db;
    }
}
