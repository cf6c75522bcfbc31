/*
 * Fetches work-order statuses for all drivers held by the data manager on a background thread,
 * sending them in pages of PAGE_SIZE per request, and stores the combined list in the
 * application-wide shared data. A progress dialog is shown in onPreExecute and dismissed in
 * onPostExecute or onCancelled. The context and listener are held through weak references, so the
 * task does not keep a finished activity alive. setTaskCompleteListener must be called before
 * execute, because onPostExecute reads that reference without a null check.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.model.api.GetWorkOrderDriverStatusResponse;
import com.briratro.presentation.mobile.android.sprite.model.api.WorkOrderDriversQuery;
import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrderDriverStatus;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmProgressDialog;
import com.briratro.presentation.mobile.android.sprite.ui.ITaskCompleteListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GetWorkOrderDriverStatusTask extends AsyncTask<Void, Void, List<WorkOrderDriverStatus>> {
    /**
     * Event name passed to trackError when fetching throws.
     */
    private static final String EVENT_EXECUTION_ERROR = "GetWorkOrderDriverStatusTask_error";
    /**
     * Largest number of drivers sent in a single status request.
     */
    private static final int PAGE_SIZE = 100;
    private FmProgressDialog progressDialog;
    private WeakReference<Context> context;
    private WeakReference<ITaskCompleteListener> taskCompleteListener;

    GetWorkOrderDriverStatusTask(Context context) {
        this.context = new WeakReference<>(context);
    }

    public void setTaskCompleteListener(ITaskCompleteListener ITaskCompleteListener) {
        taskCompleteListener = new WeakReference<>(ITaskCompleteListener);
    }

    public void hideProgress() {
        // Dismisses only while the dialog is showing and the context is still a live activity; the
        // context is cast to AppCompatActivity so that isDestroyed can be checked.
        if (progressDialog != null && progressDialog.isShowing() && context.get() != null && !((AppCompatActivity) context.get()).isDestroyed())
            progressDialog.dismiss();
    }

    @Override
    protected void onPreExecute() {
        showProgress();
        super.onPreExecute();
    }

    @Override
    protected List<WorkOrderDriverStatus> doInBackground(Void... voids) {
        List<WorkOrderDriverStatus> workOrderDriverStatus = new ArrayList<>();
        try {
            List<Driver> drivers = DataManager.getInstance().getEntity().getDrivers();

            if (drivers != null && drivers.size() > 0) {
                // Page count is rounded up, so 250 drivers give ceil(2.5) = 3 requests.
                double numberOfRequests = Math.ceil((double) drivers.size() / (double) PAGE_SIZE);
                for (int i = 0; i < (int) numberOfRequests; i++) {
                    // The end index is clamped to the list size, so 250 drivers are split into
                    // [0,100), [100,200) and [200,250).
                    List<Driver> subList = drivers.subList(i * PAGE_SIZE, (i + 1) * PAGE_SIZE > drivers.size() ? drivers.size() : ((i + 1) * PAGE_SIZE));
                    WorkOrderDriversQuery workOrderDriversQuery = new WorkOrderDriversQuery(subList);

                    // If the context has been collected, the statuses gathered from earlier pages
                    // are returned without making this request.
                    if (context.get() == null)
                        return workOrderDriverStatus;
                    // The response is returned directly, so each page finishes before the next
                    // page is requested on this background thread.
                    GetWorkOrderDriverStatusResponse response = VolleyRestAdapter.getInstance(context.get()).getWorkOrderDriverStatus(workOrderDriversQuery);

                    // A page with no response or no status list adds nothing, and the loop moves
                    // on to the next page.
                    if (response != null && response.getWorkOrderDriverStatus() != null) {
                        // Each API status is converted into the local model type of the same
                        // simple name.
                        for (com.briratro.presentation.mobile.android.sprite.model.api.WorkOrderDriverStatus status : response.getWorkOrderDriverStatus()) {
                            workOrderDriverStatus.add(new WorkOrderDriverStatus(status));
                        }
                    }

                    // Cancellation is checked only after a page completes, so a request already
                    // running is not interrupted.
                    if (isCancelled())
                        break;
                }
            }
        } catch (Exception e) {
            // Any failure is reported, and the statuses collected before it are still returned.
            AppUIShareData.getInstance().trackError(EVENT_EXECUTION_ERROR, e.getMessage());
        }

        return workOrderDriverStatus;
    }

    @Override
    protected void onPostExecute(List<WorkOrderDriverStatus> workOrderDriverStatuses) {
        hideProgress();

        Context currentContext = context.get();
        // The application object must be an AppUIShareData for this cast to succeed.
        if (currentContext != null)
            ((AppUIShareData) currentContext.getApplicationContext()).setWorkOrderDriverStatus(workOrderDriverStatuses);

        // Result code 0 reaches the listener only after the list has been stored.
        if (taskCompleteListener.get() != null)
            taskCompleteListener.get().onTaskComplete(0);
    }

    @Override
    protected void onCancelled(List<WorkOrderDriverStatus> workOrderDriverStatuses) {
        // AsyncTask calls this instead of onPostExecute after cancel, so the partial list is not
        // stored and the listener is not notified; only the dialog is dismissed.
        super.onCancelled(workOrderDriverStatuses);

        hideProgress();
    }

    private void showProgress() {
        // No dialog is created for an Application context, which leaves progressDialog null so
        // hideProgress does nothing.
        if (context.get() != null && !(context.get() instanceof Application)) {
            progressDialog = new FmProgressDialog(context.get());
            progressDialog.show();
        }
    }
}
