/*
 * Keeps the state behind the live-map vehicle list: the vehicles shown, the focused one, a capped
 * multi-selection and optional paging. Each change of keyword, groups or page rebuilds the visible
 * list in updateListViewVehicles from the entity held by DataManager. The rebuild takes active
 * vehicles matching the keyword and the chosen groups, adds vehicles whose current driver is in
 * those groups, sorts them by newest position, then cuts the result to one page. On construction a
 * background task seeds the groups with the entity's root group, builds the list, then tells the
 * view to set up its list. Address lookups also run in the background and report back through the
 * view.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import android.content.Context;
import android.os.AsyncTask;

import com.briratro.presentation.mobile.android.sprite.ClassConstants;
import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.model.ObjectRowState;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.model.local.Position;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

public class AtvLiveMapVehicleListControl implements IListController {

    private Context context;
    private IVehicle controlledView;

    private String keyword = "";
    private List<Group> groups = new ArrayList<Group>();
    private List<Vehicle> vehicles;
    /**
     * The list the view shows; when paging applies it becomes a subList view of the full filtered
     * list.
     */
    private List<Vehicle> listViewVehicles = new ArrayList<Vehicle>();
    private Vehicle focusedVehicle;
    /**
     * getSelectedVehicles returns this same list, so callers see later changes to it.
     */
    private List<Vehicle> selectedVehicles = new ArrayList<Vehicle>();
    private boolean isMultSelectionEnabled = false;

    private boolean isPaging = false;
    /**
     * With Integer.MAX_VALUE as the size the filtered list never exceeds one page, so isPaging
     * stays false unless pageSize is changed.
     */
    private int pageSize = Integer.MAX_VALUE;
    private int currentPage = 0;
    private int pages = 0;
    private int vehicleCountBeforePaging = 0;

    private List<Vehicle> vehiclesToBeResolved = new ArrayList<Vehicle>();

    public AtvLiveMapVehicleListControl(Context context, IVehicle control) {
        this.context = context;
        this.controlledView = control;

        groups = new ArrayList<Group>();
        // Runs off the UI thread; the view's setupListView is called only when it finishes.
        new InitializeVehiclesTask().execute();
    }

    public void updateVehicles() {
        vehiclesToBeResolved.clear();
        // Starts again from the first page before rebuilding.
        currentPage = 0;
        updateListViewVehicles();
    }

    public boolean syncEntity() {
        return DataManager.getInstance().syncEntity();
    }

    /**
     * The keyword must not be null, since vehicleMatchesKeyword calls toLowerCase on it.
     */
    public void updateKeyword(String newKeyword) {
        keyword = newKeyword;
        updateListViewVehicles();
    }

    /**
     * An empty or null group list turns off group filtering, so every matching active vehicle is
     * shown.
     */
    public void updateVehicleGroups(List<Group> newGroups) {
        groups = newGroups;
        updateListViewVehicles();
    }

    public boolean isPaging() {
        return isPaging;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPagesCount() {
        return pages;
    }

    public int getVehicleCountBeforePaging() {
        return vehicleCountBeforePaging;
    }

    public void prevPage() {
        // Stays on page 0 and skips the rebuild when already at the first page.
        if (currentPage - 1 >= 0) {
            currentPage--;
            updateListViewVehicles();
        }
    }

    public void nextPage() {
        // Only moves while a later page exists; with pages 3 the last valid index is 2.
        if (currentPage + 1 < pages) {
            currentPage++;
            updateListViewVehicles();
        }
    }

    public void setMultiSelection() {
        // Turning the mode on starts with an empty selection, while turning it off keeps the old
        // selection until clearMultipleSelctions.
        isMultSelectionEnabled = !isMultSelectionEnabled;
        if(isMultSelectionEnabled){
            selectedVehicles.clear();
        }
    }

    public void clearMultipleSelctions() {
        selectedVehicles.clear();
    }

    public boolean isMultSelectionEnabled() {
        return isMultSelectionEnabled;
    }

    public boolean listViewVehicleOnSelected() {
        // Toggles the vehicle last set by listViewItemOnFocused, so that must be called first.
        // Returns true only when adding is refused because the selection already holds
        // MAX_NUM_OF_VEHICLE_ON_MAP vehicles. Removing, adding and the single-selection case
        // return false.
        if (isMultSelectionEnabled) {
            if (selectedVehicles.contains(focusedVehicle)) {
                selectedVehicles.remove(focusedVehicle);
            } else {
                if(selectedVehicles.size() >= ClassConstants.MAX_NUM_OF_VEHICLE_ON_MAP){
                    return true;
                }
                selectedVehicles.add(focusedVehicle);
            }
        }
        return false;
    }

    public List<Vehicle> getSelectedVehicles() {
        return selectedVehicles;
    }

    public void selectAll(){
        selectedVehicles.clear();
        // Takes at most 100 vehicles in list order, skipping any without a position; e.g. 150
        // listed with 120 positioned selects the first 100 positioned ones.
        int maxSelect = Math.min(listViewVehicles.size(), 100);
        for(int i=0 ; i<listViewVehicles.size() && (selectedVehicles.size() < maxSelect) ; i++){
            Vehicle v = listViewVehicles.get(i);
            if(v.getPosition() != null){
                selectedVehicles.add(v);
            }
        }
    }

    public int getSelectedVehiclesSize() {
        return selectedVehicles.size();
    }

    @Override
    public int getListViewCount() {
        return listViewVehicles.size();
    }

    @Override
    public Object getListViewItem(int postion) {
        // The index counts within the current page, not the full filtered list.
        return listViewVehicles.get(postion);
    }

    @Override
    public void listViewItemOnFocused(int postion) {
        focusedVehicle = listViewVehicles.get(postion);
    }

    public Vehicle getFocusedVehicle() {
        return focusedVehicle;
    }

    public List<Vehicle> getVehiclesToBeResolved() {
        return vehiclesToBeResolved;
    }

    public void resolvePositionAddress(List<Position> positions) {
        // The cast spreads the positions as separate varargs instead of passing one array
        // argument.
        new ResolvePositionAddressTask().execute((Object[]) positions.toArray());
    }

    /**
     * Synchronized because it is reached from InitializeVehiclesTask's background thread as well
     * as from direct calls.
     */
    private synchronized void updateListViewVehicles() {
        if (DataManager.getInstance().getEntity() != null && DataManager.getInstance().getEntity().getVehicles() != null) {
            // Works on a copy of the entity's vehicles; with no entity or no vehicle list the
            // result is empty, and so is the view.
            vehicles = new ArrayList<Vehicle>(DataManager.getInstance().getEntity().getVehicles());
        } else {
            vehicles = new ArrayList<Vehicle>();
        }

        listViewVehicles.clear();
        HashSet<Integer> vehicleIdsUnderGroups = getAllVehicleUnderGroups();
        for (Vehicle vehicle : vehicles) {
            // First pass: active vehicles matching the keyword; a null id set means no groups are
            // chosen, so no group filter applies.
            if (vehicleMatchesKeyword(vehicle, keyword) && vehicle.getRowState() == ObjectRowState.RowStateActive) {
                if (vehicleIdsUnderGroups != null){
                    if(vehicleIdsUnderGroups.contains(vehicle.getId())){
                        listViewVehicles.add(vehicle);
                    }
                }else {
                    listViewVehicles.add(vehicle);
                }
            }
        }

        //Also matches driver
        HashSet<Integer> driverIdsUnderGroups = getAllDriverUnderGroups();
        // Second pass adds vehicles whose current position names a driver in the chosen groups and
        // that are not already listed; it is skipped when that set is empty.
        if(driverIdsUnderGroups != null && driverIdsUnderGroups.size() > 0){
            for (Vehicle vehicle : vehicles) {
                if (vehicleMatchesKeyword(vehicle, keyword) && vehicle.getPosition() != null &&
                        driverIdsUnderGroups.contains((int) vehicle.getPosition().getDriverId()) &&
                        !listViewVehicles.contains(vehicle)) {
                    listViewVehicles.add(vehicle);
                }
            }
        }
        sortVehiclesByLastUpdate();

        vehicleCountBeforePaging = listViewVehicles.size();
        // Example with pageSize 10 and 25 vehicles: pages is 3; page 0 takes indexes 0–9 and page
        // 2 takes 20–24 (25 − 2×10 = 5 items). A currentPage past the last is clamped to the last
        // page, and zero vehicles give pages 0 with no paging.
        pages = (int) Math.ceil(listViewVehicles.size() / (1.0 * pageSize));
        if (listViewVehicles.size() > pageSize) {
            isPaging = true;
            int fromIndex = (currentPage < pages - 1 ? currentPage : pages - 1) * pageSize;
            int newPageSize = currentPage < pages - 1 ? pageSize : listViewVehicles.size() - ((pages - 1) * pageSize);
            listViewVehicles = listViewVehicles.subList(fromIndex, fromIndex + newPageSize);
        } else {
            isPaging = false;
        }
    }

    private boolean vehicleMatchesKeyword(Vehicle vehicle, String keyword) {
        // Case-insensitive substring match on driver name or display name; an empty keyword
        // matches any vehicle with either field set, and a vehicle with both null never matches.
        boolean matchesDriverName = vehicle.getDriverName() != null && vehicle.getDriverName().toLowerCase().contains(keyword.toLowerCase());
        boolean matchesVehicleDisplay = vehicle.getVehicleDisplay() != null && vehicle.getVehicleDisplay().toLowerCase().contains(keyword.toLowerCase());
        return matchesDriverName || matchesVehicleDisplay;
    }

    private HashSet<Integer> getAllVehicleUnderGroups(){
        HashSet<Integer> result = new HashSet<Integer>();
        if(groups != null && groups.size() > 0){
            for(Group g : groups){
                if(g != null) {
                    result.addAll(g.getAllVehicleIds());
                }
            }
        }else {
            // null rather than empty tells the caller there is no group filter.
            result = null;
        }
        return result;
    }

    private HashSet<Integer> getAllDriverUnderGroups(){
        HashSet<Integer> result = new HashSet<Integer>();
        if(groups != null && groups.size() > 0){
            for(Group g : groups){
                if(g != null) {
                    result.addAll(g.getAllDriverIds());
                }
            }
        }
        // Returns an empty set rather than null when there are no groups, which makes the caller
        // skip the driver pass.
        return result;
    }

    private synchronized void sortVehiclesByLastUpdate(){
        Collections.sort(listViewVehicles,new Comparator<Vehicle>() {
            @Override
            public int compare(Vehicle lhs, Vehicle rhs) {
                // Two vehicles without positions are ordered by id ascending, equal ids giving 0.
                if(lhs.getPosition() == null && rhs.getPosition() == null){
                    if(lhs.getId() <= rhs.getId()) {
                        return lhs.getId() < rhs.getId()?-1:0;
                    }else {
                        return 1;
                    }
                }
                // Vehicles with a position come before those without; between two positioned
                // vehicles the later time comes first and equal times give 0. E.g. times 10:05 and
                // 09:50 give -1, putting 10:05 first.
                return ((lhs.getPosition() == null || rhs.getPosition() == null)?(lhs.getPosition()!=null):lhs.getPosition().getTime().isAfter(rhs.getPosition().getTime())) ? -1 : ((lhs.getPosition() != null && rhs.getPosition() != null && !lhs.getPosition().getTime().isBefore(rhs.getPosition().getTime())) ? 0 : 1);
            }
        });
    }

    private class ResolvePositionAddressTask extends AsyncTask<Object, Void, Void> {

        @Override
        protected Void doInBackground(Object... params) {
            // Each position is resolved in turn on the background thread.
            for (Object obj : params) {
                Position position = (Position) obj;
                DataManager.getInstance().resolvePositionAddress(position);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread once every position has been handled.
            controlledView.resolvePositionAddressTaskComplete();
        }
    }

    private class InitializeVehiclesTask extends AsyncTask<Object, Void, Void> {

        @Override
        protected Void doInBackground(Object... params) {
            if (DataManager.getInstance().getEntity() != null) {
                Group g = DataManager.getInstance().getEntity().getGroup();
                if (g != null) {
                    // Seeds the filter with the entity's root group before the first build.
                    groups.add(g);
                }
            }
            // Builds the list here, still on the background thread, before setupListView runs.
            updateVehicles();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            controlledView.setupListView();
        }
    }
}
