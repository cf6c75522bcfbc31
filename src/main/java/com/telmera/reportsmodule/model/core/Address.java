/*
 * Plain mutable holder for a geocoded position: the id goes to BaseModel at construction, and
 * every other field stays at 0 or null until its setter is called.
 */
package com.telmera.reportsmodule.model.core;

/**
 * A resolved street address for a position. Valid, like every model, when its id is positive.
 */
public class Address extends BaseModel {
    /**
     * Coordinates are stored as float, whose step near 123 degrees is about 0.0000076, so only
     * about five decimal places survive.
     */
    private float latitude;
    private float longitude;
    private String addressLine;
    private String city;
    private String zipCode;
    private String state;
    private String country;
    private String nearestPlaceName;

    public Address(Long id) {
        // The null check runs before unboxing, so new Address(null) passes an id of 0 to BaseModel
        // instead of throwing a NullPointerException.
        super(id == null ? 0 : id);
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getNearestPlaceName() {
        return nearestPlaceName;
    }

    public void setNearestPlaceName(String nearestPlaceName) {
        this.nearestPlaceName = nearestPlaceName;
    }
}
