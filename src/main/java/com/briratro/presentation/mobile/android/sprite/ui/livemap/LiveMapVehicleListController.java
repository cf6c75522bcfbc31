/*
 * Builds the vehicle list for the live map and tracks its keyword, group filter, page, focus and
 * multi-selection state. Each change of keyword, groups, page or a full refresh calls
 * updateListViewVehicles. It asks the presenter for drivers and vehicles in the chosen groups,
 * zips both streams, merges and sorts their vehicles and events newest first, stores the vehicles
 * for the list view and pushes the events to a BehaviorSubject that getVehicleChangeObservable
 * exposes. The constructor starts a GetGroupTask, and each group it returns is added to the filter
 * before the list is rebuilt. Position addresses are resolved on an AsyncTask that notifies the
 * view when done.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import android.os.AsyncTask;
import android.util.Pair;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.collection.ListBasedCollection;
import com.briratro.manager.core.model.Driver;
import com.briratro.manager.core.model.Vehicle;
import com.briratro.manager.core.model.VehicleEvent;
import com.briratro.manager.data.collection.SetCollection;
import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.IApptentiveHelper;
import com.briratro.presentation.mobile.android.sprite.model.api.UserAccountInfo;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.model.local.Position;
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.briratro.presentation.mobile.android.sprite.ui.presentation.VehiclePresentation;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.LiveVehicleListPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Controller for vehicle list view
 */
public class LiveMapVehicleListController implements IListController, GetGroupTask.GetGroupListener {

    /**
     * Analytics event name sent each time a list item is focused, whether or not the index was in
     * range.
     */
    private static String APPTENTIVE_EVENT = "ManagerAppSatisfactionSurvey";

    private IApptentiveHelper apptentiveHelper;

    /**
     * View told when address resolution finishes and when a returned group needs the list set up
     * again.
     */
    private IVehicle controlledView;  // NOPMD This class tracks state. Ignore "do not use instance variables"
    /**
     * Groups whose ids filter the presenter queries; set in the constructor and replaced null-free
     * by updateVehicleGroups, so the size checks and onGroupReturned's add see a list.
     */
    private List<Group> groups;  // NOPMD This class tracks state. Ignore "do not use instance variables"
    /**
     * Rows backing getListViewCount and getListViewItem; replaced as a whole by the zip combiner,
     * not edited in place.
     */
    private List<Vehicle> listViewVehicles = new ArrayList<>();  // NOPMD This class tracks state. Ignore "do not use instance variables"
    /**
     * Last vehicle focused in range; listViewVehicleOnSelected adds it to or removes it from the
     * selection.
     */
    private Vehicle focusedVehicle;  // NOPMD This class tracks state. Ignore "do not use instance variables"
    private LiveVehicleListPresenter presenter;  // NOPMD This class tracks state. Ignore "do not use instance variables"

    private UserAccountInfo userAccountInfo;
    /**
     * Starts empty; an empty keyword matches any vehicle that has at least one non-null name
     * checked by vehicleMatchesKeyword, since every string contains "".
     */
    private String keyword = "";
    private AppPreferences appPreferences;  // NOPMD This class tracks state. Ignore "do not use instance variables"

    private boolean isMultiSelectionEnabled = false;  // NOPMD This class tracks state. Ignore "do not use instance variables"
    /**
     * Multi-selection, capped at 100 entries by listViewVehicleOnSelected and selectAll.
     */
    private List<Vehicle> selectedVehicles = new ArrayList<>();

    private boolean isPaging = false;  // NOPMD This class tracks state. Ignore "do not use instance variables"
    private int currentPage = 0;
    private int pages = 0;
    private int vehicleCountBeforePaging = 0;  // NOPMD This class tracks state. Ignore "do not use instance variables"

    /**
     * Emptied on every full refresh and handed out by reference through getVehiclesToBeResolved.
     */
    private List<Vehicle> vehiclesToBeResolved = new ArrayList<>();  // NOPMD This class tracks state. Ignore "do not use instance variables"

    /**
     * Replays the latest merged event collection to each new subscriber of
     * getVehicleChangeObservable.
     */
    private BehaviorSubject<Collection<VehicleEvent>> vehicleEventsSubject; // NOPMD This class tracks state. Ignore "do not use instance variables"

    public LiveMapVehicleListController(IVehicle controlledView, LiveVehicleListPresenter presenter, IApptentiveHelper apptentiveHelper) {
        this.controlledView = controlledView;
        this.groups = new ArrayList<>();
        this.presenter = presenter;
        this.apptentiveHelper = apptentiveHelper;
        this.appPreferences = AppPreferences.get();

        this.vehicleEventsSubject = BehaviorSubject.create();

        // Runs asynchronously and reports through onGroupReturned, which appends to groups, so the
        // list must already exist at this point.
        new GetGroupTask(this).execute();

        UserAccountInfo userAccountInfo = appPreferences.getUserAccountInfo();
        // The field is only set when preferences hold account info; otherwise it stays null.
        if(userAccountInfo != null) {
            this.userAccountInfo = userAccountInfo;
        }
    }

    /**
     * Full refresh: returns to the first page before rebuilding.
     */
    public void updateVehicles() {
        vehiclesToBeResolved.clear();
        currentPage = 0;
        updateListViewVehicles();
    }

    public boolean syncEntity() {
        return DataManager.getInstance().syncEntity();
    }

    public void updateKeyword(String keyword) {
        this.keyword = keyword;
        updateListViewVehicles();
    }

    /**
     * Null becomes an empty list, which sends an empty id array rather than null to the presenter.
     */
    public void updateVehicleGroups(List<Group> groups) {
        if(groups == null) {
            groups = new ArrayList<>();
        }
        this.groups = groups;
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

    /**
     * Stops at page 0; an out-of-range move changes nothing and triggers no rebuild.
     */
    public void prevPage() {
        int tempPage = currentPage-1;
        if(tempPage >= 0) {
            currentPage = tempPage;
            updateListViewVehicles();
        }
    }

    /**
     * Moves only while the new page is below pages, so the last valid page is pages - 1.
     */
    public void nextPage() {
        int tempPage = currentPage+1;
        if(tempPage < pages) {
            currentPage = tempPage;
            updateListViewVehicles();
        }
    }

    /**
     * Toggles the mode; turning it on clears old picks, turning it off keeps them for
     * getSelectedVehicles.
     */
    public void setMultiSelection() {
        isMultiSelectionEnabled = !isMultiSelectionEnabled;
        if(isMultiSelectionEnabled) {
            // Empty previous selections copy
            selectedVehicles.clear();
        }
    }

    public void clearMultipleSelections() {
        selectedVehicles.clear();
    }

    public boolean isMultiSelectionEnabled() {
        return isMultiSelectionEnabled;
    }

    /**
     * Toggles the focused vehicle in the selection and returns true only when an add is refused at
     * the cap. With 100 selected, a new vehicle is not added and true is returned, while removing
     * one already selected always succeeds. Does nothing when multi-selection is off.
     */
    public boolean listViewVehicleOnSelected() {
        boolean reachedMaxSelections = false;
        if(isMultiSelectionEnabled) {
            if(selectedVehicles.contains(focusedVehicle)) {
                selectedVehicles.remove(focusedVehicle);
            } else {
                if (selectedVehicles.size() >= 100) {
                    reachedMaxSelections = true;
                } else {
                    selectedVehicles.add(focusedVehicle);
                }
            }
        }
        return reachedMaxSelections;
    }

    public List<Vehicle> getSelectedVehicles() {
        return selectedVehicles;
    }

    /**
     * Replaces the selection with the first vehicles in list order that carry an event, up to 100
     * or the list size. Vehicles without an event are skipped, so fewer may be chosen; with 150
     * rows, the first 100 that have events are taken.
     */
    public void selectAll() {
        selectedVehicles.clear();

        int min = Math.min(listViewVehicles.size(), 100);

        Vehicle currentVehicle;
        for(int i = 0; i < listViewVehicles.size() && selectedVehicles.size() < min; i++) {
            currentVehicle = listViewVehicles.get(i);
            if(currentVehicle.getVehicleEvent() != null) {
                selectedVehicles.add(currentVehicle);
            }
        }
    }

    public int getSelectedVehiclesSize() {
        return this.selectedVehicles.size();
    }


    @Override
    public int getListViewCount() {
        return listViewVehicles.size();
    }

    @Override
    public Object getListViewItem(int index) {
        return (index < listViewVehicles.size())? listViewVehicles.get(index) : null;
    }

    @Override
    public void listViewItemOnFocused(int index) {
        // Focus changes only for an in-range index, but the analytics event below is sent either
        // way.
        if(index < listViewVehicles.size()) {
            focusedVehicle = listViewVehicles.get(index);
        }

        setupAnalyticsData();
    }

    private void setupAnalyticsData(){
        apptentiveHelper.sendEvent(APPTENTIVE_EVENT);
    }

    public Vehicle getFocusedVehicle() {
        return focusedVehicle;
    }

    public List<Vehicle> getVehiclesToBeResolved() {
        return vehiclesToBeResolved;
    }

    /**
     * Positions go in as an Object array to fit the AsyncTask varargs and are cast back one by
     * one.
     */
    public void resolvePositionAddress(List<Position> positions) {
        new ResolvePositionAddressTask().execute(positions.toArray());
    }

    //region Task Classes

    private class ResolvePositionAddressTask extends AsyncTask<Object, Void, Void> {

        @Override
        protected Void doInBackground(Object ... params) {
            // Resolves each address in turn on the background thread.
            for(Object param : params) {
                DataManager.getInstance().resolvePositionAddress((Position) param);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the main thread, so the view is notified on the UI thread once
            // every position is done.
            controlledView.resolvePositionAddressTaskComplete();
        }
    }

    //endregion
    private synchronized void updateListViewVehicles() {
        // Collects group ids for the presenter filter; a null groups field yields an empty array.
        int size = groups != null ? groups.size() : 0;
        Long[] groupIds = new Long[size];
        for(int i = 0; i < size; i++) {
            groupIds[i] = new Long(groups.get(i).getId());
        }

        // A single root group means no group filter
        if(groups != null && groups.size() == 1 && groups.get(0).isRoot()) {
            groupIds = null;
        }

        // Both queries use the same id filter, so drivers and vehicles come from the same groups.
        Observable<Collection<Driver>> driverObservable = this.presenter.getDriversObservable(null, groupIds);
        Observable<Collection<Vehicle>> vehicleObservable = this.presenter.getVehiclesObservable(null, groupIds);

        // zip pairs the emissions of the two mapped streams and calls the combiner once both have
        // delivered.
        Observable<SetCollection<VehicleEvent>> eventObservable = Observable.zip(
                driverObservable.map(collection -> {
                    // Driver side: for each driver, looks up its current event, then that event's
                    // vehicle, and keeps both when the vehicle matches the keyword. tplVehicles
                    // and tplEvents grow together, entry for entry.
                    List<Vehicle> tplVehicles = new ArrayList<>();
                    List<VehicleEvent> tplEvents = new ArrayList<>();

                    for (int iD = 0; iD < collection.size(); iD++) {
                        VehicleEvent tplEvent = presenter.getVehicleEventByDriverId(collection.getItemAt(iD).getId());
                        if (tplEvent != null) {
                            Vehicle tplVehicle = presenter.getVehicleById(tplEvent.getVehicleId());
                            if (tplVehicle != null) {
                                if (vehicleMatchesKeyword(tplVehicle, keyword)) {
                                    tplVehicles.add(tplVehicle);
                                    tplEvents.add(tplEvent);
                                }
                            }
                        }
                    }

                    SetCollection<VehicleEvent> events = new SetCollection<>(new ListBasedCollection<>(tplEvents));

                    return new Pair<>(tplVehicles, events);
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),

                vehicleObservable.map(collection -> {
                    // Vehicle side: keeps only vehicles that match the keyword.
                    List<Vehicle> tplVehicles = new ArrayList<>();

                    for (int iD = 0; iD < collection.size(); iD++) {
                        Vehicle tplVehicle = collection.getItemAt(iD);
                        if (vehicleMatchesKeyword(tplVehicle, keyword)) {
                            tplVehicles.add(tplVehicle);
                        }
                    }

                    // A vehicle without an event gets one from the presenter, linked both ways. An
                    // event with a driver id above zero but no driver object gets the driver
                    // filled in.
                    for (Vehicle vehicle : tplVehicles) {
                        VehicleEvent event = vehicle.getVehicleEvent();
                        if (event == null) {
                            event = presenter.getVehicleEventByVehicleId(vehicle.getId());
                            if (event != null) {
                                event.setVehicle(vehicle);
                                vehicle.setVehicleEvent(event);
                            }
                        }

                        // A driver id of zero or less is taken as no driver, so no lookup is made.
                        if (event != null && event.getDriver() == null && event.getDriverId() > 0) {
                            Driver driver = presenter.getDriverById(event.getDriverId());
                            if (driver != null) {
                                event.setDriver(driver);
                            }
                        }
                    }

                    // Gives every vehicle here an event, so each one appears in the event
                    // collection.
                    List<VehicleEvent> events = new ArrayList<>();
                    for (Vehicle vehicle : tplVehicles) {
                        VehicleEvent emptyEvent = vehicle.getVehicleEvent();
                        if (emptyEvent == null) {
                            // A vehicle still without an event gets a placeholder with id -1,
                            // marked empty, linked to the vehicle and its driver.
                            emptyEvent = new VehicleEvent.Builder(-1L)
                                    .withIsEmpty(true)
                                    .withVehicleId(vehicle.getId())
                                    .withVehicle(vehicle)
                                    .withDriver(vehicle.getDriver())
                                    .build();
                            emptyEvent.setVehicle(vehicle);
                            vehicle.setVehicleEvent(emptyEvent);
                        }

                        events.add(emptyEvent);
                    }

                    SetCollection<VehicleEvent> tplCollection = new SetCollection<>(new ListBasedCollection<>(events));

                    return new Pair<>(tplVehicles, tplCollection);
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),

                (tplPair, tPlPair2) -> {
                    // Stays empty and is the zip's result; the real output goes out through
                    // vehicleEventsSubject instead.
                    SetCollection<VehicleEvent> finalList = new SetCollection<>(new ListBasedCollection<>(null));
                    List<Vehicle> vehicles1 = tplPair.first;
                    List<Vehicle> vehicles2 = tPlPair2.first;

                    // Appends vehicle-side vehicles missing from the driver-side list, by equals,
                    // so each vehicle appears once before the sort.
                    for (Vehicle vehicle : vehicles2) {
                        if (!vehicles1.contains(vehicle)) {
                            vehicles1.add(vehicle);
                        }
                    }

                    sortVehiclesByLastUpdate(vehicles1);
                    // The combiner runs after both streams were moved to the main thread, so the
                    // list is swapped there.
                    listViewVehicles = vehicles1;

                    List<VehicleEvent> events1 = (ArrayList<VehicleEvent>) tplPair.second.toCollection();
                    List<VehicleEvent> events2 = (ArrayList<VehicleEvent>) tPlPair2.second.toCollection();
                    // Events are merged the same way, driver-side first, skipping equal
                    // duplicates.
                    for (VehicleEvent event : events2) {
                        if(!events1.contains(event)) {
                            events1.add(event);
                        }
                    }

                    sortVehicleEventsByLastUpdate(events1);
                    SetCollection<VehicleEvent> tplCollection = new SetCollection<>(new ListBasedCollection<>(events1));

                    // Subscribers get the merged events sorted newest first.
                    vehicleEventsSubject.onNext(tplCollection);

                    return finalList;
                });

        // Subscribing starts the work. Results and errors are both ignored, so a failure leaves
        // the old list and emits nothing.
        eventObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> { }, throwable -> { });

        // Cleared at once, before the asynchronous rebuild has finished.
        this.isPaging = false;
    }

    /**
     * Vehicles with events come first, newest date first, then those without, by ascending id.
     * Dates 200 and 100 plus eventless ids 7 and 3 sort as 200, 100, 3, 7.
     */
    private synchronized void sortVehiclesByLastUpdate(List<Vehicle> list) {
        java.util.Collections.sort(list, (vehicle, t1) -> {
            VehicleEvent t = vehicle.getVehicleEvent();
            VehicleEvent t11 = t1.getVehicleEvent();

            int returnStatus = 0;

            if(t == null && t11 == null) {
                // Vehicles without events are ordered by ascending id
                if(vehicle.getId() > t1.getId()) {
                    returnStatus = 1;
                } else if(vehicle.getId() < t1.getId()) {
                    returnStatus = -1;
                }
            }  else if(vehicle.getVehicleEvent() != null && t1.getVehicleEvent() != null ) {
                if (vehicle.getVehicleEvent().getDate() > t1.getVehicleEvent().getDate()) {
                    returnStatus = -1;
                } else if (vehicle.getVehicleEvent().getDate() == t1.getVehicleEvent().getDate()) {
                    returnStatus = 0;
                } else {
                    returnStatus = 1;
                }
            } else {
                // Only one of the two has an event; the one with the event sorts first.
                if(vehicle.getVehicleEvent() == null) {
                    if(t1.getVehicleEvent() != null) {
                        returnStatus = 1;
                    }
                } else {
                    returnStatus = -1;
                }
            }

            return returnStatus;
        });
    }

    /**
     * Orders events by date, newest first; equal dates compare as 0.
     */
    private synchronized void sortVehicleEventsByLastUpdate(List<VehicleEvent> list) {
        java.util.Collections.sort(list, (vehicleEvent1, vehicleEvent2) -> {
            int returnStatus = 0;

            if(vehicleEvent1.getDate() > vehicleEvent2.getDate()) {
                returnStatus = -1;
            } else if(vehicleEvent1.getDate() == vehicleEvent2.getDate()) {
                returnStatus = 0;
            } else {
                returnStatus = 1;
            }

            return returnStatus;
        });
    }

    public Observable<Collection<VehicleEvent>> getVehicleChangeObservable() {
        // asObservable exposes only the stream, so callers cannot push into the subject.
        return vehicleEventsSubject.asObservable();
    }

    /**
     * Case-insensitive substring match against the vehicle's driver name, its presentation display
     * name and its event's driver name; any one match is enough.
     */
    private boolean vehicleMatchesKeyword(Vehicle v, String k) {
        VehiclePresentation vp = new VehiclePresentation(v);
        boolean vehicleContainsKeyword = (v.getDriverName() != null && v.getDriverName().toLowerCase().contains(k.toLowerCase()));
        boolean vehicleDisplayNameContainsKeyword = (vp.getDisplayName() != null && vp.getDisplayName().toLowerCase().contains(k.toLowerCase()));
        boolean inLastVehicleEvent = false;

        VehicleEvent le = v.getVehicleEvent();
        if (le != null) {
            inLastVehicleEvent = le.getDriverName() != null && le.getDriverName().toLowerCase().contains(k.toLowerCase());
        }

        return vehicleContainsKeyword || vehicleDisplayNameContainsKeyword || inLastVehicleEvent;
    }

    @Override
    public void onGroupReturned(final Group group) {
        // A null group is ignored. Each non-null group is appended without a duplicate check, and
        // then the list is rebuilt from the first page.
        if(group != null) {
            groups.add(group);

            // Update screen
            updateVehicles();
            // Runs right after updateVehicles has only started its asynchronous rebuild, so the
            // list may still hold old rows.
            controlledView.setupListView();
        }
    }
}
