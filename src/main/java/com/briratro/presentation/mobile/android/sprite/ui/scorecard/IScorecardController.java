/*
 * Declares the state and navigation that a scorecard screen reads and drives: the current group,
 * entity, metric, stat and date selections, paging with next and previous, a data refresh, and the
 * chart's axis range and metric series.
 */
package com.briratro.presentation.mobile.android.sprite.ui.scorecard;

import com.briratro.presentation.mobile.android.sprite.model.local.DashboardMetricEntity;
import com.briratro.presentation.mobile.android.sprite.model.local.FuzzyDate;
import com.briratro.presentation.mobile.android.sprite.model.local.MetricStatType;
import com.briratro.presentation.mobile.android.sprite.model.local.MetricType;
import com.briratro.presentation.mobile.android.sprite.model.local.Scorecard;

import java.util.ArrayList;

public interface IScorecardController {

    //Sets the current entity by index
    void setEntity(int entityIndex);

    // Set the group index
    void setCurrentGroup(int groupIndex);

    //Get the current Scorecard entity
    Scorecard getCurrentScorecardEntity();

    void setCurrentMetric(MetricType metricType);

    MetricType getCurrentMetric();

    String getCurrentMetricString();

    int getCurrentSortIndex();

    boolean shouldShowStatOptions();

    /**
     * Takes the checked position in the scorecard_stat_types list that the fragment shows;
     * getCurrentStat returns the position to preselect.
     */
    void setCurrentStat(int index);

    int getCurrentStat();

    MetricStatType getCurrentStatType();

    String getCurrentStatString();

    FuzzyDate getFuzzyDate();

    /**
     * Same index scheme, applied to the scorecard_fuzzy_dates list.
     */
    void setCurrentFuzzyDate(int index);

    int getCurrentFuzzyDate();

    String getCurrentFuzzyString();

    String getCurrentEntityName();

    /**
     * Starts a reload; the fragment shows a progress dialog before calling it and hides the dialog
     * in updateView.
     */
    void refreshScorecardData();

    void setDefaultForLiveMap();

    void onNextClicked();

    void onPreviousClicked();

    double getMinForYAxis();

    double getMaxForYAxis();

    int getScorecardCount();

    ArrayList<DashboardMetricEntity> getCurrentEntityMetrics();

    ArrayList<DashboardMetricEntity> getGroupAverageScorecardEntities();

    String getEntityName();
}
