/*
 * Runs the send-stop vehicle picker in two lists. The all list holds every synced vehicle with a
 * navigation device, filtered by group and by a keyword in its display name. The nearest list
 * holds server results around the stop to send, ordered by driving distance. Changing the group,
 * keyword or vehicles rebuilds the all list and calls notifyFilterComplete. Both requests run as
 * AsyncTasks and report back through IGarminVehicle callbacks on completion. Choosing a row in
 * either list stores that vehicle in AppUIShareData as the Garmin vehicle.
 */
package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import android.content.Context;
import android.os.AsyncTask;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.model.api.NearestVehicleRequest;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.model.local.NavigationDeviceStop;
import com.briratro.presentation.mobile.android.sprite.model.local.NearestVehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.Position;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Controller for the send-stop vehicle picker: the vehicles that have a navigation device, filtered
 * by group and keyword, and the nearest of them to the stop being sent. The chosen one is kept in
 * AppUIShareData for AtvGarminStop.
 */
public class AtvGarminVehicleController implements IListController {

    private final Context context;
    private final IGarminVehicle controlledView;
    /**
     * Only cleared here, by updateVehicles, and returned by getVehiclesToBeResolved; the same list
     * object is kept for the controller's life.
     */
    private final List<Vehicle> vehiclesToBeResolved = new ArrayList<>();
    private List<Vehicle> listViewVehicles = new ArrayList<>();
    private List<NearestVehicle> nearestVehicles = new ArrayList<>();
    private Group group;
    private String keyword = "";
    /**
     * Starts true, so the first requestNearestVehicles call always queries the server. It becomes
     * false only after a successful reply.
     */
    private boolean needRefresh = true;

    public AtvGarminVehicleController(Context context, IGarminVehicle controlledView) {
        this.context = context;
        this.controlledView = controlledView;
    }

    public void updateGroup(Group group) {
        this.group = group;
        updateListViewAllGarminVehicles();
    }

    public void updateKeyword(String keyword) {
        // Null is stored as an empty keyword. An empty keyword matches every name, because
        // contains("") is always true.
        this.keyword = keyword == null ? "" : keyword;
        updateListViewAllGarminVehicles();
    }

    /**
     * Vehicles were synced again: addresses are resolved anew and the lists are rebuilt.
     */
    public void updateVehicles() {
        vehiclesToBeResolved.clear();
        updateListViewAllGarminVehicles();
    }

    public void updateListViewAllGarminVehicles() {
        List<Vehicle> vehicles = new ArrayList<>();
        String lowerKeyword = keyword.toLowerCase();
        for (Vehicle vehicle : DataManager.getInstance().getEntity().getVehicles()) {
            // Matching ignores case: the keyword "van" keeps "Van 12". A null group skips the
            // group filter.
            if (vehicle.isGarmin() && (group == null || group.hasVehicle(vehicle))
                    && vehicle.getVehicleDisplay().toLowerCase().contains(lowerKeyword)) {
                vehicles.add(vehicle);
            }
        }
        // The field gets a fresh list instead of a changed one, and the view is told after the
        // swap, so the adapter reads the new list.
        listViewVehicles = vehicles;
        controlledView.notifyFilterComplete();
    }

    @Override
    public int getListViewCount() {
        return listViewVehicles.size();
    }

    @Override
    public Object getListViewItem(int position) {
        return listViewVehicles.get(position);
    }

    @Override
    public void listViewItemOnFocused(int position) {
        allListViewItemOnFocused(position);
    }

    /**
     * The position indexes the current filtered list, so it must come from the list built by the
     * last filter.
     */
    public void allListViewItemOnFocused(int position) {
        ((AppUIShareData) context.getApplicationContext()).setGarminVehicle(listViewVehicles.get(position));
    }

    public int getNearestListViewCount() {
        return nearestVehicles.size();
    }

    public NearestVehicle getNearestListViewItem(int position) {
        return nearestVehicles.get(position);
    }

    public void nearestListViewItemOnFocused(int position) {
        ((AppUIShareData) context.getApplicationContext()).setGarminVehicle(nearestVehicles.get(position));
    }

    public List<Vehicle> getVehiclesToBeResolved() {
        return vehiclesToBeResolved;
    }

    public void resolvePositionAddress(List<Position> positions) {
        // Positions go in as Object[] and each is cast back to Position. Every address is resolved
        // in turn on a background thread, then the view is told once.
        new ResolvePositionAddressTask().execute(positions.toArray());
    }

    /**
     * The next requestNearestVehicles asks the server again instead of keeping the list it has.
     */
    public void refreshRequest() {
        needRefresh = true;
    }

    /**
     * Asks for the vehicles with a navigation device nearest to the stop chosen on the map.
     */
    public void requestNearestVehicles() {
        if (needRefresh) {
            // While the last reply is still current, nothing is requested and the kept
            // nearestVehicles list stays as it is.
            new GetNearestVehiclesTask().execute();
        }
    }

    private class ResolvePositionAddressTask extends AsyncTask<Object, Void, Void> {
        @Override
        protected Void doInBackground(Object... params) {
            for (Object param : params) {
                DataManager.getInstance().resolvePositionAddress((Position) param);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            controlledView.resolvePositionAddressTaskComplete();
        }
    }

    private class GetNearestVehiclesTask extends AsyncTask<Void, Void, List<NearestVehicle>> {
        @Override
        protected void onPreExecute() {
            controlledView.prepareForGetNearestVehicles();
        }

        @Override
        protected List<NearestVehicle> doInBackground(Void... params) {
            NavigationDeviceStop stop = ((AppUIShareData) context.getApplicationContext()).getStopToSend();
            if (stop == null) {
                // With no stop to send, the task returns null, so onPostExecute reports a failure.
                return null;
            }
            NearestVehicleRequest request = new NearestVehicleRequest(stop.getLatitude(), stop.getLongitude(),
                    getSearchRadius(), null, DateUtility.getCurrentUtcDateTime(), true);
            List<com.briratro.presentation.mobile.android.sprite.model.api.NearestVehicle> found =
                    VolleyRestAdapter.getInstance(context).getNearestVehicles(request);
            if (found == null) {
                // A null server reply also ends as a failure, and the previous nearest list is
                // kept.
                return null;
            }
            List<NearestVehicle> vehicles = new ArrayList<>();
            for (com.briratro.presentation.mobile.android.sprite.model.api.NearestVehicle vehicle : found) {
                vehicles.add(new NearestVehicle(vehicle));
            }
            // The distance update runs first, with the stop as its target, because the sort reads
            // each vehicle's driving distance. The closest vehicle ends up at position 0.
            AppUIUtils.updateNearestVehicleDistanceMatrix(context, vehicles, new LatLng(stop.getLatitude(), stop.getLongitude()));
            Collections.sort(vehicles, (lhs, rhs) -> Double.compare(lhs.getDrivingDistanceKM(), rhs.getDrivingDistanceKM()));
            return vehicles;
        }

        @Override
        protected void onPostExecute(List<NearestVehicle> vehicles) {
            if (vehicles != null) {
                nearestVehicles = vehicles;
                // Only success replaces the list and stops repeat requests; a failure leaves
                // needRefresh as it was.
                needRefresh = false;
                controlledView.getNearestVehiclesSuccess();
            } else {
                controlledView.getNearestVehiclesFail();
            }
        }
    }

    /**
     * The radius of the find-nearest preference, sent as FindNearestController sends it.
     */
    private int getSearchRadius() {
        String radiusKM = context.getSharedPreferences("all_preferences", Context.MODE_PRIVATE)
                .getString("prefFindNearestRadius", "25");
        // The stored kilometre value is divided by the square root of two and truncated: the
        // default "25" gives 17.68, sent as 17. Text that is not a whole number makes parseInt
        // throw NumberFormatException.
        return (int) (Integer.parseInt(radiusKM) / Math.sqrt(2));
    }
}
