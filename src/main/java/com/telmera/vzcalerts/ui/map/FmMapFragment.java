/*
 * Extends SupportMapFragment to initialize Maps in onCreate and then request the map
 * asynchronously. If Play services are invalid, missing or outdated, it shows the matching Play
 * services dialog, and it shows an app error dialog if initialization throws. getMapAsync runs in
 * every case. When the map is ready, onMapReady passes it to each registered listener in the order
 * they were added.
 */
package com.telmera.vzcalerts.ui.map;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class FmMapFragment extends SupportMapFragment implements OnMapReadyCallback {
    /**
     * Duplicates are allowed, so a listener added twice is called twice.
     */
    private List<GoogleMapListener> googleMapListeners = new ArrayList<>();

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null) {
            notifyListeners(googleMap);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            int resultCode = MapsInitializer.initialize(getActivity());
            // Any other result code, including success, falls past the switch without showing a
            // dialog.
            switch (resultCode) {
                case ConnectionResult.SERVICE_INVALID:
                case ConnectionResult.SERVICE_MISSING:
                case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                    GooglePlayServicesUtil.getErrorDialog(resultCode, getActivity(), 1).show();
            }

        } catch (Exception ex) {
            DialogUtils.showErrorDialog(getActivity(), R.string.map_initializer_failure);
        }
        getMapAsync(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Only listeners present when onMapReady fires are called; one added later never receives the
     * map from this code.
     */
    void addGoogleMapListener(GoogleMapListener googleMapListener) {
        googleMapListeners.add(googleMapListener);
    }

    private void notifyListeners(GoogleMap googleMap) {
        for (GoogleMapListener googleMapListener : googleMapListeners) {
            googleMapListener.onMapCreated(googleMap);
        }
    }

    public interface GoogleMapListener {
        void onMapCreated(GoogleMap googleMap);
    }
}
