/*
 * Holds the scorecard screen's selection state (metric, stat, date range, group, entity and
 * position in the ranked list) and turns it into labels, chart bounds and download requests for an
 * IScorecard view. The constructor seeds both scorecard lists and the entity id from DataManager
 * and the shared UI data. refreshScorecardData starts an entity download and then a group-average
 * download; their results come back through onTaskComplete, are read from DataManager into the two
 * lists, and end in updateView on the view. Paging with next and previous moves the sort index and
 * derives the entity id from the list, so the index and the list must stay consistent.
 */
package com.briratro.presentation.mobile.android.sprite.ui.scorecard;

import android.content.Context;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.DashboardMetricEntity;
import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.EntityType;
import com.briratro.presentation.mobile.android.sprite.model.local.FuzzyDate;
import com.briratro.presentation.mobile.android.sprite.model.local.MetricStatType;
import com.briratro.presentation.mobile.android.sprite.model.local.MetricType;
import com.briratro.presentation.mobile.android.sprite.model.local.Scorecard;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.ITaskCompleteListener;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

import java.util.ArrayList;

public class ScorecardController implements IScorecardController, ITaskCompleteListener {

    /**
     * Request code of the per-entity download; package-visible because ScorecardDownloadTask
     * compares against it to decide where in DataManager the result is stored.
     */
    static final int REQUEST_CODE_ENTITY = 400;
    /**
     * Request code of the group-average download; the task stores the result of any code other
     * than REQUEST_CODE_ENTITY as the group average.
     */
    private static final int REQUEST_CODE_GROUP = 300;

    /**
     * Passed to updateView after paging, alongside the download status codes 100 to 104, so it has
     * to stay distinct from them.
     */
    static final int SCORECARD_CHANGE_VISIBLE = 200;

    private MetricType currentMetric;
    /**
     * Stat selector: 1 means total and any other value means average per day, as
     * getCurrentStatType shows.
     */
    private int currentStat = 0;
    /**
     * Index into the date-range switches below; 11 maps to FuzzyDate.LAST_MONTH.
     */
    private int currentFuzzyDate = 11;
    private int currentGroup = 0;
    private int currentEntityID = 0;
    /**
     * Sort index of the shown scorecard, a rank starting at 1; 0 means none has been picked yet.
     */
    private int currentScorecardIndex = 0;

    private ArrayList<Scorecard> scorecards;
    private ArrayList<Scorecard> groupAverageScorecard;

    private Vehicle scorecardVehicle;
    private Driver scorecardDriver;

    /**
     * Status of the last entity download, kept so that the later group-download callback can
     * decide what to report.
     */
    private int resultCodeForEntity;

    private Context context;

    private IScorecard controlledView;

    private boolean isVehicle;

    ScorecardController(Context context, IScorecard view, boolean isVehicle) {
        controlledView = view;
        // Only the application context is kept, so the controller does not hold the caller's
        // screen; the cast below still uses the passed context, which must implement
        // AppUIShareData.
        this.context = context.getApplicationContext();
        this.isVehicle = isVehicle;
        AppUIShareData shareData = (AppUIShareData) context;

        this.scorecardVehicle = shareData.getVehicle();
        this.scorecardDriver = shareData.getDriver();

        // Starts from whatever scorecards DataManager already holds; the group average is loaded
        // only when entity scorecards exist.
        scorecards = (ArrayList<Scorecard>) DataManager.getInstance().getCurrentScorecard();
        if (scorecards != null) {
            setGroupAverageScorecard((ArrayList<Scorecard>) DataManager.getInstance().getCurrentGroupAverageScorecard());
        }

        // The default metric is average speed when vehicle speed display is enabled, otherwise
        // distance traveled.
        currentMetric = DataManager.getInstance().getConfiguration().isShowVehicleSpeedEnabled() ? MetricType.AVERAGE_SPEED : MetricType.DISTANCE_TRAVELED;

        setCurrentEntity();
    }

    @Override
    public String getEntityName() {
        // On the vehicle screen with no vehicle this falls through to the driver name, and it
        // returns null when neither is set.
        if (isVehicle) {
            if (scorecardVehicle != null) {
                return scorecardVehicle.getVehicleDisplay();
            }
        }

        if (scorecardDriver != null) {
            return scorecardDriver.getDriverDisplay();
        }

        return null;
    }

    @Override
    public String getCurrentMetricString() {

        return AppUIUtils.metricTypeToString(context, currentMetric);
    }


    /**
     * Only 18 and 19 (last 12 months, this year) return false; every other value, including
     * out-of-range ones, counts as shown in days.
     */
    private boolean isXAxisShownInDays() {
        if (currentFuzzyDate >= 0 && currentFuzzyDate <= 17) {
            return true;
        } else if (currentFuzzyDate == 18 || currentFuzzyDate == 19) {
            return false;
        }
        return true;    // default
    }

    /**
     * The branches differ only in entity type; the entity request always uses REQUEST_CODE_ENTITY,
     * so its result is stored as the current scorecard list.
     */
    private void requestScorecardData() {
        if (isVehicle) {
            ScorecardDownloadTask downloadTask = new ScorecardDownloadTask(context, currentMetric,
                    EntityType.VEHICLES, getCurrentStatType(), getFuzzyDate(), currentGroup, currentEntityID, REQUEST_CODE_ENTITY);
            downloadTask.setTaskCompleteListener(this);
            downloadTask.execute();
        } else {
            ScorecardDownloadTask downloadTask = new ScorecardDownloadTask(context, currentMetric,
                    EntityType.DRIVERS, getCurrentStatType(), getFuzzyDate(), currentGroup, currentEntityID, REQUEST_CODE_ENTITY);
            downloadTask.setTaskCompleteListener(this);
            downloadTask.execute();
        }
    }

    @Override
    public String getCurrentStatString() {
        // If Stats are not visible, only show "Total".
        if(!shouldShowStatOptions()) {
            return context.getString(R.string.scorecard_total);
        } else {
            // Labels follow getCurrentStatType: 0 is average per day and 1 is total; other values
            // show the generic select label.
            switch (currentStat) {
                case 0:
                    return context.getString(R.string.scorecard_average_per_day);
                case 1:
                    return context.getString(R.string.scorecard_total);
                default:
                    return context.getString(R.string.word_select);
            }
        }
    }

    private void requestGroupData() {
        // Group averages always use AVERAGE_PER_GROUP, whatever currentStat holds, with the same
        // metric and date range as the entity request.
        ScorecardDownloadTask groupDownloadTask = new ScorecardDownloadTask(context, currentMetric,
                EntityType.GROUPS, MetricStatType.AVERAGE_PER_GROUP, getFuzzyDate(), currentGroup, currentEntityID, REQUEST_CODE_GROUP);
        groupDownloadTask.setTaskCompleteListener(this);
        groupDownloadTask.execute();
    }

    @Override
    public String getCurrentFuzzyString() {
        // Case numbers must match getFuzzyDate so that the label and the requested range agree;
        // unknown values show the select label.
        switch (currentFuzzyDate) {
            case 0:
                return context.getString(R.string.fuzzy_date_today);
            case 1:
                return context.getString(R.string.fuzzy_date_yesterday);
            case 2:
                return context.getString(R.string.fuzzy_date_last_seven_days);
            case 3:
                return context.getString(R.string.fuzzy_date_last_work_week);
            case 4:
                return context.getString(R.string.fuzzy_date_this_week);
            case 5:
                return context.getString(R.string.fuzzy_date_last_week);
            case 6:
                return context.getString(R.string.fuzzy_date_two_weeks_ago);
            case 7:
                return context.getString(R.string.fuzzy_date_three_weeks_ago);
            case 8:
                return context.getString(R.string.fuzzy_date_four_weeks_ago);
            case 9:
                return context.getString(R.string.fuzzy_date_this_month);
            case 10:
                return context.getString(R.string.fuzzy_date_last_30_days);
            case 11:
                return context.getString(R.string.fuzzy_date_last_month);
            case 12:
                return context.getString(R.string.fuzzy_date_two_months_ago);
            case 13:
                return context.getString(R.string.fuzzy_date_last_three_months);
            case 14:
                return context.getString(R.string.fuzzy_date_this_quarter);
            case 15:
                return context.getString(R.string.fuzzy_date_last_quarter);
            case 16:
                return context.getString(R.string.fuzzy_date_q1);
            case 17:
                return context.getString(R.string.fuzzy_date_two_quarters_ago);
            case 18:
                return context.getString(R.string.fuzzy_date_last_12_months);
            case 19:
                return context.getString(R.string.fuzzy_date_this_year);
        }

        return context.getString(R.string.word_select);
    }

    @Override
    public void onTaskCompleteMetric(int result, int requestCode) {
    }

    @Override
    public void onTaskComplete(int result, int requestCode) {
        // Entity result: remember its status and reload the list from DataManager, which the task
        // has just updated; the sort index is recomputed only on success.
        if (requestCode == REQUEST_CODE_ENTITY) {
            resultCodeForEntity = result;
            setScorecards((ArrayList<Scorecard>) DataManager.getInstance().getCurrentScorecard());
            if (resultCodeForEntity == ScorecardDownloadTask.SCORECARD_DOWNLOAD_SUCCESS) {
                setCurrentScorecardIndex();
            }
        } else if (requestCode == REQUEST_CODE_GROUP) {
            // If the entity had no data, that status is reported; otherwise a successful group
            // download stores the group average and reports success; otherwise the entity status
            // is reported, so entity 103 with group 100 reports 103. This reads
            // resultCodeForEntity left by the entity task, so it depends on the entity result
            // arriving first, which AsyncTask.execute provides by running tasks one at a time in
            // start order.
            if (resultCodeForEntity == ScorecardDownloadTask.SCORECARD_DOWNLOAD_NO_DATA_FOR_ENTITY
                    || resultCodeForEntity == ScorecardDownloadTask.SCORECARD_DOWNLOAD_NO_DATA) {

                controlledView.updateView(resultCodeForEntity);

            } else if (result == ScorecardDownloadTask.SCORECARD_DOWNLOAD_SUCCESS) {
                setGroupAverageScorecard((ArrayList<Scorecard>) DataManager.getInstance().getCurrentGroupAverageScorecard());
                controlledView.updateView(result);

            } else {
                controlledView.updateView(resultCodeForEntity);
            }
        }
    }

    @Override
    public void onTaskComplete(int result) {
    }

    /**
     * Takes the sort index of the first scorecard for the current entity and leaves it unchanged
     * when none match. Sort indexes are ranks from 1, and updateCurrentEntityId reads rank n at
     * list position n - 1, so it relies on the list being in rank order.
     */
    public void setCurrentScorecardIndex() {
        if (scorecards != null) {
            for (Scorecard scorecard : scorecards) {
                if (scorecard.getEntityId() == currentEntityID) {
                    currentScorecardIndex = scorecard.getSortIndex();
                    break;
                }
            }
        }
    }

    private void setScorecards(ArrayList<Scorecard> scorecards) {
        this.scorecards = scorecards;
    }

    public void setGroupAverageScorecard(ArrayList<Scorecard> groupAverageScorecard) {
        this.groupAverageScorecard = groupAverageScorecard;
    }

    private void setCurrentEntity() {
        // The local id shadows the field, which changes only through setEntity and only for ids
        // above 0, so a missing vehicle and driver leave it at 0.
        int currentEntityID = 0;

        // A vehicle screen with no vehicle falls back to the driver's id.
        if (isVehicle && scorecardVehicle != null) {
            currentEntityID = scorecardVehicle.getId();
        } else if (scorecardDriver != null) {
            currentEntityID = scorecardDriver.getId();
        }

        if (currentEntityID > 0) {
            setEntity(currentEntityID);
        }
    }

    @Override
    public MetricType getCurrentMetric() {
        return currentMetric;
    }

    @Override
    public void setCurrentMetric(MetricType metricType) {
        currentMetric = metricType;
    }

    @Override
    public void setCurrentGroup(int groupId) {
        currentGroup = groupId;
    }

    @Override
    public int getCurrentStat() {
        return currentStat;
    }

    @Override
    public boolean shouldShowStatOptions() {

        // Stat options appear only for the 18 and 19 ranges and for any metric except average
        // speed.
        return !isXAxisShownInDays() && currentMetric != MetricType.AVERAGE_SPEED;
    }

    @Override
    public void setCurrentStat(int currentStat) {
        this.currentStat = currentStat;
    }

    @Override
    public MetricStatType getCurrentStatType() {
        if (currentStat == 1) {
            return MetricStatType.TOTAL;
        } else {
            return MetricStatType.AVERAGE_PER_DAY;
        }
    }

    @Override
    public int getCurrentFuzzyDate() {
        return currentFuzzyDate;
    }

    @Override
    public void setCurrentFuzzyDate(int fuzzyDate) {
        currentFuzzyDate = fuzzyDate;
    }

    /**
     * Starts the entity download before the group download; onTaskComplete relies on that order.
     */
    @Override
    public void refreshScorecardData() {
        requestScorecardData();
        requestGroupData();
    }

    @Override
    public FuzzyDate getFuzzyDate() {
        // Indices must match getCurrentFuzzyString; unknown values fall back to THIS_WEEK rather
        // than to a selection label.
        switch (currentFuzzyDate) {
            case 0:
                return FuzzyDate.TODAY;
            case 1:
                return FuzzyDate.YESTERDAY;
            case 2:
                return FuzzyDate.LAST_SEVEN_DAYS;
            case 3:
                return FuzzyDate.LAST_WORK_WEEK;
            case 4:
                return FuzzyDate.THIS_WEEK;
            case 5:
                return FuzzyDate.LAST_WEEK;
            case 6:
                return FuzzyDate.TWO_WEEKS_AGO;
            case 7:
                return FuzzyDate.THREE_WEEKS_AGO;
            case 8:
                return FuzzyDate.FOUR_WEEKS_AGO;
            case 9:
                return FuzzyDate.THIS_MONTH;
            case 10:
                return FuzzyDate.LAST_30_DAYS;
            case 11:
                return FuzzyDate.LAST_MONTH;
            case 12:
                return FuzzyDate.TWO_MONTHS_AGO;
            case 13:
                return FuzzyDate.LAST_THREE_MONTHS;
            case 14:
                return FuzzyDate.THIS_QUARTER;
            case 15:
                return FuzzyDate.LAST_QUARTER;
            case 16:
                return FuzzyDate.Q1;
            case 17:
                return FuzzyDate.TWO_QUARTERS_AGO;
            case 18:
                return FuzzyDate.LAST_12_MONTHS;
            case 19:
                return FuzzyDate.THIS_YEAR;
        }

        return FuzzyDate.THIS_WEEK;
    }

    @Override
    public String getCurrentEntityName() {

        if (null != scorecards) {
            for (Scorecard scorecard : scorecards) {
                // Looks up by sort index, not entity id, so it follows paging; returns an empty
                // string when no rank matches.
                if (scorecard.getSortIndex() == currentScorecardIndex) {
                    return scorecard.getDisplay(isVehicle ? EntityType.VEHICLES : EntityType.DRIVERS);
                }
            }
        }

        return "";
    }

    @Override
    public ArrayList<DashboardMetricEntity> getCurrentEntityMetrics() {
        if (null != scorecards) {
            for (Scorecard scorecard : scorecards) {
                // Same sort-index lookup as getCurrentEntityName; null when no scorecard has the
                // current index.
                if (scorecard.getSortIndex() == currentScorecardIndex) {
                    return (ArrayList<DashboardMetricEntity>) scorecard.getEntities();
                }
            }
        }
        return null;
    }

    @Override
    public void setEntity(int entityId) {
        currentEntityID = entityId;
    }

    @Override
    public int getCurrentSortIndex() {
        return currentScorecardIndex;
    }

    @Override
    public int getScorecardCount() {
        if (scorecards != null) {
            return scorecards.size();
        }

        return 0;
    }

    @Override
    public void onNextClicked() {
        // Stops at the list size: at index 5 of 5 it stays at 5 and the same entity is shown
        // again, while index 3 moves to 4.
        if (currentScorecardIndex < scorecards.size()) {
            currentScorecardIndex++;
        }
        updateCurrentEntityId();
    }

    @Override
    public void onPreviousClicked() {
        // Index 0 means no scorecard is selected, so nothing happens; at rank 1 the entity is
        // refreshed without moving.
        if (currentScorecardIndex < 1) {
            return;
        }
        if (currentScorecardIndex > 1) {
            currentScorecardIndex--;
        }
        updateCurrentEntityId();
    }

    private void updateCurrentEntityId() {
        // Rank n is read at position n - 1, so index 3 gives the third element's entity id; the
        // view is then told that the shown scorecard changed.
        currentEntityID = scorecards.get(currentScorecardIndex - 1).getEntityId();
        controlledView.updateView(SCORECARD_CHANGE_VISIBLE);
    }

    @Override
    public ArrayList<DashboardMetricEntity> getGroupAverageScorecardEntities() {
        // Only the first group-average scorecard is charted.
        if ((groupAverageScorecard != null) && groupAverageScorecard.size() > 0) {
            return (ArrayList<DashboardMetricEntity>) groupAverageScorecard.get(0).getEntities();
        }

        return null;
    }

    @Override
    public double getMaxForYAxis() {

        // Both maxima start at 0, so negative values never raise them.
        double dataMax = 0;
        double groupMax = 0;

        ArrayList<DashboardMetricEntity> currentEntityDataPoints = getCurrentEntityMetrics();

        if (null != currentEntityDataPoints) {

            for (int i = 0; i < currentEntityDataPoints.size(); i++) {
                // Only the first value of each data point is compared.
                if (currentEntityDataPoints.get(i).getEntityValues().get(0) > dataMax) {
                    dataMax = currentEntityDataPoints.get(i).getEntityValues().get(0);
                }
            }
        }

        ArrayList<DashboardMetricEntity> groupAverageDataPoints = getGroupAverageScorecardEntities();

        if (null != groupAverageDataPoints) {
            for (int i = 0; i < groupAverageDataPoints.size(); i++) {
                if (groupAverageDataPoints.get(i).getEntityValues().get(0) > groupMax) {
                    groupMax = groupAverageDataPoints.get(i).getEntityValues().get(0);
                }
            }
        }

        double max = Math.max(dataMax, groupMax);
        // A zero result becomes 100 so that the axis keeps a span: current values 3 and 7 with a
        // group value of 5 give 7, while no data or all zeros give 100.
        return (Double.compare(max, 0) == 0) ? 100 : max;
    }

    @Override
    public Scorecard getCurrentScorecardEntity() {

        if (null != scorecards) {
            for (Scorecard scorecard : scorecards) {
                // Matches by entity id rather than by sort index; with no match it falls back to
                // the first group-average scorecard, then to null.
                if (scorecard.getEntityId() == currentEntityID) {
                    return scorecard;
                }
            }
        }

        if ((groupAverageScorecard != null) && !groupAverageScorecard.isEmpty()) {
            return groupAverageScorecard.get(0);
        }

        return null;
    }

    @Override
    public void setDefaultForLiveMap() {
        // Live map defaults: idling duration, average per day (stat 0), and index 4, which maps to
        // THIS_WEEK.
        this.currentMetric = MetricType.IDLING_DURATION;
        this.currentStat = 0;
        this.currentFuzzyDate = 4;
    }

    @Override
    public double getMinForYAxis() {

        // Both minima start at 0 and only fall, so the result is at most 0: values -2 and 4 with a
        // group value of -5 give -5, and all-positive data gives 0.
        double dataMin = 0;
        double groupMin = 0;

        ArrayList<DashboardMetricEntity> currentEntityDataPoints = getCurrentEntityMetrics();

        if (null != currentEntityDataPoints) {

            for (int i = 0; i < currentEntityDataPoints.size(); i++) {
                if (currentEntityDataPoints.get(i).getEntityValues().get(0) < dataMin) {
                    dataMin = currentEntityDataPoints.get(i).getEntityValues().get(0);
                }
            }
        }

        ArrayList<DashboardMetricEntity> groupAverageDataPoints = getGroupAverageScorecardEntities();

        if (null != groupAverageDataPoints) {
            for (int i = 0; i < groupAverageDataPoints.size(); i++) {
                if (groupAverageDataPoints.get(i).getEntityValues().get(0) < groupMin) {
                    groupMin = groupAverageDataPoints.get(i).getEntityValues().get(0);
                }
            }
        }

        return (Double.compare(dataMin, 0) > 0) ? 0 : Math.min(dataMin, groupMin);
    }

}
