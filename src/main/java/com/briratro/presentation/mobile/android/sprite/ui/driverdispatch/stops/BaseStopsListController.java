/*
 * Holds a driver's work orders and derives from them the list a stops view displays, in one of two
 * modes chosen by setIsCurrent. Loading runs in a GetWorkOrdersTask for the selected driver; when
 * it reports back, the orders are read from AppUIShareData, filtered, numbered or sorted, and the
 * controlled view is told through notifyFilterComplete. The adapter then reads rows by position
 * through getListViewCount and getListViewItem. The mode must be set before a filter pass, since
 * it decides which orders survive.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops;

import android.content.Context;
import android.os.AsyncTask;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.model.ObjectRowState;
import com.briratro.presentation.mobile.android.sprite.model.WorkOrderStatusType;
import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrder;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.IAsyncTaskCancel;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.briratro.presentation.mobile.android.sprite.ui.ITaskCompleteListener;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.StatusDateComparator;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.briratro.presentation.mobile.android.sprite.ui.vehicle.IBaseVehicleList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;

public class BaseStopsListController implements IListController, ITaskCompleteListener, IAsyncTaskCancel {
    protected Context context;
    private GetWorkOrdersTask getWorkOrdersTask;
    private Driver selectedDriver;
    private List<WorkOrder> workOrders = new ArrayList<>();
    /**
     * Replaced by a new list on every filter pass, so a reference taken from getListViewWorkOrders
     * goes stale after the next update.
     */
    private List<WorkOrder> listViewWorkOrders = new ArrayList<>();

    private IBaseVehicleList controlledView;
    private static final String EVENT_UPDATE_WORK_ORDERS_ERROR = "BaseStopsListController_updateWorkOrders_error";
    private boolean isCurrent;

    private WorkOrder focusedWorkOrder;

    public BaseStopsListController(Context context, Object view) {
        this.context = context;
        // The view argument must implement IBaseVehicleList or this cast throws.
        this.controlledView = (IBaseVehicleList) view;
    }

    public void updateList() {
        executeGetWorkOrdersTask();
    }

    /**
     * Keeps the given list itself as the source for later filter passes and refilters at once.
     */
    public void updateList(List<WorkOrder> workOrders) {
        this.workOrders = workOrders;
        updateListViewWorkOrders();
    }

    @Override
    public int getListViewCount() {
        return listViewWorkOrders.size();
    }

    @Override
    public Object getListViewItem(int position) {
        return listViewWorkOrders.get(position);
    }

    @Override
    public void listViewItemOnFocused(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current filtered list.
        focusedWorkOrder = listViewWorkOrders.get(position);
    }

    @Override
    public void cancelAsyncTasks() {
        cancelGetWorkOrdersTask();
    }

    public List<WorkOrder> getListViewWorkOrders() {
        return listViewWorkOrders;
    }

    public WorkOrder getFocusedWorkOrder() {
        return focusedWorkOrder;
    }

    public void updateListViewWorkOrders() {
        listViewWorkOrders = new ArrayList<>();
        try {
            if(isCurrent) {
                // work orders scheduled for tomorrow or later go to the end of the list
                List<WorkOrder> scheduledWorkOrders = new ArrayList<>();
                DateTime today = DateTime.now().plusHours(48);

                for (WorkOrder workOrder : workOrders) {
                    WorkOrderStatusType workOrderStatusType = DataManager.getInstance().findWorkOrderStatusType(workOrder.getStatus());
                    // Only active rows whose status maps to IN_PROGRESS or OPEN qualify as
                    // current.
                    if (workOrder.getObjectRowState().equals(ObjectRowState.RowStateActive) &&
                        (workOrderStatusType.equals(WorkOrderStatusType.IN_PROGRESS) ||
                         workOrderStatusType.equals(WorkOrderStatusType.OPEN))) {

                        // The cutoff is now plus 48 hours; an order with no scheduled date, or one
                        // at or before the cutoff, is kept, so at noon today an order for the day
                        // after tomorrow at 10:00 is kept and one three days out is dropped.
                        if (workOrder.getScheduledDateUTC() == null || !workOrder.getScheduledDateUTC().isAfter(today)) {
                            DateTime tomorrow = DateUtility.getTomorrowDate();

                            DateTimeComparator dateOnlyInstance = DateTimeComparator.getDateOnlyInstance();
                            // Joda's date-only comparison ignores time of day and treats a null
                            // date as now, so unscheduled orders and those due today or earlier
                            // stay in front; the day-after-tomorrow example compares above zero
                            // and goes to the end.
                            int difference = dateOnlyInstance.compare(workOrder.getScheduledDateUTC(), tomorrow);
                            if (difference >= 0) {
                                scheduledWorkOrders.add(workOrder);
                            } else {
                                listViewWorkOrders.add(workOrder);
                            }
                        }
                    }
                }

                listViewWorkOrders.addAll(scheduledWorkOrders);

                // Numbers the final list from 1 in display order, which the adapter shows as the
                // stop number.
                int order = 1;
                for (WorkOrder workOrder : listViewWorkOrders) {
                    workOrder.setLocalOrder(order);
                    order++;
                }
            } else {
                // Past mode keeps COMPLETE or CANCELED orders whose status date falls within the
                // last 48 hours.
                DateTime lastWeek = DateTime.now().minusHours(48);

                for (WorkOrder workOrder : workOrders) {
                    WorkOrderStatusType workOrderStatusType = DataManager.getInstance().findWorkOrderStatusType(workOrder.getStatus());
                    if ((workOrderStatusType.equals(WorkOrderStatusType.COMPLETE) ||
                        workOrderStatusType.equals(WorkOrderStatusType.CANCELED))
                        && workOrder.getStatusDateUtc() != null) {

                        if (workOrder.getStatusDateUtc().isAfter(lastWeek)) {
                            listViewWorkOrders.add(workOrder);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure is only tracked; the list keeps whatever orders were added before the
            // exception.
            AppUIShareData.getInstance().trackError(EVENT_UPDATE_WORK_ORDERS_ERROR, e.getMessage());
        } finally {
            // Runs even after an exception, so the view is always told that filtering ended.
            if (listViewWorkOrders != null) {
                sortList();
            }
        }
    }

    private void sortList() {
        if(!isCurrent()) {
            // Past orders are shown in reverse StatusDateComparator order; current orders keep the
            // order built above.
            Collections.sort(listViewWorkOrders, Collections.reverseOrder(new StatusDateComparator()));
        }
        controlledView.notifyFilterComplete();
    }

    protected AppUIShareData getAppUIShareData() {
        // Requires the application object to be an AppUIShareData, or this cast throws.
        return (AppUIShareData) context.getApplicationContext();
    }

    @Override
    public void onTaskComplete(int taskId) {
        // Only task id 0 triggers a reload. The new data is read from the application-wide
        // AppUIShareData. A failed load refilters the orders already held, so the view still
        // hears that loading ended.
        if (taskId == 0) {
            updateList(getAppUIShareData().getWorkOrders());
        } else {
            updateListViewWorkOrders();
        }
    }

    @Override
    public void onTaskComplete(int taskId, int metric) {
    }

    @Override
    public void onTaskCompleteMetric(int taskId, int metric) {
    }

    public Driver getSelectedDriver() {
        return selectedDriver;
    }

    public void setSelectedDriver(Driver selectedDriver) {
        this.selectedDriver = selectedDriver;
    }

    private void executeGetWorkOrdersTask() {
        // Each call starts a new task and keeps only the latest in getWorkOrdersTask, which is the
        // one cancelGetWorkOrdersTask can stop; results come back through onTaskComplete.
        getWorkOrdersTask = new GetWorkOrdersTask(context, selectedDriver);
        getWorkOrdersTask.setTaskCompleteListener(this);
        getWorkOrdersTask.execute();
    }
    public void cancelGetWorkOrdersTask() {
        // Only a pending or running task is cancelled; cancel(true) also interrupts its worker
        // thread if it has started.
        if (getWorkOrdersTask!=null && (getWorkOrdersTask.getStatus() == AsyncTask.Status.PENDING || getWorkOrdersTask.getStatus() == AsyncTask.Status.RUNNING)) {
            getWorkOrdersTask.cancel(true);
        }
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }
}
