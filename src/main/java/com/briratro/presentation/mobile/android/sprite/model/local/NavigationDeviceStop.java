/*
 * Collects a stop while the user picks it: coordinates, the geocoder's Address for them and a
 * description. Each is set separately, and nothing keeps them consistent with one another.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import android.location.Address;

/**
 * A stop picked on the map, to be sent to a vehicle's navigation device.
 */
public class NavigationDeviceStop {

    private double latitude;
    private double longitude;
    /**
     * This is the platform android.location.Address, not the app's own Address model.
     */
    private Address address;
    private String description;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
