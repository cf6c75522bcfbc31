/*
 * Shows one place's contact, category and notes, plus its metrics since the start of the current
 * month, all read through AtvPlaceDetailController once the activity exists. An embedded map, made
 * static by disabling gestures and zoom controls, draws the place's polygons and a marker, and any
 * tap on it opens AtvPlaceMap for the same place. A directions button needs location permission,
 * which is either present already or requested, with directions resumed in
 * onRequestPermissionsResult. Directions then start a view intent from the device's current
 * location to the place's center. The place field set in onActivityCreated is shared by the map
 * callback, the tap handlers and the directions code.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTracker;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceMetric;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractFragment;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;
import com.briratro.presentation.mobile.android.sprite.ui.map.FmMapFragment;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.BitmapUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StreetViewThumbnailUtil;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StreetViewUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils;
import com.briratro.presentation.mobile.android.sprite.utils.LocationUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class FragmentPlaceDetail extends FmAbstractFragment implements IPlaceDetail, FmMapFragment.GoogleMapListener {

    /**
     * Both trackers are injected in onCreate, before any view exists, so the click handlers that
     * use them always find them set.
     */
    @Inject StreetViewTracker streetViewTracker;
    @Inject PlacesTracker placesTracker;

    @BindView(R.id.divider_description)                             View dividerDescription;
    @BindView(R.id.divider_category_place)                          View dividerCategoryPlace;

    @BindView(R.id.page_place_detail_place_name)                    TextView tvPlaceName;
    @BindView(R.id.page_place_detail_place_address)                 TextView tvPlaceAddress;

    @BindView(R.id.page_place_detail_contact_name_number_area)      View viewContactNameNumber;
    @BindView(R.id.page_place_detail_contact_name)                  TextView tvContactName;
    @BindView(R.id.page_place_detail_contact_number_area)           View viewContactNumber;
    @BindView(R.id.page_place_detail_contact_number)                TextView tvContactNumber;

    @BindView(R.id.page_place_detail_category_place_id_area)        View viewCategoryPlaceId;
    @BindView(R.id.page_place_detail_category)                      TextView tvCategory;
    @BindView(R.id.page_place_detail_client_place_id_area)          View viewClientPlaceId;
    @BindView(R.id.page_place_detail_client_place_id)               TextView tvClientPlaceId;

    @BindView(R.id.page_place_detail_description_area)              View viewDescription;
    @BindView(R.id.page_place_detail_description)                   TextView tvDescription;

    @BindView(R.id.page_place_detail_date)                          TextView tvDate;
    @BindView(R.id.page_place_detail_number_of_visits)              TextView tvNumberOfVisits;
    @BindView(R.id.page_place_detail_total_vehicles_visited)        TextView tvTotalVehiclesVisited;
    @BindView(R.id.page_place_detail_stop_duration)                 TextView tvStopDuration;
    @BindView(R.id.page_place_detail_travel_duration)               TextView tvTravelDuration;
    @BindView(R.id.page_place_detail_distance_travelled)            TextView tvDistanceTravelled;
    @BindView(R.id.page_place_detail_arrival_time)                  TextView tvArrivalTime;

    @BindView(R.id.page_place_detail_direction)                     View viewDirection;
    @BindView(R.id.page_place_detail_direction_text)                View viewDirectionText;
    @BindView(R.id.page_place_detail_mapview)                       FMMapView fmMapView;

    @BindView(R.id.page_place_detail_streetview_snapshot)           ImageView ivStreetView;

    /**
     * Kept so onDestroyView can release the bound views once the fragment's view is gone.
     */
    private Unbinder unbinder;

    /**
     * Set in onActivityCreated; read later by onMapCreated, the map tap listeners and
     * showDirections.
     */
    private Place place;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUIShareData.getApplicationComponent().placesComponent().create().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.page_place_detail_fragment, container, false);
        unbinder = ButterKnife.bind(this, layout);
        // Labels the map view with the screen it is shown on.
        fmMapView.setFromView("Place Detail");
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AtvPlaceDetailController atvPlaceDetailController = new AtvPlaceDetailController(getApplicationContext(), this);

        // Registers for onMapCreated, which draws the shape only if place has been set by then.
        fmMapView.addGoogleMapListener(this);

        place = atvPlaceDetailController.getPlace();
        PlaceMetric placeMetric = atvPlaceDetailController.getPlaceMetric();
        // Both the place and its metrics are required; if either is null, every bound view keeps
        // its layout defaults and no Street View thumbnail is loaded.
        if (place != null && placeMetric != null) {
            tvPlaceName.setText(place.getPlaceName());
            tvPlaceAddress.setText(place.getAddress());

            // The contact block is removed only when both the name and the number are empty. A
            // name without a number keeps the block, and the number area becomes INVISIBLE, so it
            // still takes up its space.
            boolean isContactNameEmpty = StringUtils.isEmpty(place.filteredContactName());
            boolean isContactNumberEmpty = StringUtils.isEmpty(place.filteredPhone());
            boolean isContactDetailsEmpty = isContactNameEmpty && isContactNumberEmpty;

            if (isContactDetailsEmpty) {
                viewContactNameNumber.setVisibility(View.GONE);
            } else {
                viewContactNameNumber.setVisibility(View.VISIBLE);
                tvContactName.setText(place.filteredContactName());
                if (isContactNumberEmpty) {
                    viewContactNumber.setVisibility(View.INVISIBLE);
                } else {
                    viewContactNumber.setVisibility(View.VISIBLE);
                    tvContactNumber.setText(place.filteredPhone());
                }
            }

            // The category block follows the same rule as the contact block. Its divider shows
            // only when the contact block is visible too: with a category but no contact details,
            // the block shows and the divider above it is removed.
            boolean isCategoryEmpty = StringUtils.isEmpty(place.filteredCategoryName());
            boolean isPlaceIdEmpty = StringUtils.isEmpty(place.filteredClientPlaceId());
            boolean isCategoryPlaceIdEmpty = isCategoryEmpty && isPlaceIdEmpty;

            if (isCategoryPlaceIdEmpty) {
                viewCategoryPlaceId.setVisibility(View.GONE);
                dividerCategoryPlace.setVisibility(View.GONE);
            } else {
                viewCategoryPlaceId.setVisibility(View.VISIBLE);
                // The raw category tag goes through mapCategoryTagToString, which turns known tags
                // into localized text.
                tvCategory.setText(mapCategoryTagToString(place.filteredCategoryName()));
                if (isPlaceIdEmpty) {
                    viewClientPlaceId.setVisibility(View.INVISIBLE);
                } else {
                    viewClientPlaceId.setVisibility(View.VISIBLE);
                    tvClientPlaceId.setText(place.filteredClientPlaceId());
                }
                if (!isContactDetailsEmpty) {
                    dividerCategoryPlace.setVisibility(View.VISIBLE);
                } else {
                    dividerCategoryPlace.setVisibility(View.GONE);
                }
            }

            if (StringUtils.isEmpty(place.filteredNotes())) {
                viewDescription.setVisibility(View.GONE);
                dividerDescription.setVisibility(View.GONE);
            } else {
                viewDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(place.filteredNotes());

                // The description divider is shown when at least one of the contact or category
                // blocks is visible, and removed when both are gone.
                if (!(isContactDetailsEmpty && isCategoryPlaceIdEmpty)) {
                    dividerDescription.setVisibility(View.VISIBLE);
                } else {
                    dividerDescription.setVisibility(View.GONE);
                }
            }

            // The date label names the month that begins on the first day of the current month,
            // the same start that GetPlaceMetricTask uses when it requests these metrics.
            DateTime firstDayOfCurrentMonth = DateUtility.getFirstDayOfCurrentMonth();
            tvDate.setText(DateUtility.getFormattedMonthYearStringFromUtcDateTime(firstDayOfCurrentMonth));
            tvNumberOfVisits.setText(String.valueOf(placeMetric.getTotalStops()));

            tvTotalVehiclesVisited.setText(String.valueOf(placeMetric.getTotalUniqueVehicles()));
            // Average durations are passed in as minutes and formatted by DateUtility.
            tvStopDuration.setText(DateUtility.absoluteMinutesToFormattedString(placeMetric.getAverageStopDuration()));
            tvTravelDuration.setText(DateUtility.absoluteMinutesToFormattedString(placeMetric.getAverageTravelDuration()));
            tvDistanceTravelled.setText(AppUIUtils.distanceToString(placeMetric.getAverageTravelDistance()));
            tvArrivalTime.setText(DateUtility.getFormattedHourMinutesStringFromUtcDateTime(placeMetric.getAverageArriveTimeUTC()));

            // Center coordinates are captured as final locals for the Street View click listener.
            final double latitude = place.getGeoShapeCenterLatitude();
            final double longitude = place.getGeoShapeCenterLongitude();

            // The snapshot starts hidden, before the thumbnail load is started with this same
            // image view.
            ivStreetView.setVisibility(View.GONE);
            ivStreetView.setOnClickListener(v -> {
                StreetViewUtils.openStreetView(requireContext(), latitude, longitude, 0);
                streetViewTracker.openedFromPlaces();
            });

            StreetViewThumbnailUtil.getInstance().loadStreetViewThumbnail(
                    latitude,
                    longitude,
                    0,
                    ivStreetView,
                    getApplicationContext());
        }
    }

    /**
     * The camera move waits for the map view's next global layout, so it runs once the view has
     * been laid out. With no polygons it centers on the place at zoom 15. Otherwise it fits the
     * bounds of every polygon point with 50 pixels of padding. Any exception from building or
     * applying those bounds falls back to the centered view; LatLngBounds.Builder.build throws
     * when no point was included. If the tree observer is no longer alive, the camera is left
     * unchanged.
     */
    private void adjustZoomLevel(final List<PolygonOptions> polygonPaths, final LatLng centerPoint) {
        final View mapView = fmMapView;
        if (mapView.getViewTreeObserver().isAlive()) {
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (polygonPaths.size() == 0) {
                        // only set the center point
                        fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(centerPoint, 15.0f), false);
                    } else {
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        for (PolygonOptions polygonOptions : polygonPaths) {
                            List<LatLng> points = polygonOptions.getPoints();
                            for (LatLng point : points) {
                                builder.include(point);
                            }
                        }

                        try {
                            fmMapView.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50), false);
                        } catch (Exception e) {
                            // only set the center point
                            fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(centerPoint, 15.0f), false);
                        }
                    }

                    // The listener removes itself, so later layout passes do not move the camera
                    // again.
                    mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Required by GoogleMapListener; a my-location click needs no action here.
     */
    @Override
    public void onMyLocationClicked() {

    }

    /**
     * Both the directions icon and its text trigger this. The tap is tracked before the permission
     * check, so it is counted even when permission still has to be asked for.
     */
    @OnClick ({R.id.page_place_detail_direction, R.id.page_place_detail_direction_text})
    public void onDirectionsClick() {
        placesTracker.onClickedDirections();
        // When permission is missing, checkLocationPermissions starts the request, and
        // showDirections runs later from onRequestPermissionsResult if it is granted.
        if(checkLocationPermissions()) {
            showDirections();
        }
    }

    /**
     * Needs the map's current location as the route's start. Without a location, the user is sent
     * to the location services settings check instead, which casts the context to Activity. The
     * destination is the place's shape center.
     */
    private void showDirections() {
        if (fmMapView != null) {
            Location location = fmMapView.getMyLocation();
            if (location != null) {
                try {
                    String uri = "http://maps.google.com/maps?saddr=" + location.getLatitude() +
                            "," + location.getLongitude() + "&daddr=" +
                            place.getGeoShapeCenterLatitude() + "," +
                            place.getGeoShapeCenterLongitude();

                    // Any exception while building or starting the view intent, such as no
                    // activity that can handle it, ends in a long toast instead of a crash.
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse(uri));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(),
                            getString(R.string.map_direction_not_working),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                AppUIUtils.checkLocationServicesSettings((Activity) getContext());
            }
        }
    }

    /**
     * Returns true only when permission is already granted, after turning on the map's location
     * layer. Otherwise it requests fine location and returns false, leaving the follow-up to
     * onRequestPermissionsResult.
     */
    private boolean checkLocationPermissions(){
        if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext())) {
            fmMapView.setLocationEnabled(getApplicationContext());
            return true;
        } else {
            final String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION};
            // The request code ENABLE_LOCATION_PERMISSION_REQUEST must match the case in onRequestPermissionsResult.
            requestPermissions(locationPermissions, LocationUtils.ENABLE_LOCATION_PERMISSION_REQUEST);
            return false;
        }
    }

    /**
     * Enables the location layer when permission already exists but never prompts; it is used when
     * the map is created, so opening the screen asks for nothing.
     */
    private void checkLocationPermissionsPassively(){
        if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext())) {
            fmMapView.setLocationEnabled(getApplicationContext());
        }
    }

    /**
     * On a grant for the location request, it enables the location layer and continues with the
     * directions the user asked for. A denial or any other request code does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case LocationUtils.ENABLE_LOCATION_PERMISSION_REQUEST:
                if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext(), grantResults)) {
                    fmMapView.setLocationEnabled(getApplicationContext());
                    showDirections();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMapCreated(GoogleMap googleMap) {
        // The map callback may arrive after the fragment has been detached; isAdded skips all
        // setup in that case.
        if (isAdded()) {
            fmMapView.setZoomControlsEnabled(false);
            fmMapView.setAllGesturesEnabled(false);

            checkLocationPermissionsPassively();

            // A tap on the map or on the marker opens AtvPlaceMap with the place under the extra
            // key that AtvPlaceMap forwards to FragmentPlaceMap as its arguments.
            fmMapView.setOnMapClickListener(latLng -> {
                Intent intent = new Intent(getActivity(), AtvPlaceMap.class);
                intent.putExtra("FragmentPlaceMap.PLACE_EXTRA", place);
                startActivity(intent);
            });

            fmMapView.setOnMarkerClickListener(marker -> {
                Intent intent = new Intent(getActivity(), AtvPlaceMap.class);
                intent.putExtra("FragmentPlaceMap.PLACE_EXTRA", place);
                startActivity(intent);
                // Returning true consumes the marker click, so the map's default marker behaviour
                // does not run alongside the new activity.
                return true;
            });

            if (place != null) {
                // The stored geo shape is parsed into polygons, which are styled and drawn. The
                // marker is then placed at the shape center with the place's category icon, and
                // adjustZoomLevel fits the camera to the shapes.
                List<PolygonOptions> polygonPaths = AppUIUtils.parsePolygon(place.getGeoShape());

                for (PolygonOptions polygonOptions : polygonPaths) {
                    polygonOptions.fillColor(getResources().getColor(R.color.polygon_fill_color));
                    polygonOptions.strokeColor(getResources().getColor(R.color.polygon_line_color));
                    polygonOptions.strokeWidth(1f);
                    fmMapView.addPolygon(polygonOptions);
                }

                LatLng centerPoint = new LatLng(place.getGeoShapeCenterLatitude(), place.getGeoShapeCenterLongitude());
                fmMapView.addMarker(new MarkerOptions()
                        .position(centerPoint)
                        .title(place.getPlaceName())
                        .icon(BitmapUtils.generateBitmapDescriptorFromRes(getApplicationContext(), AppUIUtils.getMapPlaceCategoryImage(getApplicationContext(), place))));

                adjustZoomLevel(polygonPaths, centerPoint);
            }
        }
    }

    /**
     * Turns a known category tag into its localized string resource. A null tag gives an empty
     * string, and an unknown tag such as "CUSTOM" is returned unchanged.
     */
    private String mapCategoryTagToString(String categoryTag) {
        if (categoryTag == null) {
            return "";
        }
        switch (categoryTag) {
            case "S_CATEGORY_UNCATEGORIZED":
                return getResources().getString(R.string.S_CATEGORY_UNCATEGORIZED);
            case "S_CATEGORY_DEPOT":
                return getResources().getString(R.string.S_CATEGORY_DEPOT);
            case "S_CATEGORY_CLIENT":
                return getResources().getString(R.string.S_CATEGORY_CLIENT);
            case "S_CATEGORY_FUEL_STATION":
                return getResources().getString(R.string.S_CATEGORY_FUEL_STATION);
            case "S_CATEGORY_RESTAURANT":
                return getResources().getString(R.string.S_CATEGORY_RESTAURANT);
            case "S_CATEGORY_RESIDENTIAL":
                return getResources().getString(R.string.S_CATEGORY_RESIDENTIAL);
            case "S_CATEGORY_COMPANY":
                return getResources().getString(R.string.S_CATEGORY_COMPANY);
            case "S_CATEGORY_EMPLOYEE_HOME":
                return getResources().getString(R.string.S_CATEGORY_EMPLOYEE_HOME);
            case "S_CATEGORY_BARRED_LOCATION":
                return getResources().getString(R.string.S_CATEGORY_BARRED_LOCATION);
            case "S_CATEGORY_LOCATION":
                return getResources().getString(R.string.S_CATEGORY_LOCATION);
            default:
                return categoryTag;
        }
    }
}
