/*
 * Shows one stop before it is sent to a Garmin device: the target vehicle's label, the stop
 * address, an editable description prefilled with that address, a non-interactive map with
 * markers, and a street-view thumbnail. An AtvGarminStopController reads the vehicle and stop from
 * the application object and performs the send, and this activity implements IGarminStop so the
 * controller can show and hide progress and report the outcome. onCreate fills the text fields,
 * while onMapCreated, run once the map is ready, places the markers and the camera. When no stop
 * is available both methods return early and leave the fields and map without stop data.
 */
package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import android.location.Address;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTracker;
import com.briratro.presentation.mobile.android.sprite.model.local.NavigationDeviceStop;
import com.briratro.presentation.mobile.android.sprite.model.local.NearestVehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;
import com.briratro.presentation.mobile.android.sprite.ui.map.FmMapFragment;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DialogUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StreetViewThumbnailUtil;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StreetViewUtils;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import javax.inject.Inject;

public class AtvGarminStop extends FmAbstractActivity implements IGarminStop, FmMapFragment.GoogleMapListener
{

    /**
     * Platform line separator, checked in onTextChanged to decide whether the description spans
     * more than one line.
     */
    public static final String NEW_LINE = System.getProperty("line.separator");
    @BindString(R.string.module_title_garmin) String actionBarTitle;
    @BindView(R.id.page_garmin_stop_address) EditText etAddress;
    @BindView(R.id.page_garmin_stop_description) EditText etDescription;
    @BindView(R.id.page_garmin_stop_send) View viewSend;
    @BindView(R.id.page_garmin_stop_vehicle) TextView tvVehicle;
    @BindView(R.id.page_garmin_stop_send_mapview) FMMapView fmMapView;
    @BindView(R.id.page_garmin_stop_send_streetview_snapshot) ImageView ivStreetview;

    @Inject StreetViewTracker streetViewTracker;
    @Inject Logger logger;

    private Unbinder unbinder;

    private AtvGarminStopController controller;
    private NavigationDeviceStop stopToSend;

    /**
     * Injection runs before the controller is built because the injected logger is passed to it;
     * ButterKnife.bind must follow setContentViewWithSliderNav, since the bound views only exist
     * once the layout is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        AppUIShareData.getApplicationComponent().garminComponent().create().inject(this);
        controller = new AtvGarminStopController(getApplicationContext(), this, logger);
        super.onCreate(savedInstanceState);
        setContentViewWithSliderNav(R.layout.page_garmin_stop);
        unbinder = ButterKnife.bind(this);

        actionBar.setTitle(actionBarTitle);
        fmMapView.setFromView("Garmin Send-Stop");
        fmMapView.addGoogleMapListener(this);

        stopToSend = controller.getStopToSend();
        if (stopToSend == null)
        {
            return;
        }

        tvVehicle.setText(controller.getGarminVehicleLabel());
        etAddress.setText(getAddress(stopToSend.getAddress()));
        // The description starts as the formatted address, so sending without edits uses the
        // address as the description.
        etDescription.setText(etAddress.getText());

        final double latitude = stopToSend.getLatitude();
        final double longitude = stopToSend.getLongitude();

        // Hidden at first; the same view is handed to StreetViewThumbnailUtil below with the
        // stop's coordinates, and tapping it opens street view at the stop and records the event
        // with streetViewTracker.
        ivStreetview.setVisibility(View.GONE);
        ivStreetview.setOnClickListener(v -> {
            StreetViewUtils.openStreetView(AtvGarminStop.this, latitude, longitude, 0);
            streetViewTracker.openedFromGarmin();
        });
        StreetViewThumbnailUtil.getInstance().loadStreetViewThumbnail(latitude, longitude, 0, ivStreetview, getApplicationContext());
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        unbinder.unbind();
    }

    /** When the user click the "Send" button */
    @OnClick(R.id.page_garmin_stop_send)
    public void onSendClick(View v)
    {
        // Sends only when the click came from the send view, a stop exists and the description
        // passes validation; the edited description is written into the shared stop object before
        // the controller reads it in its background task.
        if (v.equals(viewSend) && stopToSend != null && validateUserInput())
        {
            stopToSend.setDescription(etDescription.getText().toString());
            controller.sendStop();
        }
    }

    /**
     * Resizes the description field on every edit: 90 dp when the text contains a line separator
     * and 40 dp otherwise, converted to pixels with the screen density, so at a density of 3 the
     * heights are 270 px and 120 px.
     */
    @OnTextChanged(R.id.page_garmin_stop_description)
    public void onTextChanged()
    {
        ViewGroup.LayoutParams layoutParams = etDescription.getLayoutParams();

        if (etDescription.getText().toString().contains(NEW_LINE))
        {
            int dimensionInDp = 90;
            int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimensionInDp, getResources()
                    .getDisplayMetrics());
            layoutParams.height = pixels;
            etDescription.setLayoutParams(layoutParams);
        }
        else
        {
            int dimensionInDp = 40;
            int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimensionInDp, getResources()
                    .getDisplayMetrics());
            layoutParams.height = pixels;
            etDescription.setLayoutParams(layoutParams);
        }
    }

    /**
     * An empty description passes; a non-empty one must satisfy AppUIUtils.isStringValid,
     * otherwise the field gets focus, an error dialog is shown and false stops the send.
     */
    private boolean validateUserInput()
    {
        int firstLimit = 0;
        if (etDescription.getText().toString().length() > firstLimit && !AppUIUtils.isStringValid(etDescription.getText()
                .toString()))
        {
            etDescription.requestFocus();
            showErrorDialog(R.string.place_invalid_characters_entered);
            return false;
        }

        return true;
    }

    @Override
    public void onMyLocationClicked()
    {
        // Nothing to do here
    }

    /**
     * Joins the first three address lines that are present, each followed by a comma and space,
     * and ends with the country code, so lines "A" and "B" with code "US" give "A, B, US". A null
     * address gives the address_unknown string instead.
     */
    private String getAddress(Address address)
    {
        String addressVal = getString(R.string.address_unknown);
        String addressCutLine = ", ";

        if (address != null)
        {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 3; i++)
            {
                String line = address.getAddressLine(i);
                if (line != null)
                {
                    builder.append(line).append(addressCutLine);
                }
            }
            addressVal = builder.append(address.getCountryCode()).toString();
        }

        return addressVal;
    }

    @Override
    public void prepareForSendStop()
    {
        showProgressDialog();
    }

    /**
     * The result is set before the dialog is shown, so it is already recorded whenever the
     * activity finishes.
     */
    @Override
    public void sendStopSuccess()
    {
        hideProgressDialog();
        setResult(RESULT_OK);
        DialogUtils.showErrorDialogAndFinish(this, R.string.garmin_stop_send_success);
    }

    @Override
    public void sendStopFail()
    {
        hideProgressDialog();
        showErrorDialog(R.string.garmin_stop_send_fail);
    }

    /**
     * Reads the stop again from the controller, adds a marker titled with the formatted address,
     * adds a vehicle marker where possible, and centres the camera on the stop at zoom level 15.
     */
    @Override
    public void onMapCreated(GoogleMap map)
    {
        // Disable map interaction - zoom and pan
        fmMapView.setZoomControlsEnabled(false);
        fmMapView.setAllGesturesEnabled(false);

        stopToSend = controller.getStopToSend();
        if (stopToSend == null)
        {
            return;
        }

        LatLng sendPlaceLatLng = new LatLng(stopToSend.getLatitude(), stopToSend.getLongitude());
        MarkerOptions placeOptions = new MarkerOptions().position(sendPlaceLatLng).title(getAddress(stopToSend.getAddress()));
        fmMapView.addMarker(placeOptions);

        // The vehicle is held as a plain Object; only these two types get a marker, and a Vehicle
        // with no position is skipped.
        Object obj = controller.getGarminVehicle();
        if (obj != null)
        {
            if (obj instanceof Vehicle)
            {
                Vehicle vehicle = (Vehicle) obj;
                if (vehicle.getPosition() != null)
                {
                    MarkerOptions options = new MarkerOptions();
                    LatLng latLng = new LatLng(vehicle.getPosition().getLatitude(), vehicle.getPosition().getLongitude());
                    options.position(latLng).title(vehicle.getVehicleDisplay());
                    fmMapView.addMarker(options);
                }
            }
            else if (obj instanceof NearestVehicle)
            {
                NearestVehicle vehicle = (NearestVehicle) obj;
                MarkerOptions options = new MarkerOptions();
                LatLng latLng = new LatLng(vehicle.getLatitude(), vehicle.getLongitude());
                options.position(latLng).title(vehicle.getVehicleDisplay());
                fmMapView.addMarker(options);
            }
        }

        // Move the map camera onto the stop place
        fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(sendPlaceLatLng, 15), false);
    }

    /**
     * Uses the position of the Garmin title resource in getTitles as this screen's navigation row.
     */
    @Override
    protected int getNavigationRowIndex()
    {
        return getTitles().indexOf(R.string.module_title_garmin);
    }
}
