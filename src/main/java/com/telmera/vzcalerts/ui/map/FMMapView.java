/*
 * Hosts a Google map fragment inside a RelativeLayout, optionally with a right-side settings
 * drawer, and configures both from XML attributes. The constructor reads the attributes and
 * inflates either the drawer layout (with the map layout nested in its content frame) or the map
 * layout alone. It then puts a new FmMapFragment into control_map_view_googlemap and registers
 * itself to receive the map. Most map methods dereference googleMap, which is set only in
 * onMapCreated, so callers must wait for the map; moveCamera instead saves early requests and
 * onMapCreated replays them. Drawer clicks update local flags and report changes to
 * FMMapViewListener, and setLocationEnabled starts location updates that keep lastGoodLocation
 * current, removed on detach and requested again on attach.
 */
package com.telmera.vzcalerts.ui.map;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.location.Location;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.VZCAlertsHelper;

import java.util.ArrayList;
import java.util.List;

public class FMMapView extends RelativeLayout implements FmMapFragment.GoogleMapListener {

    /**
     * Assigned only in onMapCreated and null until the fragment's map is ready, so every method
     * that calls through it directly throws NullPointerException if used earlier.
     */
    private GoogleMap googleMap;

    /**
     * Minimum camera zoom for the show-places toggle; at zoom 12 a click leaves the selection and
     * isPlaceShown unchanged.
     */
    public static final int SHOW_PLACE_ZOOM_LEVEL = 13;
    /**
     * These three flags come from XML and decide which optional items setupOptionsDrawerOptions
     * adds after the map-mode item.
     */
    private boolean showFollowmeOption;
    private boolean showFitmapOption;
    private boolean showPlaceOption;


    private FmMapFragment mapFragment;

    private ExpandableListView drawerList;

    private FMMapViewListener fmMapViewListener = null;

    /**
     * Toggled from the drawer only when zoom allows, and restored from the item's selection in
     * updateMapSettings.
     */
    private boolean isPlaceShown = false;

    private boolean isLabelShown = false;

    /**
     * Mirrors the lock-location item's selection; flipped on click and restored in
     * updateMapSettings.
     */
    private boolean isFollowme = false;
    /**
     * A camera request made before the map was ready; setupOnMapOptions replays it, and a
     * successful moveCamera clears it to null so it is applied only once.
     */
    private CameraUpdate savedCameraUpdate;
    private boolean savedAnimate;

    private FMMapSettingsAdapter fmMapSettingsAdapter;

    /**
     * Latest fix delivered to mLocationCallback; stays null until the first location result
     * arrives.
     */
    private Location lastGoodLocation;

    private MapDrawerLayout drawerLayout;

    /**
     * When false, the drawer is never built, so drawerLayout, drawerView, drawerList,
     * rightDrawerButton and fmMapSettingsAdapter stay null and the item list stays empty.
     */
    private boolean hasOptionsMenu;

    // UI
    private View drawerView;
    private int mapLayoutReference; //default will be alerts_control_map_view
    private LayoutInflater layoutInflater;
    private ImageButton rightDrawerButton;

    /**
     * Items shown in the drawer, in insertion order; the map-mode item is always first when the
     * drawer exists.
     */
    private List<FMMapSettingsItem> fmMapSettingsItems = new ArrayList<>();

    /**
     * Builds the view hierarchy synchronously, but the map itself arrives later through
     * onMapCreated after the fragment transaction runs.
     */
    public FMMapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // assign values from layout
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.FMMapView,
                0, 0
        );
        // The finally block recycles the TypedArray even if reading an attribute throws.
        try {
            showFollowmeOption = a.getBoolean(R.styleable.FMMapView_showFollowmeOption, false);
            showFitmapOption = a.getBoolean(R.styleable.FMMapView_showFitmapOption, false);
            showPlaceOption = a.getBoolean(R.styleable.FMMapView_showPlaceOption, false);
            hasOptionsMenu = a.getBoolean(R.styleable.FMMapView_hasOptionsMenu, false);
            // Falls back to alerts_control_map_view when the mapLayout attribute is absent.
            mapLayoutReference = a.getResourceId(R.styleable.FMMapView_mapLayout, R.layout.alerts_control_map_view);
        } finally {
            a.recycle();
        }

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The options-menu layout must be inflated first, because setupOptionsDrawer looks up its
        // ids and nests the chosen map layout inside its content frame.
        if (hasOptionsMenu) {
            layoutInflater.inflate(R.layout.control_map_view_options_menu, this, true);

            setupOptionsDrawer();
            setupOptionsDrawerOptions();
        } else {
            layoutInflater.inflate(mapLayoutReference, this, true);
        }

        // The cast requires the context to be a FragmentActivity; any other context type throws
        // ClassCastException here.
        FragmentActivity activity = (FragmentActivity) this.getContext();
        if (activity != null) {
            mapFragment = new FmMapFragment();
            mapFragment.addGoogleMapListener(this);
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            if (null != fm) {
                FragmentTransaction ft = fm.beginTransaction();
                // commit() is asynchronous, so the fragment, and later its map, are created after
                // the constructor returns.
                ft.replace(R.id.control_map_view_googlemap, mapFragment);
                ft.commit();
            }
        }
        // Each result may carry several fixes; the loop overwrites the field each time, so a batch
        // of three locations leaves the third one stored.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                // update lastGoodLocation
                for (Location location : locationResult.getLocations()) {
                    FMMapView.this.lastGoodLocation = location;
                }
            }
        };
    }


    private LocationCallback mLocationCallback;

    private FusedLocationProviderClient locationClient;

    /**
     * Builds a fresh request asking for high-accuracy fixes at a 5000 ms interval; each start of
     * updates gets its own instance.
     */
    private LocationRequest createLocationRequest() {

        // Setup default location setting.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }


    /**
     * Returns false without a drawer, so it never touches the null drawerLayout.
     */
    public boolean isOptionsMenuOpen() {
        return hasOptionsMenu ? drawerLayout.isDrawerOpen(drawerView) : false;
    }

    /**
     * Requires hasOptionsMenu to be true, since drawerLayout and drawerView are null otherwise;
     * the same holds for openOptionsMenu.
     */
    public void closeOptionsMenu() {
        drawerLayout.closeDrawer(drawerView);
    }

    public void openOptionsMenu() {
        drawerLayout.openDrawer(drawerView);
    }

    /**
     * A transparent scrim keeps the map fully visible while the drawer is open. The map layout is
     * added at index 0 of content_frame, so it sits beneath any other children of that frame.
     */
    private void setupOptionsDrawer() {

        drawerLayout = findViewById(R.id.control_map_view_drawer_layout);
        drawerLayout.setScrimColor(Color.TRANSPARENT);

        drawerLayout.setDrawerListener(new MapDrawerLayout.DrawerListener() {

            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Respond when the drawer's position changes

            }

            public void onDrawerOpened(View drawerView) {
                // Respond when the drawer is opened

            }

            public void onDrawerClosed(View drawerView) {
                // Respond when the drawer is closed

            }

            public void onDrawerStateChanged(int newState) {
                // 2 is settling, 0 is idle
                if (newState == 2 || newState == 0) {
                    drawerLayout.isDrawerOpen(Gravity.RIGHT);
                }
            }
        });
        drawerView = findViewById(R.id.drawer_view);
        drawerList = findViewById(R.id.right_drawer);

        FrameLayout frameLayout = findViewById(R.id.content_frame);
        // With a null root, the inflated view comes back unattached and its XML layout params are
        // not applied; addView below attaches it.
        View mapView = layoutInflater.inflate(mapLayoutReference,null, true);
        frameLayout.addView(mapView, 0);

        rightDrawerButton = findViewById(R.id.right_drawer_button);
    }

    /**
     * The map-mode item is always added and the others depend on the XML flags; no show-labels
     * item is added here. The adapter and click listener are installed on drawerList, which
     * setupOptionsDrawer must have found first.
     */
    private void setupOptionsDrawerOptions() {
        fmMapSettingsItems.add(FMMapSettingsController.getInstance().getSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeMapMode));

        if (showFitmapOption) {
            fmMapSettingsItems.add(FMMapSettingsController.getInstance().getSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeFitToMap));
        }
        if (showFollowmeOption) {
            fmMapSettingsItems.add(FMMapSettingsController.getInstance().getSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeLockLocation));
        }
        if (showPlaceOption) {
            fmMapSettingsItems.add(FMMapSettingsController.getInstance().getSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeShowPlaces));
        }
        fmMapSettingsAdapter = new FMMapSettingsAdapter(fmMapSettingsItems);
        drawerList.setAdapter(fmMapSettingsAdapter);
        drawerList.setOnChildClickListener(fmMapSettingsOnItemClickListener);
    }

    /**
     * Looks up the clicked child through the adapter, changes state by item type, then calls
     * notifyDataSetChanged so the drawer redraws; returning true consumes the click.
     */
    private ExpandableListView.OnChildClickListener fmMapSettingsOnItemClickListener = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            FMMapSettingsItem fmMapSettingsItem = (FMMapSettingsItem) fmMapSettingsAdapter.getChild(groupPosition, childPosition);

            switch (fmMapSettingsItem.getFmMapSettingsItemType()) {

                case FMMapSettingsItemTypeMapMode:
                    // Selected means satellite. The choice is also reported to
                    // VZCAlertsHelper.alertsListener, whose isSatelliteModeEnabled onMapCreated
                    // reads to pick the initial map type.
                    fmMapSettingsItem.setSelected(!fmMapSettingsItem.isSelected());
                    if (fmMapSettingsItem.isSelected()) {
                        setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                        VZCAlertsHelper.alertsListener.enableSatelliteMode(true);
                    } else {
                        setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        VZCAlertsHelper.alertsListener.enableSatelliteMode(false);
                    }
                    break;

                case FMMapSettingsItemTypeShowPlaces:
                    // At zoom 12 nothing toggles, but the listener below is still called with the
                    // unchanged isPlaceShown value, for example false.
                    if (googleMap.getCameraPosition().zoom >= SHOW_PLACE_ZOOM_LEVEL) {
                        fmMapSettingsItem.setSelected(!fmMapSettingsItem.isSelected());
                        isPlaceShown = !isPlaceShown;
                    }

                    if (fmMapViewListener != null) {
                        fmMapViewListener.onPlaceShown(isPlaceShown);
                    }
                    break;

                case FMMapSettingsItemTypeShowLabels:
                    fmMapSettingsItem.setSelected(!fmMapSettingsItem.isSelected());
                    isLabelShown = !isLabelShown;

                    if (fmMapViewListener != null) {
                        fmMapViewListener.onLabelShown(isLabelShown);
                    }
                    break;

                case FMMapSettingsItemTypeFitToMap:
                    // Fit-to-map disables its own item after one click; setFitToMapEnable is the
                    // way to enable it again.
                    fmMapSettingsItem.setEnabled(false);
                    if (fmMapViewListener != null) {
                        fmMapViewListener.onFitmapReset(true);
                    }
                    break;

                case FMMapSettingsItemTypeLockLocation:
                    fmMapSettingsItem.setSelected(!fmMapSettingsItem.isSelected());
                    isFollowme = !isFollowme;
                    break;


            }

            fmMapSettingsAdapter.notifyDataSetChanged();
            return true;
        }
    };

    /**
     * Only MAP_TYPE_NORMAL and MAP_TYPE_SATELLITE are applied; any other value leaves the map
     * unchanged.
     */
    public void setMapType(int type) {
        if (type == GoogleMap.MAP_TYPE_NORMAL) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (type == GoogleMap.MAP_TYPE_SATELLITE) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        }

    }

    /**
     * Returns null until the location callback has delivered a fix.
     */
    public Location getMyLocation() {
        return lastGoodLocation;
    }

    public void setAllGesturesEnabled(boolean allGesturesEnabled) {
        googleMap.getUiSettings().setAllGesturesEnabled(allGesturesEnabled);
    }

    public void setZoomControlsEnabled(boolean zoomControlsEnabled) {
        googleMap.getUiSettings().setZoomControlsEnabled(zoomControlsEnabled);
    }

    public Polygon addPolygon(PolygonOptions options) {
        return googleMap.addPolygon(options);
    }

    public Marker addMarker(MarkerOptions markerOptions) {
        return googleMap.addMarker(markerOptions);
    }

    /**
     * If the map is not ready or the update is null, the request is stored, replacing any earlier
     * one, so two calls before the map is ready keep only the second. Otherwise the camera
     * animates or jumps, and the saved request is cleared so onMapCreated does not replay it.
     */
    public void moveCamera(CameraUpdate cameraUpdate, boolean animate) {
        //when google map is ready.
        if (googleMap == null || cameraUpdate == null){
            savedAnimate = animate;
            savedCameraUpdate = cameraUpdate;
        }else{
            if (animate) {
                googleMap.animateCamera(cameraUpdate);
            } else {
                googleMap.moveCamera(cameraUpdate);
            }
            savedCameraUpdate = null;
        }
    }

    public void setOnFMMapViewListener(FMMapViewListener fmMapViewListener) {
        this.fmMapViewListener = fmMapViewListener;
    }

    /**
     * Like the other setters that follow, this replaces any listener set earlier and needs the map
     * to be ready.
     */
    public void setOnCameraChangeListener(GoogleMap.OnCameraChangeListener onCameraChangeListener) {
        googleMap.setOnCameraChangeListener(onCameraChangeListener);
    }

    public void setOnMapClickListener(GoogleMap.OnMapClickListener onMapClickListener) {
        googleMap.setOnMapClickListener(onMapClickListener);
    }

    public void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener onMarkerClickListener) {
        googleMap.setOnMarkerClickListener(onMarkerClickListener);
    }

    public VisibleRegion getVisibleRegion() {
        return googleMap.getProjection().getVisibleRegion();
    }


    /**
     * Does nothing when there is no drawer. Otherwise it updates the first show-places item only,
     * then refreshes the adapter.
     */
    public void setPlaceShownEnable(boolean enable) {
        if (fmMapSettingsAdapter == null){
            return;
        }

        for (FMMapSettingsItem item : fmMapSettingsItems) {
            if (item.getFmMapSettingsItemType() == FMMapSettingsItemType.FMMapSettingsItemTypeShowPlaces) {
                item.setEnabled(enable);
                fmMapSettingsAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    public boolean isPlaceShown() {
        return isPlaceShown;
    }

    /**
     * Same pattern as setPlaceShownEnable, for the fit-to-map item; this is how a clicked
     * fit-to-map item is enabled again.
     */
    public void setFitToMapEnable(boolean enable) {
        if (fmMapSettingsAdapter == null){
            return;
        }

        for (FMMapSettingsItem item : fmMapSettingsItems) {
            if (item.getFmMapSettingsItemType() == FMMapSettingsItemType.FMMapSettingsItemTypeFitToMap) {
                item.setEnabled(enable);
                fmMapSettingsAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    public float getZoomLevel() {
        return googleMap.getCameraPosition().zoom;
    }

    @Override
    public void onMapCreated(GoogleMap map) {
        googleMap = map;
            if(googleMap != null){
                if(VZCAlertsHelper.alertsListener.isSatelliteModeEnabled()){
                    googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                }else{
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
                googleMap.getUiSettings().setCompassEnabled(true);
                googleMap.getUiSettings().setScrollGesturesEnabled(true);
                googleMap.getUiSettings().setTiltGesturesEnabled(true);
                googleMap.getUiSettings().setZoomControlsEnabled(false);
                googleMap.getUiSettings().setZoomGesturesEnabled(true);
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                googleMap.getUiSettings().setMapToolbarEnabled(false);

                if (hasOptionsMenu) {
                    rightDrawerButton.setVisibility(VISIBLE);
                    // The button toggles the drawer; it is made visible only once the map exists.
                    rightDrawerButton.setOnClickListener(view -> {
                        if (isOptionsMenuOpen()) {
                            closeOptionsMenu();
                        } else {
                            openOptionsMenu();
                        }
                    });
                }

                setupOnMapOptions();
                updateMapSettings();
            }
    }


    /**
     * Requires the map to be ready; setMyLocationEnabled throws SecurityException without location
     * permission. Storing locationClient also lets onAttachedToWindow resume updates later.
     */
    public void setLocationEnabled(Context context) {
        googleMap.setMyLocationEnabled(true);
        locationClient = LocationServices.getFusedLocationProviderClient(context);
        locationClient.requestLocationUpdates(createLocationRequest(), mLocationCallback, null);
    }

    /**
     * Does nothing until setLocationEnabled has created the client; after that, updates are
     * requested again on each attach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (locationClient != null) {
            locationClient.requestLocationUpdates(createLocationRequest(), mLocationCallback, null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (locationClient != null) {
            locationClient.removeLocationUpdates(mLocationCallback);
        }
        super.onDetachedFromWindow();
    }

    // applies the current settings items to the map and listener
    private void updateMapSettings() {
        // Without a drawer the list is empty and this loop does nothing. Fit-to-map has no case
        // here, so its enabled state is not reapplied.
        for (FMMapSettingsItem item : fmMapSettingsItems) {
            switch (item.getFmMapSettingsItemType()) {
                case FMMapSettingsItemTypeMapMode:
                    if (item.isSelected()) {
                        setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    } else {
                        setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    }
                    break;

                case FMMapSettingsItemTypeShowPlaces:
                    isPlaceShown = item.isSelected();
                    // The show-places flag is always restored, but the listener is told only at
                    // zoom 13 or more.
                    if (googleMap.getCameraPosition().zoom >= SHOW_PLACE_ZOOM_LEVEL) {
                        if (fmMapViewListener != null) {
                            fmMapViewListener.onPlaceShown(isPlaceShown);
                        }
                    }
                    break;

                case FMMapSettingsItemTypeShowLabels:
                    isLabelShown = item.isSelected();
                    if (fmMapViewListener != null) {
                        fmMapViewListener.onLabelShown(isLabelShown);
                    }
                    break;
                case FMMapSettingsItemTypeLockLocation:
                    isFollowme = item.isSelected();
                    break;
            }
        }
    }

    /**
     * The fragment notifies listeners in the order they were registered; this view registered
     * itself in the constructor, so it gets the map before listeners added here.
     */
    public void addGoogleMapListener(FmMapFragment.GoogleMapListener listener) {
        mapFragment.addGoogleMapListener(listener);
    }


    /**
     * moveCamera clears savedCameraUpdate once the update is applied, so a second call does
     * nothing.
     */
    private void setupOnMapOptions() {
        if (null != savedCameraUpdate){
            moveCamera(savedCameraUpdate, savedAnimate);
        }
    }
}
