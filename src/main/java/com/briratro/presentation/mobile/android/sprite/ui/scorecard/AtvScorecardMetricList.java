/*
 * Lets the user pick a metric and returns it to the caller as an activity result. The list adapter
 * and the click handler share one ScorecardMetricListController, so a clicked position resolves to
 * the same item the adapter showed. The chosen MetricType's value goes into the
 * METRIC_SELECTION_DATA extra with RESULT_OK, and the activity then finishes. ButterKnife binding
 * is set up in onCreate and released in onDestroy.
 */
package com.briratro.presentation.mobile.android.sprite.ui.scorecard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.MetricType;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;

/**
 * Activity for the metric list selection.
 *
 */
public class AtvScorecardMetricList extends FmAbstractActivity {

    /**
     * Result extra key holding the value of the selected metric.
     */
    public static final String METRIC_SELECTION_DATA = "METRIC_SELECTION_DATA";

    @BindView(R.id.page_scorecard_metric_listview)
    ListView listView;

    private ScorecardMetricListController scorecardMetricController;

    private Unbinder unbinder;

    private AdpMetricList adpMetricList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithSliderNav(R.layout.page_scorecard_metric_selection);

        // Binding must come after setContentViewWithSliderNav, since the list view and its click
        // listener are looked up in the inflated layout.
        unbinder = ButterKnife.bind(this);

        scorecardMetricController = new ScorecardMetricListController();

        actionBar.setTitle(getString(R.string.scorecard_metic_selection_action_bar));

        adpMetricList = new AdpMetricList(scorecardMetricController, this);

        listView.setAdapter(adpMetricList);
        listView.setFocusable(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the bound list view and its item click listener; a second unbind would throw.
        unbinder.unbind();
    }

    @OnItemClick(R.id.page_scorecard_metric_listview)
    public void onItemClick(int position) {
        // Assumes every controller item is a MetricType; any other type would fail this cast.
        MetricType metricType = ((MetricType) scorecardMetricController.getListViewItem(position));
        Intent data = new Intent();
        data.putExtra(METRIC_SELECTION_DATA, metricType.getValue());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected int getNavigationRowIndex() {
        return getTitles().indexOf(R.string.module_title_scorecard);
    }
}
