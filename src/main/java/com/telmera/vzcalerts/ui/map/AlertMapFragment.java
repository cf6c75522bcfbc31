/*
 * Shows one alert's position on a map and, when the map is zoomed in far enough, the places around
 * it. Once the map is created, the fragment adds the alert marker, centres the camera at zoom 15
 * and registers its listeners. Camera moves at zoom 13 or more ask AlertMapControl for places in
 * the visible region. The control's completion callback posts REFRESH_POI to the handler, which
 * rebuilds the place markers. hashMarkerPlace maps each place marker to its Place,
 * selectedPlaceMarker keeps the tapped place across rebuilds, and placePolygons holds the tapped
 * place's outline until a map tap clears it.
 */
package com.telmera.vzcalerts.ui.map;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.base.FmAbstractFragment;
import com.telmera.vzcalerts.model.AlertLog;
import com.telmera.vzcalerts.model.AlertLogInfo;
import com.telmera.vzcalerts.model.Place;
import com.telmera.vzcalerts.utils.AppUIUtils;
import com.telmera.vzcalerts.utils.BitmapUtils;
import com.telmera.vzcalerts.utils.GoogleMapExt;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * Fragment to show Alert on Map activity
 *
 */
public class AlertMapFragment extends FmAbstractFragment implements IAlertMap,
        FmMapFragment.GoogleMapListener {

    /**
     * Argument keys under which onActivityCreated reads the alert log and its info from the
     * fragment's arguments.
     */
    public static final String ALERT_LOG_EXTRA = "AtvAlertMap.ALERT_LOG_EXTRA";
    public static final String ALERT_INFO_EXTRA = "AtvAlertMap.ALERT_INFO_EXTRA";
    private AlertMapControl control;

    private FMMapView fmMapView;
    private AlertLog alertLog;
    private AlertLogInfo alertLogInfo;
    /**
     * Marker of the last tapped place. The redraw uses it to reselect the same place on its new
     * marker, and it is cleared when the markers are dropped or the map is tapped.
     */
    private Marker selectedPlaceMarker;


    /**
     * Holds only place markers. The alert marker added in onMapCreated is not stored here, so
     * tapping it draws no outline.
     */
    private Hashtable<Marker, Place> hashMarkerPlace = new Hashtable<>();
    private static final int REFRESH_POI = 102;
    /**
     * Rebuilds the place markers on the looper of the thread that created the fragment, after the
     * control reports that new places are ready.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            if (msg.what == REFRESH_POI ) {

                // The selected place has to be read before the markers are cleared, because the
                // lookup uses the old marker as its key.
                Place selectedPlace = null;

                if (selectedPlaceMarker != null) {
                    selectedPlace = hashMarkerPlace.get(selectedPlaceMarker);
                }

                // Each old place marker is removed from the map before the new list is drawn, so
                // results from successive regions do not pile up.
                Iterator<Marker> iterator = hashMarkerPlace.keySet().iterator();
                while (iterator.hasNext()) {
                    Marker mkr = iterator.next();
                    mkr.remove();
                }
                hashMarkerPlace.clear();

                List<Place> places = control.getPlacesInRegion();
                if (places != null) {
                    for (Place tempPlace: places) {

                        int markerImageId = AppUIUtils.getMapPlaceCategoryImage(getApplicationContext(), tempPlace);
                        // A place whose category has no image (id 0) gets no marker.
                        if (markerImageId != 0) {
                            Marker marker = fmMapView.addMarker(new MarkerOptions()
                                    .position(new LatLng(tempPlace.getGeoShapeCenterLatitude(), tempPlace.getGeoShapeCenterLongitude()))
                                    .title(tempPlace.getPlaceName())
                                    .anchor(0.5f, 0.5f)
                                    .snippet(tempPlace.getAddress())
                                    .icon(BitmapUtils.generateBitmapDescriptorFromRes(getApplicationContext(), markerImageId)));

                            if (marker != null) {
                                hashMarkerPlace.put(marker, tempPlace);
                                // The match is by place ID rather than by marker, because the old
                                // marker has just been removed. The matching new marker becomes
                                // the selection and its info window opens again.
                                if (selectedPlace != null && selectedPlace.getPlaceId() == tempPlace.getPlaceId()) {
                                    selectedPlaceMarker = marker;
                                    marker.showInfoWindow();
                                }
                            }
                        }
                    } //for
                } //if
            }
        }
    };
    /**
     * True while a camera move started by fitMap is pending, so the camera listener can tell that
     * move apart from one made by the user.
     */
    private boolean isFitting;
    private List<Polygon> placePolygons = new ArrayList<>();


    private GoogleMap.OnMarkerClickListener googleMapOnMarkerClickListener = new GoogleMap.OnMarkerClickListener() {

        @Override
        public boolean onMarkerClick(Marker marker) {

            // Null for the alert marker, which then gets only the default click handling.
            Place place = hashMarkerPlace.get(marker);

            if (place != null) {
                // Only one place outline is shown at a time, so the previous one is removed from
                // both the map and the list before drawing.
                Iterator<Polygon> iterator = placePolygons.iterator();
                while (iterator.hasNext()) {
                    Polygon polygon = iterator.next();
                    polygon.remove();
                    iterator.remove();
                }

                // A geo shape can parse into several rings. Each ring becomes its own polygon, and
                // all of them are kept in placePolygons.
                List<List<LatLng>> latLngPolygons = GoogleMapExt.parsePolygon(place.getGeoShape());
                for (List<LatLng> latLngPolygon : latLngPolygons) {
                    Polygon polygon = fmMapView.addPolygon(new PolygonOptions()
                            .addAll(latLngPolygon)
                            .fillColor(getResources().getColor(R.color.polygon_fill_color))
                            .strokeColor(getResources().getColor(R.color.polygon_line_color))
                            .strokeWidth(1));

                    placePolygons.add(polygon);
                }

                selectedPlaceMarker = marker;
            }
            // Returning false keeps the map's default marker behaviour, which shows the info
            // window and centres the camera on the marker.
            return false;
        }
    };


    private FMMapViewListener fmMapViewListener = new FMMapViewListener() {

        @Override
        public void onFitmapReset(boolean success) {
        }

        @Override
        public void onPlaceShown(boolean success) {
            // On success, places for the current visible region are requested. Otherwise all place
            // markers and the selection are dropped.
            if (success) {

                control.updatePlacesRegion(fmMapView.getVisibleRegion());
            } else {
                Iterator<Marker> iterator = hashMarkerPlace.keySet().iterator();
                while (iterator.hasNext()) {
                    Marker mkr = iterator.next();
                    mkr.remove();
                }
                hashMarkerPlace.clear();
                selectedPlaceMarker = null;
            }
        }

        @Override
        public void onLabelShown(boolean success) {
        }
    };

    private GoogleMap.OnMapClickListener googleMapOnMapClickListener = new GoogleMap.OnMapClickListener() {

        @Override
        public void onMapClick(LatLng latLng) {

            Iterator<Polygon> iterator = placePolygons.iterator();
            while (iterator.hasNext()) {
                Polygon p = iterator.next();
                p.remove();
            }

            placePolygons.clear();
            selectedPlaceMarker = null;

            fmMapView.closeOptionsMenu();
        }
    };


    private GoogleMap.OnCameraChangeListener googleMapOnCameraChangeListener = new GoogleMap.OnCameraChangeListener() {

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

            // show/hide place
            if (fmMapView.getZoomLevel() >= 13) {
                // Zoom 13 is the threshold. At 13 or more, the place option is enabled and, if
                // places are shown, they are reloaded for the new region. Below 13, the option is
                // disabled and every place marker is removed. The starting zoom of 15 is above the
                // threshold.
                fmMapView.setPlaceShownEnable(true);
                if (fmMapView.isPlaceShown()) {
                    // get places when zoom level is high enough
                    control.updatePlacesRegion(fmMapView.getVisibleRegion());
                }
            } else {
                fmMapView.setPlaceShownEnable(false);
                Iterator<Marker> iterator = hashMarkerPlace.keySet().iterator();
                while (iterator.hasNext()) {
                    Marker mkr = iterator.next();
                    mkr.remove();
                }
                hashMarkerPlace.clear();
                selectedPlaceMarker = null;
            }

            // reset Fitmap feature when user moved the map not by pressing reset fitmap button
            if (!isFitting) {
                // A move that fitMap did not start turns fit-to-map off. isFitting is then reset,
                // so only the first camera change after fitMap counts as the fit.
                fmMapView.setFitToMapEnable(false);
            }
            isFitting = false;
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_alert_map_fragment, container, false);
        fmMapView = (FMMapView) view.findViewById(R.id.page_mapview);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Arguments are required because alertLog and alertLogInfo are read from them; the
        // activity copies its intent extras into them.
        if (getArguments() == null) {
            throw new RuntimeException(getActivity().toString()
                    + " should pass arguments to FragmentAlertMap");
        }

        setHasOptionsMenu(true);
        control = new AlertMapControl(getApplicationContext(), this);

        alertLog = (AlertLog) getArguments().getSerializable(ALERT_LOG_EXTRA);

        alertLogInfo = (AlertLogInfo) getArguments().getSerializable(ALERT_INFO_EXTRA);

        // Markers and map listeners are attached only in onMapCreated, which this registration is
        // for.
        fmMapView.addGoogleMapListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume recentres the camera on the alert at zoom 15, without animation.
        fitMap(false);
        fmMapView.setFitToMapEnable(true);
    }

    private void fitMap(boolean animate) {
        // Set before the camera moves, so the camera listener treats the resulting change as a fit
        // and not as a user move.
        isFitting = true;
        fmMapView.setFitToMapEnable(true);

        LatLng ll = new LatLng(alertLogInfo.getLatitude(), alertLogInfo.getLongitude());
        fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 15), animate);
    }

    //FmMapFragment.GoogleMapListener
    @Override
    public void onMapCreated(GoogleMap googleMap) {

        // The map can be created after the fragment has been detached; in that case nothing is
        // added.
        if (isAdded()) {

            // add marker to map
            LatLng position = new LatLng(alertLogInfo.getLatitude(), alertLogInfo.getLongitude());
            fmMapView.addMarker(new MarkerOptions()
                    .position(position)
                    .title(alertLog.getVehicleDisplay()));

            fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15), false);
            // Listeners are registered only here, so no place, marker or camera handling happens
            // before the map exists.
            fmMapView.setOnFMMapViewListener(fmMapViewListener);
            fmMapView.setOnMarkerClickListener(googleMapOnMarkerClickListener);
            fmMapView.setOnCameraChangeListener(googleMapOnCameraChangeListener);
            fmMapView.setOnMapClickListener(googleMapOnMapClickListener);
        }
    }

    boolean onBackPressed() {

        // Returns true when the press was used to close the options menu, which tells the activity
        // not to navigate back.
        if (fmMapView.isOptionsMenuOpen()) {
            fmMapView.closeOptionsMenu();
            return true;
        }
        return false;
    }

    //IAlertMap
    @Override
    public void getPlaceListInRegionComplete() {
        // Results that arrive after the fragment is detached are dropped. Otherwise the rebuild is
        // posted to the handler instead of running inside the callback.
        if (isAdded()) {
            handler.sendEmptyMessage(REFRESH_POI);
        }
    }
}
