/*
 * Lets the user outline a geofence by tapping up to 20 points on a map, then turns the outline
 * into a new Place and opens the detail screen to finish it. Each tap, vertex removal, drag and
 * clear goes into the shared UndoManager singleton. drawPolygonAndCenter rebuilds the drawn shape
 * from the markers list after every change, and updateDrawBarState refreshes the undo, redo, clear
 * and next buttons. When zoomed to level 13 or closer, existing places in view are requested from
 * the controller; its completion callback posts REFRESH_POI to the handler, which rebuilds their
 * markers. Address search uses Geocoder to fill a result list that moves the camera when a row is
 * picked. All map listeners are attached in onMapCreated, after the map exists.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnItemClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker;
import com.briratro.presentation.mobile.android.sprite.model.api.CreatePlaceRequest;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceType;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;
import com.briratro.presentation.mobile.android.sprite.ui.UndoManager;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapViewListener;
import com.briratro.presentation.mobile.android.sprite.ui.map.FmMapFragment;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.BitmapUtils;
import com.telmera.vzcalerts.utils.GoogleMapExt;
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
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the controller's callback through IPlaceAdd and as the map fragment's listener, which
 * delivers onMapCreated and onMyLocationClicked.
 */
public class AtvPlaceAdd extends FmAbstractActivity implements IPlaceAdd, FmMapFragment.GoogleMapListener {

    /**
     * Keys passed to trackError when a Geocoder call throws IOException, in onClick and
     * onSearchEditorAction respectively.
     */
    private static final String EVENT_VIEW_CLICK_ERROR = "AtvPlaceAdd_onClick_error";
    private static final String EVENT_SEARCH_EDITOR_ACTION_ERROR = "AtvPlaceAdd_onSearchEditorAction_error";

    @BindString(R.string.place_add_action_bar)
    String actionBarTitle;
    @BindView(R.id.page_place_add_root)
    RelativeLayout rootLayout;
    @BindView(R.id.page_place_add_undo)
    ImageButton viewUndo;
    @BindView(R.id.page_place_add_redo)
    ImageButton viewRedo;
    @BindView(R.id.page_place_add_clear)
    ImageButton viewClear;
    @BindView(R.id.page_place_add_next)
    ImageButton viewNext;
    @BindView(R.id.page_place_add_mapview)
    FMMapView fmMapView;
    @BindView(R.id.page_place_add_search_text)
    EditText etSearchText;
    @BindView(R.id.page_place_add_search_cancel)
    View viewSearchCancel;
    @BindView(R.id.page_place_add_search_result)
    ListView lvSearchResult;
    @BindView(R.id.page_place_add_search_bar)
    View searchBar;

    /**
     * Created in onCreate with this activity as its callback; it holds the pending
     * CreatePlaceRequest and answers region queries for existing places.
     */
    private AtvPlaceAddController controller;

    private Unbinder unbinder;
    /**
     * Marker at the computed center of the drawn polygon; it exists only while three or more
     * vertices are drawn, and it is recreated on every redraw. Its presence enables the next
     * button and supplies the new place's center coordinates.
     */
    private Marker centerMarker;
    /**
     * One-shot flag: the first my-location fix moves the camera, then it is cleared so later fixes
     * leave the camera alone.
     */
    private boolean centerOnUserLocation = true;

    @Inject
    PlacesTracker placesTracker;

    /**
     * Backing list handed to the adapter in onCreate; it is cleared and refilled in place so
     * notifyDataSetChanged sees the new rows.
     */
    private List<Address> searchResults;
    private AdpAddressSearchResult adpSearchResult;

    /**
     * Cap on Geocoder results, which also caps the result list at five 40dp rows.
     */
    public static final int MAX_ADDRESSES_TO_RETURN = 5;
    /**
     * Set by fitMap so that the camera change fitMap causes keeps fit-to-map on; the camera
     * listener resets it, and any other camera change turns fit-to-map off.
     */
    private boolean isFitting;

    /**
     * User-drawn vertices in tap order, which is the order of the polygon's edges. The same list
     * instance is handed to the undo actions, so they can change it directly.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Markers of existing places mapped to their Place. Listeners look markers up here to tell
     * place markers from drawn vertices.
     */
    private Hashtable<Marker, Place> hashMarkerPlace = new Hashtable<>();

    /**
     * Outline polygons of the existing place whose marker was last tapped; a geo shape may yield
     * several rings.
     */
    private List<Polygon> placePolygons = new ArrayList<>();
    /**
     * Shown only while exactly two vertices exist; drawPolygonAndCenter removes it and the polygon
     * first, so at most one of them is on the map.
     */
    private Polyline polyline;
    private Polygon polygon;
    /**
     * Place marker whose outline is shown; REFRESH_POI uses it to reselect the same place after
     * rebuilding all place markers.
     */
    private Marker selectedPlaceMarker;

    /**
     * Request code for the detail screen, matched in onActivityResult.
     */
    private static final int PLACE_SAVE_REQUEST_CODE = 101;
    /**
     * Message code sent by getPlaceListInRegionComplete.
     */
    private static final int REFRESH_POI = 102;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * marker rebuild runs there whichever thread calls getPlaceListInRegionComplete.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case REFRESH_POI: {
                    // The selected Place is read before the markers are cleared, because the map
                    // lookup is lost once hashMarkerPlace is emptied.
                    Place selectedPlace = null;
                    if (selectedPlaceMarker != null) {
                        selectedPlace = hashMarkerPlace.get(selectedPlaceMarker);
                    }
                    for (Marker marker : hashMarkerPlace.keySet()) {
                        marker.remove();
                    }
                    hashMarkerPlace.clear();
                    selectedPlaceMarker = null;
                    // A null list leaves the map with no place markers.
                    List<Place> placesList = controller.getPlacesInRegion();
                    if (placesList != null) {
                        for (Place place : placesList) {
                            MarkerOptions option = new MarkerOptions()
                                    .position(new LatLng(place.getGeoShapeCenterLatitude(), place.getGeoShapeCenterLongitude()))
                                    .title(place.getPlaceName())
                                    .anchor(0.5f, 0.5f)
                                    .snippet(place.getAddress());
                            // An image id of 0 means no category image, so the marker keeps the
                            // default icon.
                            int imageID = AppUIUtils.getMapPlaceCategoryImage(getApplicationContext(), place);
                            if (imageID != 0) {
                                option.icon(BitmapUtils.generateBitmapDescriptorFromRes(getApplicationContext(), imageID));
                            }
                            Marker marker = fmMapView.addMarker(option);
                            // Only markers the map view actually returns are tracked; a null one
                            // is skipped.
                            if (marker != null) {
                                hashMarkerPlace.put(marker, place);
                                // Matching is by place id because the rebuilt markers are new
                                // objects; for example, if place 7 was selected and the refreshed
                                // list still holds place 7, its new marker becomes selected and
                                // reopens its info window.
                                if (selectedPlace != null && selectedPlace.getPlaceId() == place.getPlaceId()) {
                                    selectedPlaceMarker = marker;
                                    marker.showInfoWindow();
                                }
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Reacts to the map view's option toggles.
     */
    private FMMapViewListener fmMapViewListener = new FMMapViewListener() {
        @Override
        public void onFitmap(boolean enable) {
            // Always animates the recentering; the enable flag is not consulted.
            fitMap(true);
        }

        @Override
        public void onFitmapReset(boolean enable) {

        }

        @Override
        public void onLabelShown(boolean enable) {

        }

        @Override
        public void onPlaceShown(boolean enable) {
            // Turning places on only requests the visible region; markers appear later through
            // REFRESH_POI. Turning them off removes place markers and outlines but leaves the
            // drawn vertices.
            if (enable) {
                controller.updatePlacesRegion(fmMapView.getVisibleRegion());
            } else {
                for (Marker marker : hashMarkerPlace.keySet()) {
                    marker.remove();
                }
                hashMarkerPlace.clear();
                selectedPlaceMarker = null;
                for (Polygon polygon : placePolygons) {
                    polygon.remove();
                }
                placePolygons.clear();
            }
        }

    };

    /**
     * Each map tap adds a draggable vertex at the tapped point.
     */
    private GoogleMap.OnMapClickListener googleMapOnMapClickListener = new GoogleMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            // The cap is 20 vertices, so the 21st tap shows the limit dialog instead of adding a
            // point.
            if (markers.size() < 20) {
                Marker marker = fmMapView.addMarker(
                        new MarkerOptions().position(latLng).anchor(0.5f, 0.5f).icon(
                                BitmapUtils.generateBitmapDescriptorFromRes(getApplicationContext(), R.drawable.ico_place_draw_link)));
                marker.setDraggable(true);
                markers.add(marker);
                // The shape is redrawn from the updated list, then the add is recorded with the
                // map view and the shared list so undo can remove this marker from both.
                drawPolygonAndCenter();
                UndoManager.getInstance().add(new MarkerAddAction(getBaseContext(),
                        fmMapView, markers, marker));
                updateDrawBarState();
            }
            else
                showErrorDialog(R.string.place_add_draw_limit);
            // Runs on every tap, including one refused by the limit.
            fmMapView.closeOptionsMenu();
        }
    };

    /**
     * Distinguishes taps on existing places from taps on drawn vertices through hashMarkerPlace.
     */
    private GoogleMap.OnMarkerClickListener googleMapOnMarkerClickListener = new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            Place place = hashMarkerPlace.get(marker);
            // For a place marker, any previous outline is replaced by this place's parsed geo
            // shape, one polygon per ring. Returning false lets the map's default handling run,
            // such as showing the info window.
            if (place != null) {
                for (Polygon polygon : placePolygons) {
                    polygon.remove();
                }
                placePolygons.clear();
                List<List<LatLng>> listPolygon = GoogleMapExt.parsePolygon(place.getGeoShape());
                for (List<LatLng> list : listPolygon) {
                    Polygon polygon = fmMapView.addPolygon(new PolygonOptions()
                            .addAll(list)
                            .fillColor(getResources().getColor(R.color.polygon_fill_color))
                            .strokeColor(getResources().getColor(R.color.polygon_line_color))
                            .strokeWidth(1));
                    placePolygons.add(polygon);
                }
                selectedPlaceMarker = marker;
                return false;
            } else {
                // A marker that is neither a place nor a drawn vertex, such as the center marker,
                // is consumed with no change.
                if (!markers.remove(marker)) {
                    return true;
                }
                // Tapping a drawn vertex deletes it, redraws the shape and records the removal for
                // undo; returning true stops the default handling.
                marker.remove();
                drawPolygonAndCenter();
                UndoManager.getInstance().add(new MarkerRemoveAction(getBaseContext(),
                        fmMapView, markers, marker));
                updateDrawBarState();
                return true;
            }
        }
    };

    /**
     * Records vertex drags for undo; place markers are ignored.
     */
    private GoogleMap.OnMarkerDragListener googleMapOnMarkerDragListener = new GoogleMap.OnMarkerDragListener() {

        // Start position of the current vertex drag, kept until the drag ends.
        private LatLng position1;

        @Override
        public void onMarkerDragStart(Marker marker) {
            if (hashMarkerPlace.get(marker) == null)
                position1 = marker.getPosition();
        }

        @Override
        public void onMarkerDrag(Marker marker) {

        }

        @Override
        public void onMarkerDragEnd(Marker marker) {
            if (hashMarkerPlace.get(marker) == null) {
                drawPolygonAndCenter();
                // With no recorded start position no move action is added; otherwise both the
                // start and end points go into the action so undo can restore the start.
                if (position1 != null) {
                    LatLng position2 = marker.getPosition();
                    UndoManager.getInstance().add(new MarkerMoveAction(marker, position1, position2));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: injection supplies placesTracker, the layout must be set before
        // ButterKnife binds views, and the bound rootLayout and map view are used right after.
        super.onCreate(savedInstanceState);

        // Inject presentation dependencies
        AppUIShareData.getApplicationComponent().placesComponent().create().inject(this);

        setContentViewWithSliderNav(R.layout.page_place_add);

        unbinder = ButterKnife.bind(this);

        controller = new AtvPlaceAddController(getApplicationContext(), this);

        // Walks the whole view tree from the root so touches outside text fields hide the
        // keyboard.
        setupUI(rootLayout);

        actionBar.setTitle(actionBarTitle);

        fmMapView.setFromView("Place Add");
        // The click, marker, drag and camera listeners are attached later, in onMapCreated, which
        // this registration leads to.
        fmMapView.addGoogleMapListener(this);

        searchResults = new ArrayList<>();
        adpSearchResult = new AdpAddressSearchResult(this,
                searchResults);
        lvSearchResult.setAdapter(adpSearchResult);
    }

    /**
     * Centers the map at zoom 15 with animation on the picked address and hides the list.
     */
    @OnItemClick(R.id.page_place_add_search_result)
    public void onItemClick(int position) {
        Address address = searchResults.get(position);
        LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
        fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f), true);
        lvSearchResult.setVisibility(View.GONE);
    }

    @OnEditorAction(R.id.page_place_add_search_text)
    public boolean onSearchEditorAction(int actionID) {
        if (actionID == EditorInfo.IME_ACTION_DONE) {
            Geocoder geocoder;
            List<Address> addresses = null;
            String searchText = etSearchText.getText().toString();
            if (!StringUtils.isNullOrEmpty(searchText)) {
                try {
                    geocoder = new Geocoder(getApplicationContext());
                    addresses = geocoder.getFromLocationName(searchText, MAX_ADDRESSES_TO_RETURN);
                } catch (IOException e) {
                    AppUIShareData.getInstance().trackError(EVENT_SEARCH_EDITOR_ACTION_ERROR, e.getMessage());
                }
                if (addresses != null) {
                    searchResults.clear();
                    searchResults.addAll(addresses);
                    adpSearchResult.notifyDataSetChanged();
                    // Zero results empty the list but leave its visibility as it was.
                    if (searchResults.size() > 0) {
                        lvSearchResult.setVisibility(View.VISIBLE);
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        // Each row is 40dp converted to pixels and rounded; for example, density
                        // 2.0 gives 80 px, so three results make the list 240 px tall.
                        int height = (int) (40 * displayMetrics.density + 0.5);
                        lvSearchResult.getLayoutParams().height = height * searchResults.size();
                    }
                }
            }
            AppUIUtils.hideSoftKeyboard(this);
        }
        return true;
    }

    @OnTouch(R.id.page_place_add_search_text)
    public boolean onSearchTouch(View v, MotionEvent ev){
        if(ev.getAction() == MotionEvent.ACTION_UP) {
            // Report analytics.
            placesTracker.onClickedSearchFromCreatePlaces();
        }

        return false;
    }

    /**
     * Handles the five draw-bar and search buttons by comparing the clicked view with each bound
     * view.
     */
    @OnClick({R.id.page_place_add_search_cancel, R.id.page_place_add_undo, R.id.page_place_add_redo, R.id.page_place_add_clear, R.id.page_place_add_next})
    public void onClick(View v) {
        if (v.equals(viewUndo)) {
            placesTracker.onClickedMapUndoFromPlacesPageMap();
            // Undo and redo change the shared markers list, so the shape is redrawn and the
            // buttons refreshed afterwards. Each toast is cancelled after 400 ms, shorter than
            // LENGTH_SHORT.
            UndoManager.getInstance().undo();
            drawPolygonAndCenter();
            final Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.place_create_undo), Toast.LENGTH_SHORT);
            toast.show();
            Handler handler = new Handler();
            handler.postDelayed(toast::cancel, 400);
            updateDrawBarState();
        } else if (v.equals(viewRedo)) {
            placesTracker.onClickedRedoFromPlacesPageMap();
            UndoManager.getInstance().redo();
            drawPolygonAndCenter();
            final Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.place_create_redo), Toast.LENGTH_SHORT);
            toast.show();
            Handler handler = new Handler();
            handler.postDelayed(toast::cancel, 400);
            updateDrawBarState();
        } else if (v.equals(viewClear)) {
            placesTracker.onClickedDeleteAllFromPlacesPageMap();
            // The markers are copied before clearing so the clear action can restore them; the
            // emptied list itself is also passed so undo refills the same instance.
            List<Marker> oldMarkers = new ArrayList<>(markers);
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
            drawPolygonAndCenter();
            UndoManager.getInstance().add(new MarkersClearAction(getBaseContext(),
                    fmMapView, markers, oldMarkers));
            final Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.place_create_deleted), Toast.LENGTH_SHORT);
            toast.show();
            Handler handler = new Handler();
            handler.postDelayed(toast::cancel, 400);
            updateDrawBarState();
        } else if (v.equals(viewNext)) {
            placesTracker.onClickedSelectPlaceFromPlacesPageMap();
            // Nothing happens without a center marker, that is, with fewer than three vertices or
            // no computable center.
            if (centerMarker != null) {
                Geocoder geocoder;
                List<Address> addresses = null;
                Address address = null;
                try {
                    geocoder = new Geocoder(getApplicationContext());
                    // Reverse-geocodes the polygon center to one address; an empty result or
                    // IOException leaves address null, which getAddress turns into the
                    // unknown-address text.
                    addresses = geocoder.getFromLocation(centerMarker.getPosition().latitude, centerMarker.getPosition().longitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        address = addresses.get(0);
                    }
                } catch (IOException e) {
                    AppUIShareData.getInstance().trackError(EVENT_VIEW_CLICK_ERROR, e.getMessage());
                }
                Place place = new Place();
                // Builds the place from the drawn outline, serialized from the vertices in tap
                // order, and the center marker's position, as a visible geofence; the controller
                // keeps the request for the detail screen.
                place.setPlaceId(-1);
                place.setAddress(getAddress(address));
                place.setGeoShape(AppUIUtils.serialieToPolygon(markers));
                place.setGeoShapeCenterLatitude(centerMarker.getPosition().latitude);
                place.setGeoShapeCenterLongitude(centerMarker.getPosition().longitude);
                place.setPlaceType(PlaceType.GEOFENCE);
                place.setVisibility(Place.Visibility.VISIBLE);
                controller.setPlaceToCreate(new CreatePlaceRequest(place));
                Intent intent = new Intent(this, AtvPlaceAddDetail.class);
                // The outcome comes back in onActivityResult under PLACE_SAVE_REQUEST_CODE.
                startActivityForResult(intent, PLACE_SAVE_REQUEST_CODE);
                final Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.place_create_save), Toast.LENGTH_SHORT);
                toast.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toast.cancel();
                    }
                }, 400);
            }
        } else if (v.equals(viewSearchCancel)) {
            // Clears the query and focus and hides the result list; the stored results stay in the
            // adapter.
            etSearchText.setText("");
            etSearchText.clearFocus();
            lvSearchResult.setVisibility(View.GONE);
            final Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.place_create_cancel), Toast.LENGTH_SHORT);
            toast.show();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toast.cancel();
                }
            }, 400);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Reads the orientation from current resources rather than the passed configuration;
        // landscape hides the action bar and portrait shows it.
        if (Configuration.ORIENTATION_LANDSCAPE == getResources().getConfiguration().orientation) {
            getSupportActionBar().hide();
        } else {
            getSupportActionBar().show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes button states, recenters on the shape without animation and turns fit-to-map
        // back on each time the screen returns.
        updateDrawBarState();
        fitMap(false);
        fmMapView.setFitToMapEnable(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared UndoManager so actions holding this screen's map view and marker list
        // are dropped with it.
        UndoManager.getInstance().clear();
        unbinder.unbind();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open options menu and only leaves the screen when none is open.
        if (fmMapView.isOptionsMenuOpen()) {
            fmMapView.closeOptionsMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        // A successful save on the detail screen finishes this screen with RESULT_OK as well; any
        // other result keeps the drawing open.
        if (requestCode == PLACE_SAVE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, result);
    }

    /**
     * Rebuilds the drawn shape from markers: the old polygon, line and center marker are removed
     * first, then 0 or 1 vertex draws nothing, 2 draw a line, and 3 or more draw a filled polygon
     * plus a new center marker.
     */
    private void drawPolygonAndCenter() {

        if (polygon != null) {
            polygon.remove();
            polygon = null;
        }

        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }

        if (centerMarker != null) {
            centerMarker.remove();
            centerMarker = null;
        }

        if (markers.size() == 2) {
            PolylineOptions polylineOpt = new PolylineOptions();
            for (Marker marker : markers) {
                polylineOpt.add(marker.getPosition());
            }
            polylineOpt.color(getResources().getColor(R.color.polygon_line_color));
            polylineOpt.width(2.0f);
            polyline = fmMapView.addPolyline(polylineOpt);
        } else if (markers.size() > 2) {
            PolygonOptions polygonOpt = new PolygonOptions();
            for (Marker marker : markers) {
                polygonOpt.add(marker.getPosition());
            }
            polygonOpt.fillColor(getResources().getColor(R.color.polygon_fill_color));
            polygonOpt.strokeColor(getResources().getColor(R.color.polygon_line_color));
            polygonOpt.strokeWidth(2.0f);
            polygon = fmMapView.addPolygon(polygonOpt);
            // A null center leaves centerMarker null, which keeps the next button disabled even
            // with a polygon shown.
            LatLng latLng = AppUIUtils.getPolygonCenter(polygonOpt);
            if (latLng != null) {
                centerMarker = fmMapView.addMarker(
                        new MarkerOptions().position(latLng)
                );
            }
        }
    }

    /**
     * Derives each button's icon and enabled state from the UndoManager and drawing state; call it
     * after any change to markers or the undo stack.
     */
    private void updateDrawBarState() {
        UndoManager undoManager = UndoManager.getInstance();
        if (undoManager.canUndo()) {
            viewUndo.setImageResource(R.drawable.ico_control_undo);
            viewUndo.setEnabled(true);
        } else {
            viewUndo.setImageResource(R.drawable.ico_control_undo_inactive);
            viewUndo.setEnabled(false);
        }
        if (undoManager.canRedo()) {
            viewRedo.setImageResource(R.drawable.ico_control_redo);
            viewRedo.setEnabled(true);
        } else {
            viewRedo.setImageResource(R.drawable.ico_control_redo_inactive);
            viewRedo.setEnabled(false);
        }
        if (markers.size() > 0) {
            viewClear.setImageResource(R.drawable.ico_control_clear);
            viewClear.setEnabled(true);
        } else {
            viewClear.setImageResource(R.drawable.ico_control_clear_inactive);
            viewClear.setEnabled(false);
        }
        // Next is enabled, with a solid green background, only while a center marker exists;
        // otherwise the background is set to 0, which is fully transparent.
        if (centerMarker != null) {
            viewNext.setImageResource(R.drawable.ico_control_checkmark);
            viewNext.setEnabled(true);
            viewNext.setBackgroundColor(Color.argb((int) 255, 178, 210, 52));
        } else {
            viewNext.setImageResource(R.drawable.ico_control_checkmark_inactive);
            viewNext.setEnabled(false);
            viewNext.setBackgroundColor(0);
        }
    }

    //Hide Keyboard When Subviews Are Clicked
    public void setupUI(View view) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            // Replaces any existing touch listener on each non-text view; returning false lets the
            // view still handle the touch.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    AppUIUtils.hideSoftKeyboard(AtvPlaceAdd.this);
                    return false;
                }
            });
        }
        //If a layout container, iterate over children
        if (view instanceof ViewGroup) {
            // Recurses into every child, so nested containers are covered too.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * A null address yields the unknown-address string.
     */
    private String getAddress(Address address) {
        String result;
        if (address != null) {
            StringBuilder sb = new StringBuilder();
            // Formats the present ones of the first three address lines and the country code as
            // "line0, line1, line2, CC".
            for (int i = 0; i < 3; i++) {
                // getAddressLine returns null for an index past the last line, so absent lines are
                // skipped; for example, two lines and country code FR give "line0, line1, FR".
                String line = address.getAddressLine(i);
                if (line != null) {
                    sb.append(line).append(", ");
                }
            }
            sb.append(address.getCountryCode());
            result = sb.toString();
        } else {
            result = getString(R.string.address_unknown);
        }
        return result;
    }

    @Override
    public void onMapCreated(GoogleMap googleMap) {
        // The listeners are attached here because they need a created map.
        fmMapView.setOnMapClickListener(googleMapOnMapClickListener);
        fmMapView.setOnMarkerClickListener(googleMapOnMarkerClickListener);
        fmMapView.setOnMarkerDragListener(googleMapOnMarkerDragListener);
        fmMapView.setOnFMMapViewListener(fmMapViewListener);

        // Request code ENABLE_LOCATION_PERMISSION_REQUEST comes from map creation and
        // MOVE_TO_LOCATION_PERMISSION_REQUEST from the my-location button. The result handler uses
        // the code to decide whether to retry the location lookup.
        if (LocationUtils.hasLocationPermissionBeenGranted(this)) {
            onPermissionsAvailable();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LocationUtils.ENABLE_LOCATION_PERMISSION_REQUEST);
        }

        fmMapView.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // At zoom 13 or closer the place option is offered and, if places are on, the
                // visible region is refreshed. Farther out, place markers and outlines are
                // removed.
                if (fmMapView.getZoomLevel() >= 13) {
                    fmMapView.setPlaceShownEnable(true);
                    if (fmMapView.isPlaceShown()) {
                        controller.updatePlacesRegion(fmMapView.getVisibleRegion());
                    }
                } else {
                    fmMapView.setPlaceShownEnable(false);

                    for (Marker marker : hashMarkerPlace.keySet()) {
                        marker.remove();
                    }
                    hashMarkerPlace.clear();
                    selectedPlaceMarker = null;
                    for (Polygon polygon : placePolygons) {
                        polygon.remove();
                    }
                    placePolygons.clear();
                }

                if (!isFitting) {
                    fmMapView.setFitToMapEnable(false);
                }

                isFitting = false;

                // Posting waits until the search bar has been laid out, so its height is real; for
                // example, a 120 px bar gives 130 px of top map padding.
                searchBar.post(new Runnable() {
                    @Override
                    public void run() {
                        int height = searchBar.getHeight();
                        if (fmMapView != null) {
                            fmMapView.setMapPadding(0, height + 10, 0, 0);
                        }
                    }
                });
            }
        });

        fmMapView.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // The first fix moves the camera to zoom 12 without animation; later fixes are
                // ignored.
                if (centerOnUserLocation) {
                    fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(location.getLatitude(), location.getLongitude()), 12), false);
                    centerOnUserLocation = false;
                }
            }
        });

        LocationManager locationManager = (LocationManager) this.getSystemService(this.LOCATION_SERVICE);
        boolean hasGpsProvider = false;
        try {
            // A provider query that throws counts as disabled.
            hasGpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }
        boolean hasNetworkProvider = false;
        try {
            hasNetworkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
        }
        // With neither GPS nor network enabled the map moves to the app's default location.
        if (!hasGpsProvider && !hasNetworkProvider) {
            fmMapView.moveCamera(AppUIUtils.getDefaultMapLocation(), false);
        }
    }

    @Override
    public void onMyLocationClicked() {
        if (LocationUtils.hasLocationPermissionBeenGranted(this)) {
            // Moves to the last known location only if the task succeeds with a non-null location;
            // otherwise nothing happens.
            FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            mFusedLocationClient.getLastLocation()
                    .addOnCompleteListener(this, task -> {
                        if (task.isSuccessful() && task.getResult() != null) {
                            Location location = task.getResult();
                            fmMapView.moveToLocation(location);
                        }
                    });
        } else {
            // Without permission this asks for it with the move-to-location code, so a grant
            // retries this method.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LocationUtils.MOVE_TO_LOCATION_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case LocationUtils.ENABLE_LOCATION_PERMISSION_REQUEST: {
                // A grant from map creation only enables location; a grant from the my-location
                // button also retries the move. Denials do nothing.
                if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext(), grantResults)) {
                    onPermissionsAvailable();
                }
                break;
            }
            case LocationUtils.MOVE_TO_LOCATION_PERMISSION_REQUEST: {
                if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext(), grantResults)) {
                    onPermissionsAvailable();
                    onMyLocationClicked();
                }
                break;
            }
        }
    }

    private void onPermissionsAvailable() {
        // Guards against the map view being gone, for example after onDestroy unbinds views.
        if (fmMapView != null) {
            fmMapView.setLocationEnabled(getApplicationContext());
        }
    }

    private void fitMap(boolean animation) {
        // Sets isFitting before moving so the camera listener keeps fit-to-map on for this move.
        // The camera centers on the polygon center, or else on the last drawn vertex, keeping the
        // zoom; with no vertices nothing moves.
        isFitting = true;
        fmMapView.setFitToMapEnable(true);
        if (centerMarker != null) {
            fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(centerMarker.getPosition(), fmMapView.getZoomLevel()), animation);
        } else if (markers.size() > 0) {
            fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(markers.get(markers.size() - 1).getPosition(), fmMapView.getZoomLevel()), animation);
        }
    }

    @Override
    public void getPlaceListInRegionComplete() {
        // Hands the refresh to the handler, which rebuilds the place markers on its looper.
        handler.sendEmptyMessage(REFRESH_POI);
    }

    @Override
    protected int getNavigationRowIndex() {
        // The navigation row is the position of the places title in the slider titles.
        return getTitles().indexOf(R.string.module_title_places);
    }
}
