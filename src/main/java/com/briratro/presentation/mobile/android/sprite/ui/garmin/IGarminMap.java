/*
 * Declares three completion callbacks for a map screen: a region's place list, a reverse-geocoded
 * point with its address, and a search.
 */
package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import android.location.Address;

import com.google.android.gms.maps.model.LatLng;

/**
 * The send-stop map that AtvGarminMapController drives.
 */
public interface IGarminMap {
    void getPlaceListInRegionComplete();

    void afterReverseGeocoding(LatLng latLng, Address address);

    void afterSearch();
}
