/*
 * Runs one work-order load for a driver. It shows a progress dialog on the main thread, makes a
 * blocking REST call on a worker thread, and handles the result back on the main thread. The
 * context and the listener are held weakly, so if either has been collected, the step that needs
 * it is skipped. Callers build the task with a context and a driver, set a listener before
 * execute, and read the stored list from AppUIShareData after the callback.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.model.api.GetWorkOrdersResponse;
import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrder;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmProgressDialog;
import com.briratro.presentation.mobile.android.sprite.ui.ITaskCompleteListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads a driver's work orders off the main thread, sorts them, stores them in AppUIShareData and
 * then calls the listener with 0; a failed load stores nothing and calls it with 1.
 */
public class GetWorkOrdersTask extends AsyncTask<Void, Void, List<WorkOrder>> {

    /**
     * Key passed to trackError together with the exception message.
     */
    private static final String EVENT_GET_WORK_ORDERS_TASK_ERROR = "GetWorkOrdersTask_error";

    private WeakReference<Context> context;
    private WeakReference<ITaskCompleteListener> taskCompleteListener;
    private FmProgressDialog progressDialog;
    /**
     * Must not be null; its id selects whose work orders are requested.
     */
    private Driver driver;

    GetWorkOrdersTask(Context context, Driver driver) {
        this.context = new WeakReference<>(context);
        this.driver = driver;
    }

    public void setTaskCompleteListener(ITaskCompleteListener taskCompleteListener) {
        this.taskCompleteListener = new WeakReference<>(taskCompleteListener);
    }

    private void showProgress() {
        // A dialog needs a window context, so none is shown for an Application context.
        if (context.get() != null && !(context.get() instanceof Application)) {
            progressDialog = new FmProgressDialog(context.get());
            progressDialog.show();
        }
    }

    @Override
    protected void onPreExecute() {
        showProgress();
        super.onPreExecute();
    }

    @Override
    protected List<WorkOrder> doInBackground(Void... params) {
        List<WorkOrder> workOrders = new ArrayList<>();
        try {
            if (context.get() != null) {
                GetWorkOrdersResponse response = VolleyRestAdapter.getInstance(context.get()).getWorkOrders(driver.getId(), 0l);

                // A null response returns null, which onPostExecute treats as a failure.
                if (response == null) {
                    return null;
                }
                // A response with no list gives an empty result that still counts as success, and
                // the last-update time is not changed.
                if (response.getWorkOrders() != null) {

                    for (com.briratro.presentation.mobile.android.sprite.model.api.WorkOrder workOrder :
                            response.getWorkOrders()) {
                        workOrders.add(new WorkOrder(workOrder));
                    }
                    // Sorted by WorkOrder's natural ordering.
                    Collections.sort(workOrders);
                    DataManager.getInstance().updateLastUpdateTimeForWorkOrders(response.getLastUpdated());
                }
            }
        } catch (Exception e) {
            AppUIShareData.getInstance().trackError(EVENT_GET_WORK_ORDERS_TASK_ERROR, e.getMessage());
            return null;
        }
        // If the context was already gone, this is an empty list and the listener still gets 0.
        return workOrders;
    }

    @Override
    protected void onPostExecute(List<WorkOrder> workOrders) {
        // The dialog is hidden first, whatever the result.
        hideProgress();

        if (context.get() != null && workOrders != null) {
            // The application must be AppUIShareData. An empty result still replaces the stored
            // list; a failed load (null) keeps it.
            AppUIShareData shareData = (AppUIShareData) context.get().getApplicationContext();
            shareData.setWorkOrders(workOrders);
        }

        // The listener is called even when the load failed, then with 1.
        if (taskCompleteListener.get() != null) {
            taskCompleteListener.get().onTaskComplete(workOrders != null ? 0 : 1);
        }
    }

    @Override
    protected void onCancelled(List<WorkOrder> workOrders) {
        super.onCancelled(workOrders);
        hideProgress();
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
        }
    }
}
