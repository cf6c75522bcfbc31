/*
 * Downloads scorecards for one metric, entity type, stat, date range and group off the main thread
 * and converts them to local Scorecard objects. Back on the main thread it stores them in
 * DataManager and reports a status code to a listener. The request code picks the slot: the entity
 * code fills the current scorecard list, and any other code fills the group-average list. The
 * listener is held weakly, so a listener that has been collected gets no callback.
 */
package com.briratro.presentation.mobile.android.sprite.ui.scorecard;

import android.content.Context;
import android.os.AsyncTask;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.model.local.EntityType;
import com.briratro.presentation.mobile.android.sprite.model.local.FuzzyDate;
import com.briratro.presentation.mobile.android.sprite.model.local.MetricStatType;
import com.briratro.presentation.mobile.android.sprite.model.local.MetricType;
import com.briratro.presentation.mobile.android.sprite.model.local.Scorecard;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.ITaskCompleteListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ScorecardDownloadTask extends AsyncTask<Integer, Void, ArrayList<Scorecard>> {

    /**
     * Status codes passed to onTaskComplete; the controller forwards them to its view, which also
     * receives the controller's own code 200.
     */
    public static int SCORECARD_DOWNLOAD_SUCCESS = 103;
    public static int SCORECARD_DOWNLOAD_FAIL = 100;
    public static int SCORECARD_DOWNLOAD_NO_DATA_FOR_ENTITY = 104;
    public static int SCORECARD_DOWNLOAD_NO_DATA = 102;

    private int requestCode;
    private DataManager dataManager;

    private MetricType metricType;

    private int groupId;
    private FuzzyDate fuzzyDate;
    private int entityID;

    private MetricStatType statType;
    private EntityType entityType;

    private VolleyRestAdapter volleyRestAdapter;

    /**
     * Weak so that a pending download does not keep the listener alive; setTaskCompleteListener
     * has to be called before the task finishes.
     */
    private WeakReference<ITaskCompleteListener> taskCompleteListener;

    ScorecardDownloadTask(Context context, MetricType metricType, EntityType entityType,
                          MetricStatType statType, FuzzyDate fuzzyDate,
                          int groupIDString, int entityID, int requestCode) {

        //	rest api for entity
        volleyRestAdapter = VolleyRestAdapter.getInstance(context);

        this.metricType = metricType;
        // The group id is sent with the request; entityID is not sent and is used only to check
        // the response.
        this.groupId = groupIDString;
        this.fuzzyDate = fuzzyDate;
        this.statType = statType;
        this.entityType = entityType;
        this.entityID = entityID;
        this.requestCode = requestCode;

        this.dataManager = DataManager.getInstance();
    }

    /**
     * Allows to set a listener when task completes
     */
    public void setTaskCompleteListener(ITaskCompleteListener listener) {
        taskCompleteListener = new WeakReference<>(listener);
    }

    @Override
    protected ArrayList<Scorecard> doInBackground(Integer... params) {
        // Runs on a background thread and does not read the varargs parameters; a null response
        // becomes a null result, which onPostExecute reports as a failure.
        List<com.briratro.presentation.mobile.android.sprite.model.api.Scorecard> data = volleyRestAdapter.
                getScorecards(metricType, entityType, statType, fuzzyDate, groupId);

        if (data != null) {

            ArrayList<Scorecard> results = new ArrayList<>();

            for (com.briratro.presentation.mobile.android.sprite.model.api.Scorecard scorecardData : data) {
                Scorecard scoreCard = new Scorecard(scorecardData);
                results.add(scoreCard);
            }

            return results;
        }

        return null;
    }

    @Override
    protected void onPostExecute(ArrayList<Scorecard> scorecards) {
        int result;
        // if created succesfully, place in dataManager
        if (scorecards != null) {

            result = SCORECARD_DOWNLOAD_SUCCESS;

            if (requestCode == ScorecardController.REQUEST_CODE_ENTITY) {

                // Stored even when empty, so an empty download replaces the previous list.
                dataManager.setCurrentScorecard(scorecards);

            } else {
                dataManager.setCurrentGroupAverageScorecard(scorecards);
            }

            // An empty list reports NO_DATA; for entity requests, a non-empty list without the
            // requested entity id reports NO_DATA_FOR_ENTITY.
            if (scorecards.size() == 0) {
                result = SCORECARD_DOWNLOAD_NO_DATA;
            } else if ((requestCode == ScorecardController.REQUEST_CODE_ENTITY) &&
                    !hasDataForEntity(scorecards)) {
                result = SCORECARD_DOWNLOAD_NO_DATA_FOR_ENTITY;
            }

        } else {
            // On failure DataManager keeps its previous lists.
            result = SCORECARD_DOWNLOAD_FAIL;
        }

        if (taskCompleteListener.get() != null) {
            taskCompleteListener.get().onTaskComplete(result, requestCode);
        }
    }

    private boolean hasDataForEntity(ArrayList<Scorecard> scorecards) {
        boolean result = false;

        for (Scorecard scorecard : scorecards) {
            // Linear search by entity id that stops at the first match.
            if (scorecard.getEntityId() == entityID) {
                result = true;
                break;
            }
        }

        return result;
    }

}
