/*
 * Shows an address search screen made of a text field, a result list, a selected-address box and a
 * map, with a SearchAddressController taking the user's actions and calling back through the
 * ISearchAddress methods to change what is shown. onCreate injects the tracker and logger, builds
 * the result adapter and the controller, and restores controller state. onCreateView binds the
 * views, so the view callbacks work only between onCreateView and onDestroyView. Lifecycle events
 * reach the controller in order: start on onStart, stop on onStop, and saveState on
 * onSaveInstanceState. Map events enable the location layer only once fine location permission is
 * granted, and the my-location button asks for that permission otherwise.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.Manifest;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;
import com.briratro.presentation.mobile.android.sprite.ui.map.FmMapFragment;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.utils.LocationUtils;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentSearchAddress extends FmAbstractFragment implements ISearchAddress, FmMapFragment.GoogleMapListener {

    public static final String TAG = "FragmentSearchAddress";

    @BindView(R.id.page_work_order_creation_search_text) EditText etSearchText;
    @BindView(R.id.btn_confirm_address) Button btnConfirmAddress;
    @BindView(R.id.page_work_order_creation_search_cancel) ImageView btnSearchCancel;
    @BindView(R.id.page_work_order_creation_search_result) ListView lvSearchResults;
    @BindView(R.id.search_progress_bar) ProgressBar searchProgressBar;
    @BindView(R.id.page_work_order_creation_selected_place_details) View viewSelectedAddressDetails;
    @BindView(R.id.page_work_order_creation_item_address) TextView tvSelectedAddress;
    @BindView(R.id.page_work_order_creation_item_address_box) View viewSelectedAddressBox;
    @BindView(R.id.page_work_order_creation_sad_path) View viewSadPath;
    @BindView(R.id.page_work_order_creation_sad_path_text) TextView tvSadPath;
    @BindView(R.id.map) FMMapView fmMapView;

    @Inject PlacesTracker placesTracker;
    @Inject Logger logger;

    private Unbinder unbinder;
    /**
     * Marker placed by the latest addMarkerAt call; null until the first call.
     */
    private Marker currentMarker;

    private AdpSearchResult adpSearchResult;
    private SearchAddressController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because placesTracker is handed to the controller below and
        // is null until this runs.
        AppUIShareData.getApplicationComponent().placesComponent().create().inject(this);
        setHasOptionsMenu(true);
        // The adapter starts empty and lives as long as the fragment, so it outlasts view
        // re-creation; displaySearchResults appends to it and clearSearchResults empties it.
        adpSearchResult = new AdpSearchResult(getActivity(), new ArrayList<String>());

        controller = new SearchAddressController(getActivity(), this, placesTracker);
        // Only a re-created fragment has a saved bundle, and the controller reads back what its
        // saveState wrote.
        if (savedInstanceState != null) {
            controller.restoreState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_search_address_fragment, container, false);
        // The Unbinder is kept for onDestroyView; every @BindView field is null before this call
        // and again after unbind.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    private void setupViews() {
        // Each view creation makes a new ListView, so the same adapter is attached again here.
        lvSearchResults.setAdapter(adpSearchResult);

        // Registers this fragment as the map view's GoogleMapListener, through which map creation
        // and my-location clicks reach the callbacks below.
        fmMapView.addGoogleMapListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the views bound in onCreateView; a second unbind on the same Unbinder throws
        // IllegalStateException, so each bind needs exactly one unbind.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The controller starts after the fragment itself has started and stops in onStop, so its
        // active period matches the fragment's visible period.
        controller.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        controller.stop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The controller writes into outState before the superclass saves it, so restoreState in
        // onCreate can read the same keys back.
        controller.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void displaySearchResults(List<String> searchResults) {
        // New results are appended to the old ones, so earlier rows stay unless clearSearchResults
        // ran first.
        adpSearchResult.addAll(searchResults);
        lvSearchResults.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearSearchResults() {
        adpSearchResult.clear();
        lvSearchResults.setVisibility(View.GONE);
    }

    @Override
    public void displaySelectedAddress(String selectedAddress) {
        tvSelectedAddress.setText(selectedAddress);
        btnConfirmAddress.setVisibility(View.VISIBLE);
        viewSelectedAddressBox.setVisibility(View.VISIBLE);
        // The height is read in a posted Runnable because the box has only just been made visible
        // and gets measured on a later layout pass, so reading it now could give 0. The drawer
        // button is then moved up by that height; for example, a 240 px panel shifts it to -240.
        viewSelectedAddressDetails.post(
            new Runnable() {
              @Override
              public void run() {
                  fmMapView.translateYRightDrawerButton(-viewSelectedAddressDetails.getHeight());
              }
            }
        );
    }

    @Override
    public void clearSelectedAddress() {
        tvSelectedAddress.setText("");
        btnConfirmAddress.setVisibility(View.GONE);
        viewSelectedAddressBox.setVisibility(View.GONE);
        // Undoes the drawer button offset set in displaySelectedAddress.
        fmMapView.translateYRightDrawerButton(0);
    }

    @Override
    public void clearSearchText() {
        etSearchText.setText("");
    }

    @Override
    public void displaySadPath(String searchString) {
        // The searched text is put into the formatted "no address" message, so the user sees which
        // query found nothing.
        tvSadPath.setText(getString(R.string.search_results_no_address, searchString));
        viewSadPath.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSadPath() {
        viewSadPath.setVisibility(View.GONE);
    }

    @Override
    public void displayProgressBar() {
        logger.d(TAG, "Showing progress bar");
        // The progress bar and the cancel button swap places, so only one of them shows at a time;
        // hideProgressBar reverses this.
        searchProgressBar.setVisibility(View.VISIBLE);
        btnSearchCancel.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressBar() {
        logger.d(TAG, "Hiding progress bar");
        searchProgressBar.setVisibility(View.GONE);
        btnSearchCancel.setVisibility(View.VISIBLE);
    }

    @Override
    public void centerMapAt(double latitude, double longitude) {
        LatLng sydney = new LatLng(latitude, longitude);
        // The zoom is fixed at 18 whatever the current zoom is.
        fmMapView.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 18f), true);
    }

    @Override
    public void addMarkerAt(double latitude, double longitude) {
        MarkerOptions options = new MarkerOptions().position(new LatLng(latitude, longitude));
        // Overwrites the previous reference, so removeCurrentMarker acts only on the newest
        // marker.
        currentMarker = fmMapView.addMarker(options);
    }

    @Override
    public void removeCurrentMarker() {
        // Guards the case where no marker has been added yet.
        if (currentMarker != null) {
            currentMarker.remove();
        }
    }

    @OnClick(R.id.page_work_order_creation_search_cancel)
    public void onSearchCancel() {
        controller.cancelSearch();
    }

    @OnEditorAction(R.id.page_work_order_creation_search_text)
    public boolean onKeyboardSearchClicked() {
        // Hides the keyboard before searching. Returning true marks every editor action as
        // handled, whatever its action id.
        AppUIUtils.hideSoftKeyboard(getActivity());
        controller.performSearch(etSearchText.getText().toString());
        return true;
    }

    @OnItemClick(R.id.page_work_order_creation_search_result)
    public void onSearchResultClicked(int position) {
        // position is the clicked row's index in the adapter and is handed to the controller
        // unchanged.
        controller.searchResultClicked(position);
    }

    @OnClick(R.id.btn_confirm_address)
    public void onConfirmAddressClicked() {
        controller.confirmAddress();
    }


    //LOCATION

    @Override
    public void onMapCreated(GoogleMap map) {
        // The controller is told first. The location layer is then enabled only if permission was
        // already granted, without prompting the user.
        controller.mapCreated();
        if(LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext())){
            fmMapView.setLocationEnabled(getApplicationContext());
        }
    }

    @Override
    public void onMyLocationClicked(){
        if(LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext())){

            // A new client is obtained on each click.
            FusedLocationProviderClient  mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

            // The listener is tied to the activity, so it is removed when the activity stops. A
            // successful task can still carry a null location when the device has no last known
            // fix, and that case is skipped.
            mFusedLocationClient.getLastLocation().addOnCompleteListener(getActivity(), task -> {
                // Set the map's camera position to the current location of the device.
                if (task.isSuccessful() && task.getResult() != null) {
                    Location currentLocation = task.getResult();
                    fmMapView.moveToLocation(currentLocation);
                }
            });
        }else{
            // Request code MOVE_TO_LOCATION_PERMISSION_REQUEST must match the check in onRequestPermissionsResult.
            FragmentSearchAddress.this.requestPermissions(
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                LocationUtils.MOVE_TO_LOCATION_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both conditions must hold: the request code sent from onMyLocationClicked and a grant in
        // grantResults. On a grant the location layer is enabled and the my-location move is tried
        // again; on a denial nothing happens.
        if (requestCode == LocationUtils.MOVE_TO_LOCATION_PERMISSION_REQUEST &&
                LocationUtils.hasLocationPermissionBeenGranted(getApplicationContext(), grantResults)) {
            fmMapView.setLocationEnabled(getApplicationContext());
            onMyLocationClicked();
        }
    }
}
