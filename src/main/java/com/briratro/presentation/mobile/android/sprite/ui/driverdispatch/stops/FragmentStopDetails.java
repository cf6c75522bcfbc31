/*
 * Shows one driver's stops on a map as numbered pins, with a header for the driver and the
 * selected stop. All decisions go to a StopDetailsController, built in onCreate from the fragment
 * arguments. The controller drives the view through the IStopDetails calls, and this class reports
 * map creation and marker clicks back to it. Order matters: onCreate reads isDetails before
 * onCreateView uses it to tag the map, the controller runs between onStart and onStop, and marker
 * clicks reach the controller only after onMapCreated registers the listener.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrder;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractFragment;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;
import com.briratro.presentation.mobile.android.sprite.ui.map.FmMapFragment;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AutoResizeTextView;
import com.briratro.presentation.mobile.android.sprite.ui.utility.PinGenerator;
import com.briratro.presentation.mobile.android.sprite.utils.LocationUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.ui.IconGenerator;

import java.util.ArrayList;
import java.util.List;

public class FragmentStopDetails extends FmAbstractFragment implements IStopDetails, FmMapFragment.GoogleMapListener,
        GoogleMap.OnMarkerClickListener {

    @BindView(R.id.btn_new_work_order) ImageView btnNew;
    @BindView(R.id.fieldAppIndicator) ImageView fieldAppIndicator;
    @BindView(R.id.map) FMMapView fmMapView;
    @BindView(R.id.driverAvatar) TextView driverAvatar;
    @BindView(R.id.driverInfo) TextView driverInfo;

    @BindView(R.id.stopOrder) AutoResizeTextView stopOrder;
    @BindView(R.id.stopId) TextView stopId;
    @BindView(R.id.stopPriority) TextView stopPriority;
    @BindView(R.id.stopAddress) TextView stopAddress;

    @BindView(R.id.page_stop_details_selected_stop) View viewSelectedStopContainer;

    /**
     * Pins are held in reverse order of addition, because addMarkerAt inserts at the front; the
     * indices the controller passes to selectMarker and receives from onMarkerClick refer to this
     * order.
     */
    private List<Marker> markers;
    /**
     * Builds the pin bitmaps; its style is switched before each icon is made, so the last setStyle
     * call decides a pin's look.
     */
    private IconGenerator factory;
    private StopDetailsController controller;
    private Unbinder unbinder;
    /**
     * Read from the "isDetails" argument; it picks the page title and the map button tags.
     */
    private boolean isDetails;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        factory = new PinGenerator(requireActivity());
        markers = new ArrayList<Marker>();
        // The arguments must carry "selected_driver" and "stops" as Serializable values; the cast
        // to a list of work orders is unchecked.
        Driver selectedDriver = (Driver) getArguments().getSerializable("selected_driver");
        List<WorkOrder> stops = (List<WorkOrder>)getArguments().getSerializable("stops");
        this.controller = new StopDetailsController(selectedDriver, this, stops);
        definePageTitle();
    }

    private void definePageTitle() {
        isDetails = getArguments().getBoolean("isDetails");
        int title = isDetails ? R.string.stops_details_title : R.string.all_stops_title;
        getActivity().setTitle(title);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_stop_details_fragment, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void setupViews() {
        fmMapView.addGoogleMapListener(this);
        // The tags differ between the single-stop details page and the all-stops selection page.
        fmMapView.setMyLocationTag(isDetails ? "dsdets_map_mylocation" : "dsmap_map_mylocation_select");
        fmMapView.setOptionsTag(isDetails ? "dsdets_map_mapoptions" : "dsmap_map_mapoptions_select");
        btnNew.setVisibility(View.GONE);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override public void onStart() {
        super.onStart();
        // The controller runs only between onStart and onStop, matching the fragment's visible
        // lifetime.
        this.controller.start();
    }

    @Override public void onStop() {
        super.onStop();
        this.controller.stop();
    }

    @Override public void displayDriver(Driver driver) {
        // A null driver leaves the header as it was.
        if (driver == null){
            return;
        }

        // Displays driver information.
        driverInfo.setText(driver.getDriverDisplay());
        driverAvatar.setText(driver.getDriverInitials());
        int id = getResources().getColor(driver.getColorResource());
        GradientDrawable backgroundGradient = (GradientDrawable) driverAvatar.getBackground();
        backgroundGradient.setColor(id);

        // When a vehicle is assigned, its display text is appended, giving "driver display -
        // vehicle display".
        Vehicle vehicle = DataManager.getInstance().findAssignedVehicleForDriver(driver.getId());
        if (vehicle != null)
            driverInfo.append(" - " + vehicle.getVehicleDisplay());

        fieldAppIndicator.setVisibility(DataManager.getInstance().driverHasFieldApp(driver.getId()) ?
                View.VISIBLE : View.GONE);
    }

    @Override public void displayStop(WorkOrder stop) {
        // A local order of 0 hides the sequence badge; any other value is shown as its number, so
        // 3 shows "3".
        if(stop.getLocalOrder() == 0) {
            stopOrder.setVisibility(View.GONE);
        } else {
            stopOrder.setVisibility(View.VISIBLE);
            stopOrder.setText(String.valueOf(stop.getLocalOrder()));
        }

        stopId.setText(stop.getClientWorkOrderId());
        stopPriority.setVisibility(stop.isUrgent() ? View.VISIBLE : View.GONE);
        stopAddress.setText(stop.getAddressLine1());

        // Posted so the container has been laid out and has a real height; the map's drawer button
        // is then moved up by that height so the stop panel does not cover it.
        viewSelectedStopContainer.post(() -> {
           fmMapView.translateYRightDrawerButton(-viewSelectedStopContainer.getHeight());
        });
    }

    @Override public void centerMapAt(double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        // Zoom 18 is a close, street-level view centred on the stop.
        fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18), true);
    }

    @Override public void centerOnAllMarkers() {
        // At least one marker must exist, since LatLngBounds.Builder.build throws when no point
        // was included.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker m : markers){
            builder.include(m.getPosition());
        }

        LatLngBounds bounds = builder.build();
        // Posted because a bounds update with padding needs the map view to have a size.
        fmMapView.post(() -> {
            fmMapView.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                            getResources().getInteger(R.integer.all_markers_map_padding)), true);
        });
    }

    @Override public void addMarkerAt(long localOrder, double lat, double lng) {
        // New pins use the same style as deselectMarker, so they start out unselected.
        factory.setStyle(4);
        Bitmap bitmap = factory.makeIcon();
        drawText(bitmap, String.valueOf(localOrder));


        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(lat, lng))
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .snippet(String.valueOf(localOrder));
        Marker marker = fmMapView.addMarker(markerOptions);
        // Inserting at index 0 reverses the list: after adding orders 1, 2 and 3, the list holds
        // 3, 2, 1, so index 0 is the last one added.
        markers.add(0, marker);
    }

    @Override public void removeAllMarkers() {
        // Guards against a call made before onCreate has created the list.
        if(markers == null) {
            return;
        }

        for(Marker marker : markers) {
            marker.remove();
        }

        markers.clear();
    }

    @Override public void selectMarker(int idx) {
        // The snippet holds the local order text set in addMarkerAt, so redrawing puts the same
        // number on the new style.
        factory.setStyle(5);
        Marker marker = markers.get(idx);
        Bitmap bitmap = factory.makeIcon("");
        drawText(bitmap, marker.getSnippet());
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    @Override public void deselectMarker(int idx) {
        factory.setStyle(4);
        Marker marker = markers.get(idx);
        Bitmap bitmap = factory.makeIcon("");
        drawText(bitmap, marker.getSnippet());
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    @Override public void onMapCreated(GoogleMap googleMap) {
        fmMapView.setOnMarkerClickListener(this);
        controller.mapCreated();
        // The my-location layer is enabled only if permission is already granted; otherwise
        // onMyLocationClicked asks for it.
        if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext())) {
            fmMapView.setLocationEnabled(getApplicationContext());
        }
    }

    @Override public void onMyLocationClicked() {
        if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext())) {
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(getActivity());
            // getLastLocation can succeed with a null result when no fix is cached, so the camera
            // moves only on a real location.
            client.getLastLocation().addOnCompleteListener(getActivity(), task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    Location currentLocation = task.getResult();
                    fmMapView.moveToLocation(currentLocation);
                }
            });
        } else {
            String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
            requestPermissions(permissions, LocationUtils.MOVE_TO_LOCATION_PERMISSION_REQUEST);
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == LocationUtils.MOVE_TO_LOCATION_PERMISSION_REQUEST) {
            // On grant, the location layer is enabled and the click is retried, so the camera
            // moves without a second tap.
            if (LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext(), grantResults)) {
                fmMapView.setLocationEnabled(getApplicationContext());
                onMyLocationClicked();
            }
        }
    }

    @Override public boolean onMarkerClick(Marker marker) {
        // indexOf gives -1 for a marker not in the list; returning true consumes the click, so the
        // map skips its default marker behaviour.
        controller.markerClicked(markers.indexOf(marker));
        return true;
    }

    private void drawText(Bitmap bitmap, String text) {
        if(text == null) {
            return;
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);

        // Texts longer than three characters, such as "1000", use the separate long-title size so
        // they fit the pin.
        int id = text.length() > 3 ? R.dimen.text_size_map_marker_long_title : R.dimen.text_size_map_marker;
        paint.setTextSize(getResources().getDimensionPixelSize(id));

        int x = canvas.getWidth() / 2;
        // Centres the text vertically: ascent is negative, so subtracting half of descent plus
        // ascent moves the baseline down. With height 100, ascent -30 and descent 8, y = 50 + 11 =
        // 61.
        float y = (canvas.getHeight() / 2) - (paint.descent() + paint.ascent()) / 2;

        canvas.drawText(text, x, y, paint);
    }
}
