/*
 * Runs a keyword search off the main thread over up to three sources chosen by a bitmask: vehicles
 * from DataManager's entity, places from MobileDao, and addresses from the Android Geocoder.
 * Sources run in the order vehicle, place, address. Unless isFullSearch is set, a later source
 * runs only when the earlier ones found nothing. onPostExecute hands the listener a map keyed by
 * type constant, and the listener and context are held weakly, so results are dropped if the
 * listener is gone.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.sqlite.MobileDao;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchTask extends AsyncTask<String, Void, Void> {

    /**
     * Bit flags meant to be combined, e.g. TYPE_ADDRESS | TYPE_PLACE = 3.
     */
    public static final int TYPE_ADDRESS = 1;
    public static final int TYPE_PLACE = 1 << 1;
    public static final int TYPE_VEHICLE = 1 << 2;
    private static final String EVENT_EXECUTION_ERROR = "SearchTask_error";
    private static final int MAX_ADDRESSES_TO_RETURN = 5;
    private final WeakReference<ISearchTaskListener> caller;
    private final Map<Integer, List<?>> searchResults;
    private final int searchType;
    /**
     * Set once any source that ran returned a non-empty list; it decides whether later sources are
     * skipped.
     */
    private boolean hasResults;
    private boolean isFullSearch;
    private WeakReference<Context> context;

    public SearchTask(Context context, ISearchTaskListener caller, int searchType, boolean isFullSearch) {
        this.context = new WeakReference<Context>(context);
        this.caller = new WeakReference<ISearchTaskListener>(caller);
        this.searchType = searchType;
        this.isFullSearch = isFullSearch;
        this.searchResults = new HashMap<>();
        // Pre-filled so every type key maps to a list even when its source is skipped, finds
        // nothing or fails.
        searchResults.put(TYPE_ADDRESS, new ArrayList<Address>());
        searchResults.put(TYPE_PLACE, new ArrayList<Place>());
        searchResults.put(TYPE_VEHICLE, new ArrayList<Vehicle>());
        validateSearchType();
    }

    private void validateSearchType() {
        // Only zero or negative values are rejected; a positive value with none of the three bits
        // set, such as 8, makes the task search nothing.
        if (searchType <= 0) {
            throw new RuntimeException("Invalid searchType " + searchType);
        }
    }

    @Override
    protected Void doInBackground(String... strings) {
        // With no keyword the listener still receives the empty pre-filled lists.
        if (strings.length == 0) {
            return null;
        }

        String keyword = strings[0];

        if ((searchType & TYPE_VEHICLE) != 0) {
            searchVehicles(keyword);
        }

        if ((searchType & TYPE_PLACE) != 0) {
            // E.g. with TYPE_VEHICLE | TYPE_PLACE, no full search and a matching vehicle, the
            // place search is skipped.
            if (isFullSearch || !hasResults) {
                searchPlaces(keyword);
            }
        }

        if ((searchType & TYPE_ADDRESS) != 0) {
            if (isFullSearch || !hasResults) {
                searchAddresses(keyword);
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        if (caller.get() != null) {
            caller.get().onSearchTaskComplete(searchResults);
        }
    }

    private void searchVehicles(String keyword) {
        List<Vehicle> result = (List<Vehicle>) searchResults.get(TYPE_VEHICLE);
        for (Vehicle vehicle : DataManager.getInstance().getEntity().getVehicles()) {
            // Case-insensitive substring match against each vehicle's display text.
            if (vehicle.getVehicleDisplay().toLowerCase().contains(keyword.toLowerCase())) {
                result.add(vehicle);
            }
        }
        // OR-assignment keeps a true set by an earlier source.
        hasResults |= !result.isEmpty();
    }

    private void searchPlaces(String keyword) {
        if (context.get() == null) {
            return;
        }
        List<Place> places = MobileDao.getInstance(context.get()).searchPlace(keyword);
        // A null result keeps the pre-filled empty list.
        if (places != null) {
            searchResults.put(TYPE_PLACE, places);
            hasResults |= !places.isEmpty();
        }
    }

    private void searchAddresses(String keyword) {
        if (context.get() == null) {
            return;
        }

        List<Address> addresses;
        try {
            // Blocking lookup, capped at five results, which is why it runs on the background
            // thread.
            addresses = new Geocoder(context.get()).getFromLocationName(keyword, MAX_ADDRESSES_TO_RETURN);
        } catch (IOException e) {
            // The error is tracked and the address list stays empty.
            AppUIShareData.getInstance().trackError(EVENT_EXECUTION_ERROR, e.getMessage());
            return;
        }
        if (addresses != null) {
            searchResults.put(TYPE_ADDRESS, addresses);
            hasResults |= !addresses.isEmpty();
        }
    }
}
