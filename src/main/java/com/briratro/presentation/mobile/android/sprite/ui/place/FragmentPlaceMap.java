/*
 * Shows one Place on a map: its polygon outline, a marker at its center, and a camera centered
 * there at zoom 15. The Place arrives as a serializable argument read in onActivityCreated, which
 * also registers the fragment with the map view. onMapCreated then draws the shapes and installs
 * the map listeners. A shared isFitting flag lets the camera-change listener tell a fit made by
 * fitMap from a move by the user, and it switches the fit-to-map control off only for a user move.
 * The fragment also closes the options menu on back and offers a my-location action that asks for
 * fine location permission and runs again once permission is granted.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.Manifest;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractFragment;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapViewListener;
import com.briratro.presentation.mobile.android.sprite.ui.map.FmMapFragment;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.BitmapUtils;
import com.briratro.presentation.mobile.android.sprite.utils.LocationUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.List;

public class FragmentPlaceMap extends FmAbstractFragment implements
        FmMapFragment.GoogleMapListener {
    /**
     * Argument key for the Place to show; if no arguments bundle is passed at all,
     * onActivityCreated throws.
     */
    public static final String PLACE_EXTRA = "FragmentPlaceMap.PLACE_EXTRA";
    @BindView(R.id.page_mapview)
    FMMapView fmMapView;

    private Unbinder unbinder;
    private Place place;
    /**
     * True from a fitMap call until the next camera change, so that change is treated as the fit
     * itself rather than a user move.
     */
    private boolean isFitting;

    /**
     * Only the fit request does anything: it calls fitMap(true) whatever flag arrives, while the
     * other callbacks are empty.
     */
    private FMMapViewListener fmMapViewListener = new FMMapViewListener() {

        @Override
        public void onPlaceShown(boolean placeIsShown) {

        }

        @Override
        public void onLabelShown(boolean labelIsShown) {

        }

        @Override
        public void onFitmap(boolean fixMap) {
            fitMap(true);
        }

        @Override
        public void onFitmapReset(boolean is3d) {

        }
    };

    private GoogleMap.OnMapClickListener googleMapOnMapClickListener = new GoogleMap.OnMapClickListener() {

        @Override
        public void onMapClick(LatLng latLng) {
            // Tapping anywhere on the map dismisses the map view's options menu.
            fmMapView.closeOptionsMenu();
        }
    };

    private GoogleMap.OnCameraChangeListener googleMapOnCameraChangeListener = new GoogleMap.OnCameraChangeListener() {

        @Override
        public void onCameraChange(CameraPosition position) {
            // A camera change that fitMap did not start means the user moved the map, so the fit
            // control is switched off. For example, after fitMap sets isFitting to true, the next
            // change keeps the control on and clears the flag, and a later drag turns the control
            // off.
            if (!isFitting) {
                fmMapView.setFitToMapEnable(false);
            }

            // Reset on every change, so only the first change after a fitMap call is excused.
            isFitting = false;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_place_map_fragment, container, false);
        // Binding must come before setFromView because the bind assigns fmMapView; unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        fmMapView.setFromView("Place Map");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound field, so fmMapView is null from here on; the location callback checks
        // for that.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Make sure that the calling activity has passed in arguments
        if (getArguments() == null) {
            // Fails early, because place comes from the arguments and later code uses it without
            // checks.
            throw new RuntimeException(getActivity().toString()
                    + " should pass arguments to " + FragmentPlaceMap.class.getSimpleName());
        }

        setHasOptionsMenu(true);
        // Must be set before onResume and onMapCreated, which both read its center coordinates.
        place = (Place) getArguments().getSerializable(PLACE_EXTRA);
        fmMapView.addGoogleMapListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, the camera jumps without animation to the place center
        // and the fit control stays on.
        fitMap(false);
        fmMapView.setFitToMapEnable(true);
    }

    private void fitMap(boolean animate) {
        // Set before the move so that the camera-change listener does not turn off fit-to-map for
        // this move.
        isFitting = true;
        fmMapView.setFitToMapEnable(true);
        LatLng center = new LatLng(place.getGeoShapeCenterLatitude(), place.getGeoShapeCenterLongitude());
        // Zoom 15 matches the first view set in onMapCreated.
        CameraUpdate mapUpdate = CameraUpdateFactory.newLatLngZoom(center, 15.0f);
        fmMapView.moveCamera(mapUpdate, animate);
    }

    @Override
    public void onMapCreated(GoogleMap googleMap) {
        // Skips all drawing when the fragment is no longer attached, since getResources and the
        // context calls below need an attached fragment.
        if (isAdded()) {
            // Add polygon shape
            List<PolygonOptions> list = AppUIUtils.parsePolygon(place.getGeoShape());
            // Every polygon parsed from the place's geo shape gets the same fill color, outline
            // color and a stroke width of 1 pixel.
            for (PolygonOptions polygonOptions : list) {
                polygonOptions.fillColor(getResources().getColor(R.color.polygon_fill_color));
                polygonOptions.strokeColor(getResources().getColor(R.color.polygon_line_color));
                polygonOptions.strokeWidth(1.0f);
                fmMapView.addPolygon(polygonOptions);
            }

            if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext())) {
                //Only add location enabled in map view when permission is granted.
                fmMapView.setLocationEnabled(getApplicationContext());
            }

            // Add place marker
            LatLng center = new LatLng(place.getGeoShapeCenterLatitude(), place.getGeoShapeCenterLongitude());
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(center)
                    .title(place.getPlaceName());

            int imageId = AppUIUtils.getMapPlaceCategoryImage(getApplicationContext(), place);
            // An id of 0 means there is no category image, so the marker keeps the default icon.
            if (imageId != 0) {
                markerOptions.icon(BitmapUtils.generateBitmapDescriptorFromRes(getApplicationContext(), imageId));
            }

            fmMapView.addMarker(markerOptions);

            // Move to center with normal zoom rate
            fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 15.0f), false);

            fmMapView.setOnFMMapViewListener(fmMapViewListener);
            fmMapView.setOnMapClickListener(googleMapOnMapClickListener);
            fmMapView.setOnCameraChangeListener(googleMapOnCameraChangeListener);
        }
    }

    /**
     * Returns true when it used the back press to close an open options menu, and false so that
     * the caller handles the press otherwise.
     */
    public boolean onBackPressed() {
        if (fmMapView.isOptionsMenuOpen()) {
            fmMapView.closeOptionsMenu();
            return true;
        }
        return false;
    }

    @Override
    public void onMyLocationClicked() {
        // for Location permission
        if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext())) {
            // Turns on the my-location layer before fetching the last known position.
            fmMapView.setLocationEnabled(getApplicationContext());
            // fused location provider
            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            // The last location can be null, so the camera moves only on a successful result that
            // is not null; this listener is tied to the activity's lifecycle.
            fusedLocationClient.getLastLocation()
                    .addOnCompleteListener(getActivity(), task -> {
                        // fmMapView is null if the view was destroyed before the task finished.
                        if (fmMapView != null && task.isSuccessful() && task.getResult() != null) {
                            Location location = task.getResult();
                            fmMapView.moveToLocation(location);
                        }
                    });
        } else {
            // request permission
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LocationUtils.MOVE_TO_LOCATION_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // Only the move-to-location request is handled: a grant runs onMyLocationClicked again,
        // which now takes the granted branch, and a denial does nothing.
        switch (requestCode) {
            // location permission request
            case LocationUtils.MOVE_TO_LOCATION_PERMISSION_REQUEST: {

                if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext(), grantResults)) {
                    onMyLocationClicked();
                }
            }
            break;
            default:
                break;
        }
    }
}
