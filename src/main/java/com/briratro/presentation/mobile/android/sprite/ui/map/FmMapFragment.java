/*
 * Wraps the Google map fragment so several listeners can receive the map once it is ready.
 * onCreate initialises the Maps library, reports a Play services or initialiser failure in a
 * dialog, and then requests the map asynchronously in every case. onMapReady passes the map to
 * each registered listener, and a listener registered after that callback does not receive the
 * map.
 */
package com.briratro.presentation.mobile.android.sprite.ui.map;

import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DialogUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import java.util.ArrayList;
import java.util.List;

public class FmMapFragment extends SupportMapFragment implements OnMapReadyCallback {

    private List<GoogleMapListener> googleMapListeners = new ArrayList<>();

    public interface GoogleMapListener {
        void onMapCreated(GoogleMap googleMap);

        void onMyLocationClicked();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null) {
            notifyListeners(googleMap);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            int errorMessage = MapsInitializer.initialize(getActivity());
            // Only these three result codes show the Play services dialog, with request code 1;
            // other codes show nothing.
            if (errorMessage == ConnectionResult.SERVICE_INVALID ||
                    errorMessage == ConnectionResult.SERVICE_MISSING ||
                    errorMessage == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                GooglePlayServicesUtil.getErrorDialog(errorMessage, getActivity(), 1).show();
            }
        } catch (Exception x) {
            DialogUtils.showErrorDialog(getActivity(), R.string.map_initializer_failure);
        }

        // Reached even after a failure above, so the map request is still made.
        getMapAsync(this);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void addGoogleMapListener(GoogleMapListener listener) {
        googleMapListeners.add(listener);
    }

    public void removeAddGoogleMapListener(GoogleMapListener listener) {
        googleMapListeners.remove(listener);
    }

    /**
     * A listener must not add or remove listeners from inside its callback, because changing the
     * list during this loop throws ConcurrentModificationException.
     */
    private void notifyListeners(GoogleMap googleMap) {
        for (GoogleMapListener listener : googleMapListeners) {
            listener.onMapCreated(googleMap);
        }
    }

    /**
     * Forwards a my-location click to each registered listener in registration order.
     */
    public void notifyMyLocationClicked(GoogleMap googleMap) {
        for (GoogleMapListener listener : googleMapListeners) {
            listener.onMyLocationClicked();
        }
    }

}
