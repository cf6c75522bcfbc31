/*
 * Keeps the state of a nearest-vehicle search screen and drives an IFindNearest view through its
 * callbacks. The center point, groups and end date are copied into one NearestVehicleRequest. Each
 * setter raises needRefresh when its value changes and, once a center point is known, starts a
 * GetNearestVehiclesTask. That task fetches vehicles in the background, converts them, fills in
 * distances and sorts them before telling the view. A separate SearchTask fills three sectioned
 * lists (vehicles, places, addresses) that back a flat list view with one header row per section,
 * and the save/restore pair carries the request, results, selection, title and center across
 * recreation.
 */
package com.briratro.presentation.mobile.android.sprite.ui.findnearest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.model.api.NearestVehicleRequest;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.model.local.NearestVehicle;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.IAsyncTaskCancel;
import com.briratro.presentation.mobile.android.sprite.ui.ISearchTaskListener;
import com.briratro.presentation.mobile.android.sprite.ui.SearchTask;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Controller for the find nearest vehicles screen.
 */
public class FindNearestController implements ISearchTaskListener, IAsyncTaskCancel {
  static final String VEHICLE_KEY = "kVEHICLE";
  static final String PLACE_KEY = "kPLACE";
  static final String ADDRESS_KEY = "kADDRESS";
  private static final String BUNDLE_SELECTED_VEHICLE = "bundle_selected_vehicle";
  private static final String BUNDLE_NEAREST_VEHICLES_REQUEST = "bundle_nearest_vehicles_request";
  private static final String BUNDLE_SEARCH_TITLE = "bundle_search_title";
  private static final String BUNDLE_SEARCH_NEAREST_VEHICLES = "bundle_search_nearest_vehicles";
  private static final String BUNDLE_SEARCH_LAT_LNG = "bundle_search_lat_lng";

  /**
   * Holds exactly three keys, each seeded with an empty list in the constructor, so the count and
   * item lookups can call size() before any search has completed.
   */
  private final Map<String, List> searchResult;
  private List<NearestVehicle> nearestVehicles;
  private LatLng searchLatLng;
  /**
   * Stays false until a center is known, either from updateCenterPoint or from a restored
   * searchLatLng. Until then requestNearestVehicles does nothing, so no request goes out with the
   * default 0,0 center.
   */
  private boolean readyToRequest = false;
  /**
   * Starts true, so the first setter call after a center is known triggers a request even when no
   * value changed.
   */
  private boolean needRefresh = true;
  private String searchTitle = "";
  private List<Group> selectedGroups;
  private NearestVehicle selectedNearestVehicle;
  private NearestVehicleRequest nearestVehicleRequest;

  private SearchTask searchTask;
  private GetNearestVehiclesTask nearestVehiclesTask;
  private Context context;
  private IFindNearest controlledView;
  private int radiusKM;

  FindNearestController(Context context, IFindNearest controlledView) {
    this.context = context;
    this.controlledView = controlledView;
    this.searchResult = new HashMap<String, List>();

    this.searchResult.put(VEHICLE_KEY, new ArrayList<String>());
    this.searchResult.put(PLACE_KEY, new ArrayList<String>());
    this.searchResult.put(ADDRESS_KEY, new ArrayList<String>());

    SharedPreferences prefs = context.getSharedPreferences("all_preferences", Context.MODE_PRIVATE);
    // The radius preference is stored as a string with "25" as default; a non-numeric value makes
    // parseInt throw NumberFormatException here.
    this.radiusKM = Integer.parseInt(prefs.getString("prefFindNearestRadius", "25"));

    nearestVehicles = new ArrayList<>();
    nearestVehicleRequest = getDefaultNearestVehicleRequest();
  }

  private NearestVehicleRequest getDefaultNearestVehicleRequest() {
    // The request radius is radiusKM divided by the square root of 2, truncated to int: the
    // default 25 gives 17.67, which becomes 17. The center starts at 0,0, groups at null and the
    // end date at the current UTC time.
    return new NearestVehicleRequest(0, 0, (int) (radiusKM / Math.sqrt(2)), null, DateUtility.getCurrentUtcDateTime(),
        false);
  }

  /**
   * A null bundle skips the restore but still refreshes the groups and end date in the view; a
   * bundle without a saved request falls back to the default request.
   */
  void restoreInstanceState(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      nearestVehicleRequest = (NearestVehicleRequest) savedInstanceState.getSerializable(BUNDLE_NEAREST_VEHICLES_REQUEST);
      if (nearestVehicleRequest == null) {
        nearestVehicleRequest = getDefaultNearestVehicleRequest();
      }
      searchTitle = savedInstanceState.getString(BUNDLE_SEARCH_TITLE);
      this.nearestVehicles = (ArrayList) savedInstanceState.getSerializable(BUNDLE_SEARCH_NEAREST_VEHICLES);
      // The vehicle views are refreshed only when the restored list has at least one entry.
      if (this.nearestVehicles != null && nearestVehicles.size() > 0) {
        controlledView.updateSearchResults();
        controlledView.updateNearbyVehicles();
      }
      selectedNearestVehicle = (NearestVehicle) savedInstanceState.get(BUNDLE_SELECTED_VEHICLE);
      if (selectedNearestVehicle != null) {
        controlledView.showVehicleDetails();
      }
      searchLatLng = savedInstanceState.getParcelable(BUNDLE_SEARCH_LAT_LNG);
      if (searchLatLng != null) {
        // A restored center re-enables requests and redraws the circle, but it does not start a
        // request.
        readyToRequest = true;
        controlledView.drawSearchCircle();
      }
    }
    controlledView.updateGroups();
    controlledView.updateEndDate();
  }

  String getSearchTitle() {
    return searchTitle;
  }

  void setSearchTitle(String searchTitle) {
    this.searchTitle = searchTitle;
  }

  int getSearchRadius() {
    return radiusKM;
  }

  List<Group> getNearestVehicleRequestGroups() {
    // Returns a fresh empty list when nothing is selected, so callers need no null check.
    return (selectedGroups == null ? new ArrayList<Group>() : selectedGroups);
  }

  /**
   * Unlike updateNearestVehicleRequestGroups, this neither raises needRefresh nor starts a
   * request.
   */
  public void setSelectedGroups(ArrayList<Group> selectedGroups) {
    nearestVehicleRequest.setGroups(selectedGroups);
    this.selectedGroups = selectedGroups;
  }

  void updateNearestVehicleRequestGroups(List<Group> groups) {
    // On the first call selectedGroups is null and equals returns false, so the groups are always
    // stored; groups itself must be non-null.
    if (!groups.equals(selectedGroups)) {
      selectedGroups = groups;
      nearestVehicleRequest.setGroups(selectedGroups);
      needRefresh = true;
    }
    if (needRefresh) {
      requestNearestVehicles();
    }
  }

  LatLng getSearchLatLng() {
    // Built from the request rather than searchLatLng, so it reads 0,0 until a center has been
    // set.
    return new LatLng(nearestVehicleRequest.getLatitude(), nearestVehicleRequest.getLongitude());
  }

  DateTime getNearestVehicleRequestEndDate() {
    if (nearestVehicleRequest == null) {
      nearestVehicleRequest = getDefaultNearestVehicleRequest();
    }
    return nearestVehicleRequest.getEndDate();
  }

  void setNearestVehicleRequestEndDate(DateTime endDate) {
    // Comparing millis treats the same instant in different time zones as unchanged.
    if (endDate.getMillis() != nearestVehicleRequest.getEndDate().getMillis()) {
      nearestVehicleRequest.setEndDate(endDate);
      needRefresh = true;
    }
    if (needRefresh) {
      requestNearestVehicles();
    }
  }

  void updateCenterPoint(double latitude, double longitude) {
    searchLatLng = new LatLng(latitude, longitude);
    readyToRequest = true;
    // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
    if (Double.compare(nearestVehicleRequest.getLatitude(), latitude) != 0) {
      nearestVehicleRequest.setLatitude(latitude);
      needRefresh = true;
    }
    if (Double.compare(nearestVehicleRequest.getLongitude(), longitude) != 0) {
      nearestVehicleRequest.setLongitude(longitude);
      needRefresh = true;
    }
    if (needRefresh) {
      requestNearestVehicles();
    }
  }

  List<NearestVehicle> getNearestVehicles() {
    return nearestVehicles;
  }

  void clearSearchResult() {
    for (String section : searchResult.keySet()) {
      searchResult.get(section).clear();
    }
    controlledView.notifyDataChanged();
  }

  int getSearchResultListViewCount() {
    // The count starts at the number of sections (3) to make room for one header row each. For
    // example, 2 vehicles, 0 places and 1 address give 3 + 3 = 6.
    int count = searchResult.keySet().size();
    for (String section : searchResult.keySet()) {
      count += searchResult.get(section).size();
    }
    return count;
  }

  /**
   * Maps a flat index to a section header key or an item. With 2 vehicles, 0 places and 1 address,
   * index 4 is past the vehicles (4 >= 3) and becomes 1; it is past the empty places (1 >= 1) and
   * becomes 0; so it returns ADDRESS_KEY. An index past the last item returns null.
   */
  Object getSearchResultListViewItem(int index) {
    List<?> vehicleItems = searchResult.get(VEHICLE_KEY);
    if (index == 0) {
      return VEHICLE_KEY;
    } else if (index < vehicleItems.size() + 1) {
      return vehicleItems.get(index - 1);
    }
    index -= vehicleItems.size() + 1;

    List<?> placeItems = searchResult.get(PLACE_KEY);
    if (index == 0) {
      return PLACE_KEY;
    } else if (index < placeItems.size() + 1) {
      return placeItems.get(index - 1);
    }
    index -= placeItems.size() + 1;

    List<?> addressItems = searchResult.get(ADDRESS_KEY);
    if (index == 0) {
      return ADDRESS_KEY;
    } else if (index < addressItems.size() + 1) {
      return addressItems.get(index - 1);
    }

    return null;
  }

  int getSearchResultListViewSectionCount(String section) {
    List<?> items = searchResult.get(section);
    if (items != null) {
      return items.size();
    }
    return 0;
  }

  int getNearestVehicleListViewCount() {
    return nearestVehicles.size();
  }

  Object getNearestVehicleListViewItem(int index) {
    return nearestVehicles.get(index);
  }

  public void search(String query) {
    // Stops any running search first, so a slower earlier query cannot deliver results after this
    // one.
    cancelCurrentSearchTask();

    searchTask = new SearchTask(context, this, 7, true);
    searchTask.execute(query);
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

  void cancelNearestVehiclesTask() {
    if (nearestVehiclesTask != null) {
      // cancel(false) lets a running fetch finish, but AsyncTask then calls onCancelled instead of
      // onPostExecute, so stale results never replace nearestVehicles.
      nearestVehiclesTask.cancel(false);
    }
  }

  private void requestNearestVehicles() {
    if (readyToRequest) {
      // Cancelling first means only the newest request's results reach the view.
      cancelNearestVehiclesTask();
      nearestVehiclesTask = new GetNearestVehiclesTask();
      nearestVehiclesTask.execute();
    }
  }

  private void sortNearestVehiclesByDistance() {
    // Sorts in ascending driving distance. Collections.sort is stable, so vehicles at equal
    // distance keep their fetched order.
    Collections.sort(nearestVehicles, (lhs, rhs) -> lhs.getDrivingDistanceKM() < rhs.getDrivingDistanceKM() ? -1 : (lhs.getDrivingDistanceKM() == rhs.getDrivingDistanceKM() ? 0 : 1));
  }

  /**
   * Null fields are skipped, so restoreInstanceState reads null for those keys and handles each
   * case itself.
   */
  void saveInstanceState(Bundle bundle) {
    if (selectedNearestVehicle != null) {
      bundle.putSerializable(BUNDLE_SELECTED_VEHICLE, selectedNearestVehicle);
    }
    if (nearestVehicleRequest != null) {
      bundle.putSerializable(BUNDLE_NEAREST_VEHICLES_REQUEST, nearestVehicleRequest);
    }
    if (searchTitle != null) {
      bundle.putString(BUNDLE_SEARCH_TITLE, searchTitle);
    }
    if (nearestVehicles != null) {
      bundle.putSerializable(BUNDLE_SEARCH_NEAREST_VEHICLES, (ArrayList) nearestVehicles);
    }
    if (searchLatLng != null) {
      bundle.putParcelable(BUNDLE_SEARCH_LAT_LNG, searchLatLng);
    }
  }

  NearestVehicle getSelectedNearestVehicle() {
    return selectedNearestVehicle;
  }

  void setSelectedNearestVehicle(NearestVehicle nearestVehicle) {
    selectedNearestVehicle = nearestVehicle;
  }

  @Override
  public void onSearchTaskComplete(Map<Integer, ? extends List<?>> results) {
    // 1: addresses, 2: places, 4: vehicles
    searchResult.put(ADDRESS_KEY, results.get(1));
    searchResult.put(PLACE_KEY, results.get(2));
    searchResult.put(VEHICLE_KEY, results.get(4));

    // The view rereads the new lists through the getSearchResultListView methods.
    controlledView.updateSearchResults();
  }

  /**
   * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
   * thread that reads the shared nearestVehicleRequest.
   */
  private class GetNearestVehiclesTask extends AsyncTask<Void, Void, List<NearestVehicle>> {
    @Override
    protected void onPreExecute() {
      controlledView.prepareForGetNearestVehicles();
    }

    @Override
    protected List<NearestVehicle> doInBackground(Void... params) {
      // This local list shadows the field, so the field is replaced only on the UI thread in
      // onPostExecute.
      List<NearestVehicle> nearestVehicles = new ArrayList<>();
      VolleyRestAdapter volleyRestAdapter = VolleyRestAdapter.getInstance(context);
      List<com.briratro.presentation.mobile.android.sprite.model.api.NearestVehicle> nearbyVehicles = volleyRestAdapter.getNearestVehicles(nearestVehicleRequest);
      // A null response yields an empty list rather than null, so onPostExecute takes the success
      // path with no vehicles.
      if (nearbyVehicles != null) {
        for (com.briratro.presentation.mobile.android.sprite.model.api.NearestVehicle nearbyVehicle : nearbyVehicles) {
          NearestVehicle vehicle = new NearestVehicle(nearbyVehicle);
          nearestVehicles.add(vehicle);
        }
        // Distances are computed from the request's center, not from searchLatLng.
        AppUIUtils.updateNearestVehicleDistanceMatrix(context, nearestVehicles, new LatLng(nearestVehicleRequest.getLatitude(), nearestVehicleRequest.getLongitude()));
      }
      return nearestVehicles;
    }

    @Override
    protected void onPostExecute(List<NearestVehicle> vehicles) {
      if (vehicles != null) {
        nearestVehicles = vehicles;
        sortNearestVehiclesByDistance();
        controlledView.getNearestVehiclesSuccess();
      } else {
        //Something went wrong
        controlledView.getNearestVehiclesFail();
      }
    }
  }
}
