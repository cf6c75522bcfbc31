/*
 * Backs the Garmin map screen by running background work for reverse geocoding, text search and
 * loading places in the visible map region, storing the results and calling back into the
 * IGarminMap view when each finishes. Search results are kept in three sections keyed by
 * VEHICLE_KEY, PLACE_KEY and ADDRESS_KEY, which the list methods flatten into one sequence of
 * header rows followed by items. Only the latest search task is tracked: a new search cancels the
 * previous one, and cancelAsyncTasks does the same from outside. Place-region and
 * reverse-geocoding tasks are not kept, so they cannot be cancelled here.
 */
package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.GetPlacesInRegionTask;
import com.briratro.presentation.mobile.android.sprite.ui.IAsyncTaskCancel;
import com.briratro.presentation.mobile.android.sprite.ui.IGetPlacesTaskCompleteListener;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.briratro.presentation.mobile.android.sprite.ui.ISearchTaskListener;
import com.briratro.presentation.mobile.android.sprite.ui.SearchTask;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AtvGarminMapController implements IGetPlacesTaskCompleteListener, IListController, ISearchTaskListener, IAsyncTaskCancel {

    public static final String VEHICLE_KEY = "kVEHICLE";
    public static final String PLACE_KEY = "kPLACE";
    public static final String ADDRESS_KEY = "kADDRESS";

    private IGarminMap controlledView;
    private Context context;
    private List<Place> places;
    /**
     * The constructor fills all three sections with empty lists so the list accessors can read
     * them without null checks; onSearchTaskComplete later replaces each with whatever the search
     * task returned for that type.
     */
    private final Map<String, List> searchResult;
    private LatLng latLng;
    private SearchTask searchTask;

    public AtvGarminMapController(Context context, IGarminMap controlledView) {
        this.context = context;
        this.controlledView = controlledView;
        places = new ArrayList<>();
        searchResult = new HashMap<>();
        searchResult.put(VEHICLE_KEY, new ArrayList());
        searchResult.put(PLACE_KEY, new ArrayList());
        searchResult.put(ADDRESS_KEY, new ArrayList());
    }

    /**
     * Empties each section list in place rather than replacing it, so all three keys stay in the
     * map.
     */
    public void clearSearchResult() {
        for (String name : searchResult.keySet()) {
            List sec = searchResult.get(name);
            sec.clear();
        }
    }

    /**
     * Counts one header row per section key plus every item, matching the layout read by
     * getSearchResultListViewItem; for example 2 vehicles, 0 places and 3 addresses give 3 + 5 = 8
     * rows, and with every section empty the count is 3, the headers alone.
     */
    public int getSearchResultListViewCount() {
        int count = searchResult.keySet().size();

        for (String name : searchResult.keySet()) {
            count += searchResult.get(name).size();
        }

        return count;
    }

    public int getSearchResultListViewSectionCount(String section) {
        List sec = searchResult.get(section);
        return sec != null ? sec.size() : 0;
    }

    /**
     * Maps a flat row index onto the sections in the fixed order vehicle, place, address, each
     * being its key string as a header followed by its items. With 2 vehicles and 1 place, index 0
     * is VEHICLE_KEY, 1 and 2 are vehicles, 3 is PLACE_KEY, 4 is the place and 5 is ADDRESS_KEY;
     * indexes past the last address return null.
     */
    public Object getSearchResultListViewItem(int index) {
        List sectionVehicle = searchResult.get(VEHICLE_KEY);
        if (0 == index) {
            return VEHICLE_KEY;
        }
        index -= 1;

        if (index < sectionVehicle.size()) {
            return sectionVehicle.get(index);
        }
        index -= sectionVehicle.size();

        List sectionPlace = searchResult.get(PLACE_KEY);
        if (0 == index) {
            return PLACE_KEY;
        }
        index -= 1;

        if (index < sectionPlace.size()) {
            return sectionPlace.get(index);
        }
        index -= sectionPlace.size();

        List sectionAddress = searchResult.get(ADDRESS_KEY);
        if (0 == index) {
            return ADDRESS_KEY;
        }
        index -= 1;

        if (index < sectionAddress.size()) {
            return sectionAddress.get(index);
        }

        return null;
    }

    public void reverseGeocoding(LatLng latLng) {
        // Kept as the most recently requested coordinates; each task passes back its own.
        this.latLng = latLng;
        new ReverseGeocodingTask().execute(latLng);
    }

    /**
     * Cancels any running search before starting a new one and keeps the new task so the next
     * search or cancelAsyncTasks can cancel it.
     */
    public void search(String searchText) {
        cancelCurrentSearchTask();
        searchTask = new SearchTask(context, this, 7, true);
        searchTask.execute(searchText);
    }

    private void cancelCurrentSearchTask() {
        if (searchTask != null) {
            searchTask.cancel(true);
        }
    }

    @Override
    public void cancelAsyncTasks() {
        cancelCurrentSearchTask();
    }

    public List<Place> getPlacesInRegion() {
        return places;
    }

    /**
     * The result arrives through onTaskComplete; until then getPlacesInRegion keeps returning the
     * previous list, which is empty before the first completion.
     */
    public void updatePlacesRegion(VisibleRegion region) {
        GetPlacesInRegionTask task = new GetPlacesInRegionTask(this, region, context);
        task.execute();
    }

    @Override
    public void onTaskComplete(int taskId, List<Place> places) {
        // taskId is not checked, so whichever region task finishes last sets the list.
        this.places = places;
        controlledView.getPlaceListInRegionComplete();
    }

    @Override
    public int getListViewCount() {
        return getSearchResultListViewCount();
    }

    @Override
    public Object getListViewItem(int index) {
        return getSearchResultListViewItem(index);
    }

    @Override
    public void listViewItemOnFocused(int index) {

    }

    /**
     * Looks up at most one address on a background thread and hands it to the view on the UI
     * thread together with the coordinates it was started with, taken from its own parameter
     * rather than the controller's latLng field, so overlapping requests each report their own
     * point.
     */
    private class ReverseGeocodingTask extends AsyncTask<LatLng, Void, Address> {

        private static final String EVENT_EXECUTION_ERROR = "ReverseGeocodingTask_error";

        private LatLng coordinates;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Address doInBackground(LatLng... params) {
            Address address = null;
            if (params.length > 0) {
                coordinates = params[0];
                Geocoder geocoder = new Geocoder(context);
                try {
                    List<Address> addressList = geocoder.getFromLocation(coordinates.latitude,
                                                                         coordinates.longitude, 1);
                    // A null or empty list, or an IOException reported through trackError, leaves
                    // the result null, and the view still receives afterReverseGeocoding with a
                    // null address.
                    if (addressList != null && addressList.size() > 0) {
                        address = addressList.get(0);
                    }
                } catch (IOException e) {
                    AppUIShareData.getInstance().trackError(EVENT_EXECUTION_ERROR, e.getMessage());
                }
            }
            return address;
        }

        @Override
        protected void onPostExecute(Address result) {
            controlledView.afterReverseGeocoding(coordinates, result);
        }
    }

    /**
     * Stores each typed result list under its section key, replacing the previous lists, and then
     * tells the view to refresh.
     */
    @Override
    public void onSearchTaskComplete(Map<Integer, ? extends List<?>> searchResult) {
        // Result types: 1 = address, 2 = place, 4 = vehicle
        this.searchResult.put(ADDRESS_KEY, searchResult.get(1));
        this.searchResult.put(PLACE_KEY, searchResult.get(2));
        this.searchResult.put(VEHICLE_KEY, searchResult.get(4));

        controlledView.afterSearch();
    }
}
