/*
 * Shows one entity's scorecard chart and its summary labels, with controls to pick the metric,
 * stat and date range and to page between scorecards in a group. onActivityCreated reads the
 * arguments, builds a ScorecardController around this fragment and starts the first load. Each
 * load after a metric, stat or date change goes through getScorecard, which shows a progress
 * dialog and asks the controller to refresh. The outcome comes back to updateView as an event
 * code, which either draws the chart and summary or shows a blank message. Drawing hands the
 * controller to ScorecardControllerFactory along with this fragment, which implements the
 * ScorecardView setters for the chart's series, colours and unit labels.
 */
package com.briratro.presentation.mobile.android.sprite.ui.scorecard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.MetricType;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractFragment;
import com.briratro.presentation.mobile.android.sprite.ui.dashboard.chart.linecolumn.LineColumnChartView;
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.chart.parent.ScorecardControllerFactory;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DialogUtils;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import java.util.Date;
import java.util.LinkedHashMap;

import javax.inject.Inject;

/**
 * This is the visible scorecard interface. The display will change when hit by external events,
 * and that logic will be handled here.
 */
public class FragmentScorecard extends FmAbstractFragment implements IScorecard, ScorecardView {

    //Convenience references to dagger injected dependencies
    @Inject
    Logger logger;

    /**
     * Argument keys: the group index, read as an int with default -1; the group label, shown as
     * plain text; and whether the entity is a vehicle, read with default true.
     */
    public static final String DASHBOARD_GROUP_SELECTION = "DASHBOARD_GROUP_SELECTION";
    public static final String DASHBOARD_GROUP_SELECTION_STRING = "DASHBOARD_GROUP_SELECTION_STRING";
    public static final String SCORECARD_IS_VEHICLE = "SCORECARD_IS_VEHICLE";

    /**
     * Tags the metric list activity's result so onActivityResult can tell it apart from other
     * results.
     */
    private final int METRIC_SELECTION_REQUEST_CODE = 200;

    //region Injected views from butterknife
    @BindView(R.id.line_column_chart)
    LineColumnChartView lineColumnChartView;
    @BindView(R.id.page_scorecard_right_arrow_padding)
    FrameLayout btnNextLayout;
    @BindView(R.id.page_scorecard_left_arrow_padding)
    FrameLayout btnPreviousLayout;
    @BindView(R.id.page_scorecard_date_button)
    Button btnFuzzyDate;
    @BindView(R.id.page_scorecard_stat_button)
    Button btnStat;
    @BindView(R.id.page_scorecard_vehicle_name)
    TextView tvEntityName;
    @BindView(R.id.page_scorecard_group_number_1)
    TextView tvGroupNumber1;
    @BindView(R.id.page_scorecard_group_string)
    TextView tvGroupString;
    @BindView(R.id.page_scorecard_group_number_2)
    TextView tvGroupNumber2;
    @BindView(R.id.page_scorecard_blank)
    LinearLayout llBlankBackground;
    @BindView(R.id.page_scorecard_blank_background_message)
    TextView tvBlankBackground;
    //endregion

    private IScorecardController scorecardController;
    /**
     * drawScorecard installs this on the stat button only when the controller allows stat options.
     */
    private View.OnClickListener statOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showStatDialog();
        }
    };
    /**
     * Set in onCreateView and released in onDestroyView, once per view lifetime.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects logger before any view exists; drawScorecard later passes it to the chart
        // controller factory.
        AppUIShareData.getApplicationComponent().scorecardsComponent().create().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == METRIC_SELECTION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Only an OK result from the metric list is acted on; if the METRIC_SELECTION_DATA
                // extra is missing, MetricType.fromValue receives -1.
                MetricType chosenMetrictype = MetricType.fromValue(data.getIntExtra("METRIC_SELECTION_DATA", -1));
                // The new metric is stored before the reload so that the reload fetches that
                // metric.
                scorecardController.setCurrentMetric(chosenMetrictype);
                //Render new chart based on selected metric

                getScorecard();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_scorecard_fragment, container, false);
        // Binds the annotated fields and click handlers; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // GONE here takes no space; getScorecard later switches to INVISIBLE, and updateView makes
        // it VISIBLE only for no-data and failure events.
        llBlankBackground.setVisibility(View.GONE);
        return view;
    }

    @OnClick(R.id.page_scorecard_date_button)
    public void onFuzzyDateClick() {

        DialogInterface.OnClickListener choseFuzzyListener = (dialog, which) -> {
            // Reads the dialog's checked row instead of which, so the stored value is the selected
            // position in the scorecard_fuzzy_dates array.
            Integer choice = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
            scorecardController.setCurrentFuzzyDate(choice);
            // The date label changes at once, before the reload finishes, while the stat label
            // waits until updateView refreshes it.
            btnFuzzyDate.setText(scorecardController.getCurrentFuzzyString());
            getScorecard();
        };

        // The controller's current index preselects the matching row.
        DialogUtils.showSingleChoiceItemsDialog(getActivity(), R.string.scorecard_choose_date, getResources().getStringArray(R.array.scorecard_fuzzy_dates), scorecardController.getCurrentFuzzyDate(), choseFuzzyListener);
    }

    @OnClick(R.id.page_scorecard_stat_button)
    public void onStatClick() {
        showStatDialog();
    }

    /**
     * Both the arrow and its larger padding frame page forward; the controller chooses the next
     * scorecard.
     */
    @OnClick({R.id.page_scorecard_right_arrow, R.id.page_scorecard_right_arrow_padding})
    public void onNextClick() {
        scorecardController.onNextClicked();
    }

    @OnClick({R.id.page_scorecard_left_arrow, R.id.page_scorecard_left_arrow_padding})
    public void onPrevClick() {
        scorecardController.onPreviousClicked();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound fields; after this getView returns null, so a late updateView returns
        // before touching any of them.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Set the title of this module
        getFmActivity().getSupportActionBar().setTitle(R.string.module_title_scorecard);

        //If there's no args, don't continue
        if (getArguments() == null) {
            // Without arguments, no controller is created and the options menu stays off, so every
            // handler that uses scorecardController depends on this method having passed this
            // check.
            return;
        }

        //Enable the Options Menu for this fragment for the metric list chooser
        setHasOptionsMenu(true);

        //Grab parameters passed in from the Arguments Bundle
        boolean isVehicle = getArguments().getBoolean(SCORECARD_IS_VEHICLE, true);


        //Create the controller
        scorecardController = new ScorecardController(getApplicationContext(), this, isVehicle);


        //Fill in the summary labels before the data is loaded
        getFmActivity().getSupportActionBar().setSubtitle(scorecardController.getCurrentMetricString());
        // The labels first show the controller's starting defaults; setDefaultForLiveMap below may
        // change those, and updateSummary rewrites the labels when data arrives.
        btnFuzzyDate.setText(scorecardController.getCurrentFuzzyString());
        btnStat.setText(scorecardController.getCurrentStatString());

        //Check if arguments is from live map
        if (getArguments().getBoolean("from_live_map", false)) {
            //If true, use the defaults for Live Map display
            scorecardController.setDefaultForLiveMap();
        }

        //Show the entity and group, then load the scorecard
        tvEntityName.setText(scorecardController.getEntityName());
        // The group label comes straight from the arguments, while the controller only receives
        // the index, which is -1 when the key is absent.
        tvGroupString.setText(getArguments().getString(DASHBOARD_GROUP_SELECTION_STRING));
        scorecardController.setCurrentGroup(getArguments().getInt(DASHBOARD_GROUP_SELECTION, -1));

        // The first load runs only after the group has been set, so it is requested for that
        // group.
        getScorecard();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the metric chooser item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_metric, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.actionbar_metric:
                // Opens the metric list for a result; the choice comes back to onActivityResult
                // under METRIC_SELECTION_REQUEST_CODE.
                Intent intent = new Intent(getActivity(), AtvScorecardMetricList.class);
                startActivityForResult(intent, METRIC_SELECTION_REQUEST_CODE);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showStatDialog() {

        String[] chosenStatList = getResources().getStringArray(R.array.scorecard_stat_types);

        DialogInterface.OnClickListener chooseStatListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Same checked-row reading as the date dialog; the stat button's text is refreshed
                // later by updateSummary or updateSummaryForNoData.
                Integer choice = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                scorecardController.setCurrentStat(choice);
                getScorecard();
            }
        };

        DialogUtils.showSingleChoiceItemsDialog(getActivity(), R.string.scorecard_choose_stat, chosenStatList, scorecardController.getCurrentStat(), chooseStatListener);
    }

    private void getScorecard() {
        // INVISIBLE keeps the blank area's space during loading; the progress dialog stays up
        // until updateView hides it.
        llBlankBackground.setVisibility(View.INVISIBLE);
        getFmActivity().showProgressDialog();
        scorecardController.refreshScorecardData();
    }

    /**
     * After a successful draw, refreshes every label from the controller and shows the current
     * sort index next to the scorecard count.
     */
    private void updateSummary() {
        tvEntityName.setText(scorecardController.getCurrentEntityName());
        getFmActivity().getSupportActionBar().setSubtitle(scorecardController.getCurrentMetricString());
        btnStat.setText(scorecardController.getCurrentStatString());
        btnFuzzyDate.setText(scorecardController.getCurrentFuzzyString());

        //This is default
        tvGroupNumber1.setVisibility(View.VISIBLE);
        tvGroupNumber2.setVisibility(View.VISIBLE);
        btnPreviousLayout.setVisibility(View.VISIBLE);
        btnNextLayout.setVisibility(View.VISIBLE);

        tvGroupNumber1.setText(String.valueOf(scorecardController.getCurrentSortIndex()));
        int scorecardCount = scorecardController.getScorecardCount();

        // Zero and one scorecards both hide the paging arrows and display a total of 1, so a count
        // of 0 shows 1; a count of 5 keeps both arrows and shows 5.
        if (scorecardCount == 0 || scorecardCount == 1) {
            //Hide the buttons
            btnPreviousLayout.setVisibility(View.GONE);
            btnNextLayout.setVisibility(View.GONE);
            scorecardCount = 1;
        } else {
            btnPreviousLayout.setVisibility(View.VISIBLE);
            btnNextLayout.setVisibility(View.VISIBLE);
        }

        tvGroupNumber2.setText(String.valueOf(scorecardCount));
    }

    @Override
    public void updateView(int event) {

        // Returns when the fragment is not attached to an activity, without touching the activity
        // or its progress dialog.
        if (!isAdded()) {
            return;
        }

        // The dialog is hidden for every event code before the view check, even when no branch
        // below matches.
        getFmActivity().hideProgressDialog();
        if (getView() == null) {
            return;
        }
        // SCORECARD_CHANGE_VISIBLE is handled the same as SCORECARD_DOWNLOAD_SUCCESS. Event codes
        // with no branch only hide the progress dialog.
        if (event == ScorecardController.SCORECARD_CHANGE_VISIBLE || event == ScorecardDownloadTask.SCORECARD_DOWNLOAD_SUCCESS) {
            lineColumnChartView.setVisibility(View.VISIBLE);
            drawScorecard();
            updateSummary();
        } else if (event == ScorecardDownloadTask.SCORECARD_DOWNLOAD_NO_DATA) {
            lineColumnChartView.setVisibility(View.GONE);
            llBlankBackground.setVisibility(View.VISIBLE);
            tvBlankBackground.setText(getString(R.string.scorecard_no_data));
            updateSummaryForNoData();
        } else if (event == ScorecardDownloadTask.SCORECARD_DOWNLOAD_FAIL) {
            lineColumnChartView.setVisibility(View.GONE);
            llBlankBackground.setVisibility(View.VISIBLE);
            tvBlankBackground.setText(getString(R.string.scorecard_bad_data));
            updateSummaryForNoData();
        } else if (event == ScorecardDownloadTask.SCORECARD_DOWNLOAD_NO_DATA_FOR_ENTITY) {
            lineColumnChartView.setVisibility(View.GONE);
            llBlankBackground.setVisibility(View.VISIBLE);
            tvBlankBackground.setText(getString(R.string.scorecard_no_data));
            updateSummaryForNoData();
        }
    }

    /**
     * The counters become INVISIBLE with "-" as text and both arrows GONE; the entity name is not
     * updated here, so it keeps its last value.
     */
    private void updateSummaryForNoData() {
        tvGroupNumber1.setVisibility(View.INVISIBLE);
        tvGroupNumber2.setVisibility(View.INVISIBLE);
        tvGroupNumber1.setText("-");
        tvGroupNumber2.setText("-");
        btnPreviousLayout.setVisibility(View.GONE);
        btnNextLayout.setVisibility(View.GONE);

        getFmActivity().getSupportActionBar().setSubtitle(scorecardController.getCurrentMetricString());
        btnStat.setText(scorecardController.getCurrentStatString());
        btnFuzzyDate.setText(scorecardController.getCurrentFuzzyString());
    }

    private void drawScorecard() {
        // Clears the blank area, builds the chart through the factory, then sets whether the stat
        // button responds.
        llBlankBackground.setVisibility(View.INVISIBLE);
        initializeScorecardController();

        if (scorecardController.shouldShowStatOptions()) {
            btnStat.setClickable(true);
            // setOnClickListener replaces the debounced listener bound to this button; when
            // options are off, the button is only made unclickable and keeps whichever listener it
            // had.
            btnStat.setOnClickListener(statOnClickListener);
        } else {
            btnStat.setClickable(false);
        }
    }

    private void initializeScorecardController() {
        // Picks a chart controller for the current controller state and app configuration, then
        // asks it for the chart values, passing this fragment as the view.
        ScorecardControllerFactory.getController(scorecardController, getActivity(), this, DataManager.getInstance().getConfiguration(), logger).getChartValues();
    }

    @Override
    public void updateAverageData(LinkedHashMap<Date, Double> averageData) {
        lineColumnChartView.updateLineData(averageData);
        // The average series is drawn as the line in scorecard_red; requireContext throws if the
        // fragment is no longer attached.
        int lineColor = ContextCompat.getColor(requireContext(), R.color.scorecard_red);
        lineColumnChartView.setLineDataColor(lineColor);
    }

    @Override
    public void updateCurrentlySelectedData(LinkedHashMap<Date, Double> currentlySelectedData) {
        // The selected entity's series is drawn as the columns in scorecard_light_blue.
        lineColumnChartView.updateColumnData(currentlySelectedData);
        int columnColor = ContextCompat.getColor(requireContext(), R.color.scorecard_light_blue);
        lineColumnChartView.setColumnDataColor(columnColor);
    }

    @Override
    public void setCurrencySymbol(String currencySymbol) {
        lineColumnChartView.setCurrencySymbol(currencySymbol);
    }

    @Override
    public void setSpeedUnitLabel(String speedUnitLabel) {
        lineColumnChartView.setSpeedUnitPreference(speedUnitLabel);
    }

    @Override
    public void setDistanceUnitLabel(String distanceUnitLabel) {
        lineColumnChartView.setDistanceUnitPreference(distanceUnitLabel);
    }

    @Override
    public void updateChartMetricType(MetricType currentMetric) {
        // The chart's metric type is read from the controller's current metric.
        lineColumnChartView.setMetricType(scorecardController.getCurrentMetric());
    }
}
