/*
 * Runs address searches and work order create, update and delete requests off the main thread for
 * a screen reached through IWorkOrderCreation. A search hands a SearchTask this object as
 * listener; when it completes, its result list replaces searchResults and the screen is told to
 * refresh, after which it reads results by count and index. Create/update and delete each run in
 * an AsyncTask that shows a progress dialog and calls VolleyRestAdapter in the background. Back on
 * the main thread it hides the dialog and shows a toast, and on success it finishes the screen and
 * posts a sticky stop-list refresh event.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.workorder;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.os.AsyncTask;
import android.widget.Toast;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.eventbus.Event;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrder;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.FmProgressDialog;
import com.briratro.presentation.mobile.android.sprite.ui.ISearchTaskListener;
import com.briratro.presentation.mobile.android.sprite.ui.SearchTask;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WorkOrderCreationController implements ISearchTaskListener {

    private Context context;
    private FmProgressDialog progressDialog;
    private IWorkOrderCreation controlledView;

    /**
     * Starts empty and is replaced, not appended to, by each completed search, so
     * clearSearchResults and the accessors act on whichever list the last search delivered.
     */
    private List<Address> searchResults;

    /**
     * Written by CreateOrUpdateWorkOrderTask in the background and read in its onPostExecute to
     * pick the toast; one field serves every task, so overlapping saves share it.
     */
    private boolean isUpdating;

    WorkOrderCreationController(Context context, IWorkOrderCreation workOrderCreationFragment) {
        this.context = context;
        this.controlledView = workOrderCreationFragment;
        this.searchResults = new ArrayList<>();
    }

    public void clearSearchResults() {
        searchResults.clear();
    }

    public int getSearchResultsCount() {
        return searchResults.size();
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < getSearchResultsCount().
     */
    public Address getSearchResultAt(int index) {
        return searchResults.get(index);
    }

    public void search(String term) {
        // Returns at once; results arrive later through onSearchTaskComplete.
        new SearchTask(context, this, 3, false).execute(term);
    }

    public void createOrUpdateWorkOrder(WorkOrder workOrder) {
        new CreateOrUpdateWorkOrderTask().execute(workOrder);
    }

    public void deleteWorkOrder(WorkOrder workOrder) {
        new DeleteWorkOrderTask().execute(workOrder);
    }

    private void showProgress() {
        // A dialog needs a window-backed context, so for a null or Application context no dialog
        // is created and the task runs without one.
        if (context != null && !(context instanceof Application)) {
            progressDialog = new FmProgressDialog(context);
            progressDialog.show();
        }
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void showToast(int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSearchTaskComplete(Map<Integer, ? extends List<?>> searchResults) {
        // The list is taken from the map entry under key 1 with an unchecked cast, so that entry
        // must hold Address items.
        this.searchResults = (List<Address>) searchResults.get(1);
        controlledView.updateSearchResults();
    }

    private class CreateOrUpdateWorkOrderTask extends AsyncTask<WorkOrder, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            showProgress();
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(WorkOrder... params) {
            WorkOrder workOrder = params[0];

            com.briratro.presentation.mobile.android.sprite.model.api.WorkOrder workOrderUpdate =
                    new com.briratro.presentation.mobile.android.sprite.model.api.WorkOrder(workOrder);

            // A work order without an id is new and goes to addWorkOrder, which counts as success
            // only on status 200 (e.g. 201 counts as failure); one with an id goes to
            // updateWorkOrder, whose boolean is used as is.
            if (workOrderUpdate.getWorkOrderId() == null) {
                isUpdating = false;
                Integer response = VolleyRestAdapter.getInstance(WorkOrderCreationController.this.context).addWorkOrder(workOrderUpdate);
                return response.intValue() == 200;
            } else {
                isUpdating = true;
                return VolleyRestAdapter.getInstance(WorkOrderCreationController.this.context).updateWorkOrder(workOrderUpdate.getWorkOrderId(), workOrderUpdate);
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            hideProgress();
            if (!result) {
                showToast(R.string.work_order_error);
            } else {
                if (isUpdating) {
                    showToast(R.string.work_order_updated);
                } else {
                    showToast(R.string.work_order_created);
                }
                controlledView.finish();
                // postSticky keeps the RefreshStopList event so a subscriber that registers after
                // this screen finishes still receives it.
                EventBus.getDefault().postSticky(new Event.RefreshStopList());
            }
        }
    }

    private class DeleteWorkOrderTask extends AsyncTask<WorkOrder, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            showProgress();
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(WorkOrder... params) {
            WorkOrder workOrder = params[0];
            // Only the id of the converted work order is sent to removeWorkOrder; the rest of it
            // goes unused.
            com.briratro.presentation.mobile.android.sprite.model.api.WorkOrder workOrderUpdate =
                    new com.briratro.presentation.mobile.android.sprite.model.api.WorkOrder(workOrder);
            return VolleyRestAdapter
                    .getInstance(WorkOrderCreationController.this.context)
                    .removeWorkOrder(workOrderUpdate.getWorkOrderId());

        }

        @Override
        protected void onPostExecute(Boolean result) {
            hideProgress();
            if (!result) {
                showToast(R.string.work_order_error);
            } else {
                showToast(R.string.work_order_deleted);
                controlledView.finish();
                EventBus.getDefault().postSticky(new Event.RefreshStopList());
            }


        }
    }


}
