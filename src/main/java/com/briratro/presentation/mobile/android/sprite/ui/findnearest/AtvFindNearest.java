/*
 * Runs the find-nearest screen: a search text picks a centre point, which is drawn as a circle on
 * the map, and the nearest vehicles come back as markers and a list. FindNearestController holds
 * all state (search results, centre, groups, end date, nearest vehicles, selected vehicle), and
 * this activity only draws it. Views call the controller, and the controller calls back through
 * the IFindNearest methods here, such as updateSearchResults, prepareForGetNearestVehicles,
 * getNearestVehiclesSuccess and drawSearchCircle. Map objects are kept in fields so each redraw
 * first removes the previous ones. The controller must exist before any callback or adapter call,
 * so onCreate builds it before restoring state.
 */
package com.briratro.presentation.mobile.android.sprite.ui.findnearest;

import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTracker;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.model.local.NearestVehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;
import com.briratro.presentation.mobile.android.sprite.ui.group.AtvGroupTree;
import com.briratro.presentation.mobile.android.sprite.ui.group.FragmentGroupTree;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.SlidingPanelLayout;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;
import com.briratro.presentation.mobile.android.sprite.ui.map.FmMapFragment;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StreetViewThumbnailUtil;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Find nearest: a point chosen by a search (vehicle, place or address), then the vehicles nearest
 * to it within the radius of the preferences, for the chosen groups and time, nearest first. The
 * views are bound by AtvFindNearest_ViewBinding.
 */
public class AtvFindNearest extends FmAbstractActivity implements IFindNearest, FmMapFragment.GoogleMapListener,
        DateTimeDialog.DateTimeDialogListener {

    /**
     * Matches the group tree's result in onActivityResult. The same string below tags both the map
     * view and the group tree as opened from this screen.
     */
    private static final int GROUP_REQUEST_CODE = 101;
    private static final String FROM_VIEW = "Find Nearest";

    @Inject
    StreetViewTracker streetViewTracker;

    View selectionBar;
    Button btnGroup;
    Button btnDate;
    FrameLayout searchBar;
    EditText etSearchText;
    ListView lvSearchResult;
    View resultsView;
    ImageButton toggleResultsButton;
    ImageButton toggleResultsButtonStub;
    TextView tvNearestVehicle;
    ListView lvNearestVehicle;
    SlidingPanelLayout vehicleDetailSlidingLayout;
    TextView tvVehicleName;
    TextView tvDriverName;
    ImageView tvVehicleIcon;
    TextView tvAddress;
    TextView tvSpeed;
    TextView tvDistance;
    ImageView ivStreetView;
    ImageButton myLocationButton;

    private Unbinder unbinder;
    private FMMapView fmMapView;
    private FindNearestController controller;
    private AdpNearestVehicleSearchResult adpSearchResult;
    private AdpFindNearestNearestVehicle adpNearestVehicle;
    private DateTimeDialog dateTimeDialog;
    private Circle searchCircle;
    private Marker centerMarker;
    /**
     * Markers for the nearest vehicles from the last result, kept so updateNearbyVehicles can
     * remove them all before adding the new set.
     */
    private final List<Marker> vehicleMarkers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills streetViewTracker, which showVehicleDetails uses, so it runs before
        // anything else touches the screen.
        AppUIShareData.getApplicationComponent().findNearestComponent().create().inject(this);

        setContentViewWithSliderNav(R.layout.page_find_nearest);
        // Binding must follow setContentViewWithSliderNav, because the bound views come from that
        // layout; unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        actionBar.setTitle(R.string.module_title_findnearest);

        fmMapView = findViewById(R.id.page_find_nearest_mapview);
        fmMapView.setFromView(FROM_VIEW);
        fmMapView.addGoogleMapListener(this);

        controller = new FindNearestController(getApplicationContext(), this);
        adpSearchResult = new AdpNearestVehicleSearchResult(this, controller);
        lvSearchResult.setAdapter(adpSearchResult);
        adpNearestVehicle = new AdpFindNearestNearestVehicle(this, controller);
        lvNearestVehicle.setAdapter(adpNearestVehicle);
        // The results panel stays hidden until updateNearbyVehicles shows it for the first result
        // set.
        resultsView.setVisibility(View.GONE);

        // Restores only the controller's data. The circle and markers are redrawn in onMapCreated
        // once the map exists.
        controller.restoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        controller.saveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops running requests when the screen is no longer visible, so their callbacks do not
        // update views off screen.
        controller.cancelAsyncTasks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The nearest-vehicle request is cancelled before unbind() sets the bound view fields to
        // null.
        controller.cancelNearestVehiclesTask();
        unbinder.unbind();
    }

    @Override
    protected int getNavigationRowIndex() {
        return getTitles().indexOf(R.string.module_title_findnearest);
    }

    void onGroupClick() {
        Intent intent = new Intent(this, AtvGroupTree.class);
        intent.putExtra("TREE_VIEW_MODE", FragmentGroupTree.GROUP_TREE_VIEW_TWO_MODE);
        intent.putExtra("TREE_FROM_VIEW", FROM_VIEW);
        startActivityForResult(intent, GROUP_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The group tree returns its choice through AppUIShareData, not the intent.
        if (requestCode == GROUP_REQUEST_CODE && resultCode == RESULT_OK) {
            List<Group> groups = ((AppUIShareData) getApplicationContext()).getSelectedGroups();
            // A null selection becomes an empty list, which updateGroups shows as the entire
            // fleet. A non-null one is copied, so the request keeps its own list rather than the
            // shared one.
            controller.updateNearestVehicleRequestGroups(groups == null ? new ArrayList<>() : new ArrayList<>(groups));
            updateGroups();
        }
    }

    void onDateClick() {
        Calendar endDate = controller.getNearestVehicleRequestEndDate().toCalendar(Locale.getDefault());
        // One dialog is created and then reused. Later opens only reset it to the request's
        // current end date.
        if (dateTimeDialog == null) {
            dateTimeDialog = new DateTimeDialog(this, endDate);
            dateTimeDialog.setDateTimeListener(this);
        } else {
            dateTimeDialog.update(endDate);
        }
        dateTimeDialog.show();
    }

    @Override
    public void onCancel(DateTimeDialog dialog, Calendar date) {
        dialog.dismiss();
    }

    @Override
    public void onSaveDateTime(DateTimeDialog dialog, Calendar date) {
        dialog.dismiss();
        // The chosen Calendar is stored as a DateTime by its millisecond instant, then the button
        // text is refreshed from the controller.
        controller.setNearestVehicleRequestEndDate(new DateTime(date.getTimeInMillis()));
        updateEndDate();
    }

    boolean onEditorAction(int actionId) {
        // Done and Search submit the text; blank text is ignored. The method returns true for
        // every action, so the editor event is always consumed.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
            String text = etSearchText.getText().toString();
            if (!StringUtils.isNullOrEmpty(text)) {
                controller.search(text);
                AppUIUtils.hideSoftKeyboard(this);
            }
        }
        return true;
    }

    void onSearchResultItemClick(int position) {
        Object item = controller.getSearchResultListViewItem(position);
        // Each result type gives its own point: a vehicle gives its last position, a place gives
        // the centre of its shape, and an address gives its coordinates. The title is the name
        // shown for that item.
        LatLng latLng = null;
        String title = null;
        if (item instanceof Vehicle && ((Vehicle) item).getPosition() != null) {
            Vehicle vehicle = (Vehicle) item;
            latLng = new LatLng(vehicle.getPosition().getLatitude(), vehicle.getPosition().getLongitude());
            title = vehicle.getVehicleDisplay();
        } else if (item instanceof Place) {
            Place place = (Place) item;
            latLng = new LatLng(place.getGeoShapeCenterLatitude(), place.getGeoShapeCenterLongitude());
            title = place.getPlaceName();
        } else if (item instanceof Address) {
            Address address = (Address) item;
            latLng = new LatLng(address.getLatitude(), address.getLongitude());
            title = AppUIUtils.getAddress(this, address);
        }
        // Section headers and vehicles without a position choose nothing.
        if (latLng != null) {
            // Hides the result list and puts the chosen title in the field. It clears any earlier
            // vehicle selection, sets the new centre and draws it.
            lvSearchResult.setVisibility(View.GONE);
            etSearchText.setText(title);
            controller.setSearchTitle(title);
            controller.setSelectedNearestVehicle(null);
            controller.updateCenterPoint(latLng.latitude, latLng.longitude);
            drawSearchCircle();
        }
    }

    void onToggleResultClick() {
        // Flips the results panel between shown and gone, whatever its current state.
        resultsView.setVisibility(resultsView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void onNearestVehicleItemClick(int position) {
        // The position indexes the controller's nearest-vehicle list, which the list adapter also
        // reads.
        controller.setSelectedNearestVehicle((NearestVehicle) controller.getNearestVehicleListViewItem(position));
        showVehicleDetails();
    }

    /**
     * Empties the results and the field, and drops focus from the field. The circle, markers and
     * nearest list stay on the map.
     */
    void onSearchCancelClick() {
        controller.clearSearchResult();
        lvSearchResult.setVisibility(View.GONE);
        etSearchText.setText("");
        etSearchText.clearFocus();
    }

    void showGoogleDirections() {
        NearestVehicle vehicle = controller.getSelectedNearestVehicle();
        if (vehicle != null) {
            LatLng to = controller.getSearchLatLng();
            // Routes from the selected vehicle's position to the search centre. Nothing happens
            // until a vehicle has been picked from the nearest list.
            AppUIUtils.openGoogleDirections(this, vehicle.getLatitude(), vehicle.getLongitude(), to.latitude, to.longitude);
        }
    }

    @Override
    public void updateGroups() {
        List<Group> groups = controller.getNearestVehicleRequestGroups();
        // No groups means the whole fleet, so the button shows the entire-fleet name.
        if (groups.isEmpty()) {
            btnGroup.setText(AppUIUtils.getEntireFleetGroup().getName());
        } else {
            StringBuilder names = new StringBuilder();
            for (Group group : groups) {
                // Joins names with a comma and space only between entries: North and South give
                // "North, South".
                names.append(names.length() == 0 ? "" : ", ").append(group.getName());
            }
            btnGroup.setText(names.toString());
        }
    }

    @Override
    public void updateEndDate() {
        btnDate.setText(DateUtility.getFormattedDateTimeStringFromUtcDateTime(controller.getNearestVehicleRequestEndDate()));
    }

    @Override
    public void notifyDataChanged() {
        // Refreshes only the search-result list; the nearest-vehicle list is refreshed in
        // updateNearbyVehicles.
        adpSearchResult.notifyDataSetChanged();
    }

    @Override
    public void updateSearchResults() {
        adpSearchResult.notifyDataSetChanged();
        // The result list is shown only while it has entries, so an empty search hides it.
        lvSearchResult.setVisibility(controller.getSearchResultListViewCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void prepareForGetNearestVehicles() {
        showProgressDialog();
    }

    @Override
    public void getNearestVehiclesSuccess() {
        hideProgressDialog();
        updateNearbyVehicles();
    }

    @Override
    public void getNearestVehiclesFail() {
        hideProgressDialog();
        showErrorDialog(R.string.garmin_vehicle_get_nearest_vehicle_fail);
    }

    @Override
    public void drawSearchCircle() {
        LatLng center = controller.getSearchLatLng();
        if (searchCircle != null) {
            // Only one circle and one centre marker stay on the map: the old ones are removed
            // before the new ones are added.
            searchCircle.remove();
        }
        if (centerMarker != null) {
            centerMarker.remove();
        }
        // The radius is stored in kilometres and the map takes metres, so 25 km becomes a circle
        // of 25000 m. The fill is blue with alpha 40 of 255, so the map shows through.
        searchCircle = fmMapView.addCircle(new CircleOptions().center(center)
                .radius(controller.getSearchRadius() * 1000d)
                .strokeColor(Color.BLUE)
                .fillColor(Color.argb(40, 0, 0, 255)));
        centerMarker = fmMapView.addMarker(new MarkerOptions().position(center).title(controller.getSearchTitle()));
        // Zoom level 10 frames the centre at once, whatever the zoom was before.
        fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 10f), true);
    }

    @Override
    public void showVehicleDetails() {
        NearestVehicle vehicle = controller.getSelectedNearestVehicle();
        if (vehicle == null) {
            // Nothing to show until a vehicle has been picked.
            return;
        }
        tvVehicleName.setText(vehicle.getVehicleDisplay());
        tvDriverName.setText(vehicle.getDriverDisplay());
        tvVehicleIcon.setImageResource(AppUIUtils.getVehiclePositionIcoResIDByStatusAndDirection(vehicle.getVehicleEvent(), vehicle.getDirection()));
        tvAddress.setText(vehicle.getAddressLine1());
        tvSpeed.setText(AppUIUtils.speedToString(vehicle.getSpeed()));
        tvDistance.setText(AppUIUtils.distanceToString(vehicle.getDrivingDistanceKM()));
        StreetViewThumbnailUtil.getInstance().loadStreetViewThumbnail(vehicle.getLatitude(), vehicle.getLongitude(),
                vehicle.getDirection(), ivStreetView, getApplicationContext());
        // Each time details are shown, the tracker records a street view image opened from this
        // screen.
        streetViewTracker.openedFromFindNearest();
        // Opens the detail panel to its anchor point rather than fully, then centres the map on
        // the vehicle.
        vehicleDetailSlidingLayout.expandPanel(vehicleDetailSlidingLayout.getAnchorPoint());
        fmMapView.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(vehicle.getLatitude(), vehicle.getLongitude())), true);
    }

    @Override
    public void updateNearbyVehicles() {
        // Old markers are removed from the map before the list is cleared; clearing alone would
        // leave them drawn.
        for (Marker marker : vehicleMarkers) {
            marker.remove();
        }
        vehicleMarkers.clear();
        for (NearestVehicle vehicle : controller.getNearestVehicles()) {
            Marker marker = fmMapView.addMarker(new MarkerOptions()
                    .position(new LatLng(vehicle.getLatitude(), vehicle.getLongitude()))
                    .title(vehicle.getVehicleDisplay()));
            // addMarker can return null, and only the markers it returns are kept for removal.
            if (marker != null) {
                vehicleMarkers.add(marker);
            }
        }
        adpNearestVehicle.notifyDataSetChanged();
        // Shows the results panel even when the list is empty, so a search with no vehicles still
        // opens it.
        resultsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMapCreated(GoogleMap googleMap) {
        // After a restore, redraws the saved search once the map exists. This happens only when a
        // titled search has vehicles; otherwise the map stays empty.
        if (controller.getSearchTitle() != null && !controller.getNearestVehicles().isEmpty()) {
            drawSearchCircle();
            updateNearbyVehicles();
        }
    }

    @Override
    public void onMyLocationClicked() {
        // The map view moves to the user's location itself.
    }
}
