/*
 * Controls the driver list. It keeps every driver from the DataManager entity and derives the
 * displayed list by keyword, active row state and selected groups. It then sorts that list by
 * display name and tells the view when filtering is done. updateList starts two background tasks,
 * one for work-order driver status and one for vehicle positions, and their completion callbacks
 * reload the drivers and filter again. Every change of keyword, groups or source list goes through
 * updateListViewDrivers, which replaces the displayed list that the adapter reads by index.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch;

import android.content.Context;
import android.os.AsyncTask;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.model.ObjectRowState;
import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.IAsyncTaskCancel;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.briratro.presentation.mobile.android.sprite.ui.ITaskCompleteListener;
import com.briratro.presentation.mobile.android.sprite.ui.UpdateVehiclePositionTask;
import com.briratro.presentation.mobile.android.sprite.ui.UpdateVehiclePositionTaskListener;
import com.briratro.presentation.mobile.android.sprite.ui.vehicle.IBaseVehicleList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BaseDriverListController implements IListController, ITaskCompleteListener,
        UpdateVehiclePositionTaskListener, IAsyncTaskCancel {

    protected Context context;
    private IBaseVehicleList controlledView;
    /**
     * Source list before filtering; it stays empty when the entity or its drivers are missing at
     * construction.
     */
    private List<Driver> drivers = new ArrayList<>();
    /**
     * Filtered and sorted result read by the adapter; it is replaced with a new list on every
     * filter pass.
     */
    private List<Driver> listViewDrivers = new ArrayList<>();
    private Driver focusedDriver;
    /**
     * Null or empty means no group filter is applied.
     */
    private List<Group> groups;

    /**
     * Matched case-insensitively as a substring; the empty default keeps every driver that has a
     * display name.
     */
    private String keyword = "";
    private UpdateVehiclePositionTask updateVehiclePositionTask;
    private GetWorkOrderDriverStatusTask getWorkOrderDriverStatusTask;
    /**
     * Tag sent along with the error message when a filter pass throws.
     */
    private static final String EVENT_UPDATE_DRIVERS = "BaseDriverListController";

    // constructor
    public BaseDriverListController(Context context, Object controlledView) {
        super();
        this.context = context;
        // The cast means the view passed in must implement IBaseVehicleList, which is notified
        // after every filter pass.
        this.controlledView = (IBaseVehicleList) controlledView;

        if (DataManager.getInstance().getEntity() != null
                && DataManager.getInstance().getEntity().getDrivers() != null) {
            drivers = DataManager.getInstance().getEntity().getDrivers();
        }
    }

    // region update drivers, groups & keyword
    public void updateList() {
        // Each execute helper cancels its own pending or running task before starting a new one,
        // so repeated calls leave at most one active task of each kind.
        executeGetWorkOrderDriverStatusTask();
        executeUpdateVehiclePositionTask();
    }

    public void updateDriverList() {
        // Keeps the previous source list when the entity or its drivers are null, instead of
        // clearing the display.
        if (DataManager.getInstance().getEntity() != null
                && DataManager.getInstance().getEntity().getDrivers() != null) {
            drivers = DataManager.getInstance().getEntity().getDrivers();
        }
        updateListViewDrivers();
    }

    public void updateDriverList(List<Driver> drivers) {
        // A null list makes the filter loop throw; the error is tracked and the view is still
        // notified, with an empty list.
        this.drivers = drivers;
        updateListViewDrivers();
    }

    public void updateKeyword(String keyword) {
        // Filters again at once. A null keyword throws inside the filter as soon as a driver with
        // a display name is checked, and the error is tracked.
        this.keyword = keyword;
        updateListViewDrivers();
    }

    public void updateGroups(List<Group> groups) {
        this.groups = groups;
        updateListViewDrivers();
    }

    // region implement IListController
    @Override
    public int getListViewCount() {
        return listViewDrivers.size();
    }

    @Override
    public Object getListViewItem(int index) {
        return listViewDrivers.get(index);
    }

    @Override
    public void listViewItemOnFocused(int index) {
        // An index outside the filtered list throws. The driver is published on the application
        // object, which must be an AppUIShareData.
        focusedDriver = listViewDrivers.get(index);
        ((AppUIShareData) context.getApplicationContext()).setDriver(focusedDriver);
    }

    // endregion

    @Override
    public void cancelAsyncTasks() {
        // Unlike the cancel helpers below, this cancels whatever the task status and keeps the
        // references, then reloads so the list reflects current data.
        if (updateVehiclePositionTask != null) {
            updateVehiclePositionTask.cancel(true);
        }

        if (getWorkOrderDriverStatusTask != null) {
            getWorkOrderDriverStatusTask.cancel(true);
        }

        updateDriverList();
    }

    public Driver getFocusedDriver() {
        return focusedDriver;
    }

    // updateListDrivers get the drivers must be displayed
    public void updateListViewDrivers() {
        // A fresh list on each pass, so drivers from the previous filter never carry over.
        listViewDrivers = new ArrayList<>();

        final Set<Object> groupDriverIds = new HashSet<>();

        // filter the groups
        if (groups != null) {
            // Union of driver ids across all selected groups; an id found in several groups
            // collapses to one entry in the set.
            for (final Group group : groups) {
                groupDriverIds.addAll(group.getAllDriverIds());
            }
        }

        try {
            for (final Driver driver : drivers) {
                // Drivers without a display name are dropped, which also keeps null names out of
                // the sort below; for example, the keyword "ru" keeps "TRUCK 1" because both are
                // lowered before the check.
                if ((driver.getDriverDisplay() == null)
                        || !(driver.getDriverDisplay().toLowerCase()
                                .contains(keyword.toLowerCase()))) {
                    continue;
                }

                // Only drivers in the active row state are listed.
                if (driver.getRowState() != ObjectRowState.RowStateActive) {
                    continue;
                }

                // With no groups selected every remaining driver passes; otherwise the driver's id
                // must be in the collected set.
                if ((groups == null || groups.isEmpty())
                        || groupDriverIds.contains(driver.getId())) {
                    listViewDrivers.add(driver);
                }
            }
        } catch (final Exception ex) {
            // A failure keeps the drivers added so far, and the finally block still sorts and
            // notifies, so the view hears back after a failed pass too.
            AppUIShareData.getInstance().trackError(EVENT_UPDATE_DRIVERS, ex.getMessage());
        } finally {
            if (listViewDrivers != null) {
                sortDrivers();
            }
        }
    }

    private void sortDrivers() {
        Collections.sort(listViewDrivers, new Comparator<Driver>() {
            @Override
            public int compare(Driver lhs, Driver rhs) {
                // Case-insensitive order by display name, which the filter has already made sure
                // is non-null.
                return lhs.getDriverDisplay().compareToIgnoreCase(rhs.getDriverDisplay());
            }
        });
        // Notified only after sorting, so the view redraws the final order.
        controlledView.notifyFilterComplete();
    }

    // region implement ITaskCompleteListener
    @Override
    public void onTaskComplete(int requestCode) {
        // Only request code 0 reloads the list; other codes are ignored.
        if (requestCode == 0) {
            updateDriverList();
        }
    }

    @Override
    public void onTaskComplete(int requestCode, int resultCode) {
    }

    @Override
    public void onTaskCompleteMetric(int requestCode, int resultCode) {
    }
    // endregion

    // region task
    private void executeGetWorkOrderDriverStatusTask() {
        // The old task is cancelled first. A new task is built each time because an AsyncTask
        // instance can be executed only once.
        cancelGetWorkOrderDriverStatusTask();

        this.getWorkOrderDriverStatusTask = new GetWorkOrderDriverStatusTask(context);
        this.getWorkOrderDriverStatusTask.setTaskCompleteListener(this);
        this.getWorkOrderDriverStatusTask.execute();
    }

    public void cancelGetWorkOrderDriverStatusTask() {
        if (this.getWorkOrderDriverStatusTask != null
                && (this.getWorkOrderDriverStatusTask.getStatus() == AsyncTask.Status.PENDING || this.getWorkOrderDriverStatusTask
                        .getStatus() == AsyncTask.Status.RUNNING)) {
            // The progress indicator is hidden before cancelling. A finished task is not touched
            // here and is simply replaced on the next execute.
            this.getWorkOrderDriverStatusTask.hideProgress();
            this.getWorkOrderDriverStatusTask.cancel(true);
            this.getWorkOrderDriverStatusTask = null;
        }
    }

    private void executeUpdateVehiclePositionTask() {
        cancelUpdateVehiclePositionTask();

        this.updateVehiclePositionTask = new UpdateVehiclePositionTask(this.context, this);
        this.updateVehiclePositionTask.execute();
    }

    private void cancelUpdateVehiclePositionTask() {
        if (this.updateVehiclePositionTask != null
                && (this.updateVehiclePositionTask.getStatus() == AsyncTask.Status.PENDING || this.updateVehiclePositionTask
                        .getStatus() == AsyncTask.Status.RUNNING)) {
            // Same rule as for the status task, but with no progress to hide; finished tasks are
            // left alone.
            this.updateVehiclePositionTask.cancel(true);
            this.updateVehiclePositionTask = null;
        }
    }

    // implements UpdateVehiclePositionTaskListener
    @Override
    public void onUpdateVehiclePositionsComplete() {
        // New vehicle positions trigger a full reload and filter, so the adapter rebuilds its rows
        // with them.
        updateDriverList();
    }

    // endregion
}
