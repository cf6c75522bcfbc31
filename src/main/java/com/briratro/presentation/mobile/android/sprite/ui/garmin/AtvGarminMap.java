/*
 * Runs the Garmin map screen: searching, placing one target marker, showing places of interest and
 * sending the target as a stop. Typed text goes to AtvGarminMapController, and afterSearch then
 * shows the result list. Picking a result, or long-pressing the map and getting
 * afterReverseGeocoding back, goes through addMarkerOnMap, which keeps a single centerMarker and
 * reveals Send. Send resolves an address if none is known, stores a NavigationDeviceStop on the
 * application object and opens AtvGarminVehicle. At close zoom, camera changes ask the controller
 * for places in view, and getPlaceListInRegionComplete posts a message so the handler redraws
 * those markers, which are tracked in hashMarkerPlace.
 */
package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.core.app.ActivityCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.NavigationDeviceStop;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapViewListener;
import com.briratro.presentation.mobile.android.sprite.ui.map.FmMapFragment;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.BitmapUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils;
import com.briratro.presentation.mobile.android.sprite.utils.LocationUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Hashtable;
import java.util.List;

public class AtvGarminMap extends FmAbstractActivity implements IGarminMap, FmMapFragment.GoogleMapListener {

    /**
     * Used as the event name when Send fails to reverse geocode.
     */
    private static final String EVENT_SEND_CLICK_ERROR = "AtvGarminMap";

    /**
     * Message code that tells the handler to redraw the place markers.
     */
    private static final int REFRESH_POI = 102;

    @BindString(R.string.module_title_garmin)
    String actionBarTitle;

    @BindView(R.id.page_garmin_map_search_bar)
    FrameLayout searchBar;

    @BindView(R.id.page_garmin_map_mapview)
    FMMapView fmMapView;

    @BindView(R.id.page_garmin_map_search_text)
    EditText etSearchText;

    @BindView(R.id.page_garmin_map_search_cancel)
    View viewSearchCancel;

    @BindView(R.id.page_garmin_map_search_result)
    ListView lvSearchResult;

    @BindView(R.id.page_garmin_map_send)
    View viewSend;

    private Unbinder unbinder;
    private AdpGarminSearchResult adpSearchResult;
    private AtvGarminMapController controller;
    private Marker centerMarker;
    /**
     * Address for centerMarker when known; null makes Send reverse geocode the marker position
     * first.
     */
    private Address centerMarkerAddress;
    /**
     * Last marker the user tapped, which the place redraw keeps on the map.
     */
    private Marker currentlySelectedMarker;
    /**
     * Each place marker currently drawn, mapped to its Place; it is emptied whenever those markers
     * are removed.
     */
    private Hashtable<Marker, Place> hashMarkerPlace = new Hashtable<>();
    /**
     * Built with the activity on the main thread, so messages posted by
     * getPlaceListInRegionComplete are handled there.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REFRESH_POI) {
                // Removes each tracked marker except the selected one: with A, B and C tracked and
                // B selected, A and C leave the map.
                for (Marker markOption : hashMarkerPlace.keySet()) {
                    if (markOption.equals(currentlySelectedMarker)) {
                        continue;
                    }
                    markOption.remove();
                }

                // The selected marker stays on the map and stays tracked here.
                Place selectedPlace = currentlySelectedMarker != null ? hashMarkerPlace.get(currentlySelectedMarker) : null;
                hashMarkerPlace.clear();
                if (selectedPlace != null) {
                    hashMarkerPlace.put(currentlySelectedMarker, selectedPlace);
                }

                List<Place> places = controller.getPlacesInRegion();
                if (places != null) {
                    for (Place place : places) {                        
                        // The selected place already has its marker, so it is not drawn twice.
                        if (currentlySelectedMarker != null && place.equals(hashMarkerPlace.get(currentlySelectedMarker)))
                            continue;
                        int resId = AppUIUtils.getMapPlaceCategoryImage(getApplicationContext(), place);
                        // Each marker sits at the place's shape center, with its name as title and
                        // its address as snippet.
                        MarkerOptions poiMarkerOptions = new MarkerOptions().position(new LatLng(place.getGeoShapeCenterLatitude(), place.getGeoShapeCenterLongitude()))
                                        .title(place.getPlaceName())
                                        .snippet(place.getAddress());
                        // A resource id of 0 means no category image, and the map's default pin is
                        // used.
                        if (resId != 0) {
                                poiMarkerOptions.icon(BitmapUtils.generateBitmapDescriptorFromRes(
                                            getApplicationContext(),
                                            resId));
                        }
                        Marker marker = AtvGarminMap.this.fmMapView.addMarker(poiMarkerOptions);
                        // Only markers the map view actually returned are tracked.
                        if (marker != null) {
                            hashMarkerPlace.put(marker, place);
                        }
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The controller exists before super.onCreate runs and is shared with the search adapter
        // below.
        controller = new AtvGarminMapController(getApplicationContext(), this);

        super.onCreate(savedInstanceState);

        setContentViewWithSliderNav(R.layout.page_garmin_map);

        // Binding must follow setContentViewWithSliderNav, since it looks up views in the layout
        // that call sets.
        unbinder = ButterKnife.bind(this);

        // Every non-text view inside the map view hides the keyboard on touch.
        setupUI(fmMapView);

        actionBar.setTitle(actionBarTitle);
        fmMapView.setFromView("Garmin Map");
        fmMapView.addGoogleMapListener(this);

        // List
        adpSearchResult = new AdpGarminSearchResult(this, controller);
        lvSearchResult.setAdapter(adpSearchResult);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pending controller work stops whenever the screen is no longer visible.
        controller.cancelAsyncTasks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnItemClick(R.id.page_garmin_map_search_result)
    public void onItemClick(int position) {
        // latLng stays null, and nothing is placed, for a vehicle with no position or an item of
        // another type. The address is cleared first so that a later Send geocodes anew unless an
        // Address was picked.
        LatLng latLng = null;
        String title = "";
        centerMarkerAddress = null;
        Object object = controller.getSearchResultListViewItem(position);

        if (object instanceof Vehicle) {
            Vehicle vehicle = (Vehicle) object;
            if (vehicle.getPosition() != null) {
                latLng = new LatLng(vehicle.getPosition().getLatitude(), vehicle.getPosition().getLongitude());
                title = vehicle.getVehicleDisplay();
            }
        } else if (object instanceof Place) {
            Place place = (Place) object;
            latLng = new LatLng(place.getGeoShapeCenterLatitude(), place.getGeoShapeCenterLongitude());
            title = place.getPlaceName();
        } else if (object instanceof Address) {
            Address address = (Address) object;
            centerMarkerAddress = address;
            latLng = new LatLng(address.getLatitude(), address.getLongitude());
            title = AppUIUtils.getAddress(this, address);
            lvSearchResult.setVisibility(View.GONE);
        }

        if (latLng != null) {
            addMarkerOnMap(latLng, title);
        }
    }

    @OnClick(R.id.page_garmin_map_search_cancel)
    public void onSearchCancelClick(View view) {
        // Resets the search: the controller's results, the list (now hidden) and the text box (now
        // empty and unfocused).
        if (view.equals(viewSearchCancel)) {
            controller.clearSearchResult();
            lvSearchResult.setVisibility(View.GONE);
            etSearchText.setText("");
            etSearchText.clearFocus();
        }
    }

    @OnEditorAction(R.id.page_garmin_map_search_text)
    public boolean onEditorAction(int keyCode) {
        // Only the Done action with non-empty text starts a search, yet every editor action is
        // reported as handled.
        if (keyCode == EditorInfo.IME_ACTION_DONE) {
            String text = etSearchText.getText().toString();
            if (!StringUtils.isNullOrEmpty(text)) {
                controller.search(text);
                AppUIUtils.hideSoftKeyboard(this);
            }
        }
        return true;
    }

    @OnClick(R.id.page_garmin_map_send)
    public void onGarminSendClick(View view) {
        if (view.equals(viewSend)) {
            // Relies on centerMarker being set; this screen makes the Send view visible only in
            // addMarkerOnMap. Reverse geocoding runs only when no address is known, off the main
            // thread behind the progress dialog, and it asks for at most one result.
            final LatLng position = centerMarker.getPosition();
            showProgressDialog();
            AsyncTask.execute(() -> {
                if (centerMarkerAddress == null) {
                    try {
                        Geocoder geocoder = new Geocoder(getApplicationContext());
                        List<Address> addresses = geocoder.getFromLocation(position.latitude, position.longitude, 1);
                        if (addresses != null && addresses.size() > 0) {
                            centerMarkerAddress = addresses.get(0);
                        }
                    } catch (Exception e) {
                        AppUIShareData.getInstance().trackError(EVENT_SEND_CLICK_ERROR, e.getMessage());
                    }
                }
                // The stop is built on the UI thread after the lookup, and centerMarkerAddress may
                // still be null if geocoding found nothing or failed.
                runOnUiThread(() -> {
                    hideProgressDialog();
                    NavigationDeviceStop tempStop = new NavigationDeviceStop();
                    tempStop.setAddress(centerMarkerAddress);
                    tempStop.setLatitude(centerMarker.getPosition().latitude);
                    tempStop.setLongitude(centerMarker.getPosition().longitude);
                    ((AppUIShareData) getApplicationContext()).setStopToSend(tempStop);

                    // The stop reaches the next screen through the application object rather than
                    // the intent.
                    Intent intent = new Intent(this, AtvGarminVehicle.class);
                    startActivity(intent);
                });
            });
        }
    }

    /**
     * Replaces any earlier target marker, so at most one exists; the new one opens its info window
     * and the camera moves to it at zoom 15. The search list and text are then cleared and Send
     * becomes available.
     */
    private void addMarkerOnMap(LatLng latLng, String title) {
        if (centerMarker != null) {
            centerMarker.remove();
            centerMarker = null;
        }

        centerMarker = fmMapView.addMarker(new MarkerOptions().position(latLng).title(title));
        centerMarker.showInfoWindow();
        fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(this.centerMarker.getPosition(), 15), true);
        controller.clearSearchResult();
        lvSearchResult.setVisibility(View.GONE);
        etSearchText.setText("");
        etSearchText.clearFocus();
        viewSend.setVisibility(View.VISIBLE);
    }

    /**
     * Walks the view tree depth first. Each listener returns false, so a touch still reaches the
     * view's own handling after the keyboard is hidden.
     */
    public void setupUI(View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                AppUIUtils.hideSoftKeyboard(AtvGarminMap.this);
                return false;
            });
        }

        // If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    @Override
    public void afterSearch() {
        // Search callback: the adapter rereads the controller's results and the list is shown.
        adpSearchResult.notifyDataSetChanged();
        lvSearchResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void getPlaceListInRegionComplete() {
        // Only posts a message; the redraw itself happens in handler.
        handler.sendEmptyMessage(REFRESH_POI);
    }

    @Override
    protected int getNavigationRowIndex() {
        // The row index is the position of this screen's title in getTitles().
        return getTitles().indexOf(R.string.module_title_garmin);
    }

    @Override
    public void afterReverseGeocoding(LatLng latLng, Address address) {
        // Ends the progress dialog shown by the long-press listener and makes the geocoded point
        // the target, so Send can skip its own lookup.
        hideProgressDialog();
        centerMarkerAddress = address;
        addMarkerOnMap(latLng, AppUIUtils.getAddress(this, address));
    }

    /**
     * True until the first location fix has centered the map.
     */
    private boolean centerOnUserLocation = true;

    private GoogleMap.OnMapLongClickListener onMapLongClickListener = new GoogleMap.OnMapLongClickListener() {
        @Override
        public void onMapLongClick(LatLng latLng) {
            // A long press clears the known address and shows progress until the result arrives
            // through afterReverseGeocoding.
            centerMarkerAddress = null;
            showProgressDialog();
            controller.reverseGeocoding(latLng);
        }
    };

    private GoogleMap.OnCameraChangeListener googleMapOnCameraChangeListener = new GoogleMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // Places appear only at zoom 13 or closer. At 14, place display is enabled and, if it
            // is on, the controller is asked for places in the visible region; at 12 it is
            // disabled and all place markers, the selected one included, are removed.
            if (AtvGarminMap.this.fmMapView.getZoomLevel() >= 13.0F) {
                AtvGarminMap.this.fmMapView.setPlaceShownEnable(true);
                if (AtvGarminMap.this.fmMapView.isPlaceShown()) {
                    controller.updatePlacesRegion(AtvGarminMap.this.fmMapView.getVisibleRegion());
                }
            } else {
                AtvGarminMap.this.fmMapView.setPlaceShownEnable(false);
                for (Marker marker : hashMarkerPlace.keySet()) {
                    marker.remove();
                }
                hashMarkerPlace.clear();
            }

            // Posted so the bar's height is read after layout, so a bar 120 high gives a top map
            // padding of 130.
            searchBar.post( () -> {
                int searchHeight = searchBar.getHeight();
                fmMapView.setMapPadding(0, searchHeight + 10, 0, 0);
            } );
        }
    };

    private GoogleMap.OnMapClickListener googleMapOnMapClickListener = new GoogleMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            fmMapView.closeOptionsMenu();
        }
    };

    private GoogleMap.OnMarkerClickListener googleMapOnMarkerClickListener = new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Returning false keeps the map's default tap behavior of showing the info window and
            // centering the marker.
            currentlySelectedMarker = marker;
            return false;
        }
    };

    FMMapViewListener fmMapViewListener = new FMMapViewListener() {

        @Override
        public void onPlaceShown(boolean showPlace) {
            // Turning places on loads the visible region, and turning them off removes and forgets
            // every place marker.
            if (showPlace) {
                controller.updatePlacesRegion(fmMapView.getVisibleRegion());
            } else {
                for (Marker markOption : hashMarkerPlace.keySet()) {
                    markOption.remove();
                }
                hashMarkerPlace.clear();
            }
        }

        @Override
        public void onLabelShown(boolean showLabel) {

        }

        @Override
        public void onFitmap(boolean fitmap) {
            // Fit recenters on the target marker at zoom 15 when one exists.
            if (centerMarker != null)
                fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(centerMarker.getPosition(), 15.0F), true);
        }

        @Override
        public void onFitmapReset(boolean resetFitmap) {

        }

    };

    @Override
    public void onMapCreated(GoogleMap googleMap) {

        // Map listeners are attached only here, once the map exists.
        fmMapView.setOnMapLongClickListener(onMapLongClickListener);
        fmMapView.setOnCameraChangeListener(googleMapOnCameraChangeListener);
        fmMapView.setOnFMMapViewListener(fmMapViewListener);
        fmMapView.setOnMapClickListener(googleMapOnMapClickListener);
        fmMapView.setOnMarkerClickListener(googleMapOnMarkerClickListener);

        fmMapView.setOnMyLocationChangeListener(location -> {
            // execute only first time to center map on user location
            if (centerOnUserLocation) {
                fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 12.0F), false);
                centerOnUserLocation = false;
            }
        });

        // Keeps the map's buttons above the Send view when the options menu is present.
        if (this.fmMapView.hasOptionsMenu()) {
            fmMapView.alwaysPositionButtonsAboveView(viewSend, this);
        }

        // activate location if permissions granted
        checkLocationPermissionsPassively();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open options menu before leaving the screen.
        if (fmMapView.isOptionsMenuOpen()) {
            fmMapView.closeOptionsMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onMyLocationClicked() {
        // With permission, moves to the last known location and ignores a failed task or null
        // result; without it, asks for fine location.
        if (LocationUtils.hasLocationPermissionBeenGranted(this)) {
            FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            mFusedLocationClient.getLastLocation().addOnCompleteListener(this, task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    Location location = task.getResult();
                    fmMapView.moveToLocation(location);
                }
            });

        } else {
            // Request code MOVE_TO_LOCATION_PERMISSION_REQUEST is matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LocationUtils.MOVE_TO_LOCATION_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == LocationUtils.MOVE_TO_LOCATION_PERMISSION_REQUEST) {

            // After a grant, location is turned on and the button action runs again, now on the
            // permitted path.
            if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext(), grantResults)) {
                fmMapView.setLocationEnabled(this);
                onMyLocationClicked();
            }

        }
    }




    /**
     * Turns on location and moves to the last known position only when permission already exists;
     * it never prompts the user.
     */
    private void checkLocationPermissionsPassively() {
        if (LocationUtils.hasLocationPermissionBeenGranted(this)) {
            fmMapView.setLocationEnabled(this);
            FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            mFusedLocationClient.getLastLocation().addOnCompleteListener(this, task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    Location location = task.getResult();
                    fmMapView.moveToLocation(location);
                }
            });
        }
    }


}
