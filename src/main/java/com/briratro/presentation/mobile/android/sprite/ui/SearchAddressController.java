/*
 * Drives an address search screen that searches places and addresses for a keyword and lets the
 * user pick one of the results. performSearch starts an async SearchTask, and onSearchTaskComplete
 * builds one display list with places first and addresses after them. A clicked position is mapped
 * back into those two lists to set selectedAddress. The selection is shown with a marker and a
 * centred map only after both start() and mapCreated() have run. It survives recreation through
 * saveState and restoreState, and confirmAddress posts it on the default EventBus.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;

import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker;
import com.briratro.presentation.mobile.android.sprite.eventbus.Event;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SearchAddressController implements Controller, ISearchTaskListener {

    /**
     * Bundle key under which saveState writes selectedAddress and restoreState reads it back.
     */
    public static final String KEY_ADDRESS = "address";

    private final Context context;
    private final ISearchAddress controlledView;

    /**
     * Results of the last search; places fill the first positions of the displayed list and
     * addresses follow, which selectAddressAt relies on.
     */
    private List<Place> places;
    private List<Address> addresses;

    private Address selectedAddress;
    private String currentKeyword;

    /**
     * fragmentReady is set by start and mapReady by mapCreated, and stop clears both; whichever of
     * start or mapCreated runs second shows any pending selection.
     */
    private boolean fragmentReady;
    private boolean mapReady;

    private PlacesTracker placesTracker;

    SearchAddressController(Context context, ISearchAddress controlledView, PlacesTracker placesTracker) {
        this.context = context;
        this.controlledView = controlledView;
        this.placesTracker = placesTracker;
    }

    @Override
    public void start() {
        fragmentReady = true;
        // Shows an address that was restored or picked earlier, provided the map already exists.
        displaySelectedAddress();
    }

    @Override
    public void stop() {
        fragmentReady = false;
        mapReady = false;
    }

    @Override
    public void saveState(Bundle outState) {
        if (selectedAddress != null) {
            // When nothing is selected no key is written, so restoreState later reads null.
            outState.putParcelable(KEY_ADDRESS, selectedAddress);
        }
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // Only restores the value; it is displayed later by start or mapCreated once both flags
        // are set.
        selectedAddress = savedInstanceState.getParcelable(KEY_ADDRESS);
    }

    public void performSearch(String keyword) {
        // A null or empty keyword is ignored, leaving earlier results and selection in place.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        // Kept so the empty-result message can name the keyword the user typed.
        currentKeyword = keyword;

        controlledView.displayProgressBar();
        controlledView.clearSearchResults();
        controlledView.clearSelectedAddress();
        controlledView.hideSadPath();
        // Until a new result is picked, confirmAddress posts null.
        selectedAddress = null;
        // Asks for both kinds (1 | 2 = 3) without a full search, so the geocoder is queried only
        // when no place matched.
        final SearchTask searchTask = new SearchTask(context, this, SearchTask.TYPE_ADDRESS | SearchTask.TYPE_PLACE,
                false);
        searchTask.execute(keyword);
    }

    public void cancelSearch() {
        selectedAddress = null;
        controlledView.clearSearchResults();
        controlledView.clearSearchText();
        controlledView.clearSelectedAddress();
        controlledView.hideSadPath();
        controlledView.removeCurrentMarker();
    }

    public void searchResultClicked(int position) {
        selectAddressAt(position);
        displaySelectedAddress();
    }

    /**
     * index is a position in the combined list: with 2 places and 3 addresses, index 1 picks the
     * second place and index 3 picks addresses.get(1). A place is first converted to an Address by
     * reverse geocoding. An index past both lists leaves the previous selection unchanged.
     */
    public void selectAddressAt(int index) {
        if (index < places.size()) {
            selectedAddress = convertPlaceToAddress(places.get(index));
        } else {
            // Default to address
            int addressIndex = index - places.size();
            if (addresses != null && addressIndex < addresses.size()) {
                selectedAddress = addresses.get(index - places.size());
            }
        }
    }

    private void displaySelectedAddress() {
        if (selectedAddress != null && fragmentReady && mapReady) {
            controlledView.clearSearchResults();
            controlledView.clearSearchText();
            controlledView.hideSadPath();
            // Clears the results list and any earlier marker before showing the chosen address.
            controlledView.removeCurrentMarker();

            controlledView.displaySelectedAddress(AppUIUtils.getAddress(context, selectedAddress));
            controlledView.removeCurrentMarker();
            double latitude = selectedAddress.getLatitude();
            double longitude = selectedAddress.getLongitude();
            // The marker and the camera both use the selected address's own coordinates.
            controlledView.addMarkerAt(latitude, longitude);
            controlledView.centerMapAt(latitude, longitude);
        }
    }

    /**
     * Reverse-geocodes the place's shape centre and asks for one result. On IOException the error
     * goes to the tracker and is not rethrown. With no result it falls back to a bare Address in
     * the default locale that holds only those coordinates, so it never returns null.
     */
    public Address convertPlaceToAddress(Place place) {
        Address geoShapeCenterAddress = null;
        try {
            Geocoder geocoder = new Geocoder(context);
            List<Address> addresses = geocoder.getFromLocation(place.getGeoShapeCenterLatitude(),
                    place.getGeoShapeCenterLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                geoShapeCenterAddress = geocoder.getFromLocation(place.getGeoShapeCenterLatitude(),
                        place.getGeoShapeCenterLongitude(), 1).get(0);
            }
        } catch (IOException e) {
            placesTracker.onConvertPlaceToAddressError(e.getMessage());
        }

        // Fall back to a bare address at the place's center
        if (geoShapeCenterAddress == null) {
            geoShapeCenterAddress = new Address(Locale.getDefault());
            geoShapeCenterAddress.setLatitude(place.getGeoShapeCenterLatitude());
            geoShapeCenterAddress.setLongitude(place.getGeoShapeCenterLongitude());
        }

        return geoShapeCenterAddress;
    }

    public void confirmAddress() {
        // May post null if nothing was picked since the last search or cancel.
        EventBus.getDefault().post(new Event.AddressConfirmed(selectedAddress));
    }

    public void mapCreated() {
        mapReady = true;
        displaySelectedAddress();
    }

    @Override
    public void onSearchTaskComplete(Map<Integer, ? extends List<?>> results) {
        List<String> displayedResult = new ArrayList<>();
        places = (List<Place>) results.get(SearchTask.TYPE_PLACE);
        for (Place place : places) {
            displayedResult.add(place.getPlaceName());
        }

        addresses = (List<Address>) results.get(SearchTask.TYPE_ADDRESS);
        for (Address address : addresses) {
            displayedResult.add(AppUIUtils.getAddress(context, address));
        }

        if (displayedResult.isEmpty()) {
            controlledView.displaySadPath(currentKeyword);
        } else {
            controlledView.displaySearchResults(displayedResult);
        }

        controlledView.hideProgressBar();
    }
}
