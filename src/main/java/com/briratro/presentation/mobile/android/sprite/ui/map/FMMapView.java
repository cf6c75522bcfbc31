/*
 * A RelativeLayout that hosts a Google map inside an FmMapFragment, forwards many GoogleMap calls,
 * and can add a right-side drawer of map settings. The constructor reads XML attributes and
 * inflates either the drawer layout (with the map layout placed in its content frame) or the map
 * layout alone, then commits the fragment. The GoogleMap arrives later through onMapCreated, which
 * applies settings, wires the buttons and replays any camera move requested too early. Most
 * wrappers use googleMap directly and need onMapCreated to have run first; of the wrappers, only
 * moveCamera and clear check it for null. Drawer clicks change map state, send analytics events
 * chosen by fromView, and notify FMMapViewListener.
 */
package com.briratro.presentation.mobile.android.sprite.ui.map;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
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

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker;
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.progressbar.RefreshProgressBar;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FMMapView extends RelativeLayout implements FmMapFragment.GoogleMapListener{
    /**
     * Lowest camera zoom at which the places item may toggle; updateMapSettings also notifies the
     * listener about places only at or above it.
     */
    public static final int SHOW_PLACE_ZOOM_LEVEL = 13;

    /**
     * Null until setLocationEnabled runs; the attach and detach hooks skip location updates while
     * it is null.
     */
    private FusedLocationProviderClient locationProvider;
    @Inject
    LiveMapTracker liveMapTracker;

    @Inject
    PlacesTracker placesTracker;

    private LayoutInflater layoutInflater;
    private FmMapFragment mapFragment;
    private GoogleMap googleMap;
    private String myLocationTag;
    /**
     * These show and has flags are set once in the constructor from XML attributes, each false
     * when the attribute is absent.
     */
    private boolean showMylocationOption;
    private String optionsTag;
    private boolean showTrafficOption;
    private boolean showFollowmeOption;
    private boolean showLabelOption;
    private boolean showFitmapOption;
    private boolean showPlaceOption;
    /**
     * Chooses the inflated layout; when false, the drawer fields, rightDrawerButton and
     * adpFMMapSettings are never assigned, so the drawer and button methods below must only be
     * used when it is true.
     */
    private boolean hasOptionsMenu;

    /**
     * Found by setupOptionsDrawer in the drawer layout.
     */
    private MapDrawerLayout drawerLayout;
    private View drawerView;
    private ExpandableListView drawerList;
    private ImageButton rightDrawerButton;


    /**
     * Assigned in setupOnMapOptions only when the layout contains the button;
     * updateButtonsPosition and invalidateButtons touch it only when showMylocationOption is true.
     */
    private ImageButton ibMylocation;
    /**
     * A camera move asked for before the map was ready, kept by moveCamera and replayed from
     * setupOnMapOptions; only the latest request is kept.
     */
    private boolean savedAnimate;
    private CameraUpdate savedCameraUpdate;
    /**
     * Flags that mirror the drawer items; updateMapSettings copies item selections into them once
     * the map exists.
     */
    private boolean isPlaceShown = false;
    private boolean isLabelShown = false;
    private boolean isFitmap = false;
    private boolean isFollowme = false;
    private FMMapViewListener fmMapViewListener = null;
    /**
     * Filled once by setupOptionsDrawerOptions; it stays empty without an options menu, so
     * updateMapSettings then does nothing.
     */
    private List<FMMapSettingsItem> fmMapSettingsItems = new ArrayList<FMMapSettingsItem>();
    private boolean showRefreshCounter;
    /**
     * Newest fix from mLocationCallback; null until the first result arrives.
     */
    private Location lastGoodLocation;
    /**
     * Map layout resource from XML, defaulting to control_map_view; it must contain
     * control_map_view_googlemap for the fragment transaction.
     */
    private int mapLayoutReference;

    private AdpFMMapSettings adpFMMapSettings;
    private OptionsMenuListener optionsMenuListener;
    /**
     * Handles drawer rows: most cases flip the item first and then act on its new state, send an
     * analytics event for the current fromView, and finally redraw the list; returning true
     * consumes the click.
     */
    private ExpandableListView.OnChildClickListener fmMapSettingsOnItemClickListener = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView groupView,
                                                    View view, int groupPosition, int childPosition, long id) {
            FMMapSettingsItem item = (FMMapSettingsItem) adpFMMapSettings.getChild(groupPosition, childPosition);

            switch(item.getFmMapSettingsItemType()) {
                case FMMapSettingsItemTypeMapMode:
                    // After the flip, selected means satellite; the choice is saved in
                    // AppPreferences so onMapCreated restores it on the next map.
                    item.setSelected(!item.isSelected());
                    if(item.isSelected()){
                        // fromView starts as "fm map view", which matches none of these names, so
                        // no event is sent until setFromView sets one of them.
                        if(fromView.equals("Live Map")){
                            liveMapTracker.onClickedSatelliteViewFromLiveMap();
                        } else if(fromView.equals("Place Add")){
                            placesTracker.onClickedSatelliteViewFromCreatePlaces();
                        } else if(fromView.equals("Place Map")){
                            placesTracker.onClickedSatelliteViewFromPlacesFeature();
                        }
                        setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                        AppPreferences.get().enableSatelliteMode(true);
                    }
                    else{
                        if(fromView.equals("Live Map")){
                            liveMapTracker.onClickedDefaultViewFromLiveMap();
                        } else if(fromView.equals("Place Add")){
                            placesTracker.onClickedDefaultViewFromCreatePlaces();
                        } else if(fromView.equals("Place Map")){
                            placesTracker.onClickedDefaultViewFromPlacesFeature();
                        }
                        setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        AppPreferences.get().enableSatelliteMode(false);
                    }
                    break;
                case FMMapSettingsItemTypeShowTraffic:
                    // Traffic is on exactly when the item is selected after the flip.
                    item.setSelected(!item.isSelected());
                    if(item.isSelected()){
                        if(fromView.equals("Live Map")){
                            liveMapTracker.onClickedHideTrafficViewFromLiveMap();
                        }
                        setTrafficEnabled(true);
                    }
                    else{
                        if(fromView.equals("Live Map")){
                            liveMapTracker.onClickedShowTrafficViewFromLiveMap();
                        }
                        setTrafficEnabled(false);
                    }
                    break;
                // Fit to map is a one-shot action, not a toggle: the item is disabled and the
                // listener performs the reset; setFitToMapEnable turns it back on.
                case FMMapSettingsItemTypeFitToMap:
                    if(fromView.equals("Live Map")){
                        liveMapTracker.onClickedResetViewFromLiveMap();
                    } else if(fromView.equals("Place Add")){
                        placesTracker.onClickedResetViewFromCreatePlaces();
                    } else if(fromView.equals("Place Map")){
                        placesTracker.onClickedResetViewFromPlacesFeature();
                    }
                    item.setEnabled(false);
                    isFitmap = true;
                    if(fmMapViewListener != null){
                        fmMapViewListener.onFitmapReset(true);
                    }
                    break;
                // Only the local flag changes here; callers read it through isFollowme.
                case FMMapSettingsItemTypeLockLocation:
                    item.setSelected(!item.isSelected());
                    isFollowme = !isFollowme;
                    break;
                case FMMapSettingsItemTypeShowPlaces:
                    // Below zoom 13 the item and flag stay as they were, yet the listener is still
                    // called; at zoom 11 with places hidden, onPlaceShown(false) is sent again.
                    if(googleMap.getCameraPosition().zoom >= SHOW_PLACE_ZOOM_LEVEL) {
                        item.setSelected(!item.isSelected());
                        isPlaceShown = !isPlaceShown;
                    }
                    if(fmMapViewListener != null){
                        // Tracking and the listener call are both inside the listener null check,
                        // so without a listener no places event is sent.
                        if(isPlaceShown){
                            if(fromView.equals("Live Map")){
                                liveMapTracker.onClickedShowPlacesFromLiveMap();
                            } else if(fromView.equals("Place Add")){
                                placesTracker.onClickedShowPlacesFromCreatePlaces();
                            } else if(fromView.equals("Place Map")){
                                placesTracker.onClickedShowPlacesFromPlacesFeature();
                            }
                        } else {
                            if(fromView.equals("Live Map")){
                                liveMapTracker.onClickedHidePlacesFromLiveMap();
                            } else if(fromView.equals("Place Add")){
                                placesTracker.onClickedHidePlacesFromCreatePlaces();
                            } else if(fromView.equals("Place Map")){
                                placesTracker.onClickedHidePlacesFromPlacesFeature();
                            }
                        }
                        fmMapViewListener.onPlaceShown(isPlaceShown);
                    }
                    break;
                case FMMapSettingsItemTypeShowLabels:
                    // Labels always toggle; the event and listener call happen only when a
                    // listener is set.
                    item.setSelected(!item.isSelected());
                    isLabelShown = !isLabelShown;
                    if(fmMapViewListener != null){
                        if(isLabelShown){
                            if(fromView.equals("Live Map")){
                                liveMapTracker.onClickedHideVehicleLabelsFromLiveMap();
                            }
                        }
                        else{
                            if(fromView.equals("Live Map")){
                                liveMapTracker.onClickedShowVehicleLabelsFromLiveMap();
                            }
                        }
                        fmMapViewListener.onLabelShown(isLabelShown);
                    }

                    break;
            }
            // Redraws rows so selection and enabled changes made above become visible.
            adpFMMapSettings.notifyDataSetChanged();
            return true;
        }
    };
    /**
     * Name of the screen that hosts this map; every analytics branch compares against it, so it
     * must never be null.
     */
    protected String fromView;

    /**
     * Animates to zoom 15 whatever the current zoom is; needs googleMap to be ready.
     */
    public void moveToLocation(Location location) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15f));
    }

    /**
     * Keeps only the last location of each batch, as the loop overwrites the field; an empty batch
     * leaves the previous fix in place.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                return;
            }
            for(Location location : locationResult.getLocations()){
                lastGoodLocation = location;
            }

        }
    };

    /**
     * Asks for high-accuracy updates every 5000 ms.
     */
    private LocationRequest createLocationRequest() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return mLocationRequest;
    }


    /**
     * The context must be a FragmentActivity, since it is cast to one to add the map fragment.
     */
    public FMMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs first so liveMapTracker and placesTracker are set before any listener can
        // use them.
        AppUIShareData.getApplicationComponent().mapViewComponent().create().inject(this);
        fromView = "fm map view";

        TypedArray menuAttrs = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.FMMapView,
                0, 0);

        // The finally block recycles the TypedArray even if reading an attribute throws.
        try {
            showMylocationOption = menuAttrs.getBoolean(R.styleable.FMMapView_showMylocationButton, false);
            showTrafficOption = menuAttrs.getBoolean(R.styleable.FMMapView_showTrafficOption, false);
            showFollowmeOption = menuAttrs.getBoolean(R.styleable.FMMapView_showFollowmeOption, false);
            showLabelOption = menuAttrs.getBoolean(R.styleable.FMMapView_showLabelOption, false);
            showFitmapOption = menuAttrs.getBoolean(R.styleable.FMMapView_showFitmapOption, false);
            showPlaceOption = menuAttrs.getBoolean(R.styleable.FMMapView_showPlaceOption, false);
            hasOptionsMenu = menuAttrs.getBoolean(R.styleable.FMMapView_hasOptionsMenu, false);
            showRefreshCounter = menuAttrs.getBoolean(R.styleable.FMMapView_showRefreshCounter, false);
            mapLayoutReference = menuAttrs.getResourceId(R.styleable.FMMapView_mapLayoutReference, R.layout.control_map_view);

        } finally {
            menuAttrs.recycle();
        }

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // setupOptionsDrawer must run before setupOptionsDrawerOptions, because the latter uses
        // drawerList, which the former looks up.
        if(hasOptionsMenu){
            layoutInflater.inflate(R.layout.menu_control_map_view_options, this, true);
            setupOptionsDrawer();
            setupOptionsDrawerOptions();
        }
        else{
            layoutInflater.inflate(mapLayoutReference, this, true);
        }

        final FragmentActivity activity = (FragmentActivity) getContext();
        if (activity != null) {
            mapFragment = new FmMapFragment();
            mapFragment.addGoogleMapListener(this);

            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The commit is asynchronous, so googleMap is still null when the constructor
                // returns and is set later in onMapCreated.
                transaction.replace(R.id.control_map_view_googlemap, mapFragment);
                transaction.commit();
            }
        }
    }

    /**
     * Returns false without touching drawerLayout when there is no options menu.
     */
    public boolean isOptionsMenuOpen(){
        return hasOptionsMenu && drawerLayout.isDrawerOpen(drawerView);
    }

    /**
     * The listener hears the start of the close first; the finished close is reported through the
     * drawer listener.
     */
    public void closeOptionsMenu(){
        if(optionsMenuListener != null){
            optionsMenuListener.onOptionsMenuStartClose(FMMapView.this);
        }
        drawerLayout.closeDrawer(drawerView);
    }

    public void openOptionsMenu(){
        if(optionsMenuListener != null){
            optionsMenuListener.onOptionsMenuStartOpen(FMMapView.this);
        }
        drawerLayout.openDrawer(drawerView);
    }


    private void setupOptionsDrawer(){
        drawerLayout = (MapDrawerLayout) findViewById(R.id.control_map_view_drawer_layout);
        // A fully transparent scrim keeps the map undimmed while the drawer is open.
        drawerLayout.setScrimColor(0x00000000);
        drawerLayout.setDrawerListener(new MapDrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // An offset of exactly 0 counts as closed and any other as opening, so
                // onOptionsMenuStartOpen fires on every slide step during a drag.
                if (slideOffset == 0) { // Closed
                    if(optionsMenuListener != null){
                        optionsMenuListener.onOptionsMenuClosed(FMMapView.this);
                    }
                } else { // Opened
                    if(optionsMenuListener != null){
                        optionsMenuListener.onOptionsMenuStartOpen(FMMapView.this);
                    }
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                if(optionsMenuListener != null){
                    optionsMenuListener.onOptionsMenuOpened(FMMapView.this);
                }

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                if(optionsMenuListener != null){
                    optionsMenuListener.onOptionsMenuClosed(FMMapView.this);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // 2 = settling, 0 = idle
                if (newState == 2 || newState == 0) {
                    // When the drawer is settling or idle and not open, a close is reported; with
                    // onDrawerSlide and onDrawerClosed, one close can reach the listener several
                    // times.
                    if(!drawerLayout.isDrawerOpen(Gravity.RIGHT)){
                        if(optionsMenuListener != null){
                            optionsMenuListener.onOptionsMenuClosed(FMMapView.this);
                        }
                    }
                }

            }
        });
        drawerView = (View) findViewById(R.id.drawer_view);
        drawerList = (ExpandableListView) findViewById(R.id.right_drawer);
        FrameLayout frameLayout = ((FrameLayout)findViewById(R.id.content_frame));
        // Inserted at index 0 so the map is drawn beneath the other children of the content frame,
        // such as its buttons.
        frameLayout.addView(layoutInflater.inflate(mapLayoutReference, null, true), 0);
        rightDrawerButton = (ImageButton) findViewById(R.id.right_drawer_button);
    }

    /**
     * The map mode item is always added and the rest follow the XML flags; the order of adding is
     * the order shown in the drawer.
     */
    private void setupOptionsDrawerOptions(){
        fmMapSettingsItems.add(FMMapSettingsController.getInstance().getSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeMapMode));

        if(showTrafficOption){
            fmMapSettingsItems.add(FMMapSettingsController.getInstance().getSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeShowTraffic));
        }

        if(showFitmapOption){
            fmMapSettingsItems.add(FMMapSettingsController.getInstance().getSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeFitToMap));
        }

        if(showFollowmeOption){
            fmMapSettingsItems.add(FMMapSettingsController.getInstance().getSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeLockLocation));
        }

        if(showPlaceOption){
           fmMapSettingsItems.add(FMMapSettingsController.getInstance().getSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeShowPlaces));
        }

        if(showLabelOption){
            fmMapSettingsItems.add(FMMapSettingsController.getInstance().getSettingsItem(FMMapSettingsItemType.FMMapSettingsItemTypeShowLabels));
        }

        // The adapter works on this same list, so later item changes show after
        // notifyDataSetChanged.
        adpFMMapSettings = new AdpFMMapSettings(fmMapSettingsItems);
        drawerList.setAdapter(adpFMMapSettings);
        drawerList.setOnChildClickListener(fmMapSettingsOnItemClickListener);
    }

    /**
     * Only normal and satellite are applied; any other map type value is ignored.
     */
    public void setMapType(int mapType) {
        if (mapType == GoogleMap.MAP_TYPE_NORMAL) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (mapType == GoogleMap.MAP_TYPE_SATELLITE) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        }
    }

    public void setFromView(String fromView) {
        this.fromView = fromView;
    }

    public void setTrafficEnabled(boolean enabled) {
        googleMap.setTrafficEnabled(enabled);
    }

    /**
     * googleMap.setMyLocationEnabled throws SecurityException unless location permission has been
     * granted. Each call replaces any earlier update request made with the same callback.
     */
    public void setLocationEnabled(Context context) {
        googleMap.setMyLocationEnabled(true);
        if (locationProvider != null) {
            locationProvider.removeLocationUpdates(mLocationCallback);
        }
        // A new client is made on every call, after any earlier client's updates are removed, so
        // only one request stays active.
        locationProvider = LocationServices.getFusedLocationProviderClient(context);
        LocationRequest mLocationRequest = createLocationRequest();
        locationProvider.requestLocationUpdates(mLocationRequest, mLocationCallback, null);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes updates after a re-attach, but only once setLocationEnabled has created the
        // client; paired with the removal in onDetachedFromWindow.
        if (locationProvider != null) {
            locationProvider.requestLocationUpdates(createLocationRequest(), mLocationCallback, null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops updates before detaching so the callback does not keep running for a view that is
        // off screen.
        if (locationProvider != null) {
            locationProvider.removeLocationUpdates(mLocationCallback);
        }
        super.onDetachedFromWindow();
    }

    /**
     * This is the last fix delivered, possibly old, and null before any fix.
     */
    public Location getMyLocation(){
        return lastGoodLocation;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        googleMap.getUiSettings().setAllGesturesEnabled(enabled);
    }

    public void setZoomControlsEnabled(boolean enabled) {
        googleMap.getUiSettings().setZoomControlsEnabled(enabled);
    }

    public Polyline addPolyline(PolylineOptions polylineOptions) {
        return googleMap.addPolyline(polylineOptions);
    }

    public Polygon addPolygon(PolygonOptions polygonOptions) {
        return googleMap.addPolygon(polygonOptions);
    }

    public Marker addMarker(MarkerOptions markerOptions) {
        return googleMap.addMarker(markerOptions);
    }

    public Circle addCircle(CircleOptions circleOptions) {
        return googleMap.addCircle(circleOptions);
    }

    /**
     * Applies the update when both map and update exist and clears any pending one; otherwise it
     * stores them, so a call before onMapCreated is replayed later. A null update also overwrites
     * an earlier pending move.
     */
    public void moveCamera(final CameraUpdate cameraUpdate, boolean animate) {
        if (googleMap != null && cameraUpdate != null) {
            if (animate) {
                googleMap.animateCamera(cameraUpdate);
            } else {
                googleMap.moveCamera(cameraUpdate);
            }
            savedCameraUpdate = null;
        } else {
            savedAnimate = animate;
            savedCameraUpdate = cameraUpdate;
        }
    }

    public void setOnFMMapViewListener(FMMapViewListener fmMapViewListener) {
        this.fmMapViewListener = fmMapViewListener;
    }

    public void setOnCameraChangeListener(final GoogleMap.OnCameraChangeListener onCameraChangeListener) {
        googleMap.setOnCameraChangeListener(onCameraChangeListener);
    }

    public void setOnMapClickListener(GoogleMap.OnMapClickListener googleOnMapClickListener) {
        googleMap.setOnMapClickListener(googleOnMapClickListener);
    }

    public void setOnMarkerClickListener(final GoogleMap.OnMarkerClickListener googleOnMarkerClickListener) {
        googleMap.setOnMarkerClickListener(googleOnMarkerClickListener);
    }

    public void setOnMarkerDragListener(GoogleMap.OnMarkerDragListener googleOnMarkerDragListener) {
        googleMap.setOnMarkerDragListener(googleOnMarkerDragListener);
    }

    public void setOnMapLongClickListener(final GoogleMap.OnMapLongClickListener onMapLongClickListener) {
        googleMap.setOnMapLongClickListener(onMapLongClickListener);
    }

    public void setOnMyLocationChangeListener(final GoogleMap.OnMyLocationChangeListener onMyLocationChangeListener) {
        googleMap.setOnMyLocationChangeListener(onMyLocationChangeListener);
    }

    public void setMapPadding(final int left, final int top, final int right, final int bottom) {
        googleMap.setPadding(left, top, right, bottom);
    }

    public VisibleRegion getVisibleRegion() {
        return googleMap.getProjection().getVisibleRegion();
    }

    public boolean isFollowme() {
        return isFollowme;
    }

    public boolean isLabelShown() {
        return isLabelShown;
    }

    /**
     * Sets the flag and the label item's selection without notifying FMMapViewListener; the
     * adapter check skips the drawer update when there is no options menu.
     */
    public void setLabelShown(boolean isLabelShown) {
        this.isLabelShown = isLabelShown;
        if(adpFMMapSettings != null){
            for(FMMapSettingsItem item: fmMapSettingsItems){
                if(item.getFmMapSettingsItemType() == FMMapSettingsItemType.FMMapSettingsItemTypeShowLabels){
                    item.setSelected(isLabelShown);
                    adpFMMapSettings.notifyDataSetChanged();
                    break;
                }
            }
        }

    }

    /**
     * Changes only whether the places item can be clicked; isPlaceShown is left as it is.
     */
    public void setPlaceShownEnable(boolean enabled) {
        if(adpFMMapSettings != null){
            for(FMMapSettingsItem item: fmMapSettingsItems){
                if(item.getFmMapSettingsItemType() == FMMapSettingsItemType.FMMapSettingsItemTypeShowPlaces){
                    item.setEnabled(enabled);
                    adpFMMapSettings.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    public boolean isPlaceShown() {
        return isPlaceShown;
    }

    /**
     * Keeps isFitmap equal to the item's enabled state; a fit-to-map click sets isFitmap true
     * while disabling the item.
     */
    public void setFitToMapEnable(boolean enabled) {
        isFitmap = enabled;
        if(adpFMMapSettings != null){
            for(FMMapSettingsItem item: fmMapSettingsItems){
                if(item.getFmMapSettingsItemType() == FMMapSettingsItemType.FMMapSettingsItemTypeFitToMap){
                    item.setEnabled(enabled);
                    adpFMMapSettings.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Removes all markers, shapes and overlays; does nothing before the map is ready.
     */
    public void clear(){
        if(googleMap != null){
            googleMap.clear();
        }
    }

    public float getZoomLevel() {
        return googleMap.getCameraPosition().zoom;
    }

    public LatLng getCenter() {
        return googleMap.getCameraPosition().target;
    }

    /**
     * Projects center to screen pixels, shifts it down by offset, and maps it back at the current
     * projection. With offset 100 and an unchanged zoom, the camera targets the point 100 px below
     * center, so center ends up 100 px above the middle of the view.
     */
    public void moveCenterDownWithOffset(final LatLng center, final float zoom, final boolean animate, final int offset) {
        Point p = googleMap.getProjection().toScreenLocation(center);
        p.set(p.x, p.y + offset);
        final CameraUpdate update = CameraUpdateFactory.newLatLngZoom(googleMap.getProjection().fromScreenLocation(p), zoom);
        moveCamera(update, animate);
    }

    /**
     * Callbacks for the drawer's open and close stages; start-open and closed can arrive more than
     * once per gesture.
     */
    public interface OptionsMenuListener{
        void onOptionsMenuStartOpen(FMMapView fmMapView);
        void onOptionsMenuStartClose(FMMapView fmMapView);
        void onOptionsMenuOpened(FMMapView fmMapView);
        void onOptionsMenuClosed(FMMapView fmMapView);
    }

    @Override
    public void onMyLocationClicked() {

    }

    /**
     * The satellite preference is applied first, but updateMapSettings runs last, so a selected or
     * cleared map mode item decides the final map type.
     */
    @Override
    public void onMapCreated(GoogleMap googleMap) {
        this.googleMap = googleMap;

        if(googleMap != null){

            if(AppPreferences.get().isSatelliteModeEnabled()){
                this.googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            } else {
                this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }

            this.googleMap.getUiSettings().setCompassEnabled(true);
            this.googleMap.getUiSettings().setScrollGesturesEnabled(true);
            this.googleMap.getUiSettings().setTiltGesturesEnabled(true);
            this.googleMap.getUiSettings().setZoomControlsEnabled(false);
            this.googleMap.getUiSettings().setZoomGesturesEnabled(true);
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            this.googleMap.getUiSettings().setMapToolbarEnabled(false);

            // The drawer button is shown and wired only when the options menu exists, since it
            // lives in the drawer layout.
            if(hasOptionsMenu){
                rightDrawerButton.setVisibility(View.VISIBLE);
                rightDrawerButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(fromView.equals("Live Map")){
                            liveMapTracker.onClickedSettingsFromLiveMap();
                        } else if(fromView.equals("Place Add")){
                            placesTracker.onClickedMapSettingsFromCreatePlaces();
                        } else if(fromView.equals("Place Map")){
                            placesTracker.onClickedMapSettingsFromPlacesFeature();
                        }

                        // The same button opens and closes the drawer depending on its current
                        // state.
                        if(isOptionsMenuOpen()){
                            closeOptionsMenu();
                        }
                        else{
                            openOptionsMenu();
                        }
                    }
                });
            }

            // setupOnMapOptions also replays a pending camera move, which needs googleMap to be
            // set just above.
            setupOnMapOptions();
            updateMapSettings();
        }
    }

    /**
     * Pushes each drawer item's state into the map and the flags; fit to map has no case.
     * isPlaceShown is always copied, but the listener hears about places only at zoom 13 or more.
     */
    private void updateMapSettings(){
        for(FMMapSettingsItem item: fmMapSettingsItems){
            switch (item.getFmMapSettingsItemType()) {
                case FMMapSettingsItemTypeMapMode:
                    if (item.isSelected()) {
                        setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    } else {
                        setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    }
                    break;
                case FMMapSettingsItemTypeShowTraffic:
                    if (item.isSelected()) {
                        setTrafficEnabled(true);
                    } else {
                        setTrafficEnabled(false);
                    }
                    break;
                case FMMapSettingsItemTypeLockLocation:
                    isFollowme = item.isSelected();
                    break;
                case FMMapSettingsItemTypeShowPlaces:
                    isPlaceShown = item.isSelected();
                    if(googleMap.getCameraPosition().zoom >= SHOW_PLACE_ZOOM_LEVEL) {
                        if (fmMapViewListener != null) {
                            fmMapViewListener.onPlaceShown(isPlaceShown);
                        }
                    }
                    break;
                case FMMapSettingsItemTypeShowLabels:
                    isLabelShown = item.isSelected();
                    if(fmMapViewListener != null){
                        fmMapViewListener.onLabelShown(isLabelShown);
                    }
                    break;
            }
        }
    }

    /**
     * mapFragment is set only when the constructor found an activity; these calls delegate to it.
     */
    public void addGoogleMapListener(FmMapFragment.GoogleMapListener googleMapListener) {
        mapFragment.addGoogleMapListener(googleMapListener);
    }

    public void removeGoogleMapListener(FmMapFragment.GoogleMapListener googleMapListener) {
        mapFragment.removeAddGoogleMapListener(googleMapListener);
    }

    /**
     * The refresh bar and location button are optional views; each is shown or hidden from its XML
     * flag when present.
     */
    private void setupOnMapOptions() {

        if (findViewById(R.id.control_map_view_action_refresh) != null) {
            RefreshProgressBar refreshProgressBar = (RefreshProgressBar)findViewById(R.id.control_map_view_action_refresh);
            if(showRefreshCounter){
                refreshProgressBar.setVisibility(VISIBLE);
            }
            else{
                refreshProgressBar.setVisibility(GONE);
            }
        }

        if (findViewById(R.id.control_map_view_action_mylocation) != null) {
            ibMylocation = (ImageButton) findViewById(R.id.control_map_view_action_mylocation);
            if(showMylocationOption){
                ibMylocation.setVisibility(VISIBLE);
                ibMylocation.setOnClickListener(myLocationClickListener);
            }
            else{
                ibMylocation.setVisibility(View.GONE);
            }
        }

        if (savedCameraUpdate != null) {
            moveCamera(savedCameraUpdate, savedAnimate);
        }

    }

    /**
     * Only "Live Map" and "Place Add" send a tracking event; the click is then passed to the
     * fragment together with the current map.
     */
    private OnClickListener myLocationClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(fromView.equals("Live Map")){
                liveMapTracker.onClickedCurrentLocationFromLiveMap();
            } else if(fromView.equals("Place Add")){
                placesTracker.onClickedCurrentLocationFromPlacesPageMap();
            }
            mapFragment.notifyMyLocationClicked(googleMap);
        }
    };


    public boolean hasOptionsMenu() {
        return hasOptionsMenu;
    }

    /**
     * Re-runs updateButtonsPosition on every global layout of the given view, so the buttons track
     * its position as it moves or resizes.
     */
    public void alwaysPositionButtonsAboveView(final View view, final Activity activity) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            updateButtonsPosition(view, activity);
        });

    }

    /**
     * Raises the buttons by the distance from the view's top to the bottom of the visible window,
     * plus 30 dp. With the frame bottom at 1920 px, the view top at 1500 px and a density of 3,
     * the margin is 420 + 90 = 510 px; a hidden view gives only the 30 dp.
     */
    public void updateButtonsPosition(View view, Activity activity){
        int yoffset = 0;
        if(view.getVisibility() == View.GONE || view.getVisibility() == View.INVISIBLE){
            yoffset = 0;
        }
        else{
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int yloc = location[1];
            Rect p = new Rect();

            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(p);
            int h = p.bottom;

            yoffset = h - yloc;
        }

        // Setting layout params asks for another layout pass, so they are set only when the
        // margin changes.
        int bottomMargin = yoffset + AppUIUtils.dpToPx(30, activity);
        LayoutParams params= (LayoutParams) rightDrawerButton.getLayoutParams();
        if (params.bottomMargin != bottomMargin) {
            params.bottomMargin = bottomMargin;
            rightDrawerButton.setLayoutParams(params);
        }

        if(showMylocationOption) {
            params = (LayoutParams) ibMylocation.getLayoutParams();
            if (params.bottomMargin != bottomMargin) {
                params.bottomMargin = bottomMargin;
                ibMylocation.setLayoutParams(params);
            }
        }
    }

    /**
     * Asks for a new layout pass for the buttons without changing their params.
     */
    public void invalidateButtons(){
        rightDrawerButton.requestLayout();
        if(showMylocationOption) {
            ibMylocation.requestLayout();
        }
    }

    public void setOptionsMenuListener(OptionsMenuListener optionsMenuListener) {
        this.optionsMenuListener = optionsMenuListener;
    }

    /**
     * Shifts the button only visually; its layout params and bottom margin stay unchanged.
     */
    public void translateYRightDrawerButton(int translationY){
        rightDrawerButton.setTranslationY(translationY);
    }

    public void setMyLocationTag(String myLocationTag) {
        this.myLocationTag = myLocationTag;
    }
    public void setOptionsTag(String optionsTag) {
        this.optionsTag = optionsTag;
    }

}
