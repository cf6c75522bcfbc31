/*
 * Replays a recorded vehicle journey on a map inside a fragment. On start, an INIT_JOURNEY message
 * sorts the journey's geo plots and draws one marker per plot, then fits the camera to them. Play
 * starts a background loop that posts REFRESH_JOURNEY once a second and advances the shared count.
 * The handler then, on its own looper thread, reveals passed markers and updates the time label,
 * seek bar, footer and camera. The seek bar sets count directly, and the play/pause state lives in
 * isPlaying and isPaused, which both threads read and write. At zoom 13 or more, camera moves ask
 * the controller for nearby places, and its completion callback posts REFRESH_POI to redraw place
 * markers while keeping the selected one.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.model.local.GeoPlot;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.VehicleEvent;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractFragment;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapViewListener;
import com.briratro.presentation.mobile.android.sprite.ui.map.FmMapFragment;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.BitmapUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.telmera.vzcalerts.utils.GoogleMapExt;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

public class FragmentReplayMap extends FmAbstractFragment implements IReplayMap, FmMapFragment.GoogleMapListener {

    @BindView(R.id.page_journey_mapview)
    FMMapView fmMapView;

    @BindView(R.id.page_journey_map_progress)
    RelativeLayout progressBar;

    @BindView(R.id.page_journey_map_progress_detail_time)
    TextView tvProgressBarTime;

    @BindView(R.id.page_journey_map_progress_progress)
    SeekBar sbProgress;

    @BindView(R.id.page_journey_map_progress_action)
    View viewAction;

    @BindView(R.id.page_journey_map_progress_action_image)
    ImageView ivAction;

    @BindView(R.id.page_journey_map_footer)
    View footer;

    @BindView(R.id.page_journey_map_footer_address)
    TextView footerAddress;

    @BindView(R.id.page_journey_map_footer_speed)
    TextView footerSpeed;

    @BindView(R.id.page_journey_map_footer_time)
    TextView footerTime;

    @BindView(R.id.page_journey_map_footer_speed_limit_control)
    ImageView violationButton;

    @BindView(R.id.page_journey_map_footer_list)
    ListView footerListView;


    /**
     * Playback thread; null before the first play and after onStop, and onClick starts a new one
     * whenever it is null or no longer alive.
     */
    private Thread threadJourneyPlay;
    /**
     * True while a fit-to-journey camera move is pending, so the camera change it causes does not
     * switch fit-to-map off; every camera change resets it to false.
     */
    private boolean isVehicleFitting = true;
    /**
     * One-based playback position: plot count - 1 is the one shown. The playback loop increments
     * it, the seek bar sets it, and REFRESH_JOURNEY reads it.
     */
    private int count = 1;
    /**
     * Whether playback is running, which selects the play or pause icon; cleared by pause, onStop,
     * user seeking and the end of the loop.
     */
    private boolean isPlaying = false;
    /**
     * Checked by the playback loop to stop early; onClick also uses it to resume from the current
     * count instead of restarting at 1.
     */
    private boolean isPaused = false;
    /**
     * Supplies the journey, its plots and the places in a region; created in onActivityCreated, so
     * listeners that run before then would see it as null.
     */
    private IReplayMapController replayMapController;

    /**
     * Kept in the same order as the sorted plots, so REFRESH_JOURNEY can show or hide a marker by
     * its plot index.
     */
    private List<Marker> geoPlotMarkers = new ArrayList<>();
    /**
     * Maps each plot marker back to its plot, letting a marker click fill the footer.
     */
    private Hashtable<Marker, GeoPlot> markerDetails = new Hashtable<>();
    /**
     * Place markers now on the map; rebuilt on each REFRESH_POI and emptied when places are hidden
     * or the zoom drops below 13.
     */
    private Hashtable<Marker, Place> hashMarkerPlace = new Hashtable<>();
    /**
     * Last clicked place marker; REFRESH_POI uses it to find the place again and reselect its new
     * marker.
     */
    private Marker selectedPlaceMarker;
    /**
     * Shapes of the selected place; removed by a map click or by a click on another plot or place
     * marker.
     */
    private List<Polygon> placePolygons = new ArrayList<>();

    /**
     * Feature flags for speed, driving style and speed limit; loaded only when a journey exists,
     * so it stays null otherwise.
     */
    private Configuration configuration;

    private boolean journeyDetailViewVisible = false;
    private Unbinder unbinder;

    /**
     * Reacts to the map view's own options: turning places on requests places for the visible
     * region, turning them off removes every place marker and drops the selection, and fit-map
     * refits the camera to the whole journey.
     */
    FMMapViewListener fmMapViewListener = new FMMapViewListener() {
        @Override
        public void onPlaceShown(boolean val) {
            if (val) {
                replayMapController.updatePlacesRegion(fmMapView.getVisibleRegion());
            } else {
                for (Marker marker : hashMarkerPlace.keySet()) {
                    marker.remove();
                }
                hashMarkerPlace.clear();
                selectedPlaceMarker = null;
            }
        }

        @Override
        public void onFitmap(boolean val) {
            fitMapToJourney();
        }

        @Override
        public void onFitmapReset(boolean val) {

        }

        @Override
        public void onLabelShown(boolean val) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_journey_map_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Playback always starts with the play icon; onClick switches it to pause.
        ivAction.setImageResource(R.drawable.ico_page_journey_map_play);
        fmMapView.setFromView("Replay Map");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Queued refresh or POI messages are dropped before the views are unbound, because the
        // handler writes to the bound view fields.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getFmActivity().getSupportActionBar().setTitle(R.string.replay_map_action_bar);
        setHasOptionsMenu(true);
        // The fragment passes itself as the IReplayMap so the controller can report back, for
        // example through getPlaceListInRegionComplete.
        replayMapController = new ReplayMapController(getApplicationContext(), this);
        fmMapView.addGoogleMapListener(this);
        AdpReplayMap adpReplayMap = new AdpReplayMap(replayMapController, getFmActivity());
        footerListView.setAdapter(adpReplayMap);
        if (replayMapController != null && replayMapController.getJourney() != null) {

            // The seek bar range is 0 to size, matching the last count the playback loop
            // reaches, so count - 1 can index the last plot.
            sbProgress.setMax(replayMapController.getJourney().getGeoPlots().size());
            sbProgress.setOnSeekBarChangeListener(progressChangeListener);

            configuration = DataManager.getInstance().getConfiguration();
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // The camera is fitted first, then INIT_JOURNEY is posted so markers are drawn on the
        // handler's thread; both paths call adjustZoomLevel, each adding a one-time layout
        // listener.
        fitMapToJourney();
        fmMapView.setFitToMapEnable(true);

        handler.sendEmptyMessage(INIT_JOURNEY);
    }

    @Override
    public void onStop() {
        super.onStop();

        // isPaused is set before the interrupt, so the loop wakes from its sleep, posts one last
        // refresh, increments count and then exits. Because isPaused stays true, the next play
        // resumes from that count.
        isPlaying = false;
        isPaused = true;

        if (threadJourneyPlay != null) {
            threadJourneyPlay.interrupt();
            threadJourneyPlay = null;
        }
    }

    @OnClick({R.id.page_journey_map_footer, R.id.page_journey_map_progress_action})
    public void onClick(View v) {
        if (v.equals(viewAction)) {

            // Starting playback: a missing or finished thread is replaced, and count goes back to
            // 1 unless resuming from a pause. Example: after a journey plays to the end, isPaused
            // is false, so pressing play replays from plot 0.
            if (!isPlaying) {
                if (threadJourneyPlay == null) {
                    if (!isPaused) {
                        count = 1;
                    } else {
                        isPaused = false;
                    }
                    threadJourneyPlay = new Thread(new JourneyPlay(), "JourneyPlayThread");
                    threadJourneyPlay.start();

                } else if (!threadJourneyPlay.isAlive()) {
                    if (!isPaused) {
                        count = 1;
                    } else {
                        isPaused = false;
                    }
                    threadJourneyPlay = new Thread(new JourneyPlay(), "JourneyPlayThread");
                    threadJourneyPlay.start();
                } else {
                    // The thread is still alive, for example paused during its one-second sleep;
                    // clearing isPaused lets the same loop carry on without a second thread.
                    isPaused = false;
                }

                isPlaying = true;
                ivAction.setImageResource(R.drawable.ico_page_journey_map_pause);
            } else {
                // While playing, the first press pauses. The loop sees isPaused only after its
                // current sleep and refresh, so one more step can still appear.
                if (!isPaused) {

                    isPlaying = false;
                    isPaused = true;
                    ivAction.setImageResource(R.drawable.ico_page_journey_map_play);
                } else {
                    if (threadJourneyPlay == null) {
                        isPaused = false;
                        count = 1;
                        threadJourneyPlay = new Thread(new JourneyPlay(), "JourneyPlayThread");
                        threadJourneyPlay.start();
                    } else if (!threadJourneyPlay.isAlive()) {
                        isPaused = false;
                        threadJourneyPlay = new Thread(new JourneyPlay(), "JourneyPlayThread");
                        threadJourneyPlay.start();
                    }

                    isPlaying = true;
                    ivAction.setImageResource(R.drawable.ico_page_journey_map_pause);
                }
            }
        } else if (v.equals(footer)) {
            // The detail list opens only for journeys with more than one plot; any other tap on
            // the footer closes it.
            if (!journeyDetailViewVisible && replayMapController.getJourney().getGeoPlots().size() > 1) {
                footerListView.setVisibility(View.VISIBLE);
                journeyDetailViewVisible = true;
            } else {
                footerListView.setVisibility(View.GONE);
                journeyDetailViewVisible = false;
            }
        }
    }

    /**
     * A violation is shown only when its matching feature is on. Example: a harsh-driving
     * violation with driving style disabled and no speed violation returns false. It needs
     * configuration to be set.
     */
    private boolean shouldViolationBeDisplayed(GeoPlot geoPlot) {
        return geoPlot.isViolation() &&
                ((configuration.isDrivingStyleEnabled() && geoPlot.isHarshDriving()) ||
                        (configuration.isShowSpeedLimitEnabled() && geoPlot.isSpeedViolation()));
    }

    /**
     * Runs off the UI thread and touches no views; each UI change goes through handler messages.
     */
    private class JourneyPlay implements Runnable {

        @Override
        public void run() {
            // Playback loop: advances one plot per second until count reaches size, so count - 1
            // reaches the last index. It exits early once isPaused is set, but only after the
            // current sleep and the refresh that follows it.
            while (count < replayMapController.getJourney().getGeoPlots().size() && !isPaused) {
                try {
                    // Sets the one-second pace; an interruption only ends the wait early, and the
                    // loop condition decides whether to stop.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
                handler.sendEmptyMessage(REFRESH_JOURNEY);
                count++;
            }

            // Once the loop ends, it clears isPlaying and asks the handler to restore the play
            // icon.
            isPlaying = false;
            handler.sendEmptyMessage(UPDATE_ACTION);
        }
    }

    /**
     * Consumes the back press only to close the map options menu; returning false leaves it to the
     * caller.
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

    }

    /**
     * Marks the coming camera move as a fit so onCameraChange keeps fit-to-map enabled. Plots with
     * a latitude or longitude of exactly 0 are left out; for example, a plot at (0.0, 12.5) is
     * skipped.
     */
    private void fitMapToJourney() {

        isVehicleFitting = true;
        fmMapView.setFitToMapEnable(true);
        if (replayMapController.getJourney() != null) {
            List<LatLng> listPoints = new ArrayList<>();

            for (GeoPlot geoPlot : (ArrayList<GeoPlot>) replayMapController.getJourney().getGeoPlots()) {
                if (geoPlot.getLatitude() != 0 && geoPlot.getLongitude() != 0) {
                    LatLng latLng = new LatLng(geoPlot.getLatitude(), geoPlot.getLongitude());
                    listPoints.add(latLng);
                }
            }
            adjustZoomLevel(listPoints);
        }
    }

    /**
     * Handler message codes: build markers, draw one playback step, restore the play icon, and
     * redraw place markers.
     */
    private static final int INIT_JOURNEY = 100;
    private static final int REFRESH_JOURNEY = 101;
    private static final int UPDATE_ACTION = 102;
    private static final int REFRESH_POI = 103;

    /**
     * Created with no looper argument, so it runs messages on the looper of the thread that builds
     * the fragment; the playback thread and callbacks reach the views only through it.
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == INIT_JOURNEY) {
                fmMapView.clear();
                geoPlotMarkers.clear();
                markerDetails.clear();
                List<LatLng> listPoints = new ArrayList<>();

                if (replayMapController.getJourney() == null || replayMapController.getJourney().getGeoPlots() == null) {
                    return;
                }

                List<GeoPlot> geoPlots = replayMapController.getJourney().getGeoPlots();

                // Sorting comes before marker creation, so marker index i and plot index i refer
                // to the same plot, which REFRESH_JOURNEY and the seek bar depend on.
                Collections.sort(geoPlots, new GeoPlotComparator());

                // The time label is set from the first element after the list is sorted.
                GeoPlot geoPlot = geoPlots.get(0);
                tvProgressBarTime.setText(DateUtility.getFormattedHourMinutesStringFromUtcDateTime(geoPlot.getTimeStamp()));

                // With several plots, the first marker gets the start icon, the last gets the stop
                // icon, and the rest get an icon chosen by event and direction. A lookup result of
                // 0 leaves the default marker icon.
                if (geoPlots.size() > 1) {
                    for (int i = 0; i < geoPlots.size(); i++) {
                        GeoPlot p = geoPlots.get(i);
                        LatLng latLng = new LatLng(p.getLatitude(), p.getLongitude());
                        listPoints.add(latLng);
                        MarkerOptions markerOptions = new MarkerOptions()
                                .position(latLng)
                                .title(p.getAddress());
                        Marker marker = fmMapView.addMarker(markerOptions);
                        if (marker != null) {
                            if (i == 0) {
                                marker.setIcon(BitmapUtils.generateBitmapDescriptorFromRes(getApplicationContext(), R.drawable.replay_map_start));
                            } else if (i == (geoPlots.size() - 1)) {
                                marker.setIcon(BitmapUtils.generateBitmapDescriptorFromRes(getApplicationContext(), R.drawable.replay_map_stop));
                            } else {
                                int resImageId = AppUIUtils.getVehiclePositionIcoResIDByEventIdAndDirection(p.getEvent(), p.getDirection(), getActivity());
                                if (resImageId != 0) {
                                    marker.setIcon(BitmapUtils.generateBitmapDescriptorFromRes(getApplicationContext(), resImageId));
                                }
                            }
                            markerDetails.put(marker, p);
                            geoPlotMarkers.add(marker);
                        }
                    }
                } else {
                    GeoPlot temp = geoPlots.get(0);
                    LatLng latLng = new LatLng(temp.getLatitude(), temp.getLongitude());
                    listPoints.add(latLng);
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(latLng)
                            .title(temp.getAddress());
                    Marker marker = fmMapView.addMarker(markerOptions);
                    if (marker != null) {
                        int resImageId = AppUIUtils.getVehiclePositionIcoResIDByEventIdAndDirection(temp.getEvent(), temp.getDirection(), getActivity());
                        if (resImageId != 0) {
                            marker.setIcon(BitmapUtils.generateBitmapDescriptorFromRes(getApplicationContext(), resImageId));
                        }
                        markerDetails.put(marker, temp);
                        geoPlotMarkers.add(marker);
                    }
                }

                // A single plot that is an idling start or a shutdown has nothing to replay, so
                // the progress bar is hidden.
                if (geoPlots.size() == 1 && (geoPlots.get(0).getEvent() == VehicleEvent.IDLING_START || geoPlots.get(0).getEvent() == VehicleEvent.SHUTDOWN)) {
                    progressBar.setVisibility(View.GONE);
                }

                // Unlike fitMapToJourney, all plots are passed here, including ones at zero
                // coordinates.
                adjustZoomLevel(listPoints);
            } else if (msg.what == REFRESH_JOURNEY) {
                // Footer fields are updated only while the footer is shown; it appears after a
                // plot marker click.
                boolean isFooterVisible = footer.getVisibility() == View.VISIBLE;
                // Show the start, the end and the plots already passed; hide the rest
                for (int i = 0; i < geoPlotMarkers.size(); i++) {
                    Marker marker = geoPlotMarkers.get(i);
                    // Example: with 6 markers and count 3, indices 0 and 1 are shown (i < 2),
                    // index 5 is shown as the last, and indices 2 to 4 are hidden.
                    if (i < count - 1 || i == 0 || i == (geoPlotMarkers.size() - 1)) {
                        marker.setVisible(true);
                    } else {
                        marker.setVisible(false);
                    }
                }

                // Needs count of at least 1, which is why the seek bar maps progress 0 to 1.
                GeoPlot geoPlot = replayMapController.getJourney().getGeoPlots().get(count - 1);
                tvProgressBarTime.setText(DateUtility.getFormattedHourMinutesStringFromUtcDateTime(geoPlot.getTimeStamp()));

                if (isFooterVisible) {
                    footerTime.setText(DateUtility.getFormattedHourMinutesStringFromUtcDateTime(geoPlot.getTimeStamp()));
                    // During playback the address is cleared instead of being looked up for each
                    // step.
                    footerAddress.setText("");

                    if (configuration.isShowVehicleSpeedEnabled()) {
                        footerSpeed.setText(AppUIUtils.roundedSpeedToStringOneDecimal(geoPlot.getSpeed()));
                    }
                }

                // If this changes the progress, the seek bar listener fires with fromUser false
                // and posts one more refresh with the same count, which finds the progress
                // unchanged and stops there.
                sbProgress.setProgress(count);

                // Follow-me moves the camera to the next plot, at index count, which exists only
                // while count is below the plot count.
                if (fmMapView.isFollowme() && count < replayMapController.getJourney().getGeoPlots().size()) {
                    GeoPlot p = replayMapController.getJourney().getGeoPlots().get(count);
                    LatLng cameraUpdatePosition = new LatLng(p.getLatitude(), p.getLongitude());
                    fmMapView.moveCamera(CameraUpdateFactory.newLatLng(cameraUpdatePosition), true);
                }
            } else if (msg.what == UPDATE_ACTION) {
                ivAction.setImageResource(R.drawable.ico_page_journey_map_play);
            } else if (msg.what == REFRESH_POI) {
                // The selected place is looked up before its marker is removed, so after the
                // rebuild the marker with the same place id is reselected and its info window
                // reopened.
                Place selectedPlace = null;
                if (selectedPlaceMarker != null) {
                    selectedPlace = hashMarkerPlace.get(selectedPlaceMarker);
                }

                for (Marker marker : hashMarkerPlace.keySet()) {
                    marker.remove();
                }
                hashMarkerPlace.clear();
                List<Place> places = replayMapController.getPlacesInRegion();
                if (places != null) {
                    for (Place place : places) {

                        MarkerOptions markerOptions23 = new MarkerOptions()
                                .position(new LatLng(place.getGeoShapeCenterLatitude(), place.getGeoShapeCenterLongitude()))
                                .title(place.getPlaceName())
                                .snippet(place.getAddress());
                        // A category image of 0 leaves the default marker icon.
                        int imgRes = AppUIUtils.getMapPlaceCategoryImage(getApplicationContext(), place);

                        if (imgRes != 0) {
                            markerOptions23.icon(BitmapUtils.generateBitmapDescriptorFromRes(getApplicationContext(), AppUIUtils.getMapPlaceCategoryImage(getApplicationContext(), place)));
                        }

                        Marker marker = fmMapView.addMarker(markerOptions23);
                        if (marker != null) {
                            hashMarkerPlace.put(marker, place);

                            if (selectedPlace != null && selectedPlace.getPlaceId() == place.getPlaceId()) {
                                selectedPlaceMarker = marker;
                                marker.showInfoWindow();
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Defers the camera move to the next global layout, when the map view has a size, and removes
     * the listener after one run. No points zoom out to level 2, one point centres at zoom 15, and
     * more points fit their bounds with 50 px padding. If the bounds move throws, it falls back to
     * the first point at zoom 15.
     */
    private void adjustZoomLevel(final List<LatLng> listPoints) {
        final View mapView = fmMapView;

        // Registers only on a live observer; otherwise the camera is not moved at all.
        if (mapView.getViewTreeObserver().isAlive()) {
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    if (listPoints.size() == 0) {
                        fmMapView.moveCamera(CameraUpdateFactory.zoomTo(2), true);
                    } else if (listPoints.size() == 1) {
                        LatLng center = listPoints.get(0);
                        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(center, 15);
                        fmMapView.moveCamera(cu, true);
                    } else {
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        for (LatLng latLng : listPoints) {
                            builder.include(latLng);
                        }
                        try {
                            fmMapView.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50), false);
                        } catch (Exception e) {
                            LatLng center = listPoints.get(0);
                            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(center, 15);
                            fmMapView.moveCamera(cu, false);
                        }
                    }

                    mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }


    /**
     * Called by the controller once places for the requested region are ready.
     */
    @Override
    public void getPlaceListInRegionComplete() {

        // The result is posted only while the fragment is attached and its view exists, and the
        // handler draws the markers.
        if (isAdded() && getView() != null) {
            handler.sendEmptyMessage(REFRESH_POI);
        }
    }

    /**
     * Map listeners are attached only once the map exists and the fragment is added, and the map
     * buttons are kept above the footer.
     */
    @Override
    public void onMapCreated(GoogleMap map) {
        if (isAdded()) {
            fmMapView.setOnCameraChangeListener(googleMapOnCameraChangeListener);
            fmMapView.setOnMapClickListener(googleMapOnMapClickListener);
            fmMapView.setOnMarkerClickListener(googleMapOnMarkerClickListener);
            fmMapView.setOnFMMapViewListener(fmMapViewListener);
            fmMapView.alwaysPositionButtonsAboveView(footer, getActivity());
        }
    }

    /**
     * Place markers appear only at zoom 13 or more. Example: fitMapToJourney sets
     * isVehicleFitting, so the first change keeps fit-to-map on and resets the flag; a later user
     * pan then turns fit-to-map off.
     */
    private GoogleMap.OnCameraChangeListener googleMapOnCameraChangeListener = new GoogleMap.OnCameraChangeListener() {

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

            if (fmMapView == null) {
                return;
            }

            if (fmMapView.getZoomLevel() >= 13) {
                fmMapView.setPlaceShownEnable(true);

                if (fmMapView.isPlaceShown()) {
                    replayMapController.updatePlacesRegion(fmMapView.getVisibleRegion());
                }
            } else {
                fmMapView.setPlaceShownEnable(false);
                for (Marker marker : hashMarkerPlace.keySet()) {
                    marker.remove();
                }
                hashMarkerPlace.clear();
                selectedPlaceMarker = null;
            }

            if (!isVehicleFitting) {
                fmMapView.setFitToMapEnable(false);
            }

            isVehicleFitting = false;
        }
    };

    /**
     * A user drag pauses playback and jumps there. Progress 0 maps to count 1 so plot count - 1 is
     * never negative, and progress equal to the plot count shows the last plot.
     */
    private SeekBar.OnSeekBarChangeListener progressChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            if (fromUser) {
                isPlaying = false;
                isPaused = true;
            }

            if (progress == 0) {
                progress = progress + 1;
            }

            count = progress;
            handler.sendEmptyMessage(REFRESH_JOURNEY);
        }
    };

    /**
     * Tapping empty map clears the place polygons and selection, hides the footer and closes the
     * options menu.
     */
    private GoogleMap.OnMapClickListener googleMapOnMapClickListener = new GoogleMap.OnMapClickListener() {

        @Override
        public void onMapClick(LatLng arg0) {
            for (Polygon polygon : placePolygons) {
                polygon.remove();
            }
            placePolygons.clear();
            selectedPlaceMarker = null;
            footer.setVisibility(View.GONE);
            fmMapView.closeOptionsMenu();
        }
    };

    /**
     * A plot marker fills the footer with its speed, time, address and violation state; a place
     * marker draws the place's shapes. Returning false keeps the map's default marker behaviour,
     * such as showing the info window.
     */
    private GoogleMap.OnMarkerClickListener googleMapOnMarkerClickListener = new GoogleMap.OnMarkerClickListener() {

        @Override
        public boolean onMarkerClick(final Marker marker) {

            GeoPlot geoPlot = markerDetails.get(marker);
            if (geoPlot != null) {

                for (Polygon polygon : placePolygons) {
                    polygon.remove();
                }
                placePolygons.clear();
                selectedPlaceMarker = null;

                // The footer is pinned to the bottom at full width before being shown, replacing
                // its layout params.
                if (footer.getVisibility() == View.GONE || footer.getVisibility() == View.INVISIBLE) {

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

                    footer.setLayoutParams(layoutParams);
                    footer.setVisibility(View.VISIBLE);
                }

                if (footer.getVisibility() == View.VISIBLE) {

                    // For a single idling-start or shutdown plot, the speed field shows the
                    // journey duration instead of a speed.
                    if (replayMapController.getJourney().getGeoPlots().size() == 1
                            && (replayMapController.getJourney().getGeoPlots().get(0).getEvent() == VehicleEvent.IDLING_START
                            || replayMapController.getJourney().getGeoPlots().get(0).getEvent() == VehicleEvent.SHUTDOWN)) {
                        if (configuration.isShowVehicleSpeedEnabled()) {
                            footerSpeed.setText(DateUtility.absoluteMinutesToFormattedString(replayMapController.getJourney().getDuration()));
                        }
                    } else {
                        if (configuration.isShowVehicleSpeedEnabled()) {
                            footerSpeed.setText(AppUIUtils.roundedSpeedToStringOneDecimal(geoPlot.getSpeed()));
                        }
                    }

                    footerTime.setText(DateUtility.getFormattedHourMinutesStringFromUtcDateTime(geoPlot.getTimeStamp()));
                    footerAddress.setText(DataManager.getInstance().getAddress(
                            geoPlot.getLatitude(), geoPlot.getLongitude()));

                    if (shouldViolationBeDisplayed(geoPlot)) {
                        violationButton.setVisibility(View.VISIBLE);

                        // The dialog and the click listener are replaced on each marker click, so
                        // the button always opens the details of the plot clicked last.
                        final ViolationDetailsDialog violationDetailsDialog = ViolationDetailsDialog.getInstance(geoPlot);
                        violationButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                violationDetailsDialog.show(getFmActivity().getSupportFragmentManager(), "violation_details");
                            }
                        });

                    } else {
                        violationButton.setVisibility(View.GONE);
                    }
                }
            }

            Place place = hashMarkerPlace.get(marker);
            if (place != null) {
                for (Polygon polygon : placePolygons) {
                    polygon.remove();
                }

                placePolygons.clear();

                // A geo shape can yield several rings, and each is drawn as its own polygon and
                // tracked for removal.
                List<List<LatLng>> list = GoogleMapExt.parsePolygon(place.getGeoShape());
                for (List<LatLng> latLngList : list) {
                    Polygon polygon = fmMapView.addPolygon(new PolygonOptions()
                            .addAll(latLngList)
                            .fillColor(getResources().getColor(R.color.polygon_fill_color))
                            .strokeColor(getResources().getColor(R.color.polygon_line_color))
                            .strokeWidth(1));

                    placePolygons.add(polygon);
                }
                // Remembered so a REFRESH_POI rebuild can reselect this place's new marker.
                selectedPlaceMarker = marker;
            }
            return false;
        }
    };

}
