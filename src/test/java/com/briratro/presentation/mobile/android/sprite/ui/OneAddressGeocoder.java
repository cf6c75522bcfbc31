package com.briratro.presentation.mobile.android.sprite.ui;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Test stand-in for Google's geocoder, which needs Google's servers: every search finds one
 * address, named as searched, in the fleet's town. A test names it in @Config(shadows = ...).
 */
@Implements(Geocoder.class)
public class OneAddressGeocoder {

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, name);
        address.setLatitude(53.35);
        address.setLongitude(-6.26);
        // A list the caller may change, as Android's geocoder returns.
        return new ArrayList<>(Collections.singletonList(address));
    }
}
