/*
 * Shows the details of one alert and lets the user open its location in a map or directions app.
 * In onActivityCreated the controller supplies an AlertLog and an AlertLogInfo. Each detail row is
 * filled from them and hidden when its value is empty, and an address lookup starts when
 * coordinates exist but no address does. Once the embedded map reports itself created,
 * onMapCreated places a marker and camera, and the click listeners reuse the same two fields.
 * Tapping directions first needs location permission; a grant that arrives later through
 * onRequestPermissionsResult enables the my-location layer and retries showDirections.
 */
package com.telmera.vzcalerts.ui.detail;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.base.FmAbstractFragment;
import com.telmera.vzcalerts.model.AlertLog;
import com.telmera.vzcalerts.model.AlertLogInfo;
import com.telmera.vzcalerts.ui.map.AlertMapActivity;
import com.telmera.vzcalerts.ui.map.FMMapView;
import com.telmera.vzcalerts.ui.map.FmMapFragment;
import com.telmera.vzcalerts.utils.AppUIUtils;
import com.telmera.vzcalerts.utils.DateUtility;
import com.telmera.vzcalerts.utils.LocationUtils;
import com.telmera.vzcalerts.utils.StreetViewThumbnailUtil;
import com.telmera.vzcalerts.utils.StringUtils;

import java.util.Locale;

/**
 * Acts as the controller's view callback (IAlertDetail) and as a listener for the embedded map's
 * creation.
 */
public class AlertDetailFragment extends FmAbstractFragment implements IAlertDetail,
        FmMapFragment.GoogleMapListener {
    private View mapViewContainer;
    private FMMapView fmMapView;
    private TextView tvAlertRule, tvAlertType, tvVehicleName, tvVehicleNumber, tvTriggerType,
            tvThreshold, tvDriverName, tvTriggerTime, tvLocation;
    private View viewVehicleNameNumArea, viewVehicleNumberArea, viewTriggerTypeThresholdArea,
            viewThresholdArea, viewDriverNameArea, viewTriggerTimeArea, viewLocationArea;
    private ImageView ivStreetView;

    /**
     * Default-locale tag such as "en-US", used as the key into the per-locale trigger type and
     * threshold maps; it stays empty until onActivityCreated sets it.
     */
    private String localeIdentifier = "";
    /**
     * Set once in onActivityCreated and then read by the map and marker listeners, so those
     * listeners depend on it having been loaded.
     */
    private AlertLog alertLog;
    private AlertLogInfo alertLogInfo;
    private IAlertDetailController alertDetailController;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.alerts_page_alert_detail_fragment, container, false);

        mapViewContainer = view.findViewById(R.id.page_alert_detail_mapview_container);
        fmMapView = view.findViewById(R.id.page_alert_detail_mapview);

        tvAlertRule = view.findViewById(R.id.page_alert_detail_alert_rule);
        tvAlertType = view.findViewById(R.id.page_alert_detail_alert_type);

        viewVehicleNameNumArea = view.findViewById(R.id.page_alert_detail_vehicle_name_number_area);
        tvVehicleName = view.findViewById(R.id.page_alert_detail_vehicle_name);
        viewVehicleNumberArea = view.findViewById(R.id.page_alert_detail_vehicle_number_area);
        tvVehicleNumber = view.findViewById(R.id.page_alert_detail_vehicle_number);

        viewTriggerTypeThresholdArea = view.findViewById(
                R.id.page_alert_detail_trigger_type_threshold_area);
        tvTriggerType = view.findViewById(R.id.page_alert_detail_trigger_type);
        viewThresholdArea = view.findViewById(R.id.page_alert_detail_threshold_area);
        tvThreshold = view.findViewById(R.id.page_alert_detail_threshold);

        viewDriverNameArea = view.findViewById(R.id.page_alert_detail_driver_name_area);
        tvDriverName = view.findViewById(R.id.page_alert_detail_driver_name);

        viewTriggerTimeArea = view.findViewById(R.id.page_alert_detail_trigger_time_area);
        tvTriggerTime = view.findViewById(R.id.page_alert_detail_trigger_time);

        viewLocationArea = view.findViewById(R.id.page_alert_detail_location_area);
        tvLocation = view.findViewById(R.id.page_alert_detail_location);
        // The direction icon and its label share one handler, so both take the same permission
        // path.
        view.findViewById(R.id.page_alert_detail_direction).setOnClickListener(
                v -> onDirectionClick());
        ((TextView)view.findViewById(R.id.page_alert_detail_direction_text)).setOnClickListener(
                v -> onDirectionClick());

        ivStreetView = view.findViewById(R.id.page_alert_detail_streetview_snapshot);
        return view;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // UI initialization
        getFmActivity().getSupportActionBar().setTitle(R.string.alert_detail_title);

        // Initialize state and GUI elements
        alertDetailController = new AlertDetailController(getApplicationContext(),
                this);
        // Without an AlertLog every row keeps its layout default, and the map listener below is
        // never registered.
        alertLog = alertDetailController.getAlertLog();
        alertLogInfo = alertDetailController.getAlertLogInfo();
        if (alertLog == null) {
            return;
        }
        tvAlertRule.setText(alertLog.getAlertRuleName());
        tvAlertType.setText(AppUIUtils.getAlertTypeDisplay(getApplicationContext(),
                alertLog.getAlertType()));

        // The whole vehicle row is dropped only when both the name and the number are empty.
        if (StringUtils.isNullOrEmpty(alertLog.getVehicleDisplay())
                && StringUtils.isNullOrEmpty(alertLogInfo.getVehicleNumber())) {
            viewVehicleNameNumArea.setVisibility(View.GONE);
        } else {
            viewVehicleNameNumArea.setVisibility(View.VISIBLE);
            tvVehicleName.setText(alertLog.getVehicleDisplay());

            if (StringUtils.isNullOrEmpty(alertLogInfo.getVehicleNumber())) {
                // INVISIBLE rather than GONE keeps the number area's space in the row while the
                // name is still shown.
                viewVehicleNumberArea.setVisibility(View.INVISIBLE);
            } else {
                viewVehicleNumberArea.setVisibility(View.VISIBLE);
                tvVehicleNumber.setText(alertLogInfo.getVehicleNumber());
            }
        }

        // Must be assigned before getTriggerType and getThreshold, because both look up their maps
        // by this key.
        localeIdentifier = getLocaleIdentifier();
        String triggerTypeStr = getTriggerType(alertLogInfo);
        String thresholdStr = getThreshold(alertLogInfo);
        if (StringUtils.isNullOrEmpty(triggerTypeStr)
                && StringUtils.isNullOrEmpty(thresholdStr)) {
            viewTriggerTypeThresholdArea.setVisibility(View.GONE);
        } else {
            viewTriggerTypeThresholdArea.setVisibility(View.VISIBLE);
            tvTriggerType.setText(triggerTypeStr);

            // Same pattern as the vehicle row: the trigger type can show alone, with the threshold
            // slot kept but blank.
            if (StringUtils.isNullOrEmpty(thresholdStr)) {
                viewThresholdArea.setVisibility(View.INVISIBLE);
            } else {
                viewThresholdArea.setVisibility(View.VISIBLE);
                tvThreshold.setText(thresholdStr);
            }
        }

        if (StringUtils.isNullOrEmpty(alertLog.getDriverDisplay())) {
            viewDriverNameArea.setVisibility(View.GONE);
        } else {
            viewDriverNameArea.setVisibility(View.VISIBLE);
            tvDriverName.setText(alertLog.getDriverDisplay());
        }

        if (alertLog.getTriggeredUtc() == null) {
            viewTriggerTimeArea.setVisibility(View.GONE);
        } else {
            viewTriggerTimeArea.setVisibility(View.VISIBLE);
            tvTriggerTime.setText(DateUtility.getFormattedDateTimeStringFromUtcDateTime(
                    alertLog.getTriggeredUtc()));
        }

        // A position of exactly (0, 0) means no location: the map is hidden and the address reads
        // as unknown, while any non-zero coordinate, even (0, 5), shows the map.
        if (alertLogInfo.getLatitude() == 0 && alertLogInfo.getLongitude() == 0) {
            mapViewContainer.setVisibility(View.GONE);
            tvLocation.setText(getString(R.string.address_unknown));
        } else {
            mapViewContainer.setVisibility(View.VISIBLE);

            // With coordinates but no stored address, the "resolving" text stays until the
            // controller's lookup; the completion callback in this class does not change it.
            if (StringUtils.isNullOrEmpty(alertLogInfo.getLocation())) {
                viewLocationArea.setVisibility(View.VISIBLE);
                tvLocation.setText(getString(R.string.address_resolving));

                alertDetailController.resolveAlertLogInfoAddress(alertLogInfo);
            } else {
                viewLocationArea.setVisibility(View.VISIBLE);
                tvLocation.setText(alertLogInfo.getLocation());
            }
        }

        // Initialize map view.
        fmMapView.addGoogleMapListener(this);

        // Initialize street view
        double latitude = alertLogInfo.getLatitude();
        double longitude = alertLogInfo.getLongitude();
        // The thumbnail starts hidden, and the loader is given this ImageView along with the same
        // coordinates as its click listener.
        ivStreetView.setVisibility(View.GONE);

        ivStreetView.setOnClickListener(
                new StreetViewThumbnailUtil.StreetViewThumbnailOnClickListener(getActivity(),
                        latitude, longitude, 0));
        StreetViewThumbnailUtil.getInstance().loadStreetViewThumbnail(latitude,
                longitude, 0, ivStreetView);

        setHasOptionsMenu(false);
    }

    /**
     * Locale.toString uses underscores, so "en_US" becomes "en-US" to match the map keys.
     */
    private String getLocaleIdentifier() {
        Locale currentLocale = Locale.getDefault();
        String localeStr = currentLocale.toString();
        return localeStr.replace('_', '-');
    }

    /**
     * Prefers the text for the current locale and falls back to the controller's value when the
     * map is missing or has no entry for that locale.
     */
    private String getTriggerType(AlertLogInfo alertLogInfo) {
        if (alertLogInfo.getTriggerTypeDic() != null
                && alertLogInfo.getTriggerTypeDic().containsKey(localeIdentifier)) {
            return alertLogInfo.getTriggerTypeDic().get(localeIdentifier);
        } else {
            return alertDetailController.getTriggerType();
        }
    }

    private String getThreshold(AlertLogInfo alertLogInfo) {
        if (alertLogInfo.getThresholdDic() != null
                && alertLogInfo.getThresholdDic().containsKey(localeIdentifier)) {
            return alertLogInfo.getThresholdDic().get(localeIdentifier);
        } else {
            return alertDetailController.getThreshold();
        }
    }

    /**
     * Directions appear only when permission is already granted; otherwise a request is started
     * and the answer is handled in onRequestPermissionsResult.
     */
    private void onDirectionClick() {
        // Ask for location permission when user attempts to show direction.
        if (checkLocationPermissions()) {
            showDirections();
        }
    }

    /**
     * Needs the device's own position from the map's my-location layer, which
     * checkLocationPermissions or onPermissionsAvailable enable.
     */
    private void showDirections() {
        if (fmMapView != null) {
            Location myLoc = fmMapView.getMyLocation();
            if (myLoc != null) {
                try {
                    // For example, a device at 40.7,-74.0 and an alert at 40.8,-73.9 give
                    // "...saddr=40.7,-74.0&daddr=40.8,-73.9".
                    StringBuilder url = new StringBuilder().append(
                            "http://maps.google.com/maps?saddr=")
                            .append(myLoc.getLatitude()).append(",")
                            .append(myLoc.getLongitude())
                            .append("&daddr=")
                            .append(alertLogInfo.getLatitude()).append(",")
                            .append(alertLogInfo.getLongitude());

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), getString(R.string.map_direction_not_working),
                            Toast.LENGTH_LONG).show();
                }
            }
            else {
                // With no current fix, the user is pointed to the location-services settings
                // instead.
                AppUIUtils.checkLocationServicesSettings((Activity)getContext());
            }
        }
    }

    /**
     * Returns true only if permission is already held, and turns on the my-location layer at the
     * same time. Returns false after firing an asynchronous request.
     */
    private boolean checkLocationPermissions() {
        if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext())) {
            fmMapView.setLocationEnabled(getApplicationContext());
            return true;
        } else {
            // Request code for the location permission request
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LocationUtils.ENABLE_LOCATION_PERMISSION_REQUEST);
            return false;
        }
    }

    // Interface implementation
    public void onMapCreated(GoogleMap googleMap) {
        // The map can finish loading after the fragment has detached; the isAdded guard skips
        // setup in that case.
        if (isAdded()) {
            // Further configure google map
            fmMapView.setZoomControlsEnabled(false);
            // All gestures are off, so the embedded map is a static preview and taps go to the
            // click listeners below.
            fmMapView.setAllGesturesEnabled(false);

            // OnClickListener for map view
            fmMapView.setOnMapClickListener(mapOnClickListener);

            // OnClickListener for marker
            fmMapView.setOnMarkerClickListener(markerClickListener);

            // Enable my location if permission was already granted
            checkLocationPermissionsPassively();

            // Uses the same coordinates that onActivityCreated checked; zoom level 15 centres the
            // camera tightly on the marker.
            final LatLng latLng = new LatLng(alertLogInfo.getLatitude(),
                    alertLogInfo.getLongitude());
            fmMapView.addMarker(new MarkerOptions().position(latLng)
                    .title(alertLog.getVehicleDisplay()).snippet(alertLogInfo.getLocation()));

            fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15), false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Only handles the fine-location request made by checkLocationPermissions, and acts only
        // when the grant results confirm permission.
        if (requestCode == LocationUtils.ENABLE_LOCATION_PERMISSION_REQUEST) {
            if (LocationUtils
                    .hasLocationPermissionBeenGranted(getApplicationContext(), grantResults)) {
                onPermissionsAvailable();

                // In this case, we assume user requested this permission from show direction.
                // Calling show direction again.
                showDirections();
            }
        }
    }

    private void onPermissionsAvailable() {
        fmMapView.setLocationEnabled(getApplicationContext());
    }

    /**
     * Unlike checkLocationPermissions, this never prompts; it only enables location if permission
     * already exists.
     */
    private void checkLocationPermissionsPassively() {
        if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext())) {
            onPermissionsAvailable();
        }
    }

    /**
     * Called by the controller when address resolution ends.
     */
    public void resolveAlertLogInfoAddressTaskComplete() {
        // Currently, we do nothing in post-processing phase.
    }

    /**
     * Opens the full-screen alert map and passes both model objects under these literal extra
     * keys, which any reader must match.
     */
    private GoogleMap.OnMapClickListener mapOnClickListener = latLng -> {
        Intent intent = new Intent(getActivity(), AlertMapActivity.class);
        intent.putExtra("AtvAlertMap.ALERT_LOG_EXTRA", alertLog);
        intent.putExtra("AtvAlertMap.ALERT_INFO_EXTRA", alertLogInfo);
        startActivity(intent);
    };

    private GoogleMap.OnMarkerClickListener markerClickListener = marker -> {
        String geoUri;
        // For example, coordinates 40.8,-73.9 and vehicle "Truck 7" give
        // "geo:40.8,-73.9?q=40.8,-73.9(Truck 7)".
        geoUri = "geo:" + alertLogInfo.getLatitude() + ","
                + alertLogInfo.getLongitude() + "?q="
                + alertLogInfo.getLatitude() + ","
                + alertLogInfo.getLongitude() + "("
                + alertLog.getVehicleDisplay() + ")";

        Uri gmmIntentUri = Uri.parse(geoUri);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        try {
            startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), getString(R.string.map_direction_not_working),
                    Toast.LENGTH_LONG).show();
        }
        // Returning true consumes the click, so the map's default marker behaviour does not run.
        return true;
    };
}
