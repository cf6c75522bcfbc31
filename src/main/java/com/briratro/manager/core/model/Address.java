/*
 * Holds one geocoded address: its coordinates, the parts of the address and the name of the
 * nearest place. Only the id is fixed at construction; every other field starts null and is filled
 * through its setter.
 */
package com.briratro.manager.core.model;

/**
 * A resolved street address with its position and the nearest known place.
 */
public class Address extends BaseModel {

    /**
     * Latitude and longitude are boxed, so a missing position can be null instead of 0.0, which is
     * a real point on the map.
     */
    private Double latitude;
    private Double longitude;
    /**
     * The text parts are independent fields with no check between them, so a city may be set
     * without a country or an address line.
     */
    private String addressLine;
    private String city;
    private String zipCode;
    private String state;
    private String country;
    private String nearestPlaceName;

    /**
     * Only the id goes to BaseModel; nothing else is validated or defaulted here.
     */
    public Address(long id) {
        super(id);
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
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
