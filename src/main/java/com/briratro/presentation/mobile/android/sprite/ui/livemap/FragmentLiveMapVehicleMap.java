/*
 * Shows the filtered fleet vehicles as live markers on a Google map, with optional text-label
 * markers, place markers with outline polygons, and a details panel for the selected vehicle. In
 * portrait the panel is a sliding layout; in landscape it is driven by a constraint guideline.
 * AtvVehicleMapControl owns the vehicle, place and zaltavia data and calls back through the
 * IVehicleMap methods here. Callbacks that change markers post messages to a Handler, which
 * removes and rebuilds markers from the controller's lists. Views are bound in onCreateView, the
 * controller is built in onActivityCreated, and listeners plus the first refresh wait for
 * onMapCreated; receivers are registered in onResume and removed in onStop.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.Feature;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.zaltavia.ManagerAppZaltaviaTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTracker;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.VehicleEvent;
import com.briratro.presentation.mobile.android.sprite.service.LegacyZaltaviaService;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractFragment;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.progressbar.RefreshProgressBar;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapViewListener;
import com.briratro.presentation.mobile.android.sprite.ui.map.FmMapFragment;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.BitmapUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DialogUtils;
import com.telmera.vzcalerts.utils.GoogleMapExt;
import com.briratro.presentation.mobile.android.sprite.utils.DeviceUtility;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StreetViewThumbnailUtil;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StreetViewUtils;
import com.briratro.presentation.mobile.android.sprite.utils.LocationUtils;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;
import com.briratro.presentation.mobile.android.sprite.utils.mobilization.MobilizationModuleHelper;
import com.briratro.presentation.mobile.android.sprite.utils.snackbar.SnackbarHelper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.snackbar.Snackbar;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.telmera.mobilization.MobilizationCoordinator;
import com.telmera.mobilization.util.MobilizationRequestState;
import com.telmera.vzcauth.AuthHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * The IVehicleMap methods are the controller's view interface, OnRefreshListener receives the
 * countdown refresh from progressBarNextUpdate, and GoogleMapListener delivers onMapCreated and
 * onMyLocationClicked from the map view.
 */
public class FragmentLiveMapVehicleMap extends FmAbstractFragment implements
        IVehicleMap, RefreshProgressBar.OnRefreshListener, FmMapFragment.GoogleMapListener {

    /**
     * Both values are guideline percents for the landscape details area; COLLAPSED_VALUE is also
     * the portrait anchor point when no street view thumbnail exists.
     * landscapeVehicleDetailsIsOpen treats a guide percent equal to EXPANDED_VALUE as open, so 0.0
     * means shown and 1.0 means hidden.
     */
    private static final float COLLAPSED_VALUE = 1.0f;
    private static final float EXPANDED_VALUE = 0.0f;

    private static final int REFRESH_TIME = 100;
    /**
     * Message codes for the handler's what field: REFRESH_VEHICLE rebuilds vehicle markers, labels
     * and panel data, and REFRESH_POI rebuilds place markers.
     */
    private static final int REFRESH_VEHICLE = 101;
    private static final int REFRESH_POI = 102;

    /**
     * Handler() binds to the Looper of the thread that builds the fragment, so posting here moves
     * marker and view work onto that thread whichever thread the controller calls back from.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == REFRESH_VEHICLE) {

                AuthHelper authHelper =
                        ((AppUIShareData) getApplicationContext()).getAuthHelper();

                // The mobilization module is re-initialised with the current auth interceptors on
                // every vehicle refresh, before the controller refreshes zaltavia status for
                // the selected vehicle.
                MobilizationModuleHelper.initialize(
                        authHelper.getTokenRenewalInterceptor(),
                        authHelper.getAuthorizationHeaderInterceptor(),
                        managerAppZaltaviaTracker,
                        logger
                );

                // Order matters: zaltavia status is refreshed first, then markers are rebuilt
                // (which may refit the camera on the selected vehicle), and only then does the
                // panel get the selected vehicle's details.
                control.updateZaltaviaStatusForSelectedVehicle();
                updateMapMarkerIcons();

                control.updateVehicleDetails(control.getSelectedVehicle());

                // Labels are only rebuilt while the label toggle is on; every old label marker is
                // removed first so labels follow the new positions instead of piling up.
                if (fmMapView != null && fmMapView.isLabelShown()) { // Label

                    for (Marker marker : hashMarkerLabel.keySet())
                        marker.remove();
                    hashMarkerLabel.clear();

                    for (Vehicle v : control.getFilteredVehicles()) {
                        if (v.getPosition() != null) {
                            // Inflated without a parent, so the TextView has no layout params;
                            // measuring with UNSPECIFIED gives its natural text size, which sets
                            // the bitmap size.
                            final View layout =
                                    inflater.inflate(R.layout.lb_show_vehicle_title, null);

                            final TextView tv =
                                    (TextView) layout.findViewById(R.id.page_live_map_show_label);
                            tv.setText(v.getVehicleDisplay());

                            // Measure, layout and drawing cache turn the off-screen TextView into
                            // a Bitmap, because map markers can only take bitmap icons, not views.
                            tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
                            tv.buildDrawingCache(true);

                            final Bitmap b = Bitmap.createBitmap(tv.getDrawingCache(true));
                            tv.setDrawingCacheEnabled(false);

                            final BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(b);

                            if (fmMapView != null) {
                                Marker marker = fmMapView
                                        .addMarker(
                                                new MarkerOptions()
                                                        .position(
                                                                new LatLng(v.getPosition()
                                                                        .getLatitude(), v
                                                                        .getPosition().getLongitude()))
                                                        .icon(icon)
                                                        .anchor(-0.10f, 0.5f)
                                );

                                // Label markers are kept apart from vehicle markers, so a tap on a
                                // label finds no vehicle in hashMarkerVehicle.
                                hashMarkerLabel.put(marker, v);
                            }
                        }
                    }

                }
            } else if (msg.what == REFRESH_POI) {
                // The selected place is read before its marker is removed, because the rebuilt
                // markers are new objects and the selection must be matched by placeId afterwards.
                Place oldSelectedPlace = null;
                if (selectedPlaceMarker != null)
                    oldSelectedPlace = hashMarkerPlace.get(selectedPlaceMarker);

                for (Marker marker : hashMarkerPlace.keySet()) {
                    marker.remove();
                }
                hashMarkerPlace.clear();

                // With a null place list or no map view, the old markers are still cleared and
                // nothing new is drawn.
                List<Place> placesInRegion = control.getPlacesInRegion();
                if (placesInRegion != null && fmMapView != null)
                    for (Place place : placesInRegion) {
                        int resId = AppUIUtils.getMapPlaceCategoryImage(getApplicationContext(),
                                place);
                        // A resource id of 0 means no category image, and such places get no
                        // marker at all.
                        if (resId != 0) {
                            Marker marker = fmMapView.addMarker(new MarkerOptions()
                                    .position(new LatLng(place.getGeoShapeCenterLatitude(), place.getGeoShapeCenterLongitude()))
                                    .title(place.getPlaceName())
                                    .anchor(0.5f, 0.5f)
                                    .snippet(place.getAddress())
                                    .icon(BitmapUtils.generateBitmapDescriptorFromRes(getContext(), resId))
                            );

                            // Markers that come back null are not tracked, so they can never be
                            // matched by a click.
                            if (marker != null) {
                                hashMarkerPlace.put(marker, place);

                                if (oldSelectedPlace != null)
                                    if (oldSelectedPlace.getPlaceId() == place.getPlaceId()) {
                                        marker.showInfoWindow();
                                        selectedPlaceMarker = marker;
                                    }
                            }
                        }
                    }
            }
        }
    };

    /**
     * Controller for the map's vehicles, places and zaltavia state.
     */
    private AtvVehicleMapControl control;

    /**
     * Dynamic elements displayed on the map.
     */
    private Hashtable<Marker, Vehicle> hashMarkerVehicle = new Hashtable<>();
    /**
     * Each marker instance is put into exactly one of these tables, so a lookup by the clicked
     * marker tells whether a vehicle, a label or a place was tapped.
     */
    private Hashtable<Marker, Vehicle> hashMarkerLabel = new Hashtable<>();
    private Hashtable<Marker, Place> hashMarkerPlace = new Hashtable<>();
    /**
     * Outline polygons of the last clicked place; they are removed on a map tap and whenever
     * another vehicle or place marker is chosen.
     */
    private List<Polygon> placePolygons = new ArrayList<>();

    /**
     * Updated in onCreateView and onConfigurationChanged; it picks the sliding panel (portrait) or
     * the guideline (landscape) in every show, hide and fit decision.
     */
    private int currentOrientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Set once in onMapCreated; until then centerMarkers listeners do nothing and stay registered,
     * and onResume does not start the refresh.
     */
    private boolean mapIsInitialised = false;
    /**
     * selectedVehicleMarker lets updateMapMarkerIcons reopen the info window by title;
     * selectedPlaceMarker does the same for REFRESH_POI by placeId.
     */
    private Marker selectedVehicleMarker, selectedPlaceMarker;


    // This variable is true until the camera is moved by something other than a fit, set back to
    // true when something fits the map, e.g. selecting a vehicle marker.
    private boolean isVehicleFit;
    // Used to prevent guard condition for onCameraChange method getting in the way if fitting
    private boolean isVehicleFitting;

    /** Unbinder instance for the fragment */
    private Unbinder unbinder;

    /**
     * Hidden while the landscape details are shown and made visible again when they collapse.
     */
    @BindView(R.id.drawer_view)
    RelativeLayout rightDrawerView;

    @BindView(R.id.page_vehicle_map_connectivity_warning)
    View warningView;

    @BindView(R.id.vehicle_details_view)
    VehicleDetailsView vehicleDetailsView;

    @BindView(R.id.live_map_constraint_root)
    ConstraintLayout constraintRoot;

    /**
     * Only its guide percent is read, to tell whether the landscape details are open.
     */
    @BindView(R.id.vehicle_details_top_horizontal_guideline)
    Guideline vehicleDetailsTopHorizontalGuideline;

    @BindView(R.id.page_vehicle_map_sliding_layout)
    SlidingPanelLayout vehicleDetailSlidingLayout;

    @BindView(R.id.page_vehicle_mapview)
    FMMapView fmMapView;

    /**
     * Request status codes 1 to 4 mapped to localised texts, built in onCreateView and handed to
     * the controller in onActivityCreated.
     */
    private HashMap<Integer, String> zaltaviaRequestMessages;

    /**
     * Last tapped marker of any kind; centerVehicleMarkerInMap looks it up in the vehicle and
     * place tables to decide what to select.
     */
    private Marker clickedMarker;

    /**
     * Taken from the application context in onActivityCreated and used only to inflate label
     * layouts in the REFRESH_VEHICLE branch.
     */
    private LayoutInflater inflater;

    /**
     * The injected fields are filled by the live map component in onCreate, before any view or
     * listener can use them.
     */
    @Inject LiveMapTracker liveMapTracker;

    @Inject Logger logger;

    @Inject ManagerAppZaltaviaTracker managerAppZaltaviaTracker;

    @BindView(R.id.control_map_view_action_refresh) RefreshProgressBar progressBarNextUpdate;

    @Inject StreetViewTracker streetViewTracker;

    /**
     * Filled by updateStreetViewThumbnailDetails and read by attemptLoadingStreetViewThumbnail;
     * before the first update they hold 0.
     */
    private float thumbnailCurrentLatitude;

    private float thumbnailCurrentLongitude;

    private int thumbnailCurrentHeading;

    /**
     * Kept only so a location permission result can call showDirections again with the same
     * vehicle; it is separate from the controller's selection.
     */
    private Vehicle selectedVehicle;

    private final BroadcastReceiver immobilizerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as false, so such a broadcast shows the error toast.
            final boolean success =
                    intent.getBooleanExtra("com.briratro.android.service.SvcImmobilizer.Status", false);
            if (success) {
                Toast.makeText(getContext(), R.string.immobilizer_request_success, Toast.LENGTH_LONG)
                        .show();
            } else {
                Toast.makeText(getContext(), R.string.immobilizer_request_error, Toast.LENGTH_LONG)
                        .show();
            }
        }
    };

    /**
     * Keeps the map's floating buttons and the controller's panel state in line with the portrait
     * sliding panel.
     */
    private SlidingPanelLayout.PanelSlideListener detailViewSlideListener =
            new SlidingPanelLayout.PanelSlideListener() {
                @Override
                public void onPanelSlide(View view, float v) {
                    //Notify the map that the categories buttons need to update their position
                    if (fmMapView.hasOptionsMenu()) {
                        // Runs on every slide step so the category buttons move together with the
                        // panel edge.
                        fmMapView.updateButtonsPosition(view, getActivity());
                    }
                }

                @Override
                public void onPanelCollapsed(View pv) {
                    // Only collapsed and expanded are reported; anchoring or hiding leaves the
                    // controller holding the last of these two states.
                    control.updateVehicleDetailsPanelState(
                            AtvVehicleMapControl.VehicleDetailViewStatus.COLLAPSED);
                }

                @Override
                public void onPanelExpanded(View pv) {
                    control.updateVehicleDetailsPanelState(
                            AtvVehicleMapControl.VehicleDetailViewStatus.EXPANDED);
                }

                @Override
                public void onPanelAnchored(View pv) {
                    //Nothing to do here
                }

                @Override
                public void onPanelHidden(View pv) {
                    //Nothing to do here
                }
            };

    /**
     * Both outcomes open the details panel; only the anchor point differs, depending on whether a
     * thumbnail exists.
     */
    private ImageLoadingListener thumbnailUrlLoadingListener = new ImageLoadingListener() {
        /**
         * Shows the loaded street view thumbnail, or hides the thumbnail view completely if
         * loading failed.
         */
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // The load can finish after the view is unbound, when bound fields are null, so the
            // panel is only touched while the view exists.
            if (vehicleDetailsView != null) {
                vehicleDetailsView.showStreetViewThumbnailForURL(loadedImage);
                updateAnchorPointAndOpenVehicleDetails(true);
            }
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            if (vehicleDetailsView != null) {
                vehicleDetailsView.hideStreetViewThumbnail();
                updateAnchorPointAndOpenVehicleDetails(false);
            }
        }

        @Override
        public void onLoadingStarted(String imageUri, View view) {
            //NoOp
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            //NoOp
        }
    };

    /**
     * Reacts to the map view's label, fit and place toggles.
     */
    private FMMapViewListener fmMapViewListener = new FMMapViewListener() {

        @Override
        public void onLabelShown(boolean isShown) {
            if (isShown) {
                // Showing labels triggers a full vehicle refresh, which also rebuilds vehicle
                // markers and the panel, instead of only adding label markers.
                handler.sendEmptyMessage(REFRESH_VEHICLE);
            } else {
                for (Marker marker : hashMarkerLabel.keySet()) {
                    marker.remove();
                }
                hashMarkerLabel.clear();
            }
        }

        @Override
        public void onFitmap(boolean fitted) {
            // The fitted flag is ignored; with a vehicle selected this fits only that vehicle,
            // otherwise every positioned vehicle.
            fitMapToAllVehicles(true, false, false);
        }

        @Override
        public void onPlaceShown(boolean isShown) {
            if (isShown) {
                // Places are loaded asynchronously for the visible region; the result returns
                // through getPlaceListInRegionComplete, which posts REFRESH_POI.
                control.updatePlacesRegion(fmMapView.getVisibleRegion());
            } else {
                for (Marker marker : hashMarkerPlace.keySet())
                    marker.remove();
                hashMarkerPlace.clear();
                selectedPlaceMarker = null;
            }

        }

        @Override
        public void onFitmapReset(boolean isReset) {
            // Unlike onFitmap this always fits every positioned vehicle, even while one is
            // selected.
            fitMapToAllVehiclesWithoutSelected(true, false);
        }
    };

    private GoogleMap.OnMarkerClickListener googleMapOnMarkerClickListener =
            new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(final Marker marker) {
                    clickedMarker = marker;
                    // For a label or place marker the lookup gives null, so the controller
                    // receives a null vehicle for those taps.
                    control.onVehicleMarkerClicked(
                            hashMarkerVehicle.get(clickedMarker),
                            currentOrientation
                    );

                    return false; // Don't consume the event, the map keeps its default behaviour
                }
            };

    private GoogleMap.OnMapClickListener googleMapOnMapClickListener =
            new GoogleMap.OnMapClickListener() {

                @Override
                public void onMapClick(LatLng latLng) {
                    // A tap on empty map clears every selection: outlines, selected markers, the
                    // controller's vehicle and the fit flag, then closes the panel and options
                    // menu.
                    for (Polygon polygon : placePolygons)
                        polygon.remove();
                    placePolygons.clear();

                    selectedVehicleMarker = null;
                    selectedPlaceMarker = null;

                    control.setSelectedVehicle(null);
                    isVehicleFit = false;
                    hideDetailView();//We close the details panel if it is open.

                    if (fmMapView != null)
                        fmMapView.closeOptionsMenu();
                }
            };

    private GoogleMap.OnCameraChangeListener googleMapOnCameraChangeListener =
            new GoogleMap.OnCameraChangeListener() {

                @Override
                public void onCameraChange(CameraPosition position) {
                    if (fmMapView == null)
                        return;
                    // Places are only allowed at zoom 13 or closer. At zoom 12.5 the place toggle
                    // is disabled and all place markers are removed; at 14 the visible region is
                    // reloaded if places are shown.
                    if (fmMapView.getZoomLevel() >= 13.0f) {
                        fmMapView.setPlaceShownEnable(true);
                        if (fmMapView.isPlaceShown())
                            control.updatePlacesRegion(fmMapView.getVisibleRegion());
                    } else {
                        fmMapView.setPlaceShownEnable(false);
                        for (Marker marker : hashMarkerPlace.keySet())
                            marker.remove();
                        hashMarkerPlace.clear();
                        selectedPlaceMarker = null;
                    }

                    for (Marker marker : hashMarkerVehicle.keySet()) {
                        // Each vehicle marker's rotation is set to 360 minus the camera bearing:
                        // bearing 30 gives 330, and bearing 0 gives 360, a full turn.
                        marker.setRotation(360 - position.bearing);
                    }

                    // Fits set isVehicleFitting before moving the camera, so that one camera
                    // change keeps isVehicleFit. Any other change clears isVehicleFit and
                    // re-enables the fit button; the guard is then reset so it covers only one
                    // change.
                    if (!isVehicleFitting) {
                        isVehicleFit = false;
                        fmMapView.setFitToMapEnable(true);
                    }

                    isVehicleFitting = false;
                }
            };

    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each connectivity broadcast shows or hides the offline warning and, when offline,
            // stamps the panel's last update time with now.
            checkNetworkConnection(context);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependency injection runs before onCreateView, where the zaltavia tracker is captured by
        // the cancel listener.
        AppUIShareData.getApplicationComponent().liveMapComponent().create().inject(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            final ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater
                .inflate(R.layout.page_vehicle_map_fragment, container,
                        false);

        unbinder = ButterKnife.bind(this, rootView);
        fmMapView.setFromView("Live Map");

        // The null check lets layouts without the sliding panel, such as the landscape one, skip
        // this setup.
        if (vehicleDetailSlidingLayout != null) {
            vehicleDetailSlidingLayout.setPanelSlideListener(detailViewSlideListener);
            vehicleDetailSlidingLayout.setEnableDragViewTouchEvents(true);
        }

        progressBarNextUpdate.setOnRefreshListener(this);

        // Cancelling asks for confirmation first; only the confirm button calls
        // cancelCurrentZaltaviaRequest, and both buttons dismiss the dialog.
        vehicleDetailsView.setCancelZaltaviaListener(
                v -> {
                    managerAppZaltaviaTracker.logZaltaviaNewBusinessCancelClicked();

                    DialogInterface.OnClickListener onConfirm = (dialog, which) -> {
                        control.cancelCurrentZaltaviaRequest();
                        dialog.dismiss();
                    };

                    DialogInterface.OnClickListener onCancel = (dialog, which) -> dialog.dismiss();

                    DialogUtils.showOptionsDialog(getActivity(),
                            getString(
                                    R.string.cancel_zaltavia_dialog_title),
                            getString(
                                    R.string.cancel_zaltavia_dialog_message),
                            R.string.cancel_zaltavia_dialog_yes,
                            onConfirm,
                            R.string.cancel_zaltavia_dialog_no,
                            onCancel);
                }
        );

        // The panel's own back action reuses onBackPressed, which closes the options menu first
        // and otherwise the details panel.
        vehicleDetailsView.setListener(
                this::onBackPressed
        );

        // Double-brace initialisation makes an anonymous HashMap subclass whose initializer calls
        // getString, so it needs the fragment attached, which holds in onCreateView.
        zaltaviaRequestMessages = new HashMap<Integer, String>() {{
            put(1, getString(R.string.request_sent));

            put(2, getString(R.string.immobilised));

            put(3, getString(R.string.remobilised));

            put(4, getString(R.string.request_failed));
        }};

        // Seeds the orientation once; later changes arrive in onConfigurationChanged.
        currentOrientation = getActivity().getResources().getConfiguration().orientation;

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The map listener is removed before unbinding, because after unbind the bound fmMapView
        // field is cleared.
        fmMapView.removeGoogleMapListener(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getFmActivity().getSupportActionBar().setTitle(R.string.module_title_livemap);
        setHasOptionsMenu(true);

        inflater = (LayoutInflater) getApplicationContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // The feature flag is read once and fixed into the controller, so a change only takes
        // effect when the fragment builds a new controller.
        final boolean isNewZaltaviaEnabled =
                Feature.ZALTAVIA_NEW.isEnabledForUser(DataManager.getInstance().getConfiguration());

        AuthHelper authHelper =
                ((AppUIShareData) getApplicationContext()).getAuthHelper();

        // Same initialisation as the vehicle refresh, so the mobilization module has the auth
        // interceptors before the controller is built.
        MobilizationModuleHelper.initialize(
                authHelper.getTokenRenewalInterceptor(),
                authHelper.getAuthorizationHeaderInterceptor(),
                managerAppZaltaviaTracker,
                logger
        );

        // The controller gets this fragment as its view, so its callbacks can reach the methods
        // below from this point on.
        control = new AtvVehicleMapControl(
                getApplicationContext(),
                this,
                zaltaviaRequestMessages,
                isNewZaltaviaEnabled,
                MobilizationCoordinator.INSTANCE,
                managerAppZaltaviaTracker,
                logger);

        // finish() does not stop this method, so the map listener and network check below still
        // run for an empty fleet.
        if (control.getFilteredVehicles().size() == 0) {
            //this fragment is empty
            getActivity().finish();
        }

        // Paired with the removal in onDestroyView; it leads to onMapCreated once the GoogleMap is
        // ready.
        fmMapView.addGoogleMapListener(this);
        checkNetworkConnection(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        // On API 33 and up both receivers are registered with RECEIVER_NOT_EXPORTED, so only
        // broadcasts from the system or this app reach them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(
                    networkChangeReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                    Context.RECEIVER_NOT_EXPORTED
            );

            getActivity().registerReceiver(
                    immobilizerReceiver,
                    new IntentFilter("com.briratro.android.service.SvcImmobilizer"),
                    Context.RECEIVER_NOT_EXPORTED
            );
        } else {
            getActivity().registerReceiver(
                    networkChangeReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            );

            getActivity().registerReceiver(
                    immobilizerReceiver,
                    new IntentFilter("com.briratro.android.service.SvcImmobilizer")
            );
        }

        // Before the map exists the first refresh and countdown come from onMapCreated instead, so
        // both are skipped here.
        if (mapIsInitialised) {
            //refresh the vehicles when the user comes back
            handler.sendEmptyMessage(REFRESH_VEHICLE);

            progressBarNextUpdate.startRefreshCountdown();
        }

        // Fits without animation, zooming to 15 for a single vehicle; the move happens on a later
        // layout pass. Setting isVehicleFit lets each later position update refit until the user
        // moves the camera.
        fitMapToAllVehicles(false, true, false);
        isVehicleFit = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown stops while paused, so no position requests are made in the background;
        // onResume restarts it only once the map exists.
        progressBarNextUpdate.stopCountdown();
    }

    @Override
    public void onStop() {
        try {
            // The exception is swallowed so unregistering receivers that were never registered
            // does not crash.
            getActivity().unregisterReceiver(networkChangeReceiver);
            getActivity().unregisterReceiver(immobilizerReceiver);
        } catch (IllegalArgumentException e) {
            //attempting to unregister the receiver when it's not been registered should NOT crash
        }
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Later show, hide and fit decisions switch between panel and guideline using this value.
        currentOrientation = newConfig.orientation;
    }

    /**
     * The fit runs only while isVehicleFit is set and uses zoom 15 with the panel offset; the
     * vehicle is always stored as the app-wide selection.
     */
    private void fitMapToSelectedVehicles(Vehicle currentSelectedVehicle) {
        // Only fit the map once while the flag is set; after that a further selection keeps the
        // current zoom instead of zooming out again.
        if (isVehicleFit) {
            fitMapToAllVehicles(true, true, true);
            isVehicleFit = false;
        }

        setSelectedVehicles(currentSelectedVehicle);
    }

    /**
     * The work is posted so it runs after the sliding layout has laid out the new panel content,
     * which the anchor point needs.
     */
    private void updateAnchorPointAndOpenVehicleDetails(boolean hasStreetViewThumbnailImage) {
        if (vehicleDetailSlidingLayout != null) {
            vehicleDetailSlidingLayout.post(() -> {

                // The post can run after the fragment is detached, when views and resources are no
                // longer usable.
                if (!isAdded()) {
                    return;
                }

                if (hasStreetViewThumbnailImage) {
                    vehicleDetailSlidingLayout.setAnchorPointForView(
                            vehicleDetailsView.getStreetViewThumbnailRef(),
                            8);
                } else {
                    // Without a thumbnail the anchor is COLLAPSED_VALUE instead of being derived
                    // from the thumbnail view's position.
                    vehicleDetailSlidingLayout.setAnchorPoint(COLLAPSED_VALUE);
                }

                vehicleDetailSlidingLayout.requestLayout();
                // Expands to the anchor point just set, not fully, then moves the map buttons and
                // re-centres on the clicked marker.
                vehicleDetailSlidingLayout
                        .expandPanel(vehicleDetailSlidingLayout.getAnchorPoint());

                fmMapView.invalidateButtons();
                centerVehicleMarkerInMap();
            });
        }
    }

    /**
     * Check if any of the vehicle detail views are open on the screen
     */
    private boolean isDetailViewShown() {
        // Portrait counts an expanded or anchored panel as shown; landscape reads the guideline
        // instead. Any other orientation value gives false.
        boolean isShownOnPortrait =
                vehicleDetailSlidingLayout != null &&
                        (vehicleDetailSlidingLayout.isPanelExpanded()
                                || vehicleDetailSlidingLayout.isPanelAnchored())
                        && currentOrientation == Configuration.ORIENTATION_PORTRAIT;

        boolean isShownOnLandscape =
                landscapeVehicleDetailsIsOpen()
                        && currentOrientation == Configuration.ORIENTATION_LANDSCAPE;

        return isShownOnPortrait || isShownOnLandscape;

    }

    private boolean landscapeVehicleDetailsIsOpen() {
        if (vehicleDetailsTopHorizontalGuideline == null) {
            return false;
        }

        // Exact float comparison works because the percent is only ever set to the constants
        // themselves: 0.0 means open, 1.0 means closed.
        return ((ConstraintLayout.LayoutParams) vehicleDetailsTopHorizontalGuideline
                .getLayoutParams()).guidePercent == EXPANDED_VALUE;
    }

    /**
     * If the map options menu or one of the vehicle details is open on the screen, close it and
     * return true. If not return false
     */
    public boolean onBackPressed() {
        // Returns true when the back press was handled here, so the caller knows not to handle it
        // again.
        if (fmMapView != null && fmMapView.isOptionsMenuOpen()) {
            fmMapView.closeOptionsMenu();
            return true;
        } else {
            return hideDetailView();
        }
    }

    /**
     * Returns whether a panel was actually open and is now being collapsed.
     */
    private boolean hideDetailView() {
        if (isDetailViewShown()) {
            collapseVehicleDetailsPanel();
            return true;

        } else {
            return false;
        }
    }

    /**
     * Fit the map to the selected vehicle marker, or to all vehicle markers if none is selected
     */
    private void fitMapToAllVehicles(
            boolean animated,
            boolean zoomInOut,
            boolean runOffsetAnimation) {

        // With a vehicle selected only that vehicle's position is collected; otherwise every
        // positioned vehicle is. Example: three vehicles, one without a position, none selected,
        // gives two points and a bounds fit.
        List<LatLng> latlngs = new ArrayList<LatLng>();
        Vehicle selectedVehicle = control.getSelectedVehicle();

        for (Vehicle vehicle : control.getFilteredVehicles()) {
            if (selectedVehicle != null) {
                if (vehicle.getId() == selectedVehicle.getId() && vehicle.getPosition() != null) {
                    latlngs.add(new LatLng(vehicle.getPosition().getLatitude(),
                            vehicle.getPosition().getLongitude()));
                }
            } else {
                // The fit guard is only set in the no-selection case, so fitting a selected
                // vehicle counts as a user camera change and clears isVehicleFit.
                isVehicleFitting = true;
                fmMapView.setFitToMapEnable(false);
                if (vehicle != null && vehicle.getPosition() != null)
                    latlngs.add(new LatLng(vehicle.getPosition().getLatitude(), vehicle
                            .getPosition().getLongitude()));
            }
        }

        centerMarkers(latlngs, animated, zoomInOut, runOffsetAnimation);
    }

    private void fitMapToAllVehiclesWithoutSelected(boolean animated, boolean zoomInOut) {
        // The guard is set before collecting, so the camera change this fit causes keeps
        // isVehicleFit intact.
        isVehicleFitting = true;
        fmMapView.setFitToMapEnable(false);

        List<LatLng> latlngs = new ArrayList<LatLng>();
        for (Vehicle vehicle : control.getFilteredVehicles()) {
            if (vehicle.getPosition() != null)
                latlngs.add(new LatLng(vehicle.getPosition().getLatitude(), vehicle.getPosition()
                        .getLongitude()));
        }

        centerMarkers(latlngs, animated, zoomInOut, false);
    }

    /**
     * Called by the controller and by updateMapMarkerIcons; it animates to the vehicle at the
     * current zoom, and without the fit guard the resulting camera change clears isVehicleFit.
     */
    @Override
    public void fitMapToSelectedVehicle(Vehicle vehicle) {
        if (vehicle != null && vehicle.getPosition() != null) {
            fmMapView.setFitToMapEnable(true);

            List<LatLng> latlngs = new ArrayList<LatLng>();
            latlngs.add(new LatLng(vehicle.getPosition().getLatitude(), vehicle
                    .getPosition().getLongitude()));
            centerMarkers(latlngs, true, false, false);
        }
    }

    /**
     * The camera move is deferred to the next global layout, when the map has its size. If the map
     * is not initialised yet, the listener stays registered and tries again on later layouts.
     */
    private void centerMarkers(
            final List<LatLng> latlngs,
            final boolean animated,
            final boolean zoomInOut,
            final boolean withOffsetMap) {

        final View mapView = fmMapView;

        if (mapView.getViewTreeObserver().isAlive()) {
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            if (mapIsInitialised) {
                                float zoom;
                                // zoomInOut forces street-level zoom 15; otherwise the current
                                // zoom is kept.
                                if (zoomInOut)
                                    zoom = 15.0f;
                                else
                                    zoom = fmMapView.getZoomLevel();

                                if (latlngs.size() == 0) {
                                    // With no points the camera keeps its centre and zooms out to
                                    // level 2, the whole world.
                                    fmMapView.moveCamera(CameraUpdateFactory.zoomTo(2.0f), animated); // World zoom level
                                } else if (latlngs.size() == 1) {
                                    // The offset move is only used in portrait when animating with
                                    // the panel open or an offset requested; it keeps the current
                                    // zoom and shifts the point to leave room for the panel.
                                    if (animated && (isDetailViewShown() || withOffsetMap)
                                            && currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                                        fmMapView.moveCenterDownWithOffset(latlngs.get(0),
                                                fmMapView.getZoomLevel(), true, vehicleDetailsView.getMapOffset());
                                    } else {
                                        fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                                latlngs.get(0), zoom), animated);
                                    }
                                } else {
                                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                                    for (LatLng latlng : latlngs) {
                                        builder.include(latlng);
                                    }

                                    // Multiple points always move without animation, whatever
                                    // animated says, and 50 px of padding keeps edge markers off
                                    // the border.
                                    final int padding = 50;
                                    // newLatLngBounds with padding throws if the map view has no
                                    // size yet; the catch then centres on the first point at the
                                    // chosen zoom.
                                    try {
                                        fmMapView.moveCamera(
                                                CameraUpdateFactory.newLatLngBounds(builder
                                                        .build(), padding), false);
                                    } catch (Exception e) {
                                        fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                                latlngs.get(0), zoom), false);
                                    }
                                }

                                // Removed only after a run with the map ready, so each request
                                // moves the camera at most once.
                                mapView.getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                            }
                        }

                    });
        }
    }

    /**
     * Turns the label toggle off as well, so later vehicle refreshes do not recreate labels.
     */
    private void dimissAllShowLabels() {
        fmMapView.setLabelShown(false);

        for (Marker marker : hashMarkerLabel.keySet()) {
            marker.remove();
        }
        hashMarkerLabel.clear();
    }

    @Override
    public void getPlaceListInRegionComplete() {
        // The fragment may be detached when the place load finishes; the handler then rebuilds
        // place markers on its own thread.
        if (isAdded())
            handler.sendEmptyMessage(REFRESH_POI);
    }

    @Override
    public void updateTimerTick() {
        if (isAdded()) {
            // Only forwards the tick while the fragment is attached.
            handler.sendEmptyMessage(REFRESH_TIME);
        }
    }

    @Override
    public void updateVehiclePositionSuccess() {
        if (isAdded()) {
            // The fit runs before the queued marker rebuild is handled, but it uses the
            // controller's positions and moves on a later layout pass anyway.
            handler.sendEmptyMessage(REFRESH_VEHICLE);

            if (isVehicleFit)
                fitMapToAllVehicles(true, false, false);
        }
    }

    @Override
    public void resolvePositionAddressTaskComplete() {
        // Can be called before the controller exists, and in that case does nothing.
        if (control == null)
            return;

        if (control.getSelectedVehicle() != null
                && control.getSelectedVehicle().getPosition() != null) {
            String address1 = "";
            String address2;
            String status = "";
            Spanned spanned;

            // The near place goes in red square brackets, followed by two spaces and then the
            // address in grey. With only a near place the text is just the bracketed part; with
            // both empty or blank the address is set to empty text.
            if (control.getSelectedVehicle().getPosition().getNearPlace() != null
                    && !control.getSelectedVehicle().getPosition().getNearPlace().trim()
                    .equals("")) {
                status = "<font color=#FF0000>["
                        + control.getSelectedVehicle().getPosition().getNearPlace()
                        + "]</font>  ";
            }

            if (control.getSelectedVehicle().getPosition().getAddress() != null
                    && !control.getSelectedVehicle().getPosition().getAddress().trim()
                    .equals("")) {
                address1 = "<font color=#666666>"
                        + control.getSelectedVehicle().getPosition().getAddress()
                        + "</font>";
            }

            if (!TextUtils.isEmpty(address1)) {
                address2 = status + address1;
            } else {
                address2 = status;
            }

            // The values are joined into HTML and parsed, so the colour tags become spans in the
            // panel text.
            spanned = Html.fromHtml(address2);
            vehicleDetailsView.setAddress(spanned);
        }
    }

    @Override
    public void updateZaltaviaRequestStatusHistory(
            ArrayList<MobilizationRequestState> requestHistory
    ) {
        vehicleDetailsView.updateZaltaviaProgress(requestHistory);
    }

    /**
     * This overload also carries whether the request was a re-mobilization and switches the panel
     * to its request-sent display.
     */
    @Override
    public void updateZaltaviaRequestStatusHistory(
            ArrayList<MobilizationRequestState> requestHistory,
            boolean isReMobilize
    ) {
        vehicleDetailsView.showMobilizationRequestSent(requestHistory, isReMobilize);
    }

    @Override
    public void hideRequestProgressView() {
        vehicleDetailsView.hideZaltaviaProgress();
    }

    @Override
    public void updateOnSensorsState(boolean isMobilized, List<String> activeSensorInitials) {
        // An empty list hides the on-sensors row; otherwise the row shows the initials.
        vehicleDetailsView.updateOnSensorsVisibility(!activeSensorInitials.isEmpty());
        vehicleDetailsView.setOnSensorsLabel(activeSensorInitials);
    }

    @Override
    public void updateOffSensorsState(boolean isMobilized, List<String> activeSensorInitials) {
        // Same rule as the on-sensors row: an empty list hides the off-sensors row.
        vehicleDetailsView.updateOffSensorsVisibility(!activeSensorInitials.isEmpty());
        vehicleDetailsView.setOffSensorsLabel(activeSensorInitials);
    }

    @Override
    public void setVehicleName(String vehicleName) {
        vehicleDetailsView.setVehicleName(vehicleName);
    }

    @Override
    public void setVehicleDetailsViewIcon(VehicleEvent vehicleEvent, int drawableResourceId) {
        vehicleDetailsView.setVehicleIcon(vehicleEvent, drawableResourceId);
    }

    @Override
    public void setVehicleDriverName(String driverName) {
        // The no-driver text is passed along so the view can fall back to it when driverName has
        // no value.
        vehicleDetailsView.setVehicleDriverName(driverName,
                getString(R.string.livemap_map_no_driver_assigned)
        );
    }

    @Override
    public void setVehicleLastKnownAddress(Spanned address) {
        vehicleDetailsView.setAddress(address);
    }

    @Override
    public void showResolvingAddressMessage(String address1) {
        // address1 is parsed as HTML together with the grey resolving notice, so it may already
        // hold markup.
        String status = "<font color=#666666>" +
                getString(R.string.address_resolving) +
                "</font>";

        Spanned spanned = Html.fromHtml(address1 + status);
        setVehicleLastKnownAddress(spanned);
    }

    @Override
    public void updateLastUpdateTime(DateTime lastUpdateTime) {
        // The UTC time is formatted by DateUtility before reaching the panel.
        vehicleDetailsView
                .setLastUpdateTime(DateUtility
                        .getFormattedDateTimeStringFromUtcDateTime(lastUpdateTime));

    }

    @Override
    public void showSpeedViolation(double speed) {
        // The speed is turned into a one-decimal string before the view shows it.
        vehicleDetailsView
                .showSpeedViolation(AppUIUtils.roundedSpeedToStringOneDecimal(speed));
    }

    @Override
    public void hideSpeedViolation() {
        vehicleDetailsView.hideSpeedViolation();
    }

    @Override
    public void updateStreetViewThumbnailDetails(
            final float latitude,
            final float longitude,
            final int heading) {
        // The click handler captures these exact values, so street view opens where this update
        // pointed even if the thumbnail load runs later.
        vehicleDetailsView.setThumbnailClickListener(
                view -> {
                    StreetViewUtils.openStreetView(requireContext(), latitude, longitude, heading);
                    streetViewTracker.openedFromLiveMap();
                });

        //Save last params to load the street view thumbnail later
        thumbnailCurrentLatitude = latitude;
        thumbnailCurrentLongitude = longitude;
        thumbnailCurrentHeading = heading;
    }

    @Override
    public void showInvalidPositionMode() {
        vehicleDetailsView.setInvalidPositionMode();
    }

    @Override
    public void updateVehicleActions(Vehicle vehicleData) {
        // The actions are built against the hosting activity and report taps to liveMapTracker.
        vehicleDetailsView.populateVehicleActions(getFmActivity(), vehicleData, liveMapTracker);
    }

    @Override
    public void hideZaltaviaRequestProgress() {
        // Null-checked because the controller can call this after the view is unbound.
        if (vehicleDetailsView != null) {
            vehicleDetailsView.hideCancelZaltaviaView();
            vehicleDetailsView.hideZaltaviaProgress();
        }
    }

    @Override
    public void collapseVehicleDetailsPanel() {
        // Portrait collapses the sliding panel; landscape moves the guideline to COLLAPSED_VALUE
        // and shows the right drawer again.
        if (vehicleDetailSlidingLayout != null
                && currentOrientation == Configuration.ORIENTATION_PORTRAIT) {

            vehicleDetailSlidingLayout.collapsePanel();

        } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {

            updateVehicleDetailsGuidelineValueTo(COLLAPSED_VALUE);
            rightDrawerView.setVisibility(View.VISIBLE);
        }

        // The controller is told COLLAPSED in every case, including portrait without a sliding
        // layout.
        control.updateVehicleDetailsPanelState(
                AtvVehicleMapControl.VehicleDetailViewStatus.COLLAPSED);
    }

    /**
     * Every vehicle marker is removed and rebuilt from the controller's filtered list, so the
     * table always matches the latest positions.
     */
    private void updateMapMarkerIcons() {
        for (Marker marker : hashMarkerVehicle.keySet()) {
            marker.remove();
        }
        hashMarkerVehicle.clear();

        Vehicle selectedVehicle = control.getSelectedVehicle();

        for (Vehicle vehicle : control.getFilteredVehicles()) {

            logger.d("VehicMarker", "Filtered Vehicles List: " +
                    control.getFilteredVehicles().size()
            );

            if (vehicle.getPosition() != null) {
                MarkerOptions options = new MarkerOptions()
                        .position(
                                new LatLng(
                                        vehicle.getPosition()
                                                .getLatitude(),
                                        vehicle.getPosition()
                                                .getLongitude()
                                )
                        )
                        .title(vehicle.getVehicleDisplay())
                        .anchor(0.5f, 0.5f)
                        .snippet(vehicle.getPosition().getAddress());

                // The status and direction icon is only used when the vehicle allows it and a
                // resource exists; otherwise the map's default marker is kept.
                if (vehicle.showNewStatusIcon(getActivity())) {
                    int carResId = AppUIUtils.getVehiclePositionIcoResIDByStatusAndDirection(
                            vehicle.getPosition()
                                    .getVehicleEvent(),
                            vehicle.getPosition().getDirection()
                    );

                    if (carResId != 0) {
                        options.icon(
                                BitmapUtils.generateBitmapDescriptorFromRes(
                                        getApplicationContext(),
                                        carResId
                                )
                        );
                    }
                }

                if (fmMapView != null) {
                    Marker marker = fmMapView.addMarker(options);

                    if (marker != null) {
                        hashMarkerVehicle.put(marker, vehicle);

                        // The info window is reopened on the rebuilt marker whose title equals the
                        // old selected one, ignoring case.
                        if (selectedVehicleMarker != null
                                && selectedVehicleMarker.getTitle()
                                .equalsIgnoreCase(marker.getTitle())) {
                            marker.showInfoWindow();
                        }
                    }
                }
            }

            // This also runs for a selected vehicle without a position: fitMapToSelectedVehicle
            // ignores it, while fitMapToSelectedVehicles can still fit while isVehicleFit is set.
            if (selectedVehicle != null && vehicle.getId() == selectedVehicle.getId()) {
                if (isDetailViewShown()) {
                    fitMapToSelectedVehicles(vehicle);
                }

                fitMapToSelectedVehicle(vehicle);
            }
        }
    }

    /**
     * Try to display a thumbnail if it's present.
     */
    @Override
    public void attemptLoadingStreetViewThumbnail() {
        // Uses the last saved position and heading; the listener then shows or hides the thumbnail
        // and opens the panel in both cases.
        StreetViewThumbnailUtil.getInstance().
                loadStreetViewThumbnailWithListener(thumbnailCurrentLatitude,
                        thumbnailCurrentLongitude,
                        thumbnailCurrentHeading,
                        getApplicationContext(),
                        thumbnailUrlLoadingListener
                );
    }

    @Override
    public void centerVehicleMarkerInMap() {
        // Set just before the call so fitMapToSelectedVehicles always fits here once and clears
        // the flag again.
        isVehicleFit = true;

        Vehicle vehicle = hashMarkerVehicle.get(clickedMarker);
        // Runs for every clicked marker, and stores the looked-up vehicle as the app selection
        // even when a place was clicked.
        fitMapToSelectedVehicles(vehicle);

        if (vehicle != null) {
            for (Polygon polygon : placePolygons)
                polygon.remove();

            placePolygons.clear();

            // Choosing a vehicle clears any place outline and selection and turns labels off.
            selectedVehicleMarker = clickedMarker;

            selectedPlaceMarker = null;
            dimissAllShowLabels();
        }

        Place place = hashMarkerPlace.get(clickedMarker);
        if (place != null) {
            for (Polygon polygon : placePolygons)
                polygon.remove();

            placePolygons.clear();

            // Each ring from the place's geo shape becomes its own polygon, all drawn with the
            // same fill and a 1 px stroke.
            List<List<LatLng>> latLngLines = GoogleMapExt.parsePolygon(place.getGeoShape());
            Polygon polygon;

            for (List<LatLng> oneLine : latLngLines) {
                polygon = fmMapView
                        .addPolygon(new PolygonOptions()
                                .addAll(oneLine)
                                .fillColor(
                                        getResources()
                                                .getColor(R.color.polygon_fill_color)
                                )
                                .strokeColor(
                                        getResources()
                                                .getColor(R.color.polygon_line_color)
                                )
                                .strokeWidth(1.0f)
                        );

                placePolygons.add(polygon);
            }

            // The place selection replaces any vehicle selection, and labels are turned off.
            selectedVehicleMarker = null;
            selectedPlaceMarker = clickedMarker;
            dimissAllShowLabels();
        }
    }

    @Override
    public void closeVehicleDetailsView() {
        // Closes only an open panel; when nothing is shown it has no effect.
        hideDetailView();
    }

    @Override
    public void showCancelRequestView() {
        // The cancel option is shown while a zaltavia request can still be cancelled.
        vehicleDetailsView.showCancelZaltaviaView();
    }

    @Override
    public void hideCancelRequestView() {
        if (vehicleDetailsView != null) {
            vehicleDetailsView.hideCancelZaltaviaView();
        }
    }

    @Override
    public void onProgressBarRefresh() {
        // Each countdown refresh rechecks connectivity, then asks for new positions, which come
        // back through updateVehiclePositionSuccess.
        if (isAdded()) {
            checkNetworkConnection(getActivity());
            control.updateVehiclePosition();
        }
    }

    /**
     * Sets the static selected vehicle in application.
     */
    private void setSelectedVehicles(Vehicle currentSelectedVehicle) {
        // The application stores a list, so the single vehicle is wrapped in a one-element list.
        List<Vehicle> vehicles = new ArrayList<>();
        vehicles.add(currentSelectedVehicle);

        ((AppUIShareData) getApplicationContext()).setSelectedVehicles(vehicles);
    }

    void showDirections(Vehicle selectedVehicle) {
        this.selectedVehicle = selectedVehicle;
        // The vehicle is stored so that the permission result for request
        // ENABLE_LOCATION_PERMISSION_REQUEST can call this method again.
        if (checkLocationPermissions() && isAdded()) {
            //get location
            Location myLoc = fmMapView.getMyLocation();

            // With no location fix the user is asked to turn on location services, and directions
            // are not opened this time.
            if (myLoc == null) {
                //ask the user to enable location if not enabled
                AppUIUtils.checkLocationServicesSettings(getActivity());
            }

            // Directions open only when both the user's and the vehicle's positions are known.
            if (selectedVehicle.getPosition() != null && myLoc != null) {

                //user current location
                double userLatitude = myLoc.getLatitude();
                double userLongtitude = myLoc.getLongitude();

                //vehicle location
                double vehicleLatitude = selectedVehicle.getPosition().getLatitude();
                double vehicleLongtitude = selectedVehicle.getPosition().getLongitude();

                AppUIUtils.openGoogleDirections(getActivity(), userLatitude, userLongtitude,
                        vehicleLatitude, vehicleLongtitude);
            }
        }
    }

    void immobilize() {
        control.checkPermissionAndStartZaltaviaFlow();
    }

    void legacyImmobilize() {
        // The legacy feature flag is read each time, not cached like the new-flow flag.
        control.checkPermissionAndStartLegacyZaltaviaFlow(Feature.ZALTAVIA_LEGACY.isEnabledForUser(DataManager.getInstance().getConfiguration()));
    }

    @Override
    public void startNewZaltaviaFlow(int vehicleId, VehicleEvent vehicleEvent) {
        // The private flag is true only for the PRIVATE event; a null event gives false because an
        // enum's equals returns false for null.
        managerAppZaltaviaTracker.logNewBusinessImmobilizeFlowStarted();
        MobilizationCoordinator.
                INSTANCE.
                startZaltaviaFlow(
                        vehicleId,
                        VehicleEvent.PRIVATE.equals(vehicleEvent),
                        getActivity()
                );
    }

    @Override
    public void startNewReMobilizationFlow(int vehicleId, VehicleEvent vehicleEvent) {
        // Same private rule as startNewZaltaviaFlow; only the logged event and the flow differ.
        managerAppZaltaviaTracker.logNewBusinessReMobilizeFlowStarted();
        MobilizationCoordinator.
                INSTANCE.
                startReMobilizationFlow(
                        vehicleId,
                        VehicleEvent.PRIVATE.equals(vehicleEvent),
                        getActivity()
                );
    }

    @Override
    public void showReMobilizationRequestFailed() {
        // Each failure message is logged to the zaltavia tracker as it is shown.
        vehicleDetailsView.showReMobilizationRequestFailedMessage();
        managerAppZaltaviaTracker.logReMobilizationFailedMessageShown();
    }

    @Override
    public void showZaltaviaRequestFailed() {
        vehicleDetailsView.showZaltaviaRequestFailedMessage();
        managerAppZaltaviaTracker.logZaltaviaFailedMessageShown();
    }

    @Override
    public void hideMobilizationRequestFailed() {
        // Null-checked so hiding is harmless after the view is unbound.
        if (vehicleDetailsView != null) {
            vehicleDetailsView.hideRequestFailedMessage();
        }
    }

    @Override
    public void showZaltaviaCancelFailedMessage() {
        vehicleDetailsView.showZaltaviaCancelFailedMessage();
        managerAppZaltaviaTracker.logZaltaviaCancelFailedMessageShown();
    }

    @Override
    public void showRemobilizationStandbyWarning() {
        vehicleDetailsView.showRemobilizationStandbyWarning();
    }

    @Override
    public void showZaltaviaCancelledMessage() {
        // The snackbar is anchored to the map view, so it appears over the map area.
        Snackbar snackbar = Snackbar.make(
                fmMapView,
                getString(R.string.cancel_zaltavia_success_message),
                Snackbar.LENGTH_LONG
        );

        SnackbarHelper.configSnackbar(getContext(), snackbar);

        snackbar.show();
    }

    @Override
    public void startLegacyMobilizationFlow(final int vehicleId) {
        managerAppZaltaviaTracker.logLegacyImmobilizerClicked();
        // Both buttons queue work for the vehicle: the activate button sends true and the
        // deactivate button sends false.
        DialogInterface.OnClickListener onConfirm = (dialog, which) -> {
            LegacyZaltaviaService.enqueueWork(getContext(), vehicleId, true);
            dialog.dismiss();
        };

        DialogInterface.OnClickListener onCancel = (dialog, which) -> {
            LegacyZaltaviaService.enqueueWork(getContext(), vehicleId, false);
            dialog.dismiss();
        };

        DialogUtils.showOptionsDialog(
                getActivity(),
                getString(R.string.menu_vehicel_zaltavia),
                null,
                R.string.action_activate_immobilizer,
                onConfirm,
                R.string.action_deactivate_immobilizer,
                onCancel);
    }

    @Override
    public void showLandscapeVehicleDetails() {
        // The opposite of the landscape branch in collapseVehicleDetailsPanel: the guideline goes
        // to EXPANDED_VALUE and the right drawer is removed from the layout.
        updateVehicleDetailsGuidelineValueTo(EXPANDED_VALUE);
        rightDrawerView.setVisibility(View.GONE);
    }

    @Override
    @Deprecated
    public void reDrawSlidingMenuPosition() {
        // Portrait only; the panel is closed, then reopened after 250 ms anchored without a
        // thumbnail.
        if (currentOrientation != Configuration.ORIENTATION_PORTRAIT
                || vehicleDetailSlidingLayout == null) {
            return;
        }

        hideDetailView();

        new Handler().postDelayed(
                () -> updateAnchorPointAndOpenVehicleDetails(false), 250
        );
    }

    private void updateVehicleDetailsGuidelineValueTo(float value) {
        ConstraintSet constraintSet = new ConstraintSet();
        // The current constraints are cloned so only the guideline percent changes.
        constraintSet.clone(constraintRoot);
        constraintSet.setGuidelinePercent(R.id.vehicle_details_top_horizontal_guideline, value);
        // beginDelayedTransition must come before applyTo, so the guideline change animates
        // instead of jumping.
        TransitionManager.beginDelayedTransition(constraintRoot);
        constraintSet.applyTo(constraintRoot);
    }

    void remobilize() {
        control.checkPermissionAndStartReMobilizationFlow();
    }

    private boolean checkLocationPermissions() {
        // When permission is granted, the map's my-location layer is enabled as a side effect
        // before returning true.
        if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext())) {
            fmMapView.setLocationEnabled(getApplicationContext());
            return true;
        }

        // Request code ENABLE_LOCATION_PERMISSION_REQUEST returns to showDirections, and
        // MOVE_TO_LOCATION_PERMISSION_REQUEST returns to onMyLocationClicked.
        requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, LocationUtils.ENABLE_LOCATION_PERMISSION_REQUEST);

        // false means a permission request is now pending; the caller stops and is resumed from
        // onRequestPermissionsResult.
        return false;
    }

    // This method is called when the user has come back from the system permission request dialog.
    // Here we want to continue the action if permission has been granted.
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {

        // Each granted request code reruns the action that asked for it; denied results and
        // unknown codes do nothing.
        switch (requestCode) {
            case LocationUtils.ENABLE_LOCATION_PERMISSION_REQUEST: {
                if (LocationUtils.hasLocationPermissionBeenGranted(
                        getApplicationContext(), grantResults)) {
                    // Uses the vehicle stored by the earlier showDirections call.
                    showDirections(selectedVehicle);
                }
            }
            break;

            case LocationUtils.MOVE_TO_LOCATION_PERMISSION_REQUEST: {
                if (LocationUtils.hasLocationPermissionBeenGranted(
                        getApplicationContext(), grantResults)) {
                    onMyLocationClicked();
                }
            }
            break;

            default:
                //NoOp
        }
    }

    @Override
    public void onMapCreated(GoogleMap googleMap) {
        // Set first, so centerMarkers listeners queued before the map existed can act on the next
        // layout.
        mapIsInitialised = true;

        if (fmMapView != null) {
            //set fmMapView listeners
            fmMapView.setOnMarkerClickListener(googleMapOnMarkerClickListener);
            fmMapView.setOnMapClickListener(googleMapOnMapClickListener);
            fmMapView.setOnCameraChangeListener(googleMapOnCameraChangeListener);
            fmMapView.setOnFMMapViewListener(fmMapViewListener);

            // First vehicle refresh and countdown start; onResume only does these once this flag
            // is set.
            handler.sendEmptyMessage(REFRESH_VEHICLE);//REFRESH MAP
            progressBarNextUpdate.startRefreshCountdown(); //REFRESH UPDATE TIME
        }
    }

    /**
     * Checks if a network connection is present and, if it's not, displays a message.
     *
     * @param context The {@link Context} required by the {@link DeviceUtility} utility class.
     */
    private void checkNetworkConnection(Context context) {
        // When offline, the panel's last update time is replaced by the current date and time
        // after two leading spaces, and the warning is shown.
        if (DeviceUtility.isDeviceOnline(context)) {
            hideNoNetworkConnectionWarning();
        } else {
            //we show the missing network icon and update last update time
            DateTime now = DateUtility.getCurrentUtcDateTime();
            vehicleDetailsView.setLastUpdateTime("  "
                    + DateUtility.getFormattedDayMonthYearStringFromUtcDateTime(now)
                    + " "
                    + DateUtility.getFormattedHourMinutesStringFromUtcDateTime(now));

            showNoNetworkConnectionWarning();
        }
    }

    /**
     * Shows the connectivity warning on the map to display that there is no network connection.
     */
    private void showNoNetworkConnectionWarning() {
        warningView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the connectivity warning on the map to display that there IS a network connection.
     */
    private void hideNoNetworkConnectionWarning() {
        warningView.setVisibility(View.GONE);
    }

    @Override
    public void onMyLocationClicked() {
        // The first check short-circuits: without permission the else branch asks with
        // MOVE_TO_LOCATION_PERMISSION_REQUEST, so checkLocationPermissions never asks with the
        // directions code from here.
        if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext())
                && checkLocationPermissions()) {
            FusedLocationProviderClient fusedLocationClient =
                    LocationServices.getFusedLocationProviderClient(getActivity());

            fusedLocationClient
                    .getLastLocation()
                    .addOnCompleteListener(getActivity(), task -> {
                        if (fmMapView != null && task.isSuccessful() && task.getResult() != null) {
                            Location location = task.getResult();
                            fmMapView.moveToLocation(location);
                        }
                    });
        } else {
            // queries user for location permission and then continues to user's current location
            requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, LocationUtils.MOVE_TO_LOCATION_PERMISSION_REQUEST);
        }
    }
}
