/*
 * Shows a summary report for the selected groups: a header with group and period, a collapsible
 * totals section, and a list of rows bound by AdpSummaryReport. onActivityCreated builds a
 * SummaryReportController from injected dependencies and the stored report period. It hands the
 * controller to the adapter as list controller and asks it to load a vehicle or driver report. The
 * controller calls back through ISummaryReport. prepareForGetSummaryReport shows a blocking
 * progress dialog, and the success or fail callback hides it; success also fills the header and
 * totals and chooses between the list and a blank view. The calendar menu sends a newly picked
 * period back to the controller.
 */
package com.telmera.reportsmodule.summary;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.telmera.reportsmodule.R;
import com.telmera.reportsmodule.analytics.AnalyticsAdapter;
import com.telmera.reportsmodule.feature.summary.SummaryRepository;
import com.telmera.reportsmodule.model.local.Configuration;
import com.telmera.reportsmodule.model.local.Group;
import com.telmera.reportsmodule.model.local.ReportPeriod;
import com.telmera.reportsmodule.model.local.SummaryReportContentSectionFooter;
import com.telmera.reportsmodule.model.local.UserConfiguration;
import com.telmera.reportsmodule.preferences.AppPreferences;
import com.telmera.reportsmodule.ui.FmAbstractFragment;
import com.telmera.reportsmodule.ui.ReportsAppComponent;
import com.telmera.reportsmodule.ui.UiShareData;
import com.telmera.reportsmodule.utility.AppUIUtils;
import com.telmera.reportsmodule.utility.DateUtility;
import com.telmera.reportsmodule.utility.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FragmentSummaryReport extends FmAbstractFragment implements ISummaryReport {

    private AdpSummaryReport adpSummaryReport;
    private Bitmap downArrow;
    /**
     * True while the totals section is collapsed; onToggleClick reads it to choose the animation,
     * then flips it.
     */
    private boolean isSummaryUp = false;
    /**
     * Shown while the totals are expanded; onCreate rotates the up caret by -90 degrees before
     * storing it.
     */
    private Bitmap upArrow;
    private SummaryReportController summaryReportController;

    @Inject
    SummaryRepository summaryRepository;

    @Inject
    UiShareData uiShareData;

    @Inject
    AppPreferences appPreferences;

    @Inject
    UserConfiguration userConfiguration;

    View leftArrow;
    View rightArrow;
    View toggleTopDivider;
    View viewBlank;
    View viewSummary;
    View viewToggle;
    View tvSummaryMaxSpeedLbl;
    TextView tvGroup;
    TextView tvPeriod;
    TextView tvSummaryIdling;
    TextView tvSummaryMaxSpeed;
    TextView tvSummaryDistance;
    TextView tvSummaryStanding;
    View constraintLayout;
    TextView tvSummaryStops;
    TextView tvSummaryActive;
    TextView tvSummaryDriving;
    TextView tvSummaryEngineOn;
    ImageButton toggleButton;
    ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both icons are decoded in onCreate, before onCreateView sets the first one, so toggling
        // swaps bitmaps without decoding again.
        downArrow = BitmapFactory.decodeResource(getResources(), R.drawable.down_carat);
        upArrow = AppUIUtils.rotateBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.up_carat), -90f);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, which comes before onCreateView and onActivityCreated read
        // the injected fields.
        ReportsAppComponent.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.page_summary_report_fragment, container, false);

        leftArrow = root.findViewById(R.id.page_replay_list_left_arrow_padding);
        rightArrow = root.findViewById(R.id.page_replay_list_right_arrow_padding);
        viewBlank = root.findViewById(R.id.page_summary_report_blank);
        toggleTopDivider = root.findViewById(R.id.page_summary_report_summary_toggle_top_divider);
        viewSummary = root.findViewById(R.id.page_summary_report_summary_group);
        viewToggle = root.findViewById(R.id.page_summary_report_summary_toggle);
        tvSummaryMaxSpeedLbl = root.findViewById(R.id.page_summary_report_summary_max_speed_lbl);
        toggleButton = root.findViewById(R.id.page_summary_report_summary_toggle_button);

        tvGroup = root.findViewById(R.id.report_header_vehicle_text);
        tvPeriod = root.findViewById(R.id.report_header_date_text);
        tvSummaryIdling = root.findViewById(R.id.page_summary_report_summary_idling);
        tvSummaryMaxSpeed = root.findViewById(R.id.page_summary_report_summary_max_speed);
        tvSummaryDistance = root.findViewById(R.id.page_summary_report_summary_distance);
        tvSummaryStanding = root.findViewById(R.id.page_summary_report_summary_standing);
        constraintLayout = root.findViewById(R.id.page_summary_report_summary_data);
        tvSummaryStops = root.findViewById(R.id.page_summary_report_summary_stops);
        tvSummaryActive = root.findViewById(R.id.page_summary_report_summary_active);
        tvSummaryDriving = root.findViewById(R.id.page_summary_report_summary_driving);
        tvSummaryEngineOn = root.findViewById(R.id.page_summary_report_summary_engine_on);

        listView = root.findViewById(R.id.page_summary_report_center);

        // The toggle bar and its button share one handler, so a tap on either collapses or expands
        // the totals.
        viewToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onToggleClick();
            }
        });
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onToggleClick();
            }
        });

        leftArrow.setVisibility(View.GONE);
        rightArrow.setVisibility(View.GONE);
        // The section starts expanded, which matches isSummaryUp starting false.
        toggleButton.setImageBitmap(upArrow);
        // A missing configuration counts as speed display off, the same test initHeaderAndSummary
        // uses before writing the speed text.
        if (getConfiguration() != null && getConfiguration().isShowVehicleSpeedEnabled()) {
            tvSummaryMaxSpeedLbl.setVisibility(View.VISIBLE);
            tvSummaryMaxSpeed.setVisibility(View.VISIBLE);
        } else {
            tvSummaryMaxSpeedLbl.setVisibility(View.GONE);
            tvSummaryMaxSpeed.setVisibility(View.GONE);
        }
        return root;
    }

    private Configuration getConfiguration() {
        // Gives null when no UserConfiguration was injected; callers treat null as the speed
        // setting being off.
        return userConfiguration != null ? userConfiguration.getConfiguration() : null;
    }

    void onToggleClick() {
        if (isSummaryUp) {
            // Expanding makes the section visible at once and slides it and the toggle bar down
            // with one shared animation.
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.page_alert_detail_down);
            viewSummary.startAnimation(animation);
            viewSummary.setVisibility(View.VISIBLE);
            toggleButton.setImageBitmap(upArrow);
            viewToggle.startAnimation(animation);
            toggleTopDivider.setVisibility(View.VISIBLE);
            isSummaryUp = false;

            Map<String, String> summaryExpand = new HashMap<>();
            summaryExpand.put("status ", "Expand");
            AnalyticsAdapter.instance.logEvent("Summary Report Expand/Collapse", summaryExpand);
        } else {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.page_alert_detail_up);
            // On collapse the GONE is deferred to the end of the animation, so the section stays
            // visible while it slides up; hiding it at once would cut the animation short.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // do nothing
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    viewSummary.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // do nothing
                }
            });
            viewToggle.startAnimation(animation);
            toggleButton.setImageBitmap(downArrow);
            viewSummary.startAnimation(animation);
            isSummaryUp = true;
            // The divider is hidden at once, not after the animation.
            toggleTopDivider.setVisibility(View.GONE);

            Map<String, String> summaryCollapse = new HashMap<>();
            summaryCollapse.put("status ", "Collapse");
            AnalyticsAdapter.instance.logEvent("Summary Report Expand/Collapse", summaryCollapse);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setToolbarTitle();

        // A fragment with no arguments, like the tablet detail pane made before a mode is chosen,
        // stops here. No options menu, controller, adapter or load request is created, and the
        // list stays empty.
        if (getArguments() == null) {
            return;
        }
        setHasOptionsMenu(true);
        // A missing key defaults to true, the vehicle report.
        boolean isVehicle = getArguments().getBoolean(AtvSummaryReportGroupTree.SUMMARY_REPORT_TYPE, true);
        Application app = ReportsAppComponent.getApplication();
        // The starting period comes from the stored preference value, converted by
        // ReportPeriod.fromValue.
        summaryReportController = new SummaryReportController(app, this, uiShareData,
                ReportPeriod.fromValue(appPreferences.getReportPeriod()), summaryRepository);
        // The controller doubles as the adapter's IListController, so list rows and header totals
        // come from the same controller state.
        adpSummaryReport = new AdpSummaryReport(summaryReportController, getActivity());
        listView.setAdapter(adpSummaryReport);

        // The load starts after the adapter is attached, so the success callback can refresh the
        // list.
        summaryReportController.updateSummaryReport(isVehicle);
    }

    private void setToolbarTitle() {
        ActionBar actionBar = getFmActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.report_selection_list_summary_report);
        }
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The adapter is null until onActivityCreated builds it, and stays null for a fragment
        // with no arguments.
        if (adpSummaryReport != null) {
            adpSummaryReport.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only phones get the calendar action from this fragment.
        if (!isTablet()) {
            inflater.inflate(R.menu.menu_calendar, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.actionbar_calendar) {
            AnalyticsAdapter.instance.logEvent("Summary Report Change Timeframe button Tapped");
            showReportPeriodDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initHeaderAndSummary() {

        // With exactly one group the header shows its name. Any other count, zero included, shows
        // the formatted number; for example 3 groups gives number_of_groups filled with 3. The
        // cast assumes the list holds Group objects.
        if (summaryReportController.getGroups().size() == 1) {
            tvGroup.setText(((Group) summaryReportController.getGroups().get(0)).getName());
        } else {
            tvGroup.setText(getString(R.string.number_of_groups, summaryReportController.getGroups().size()));
        }

        tvPeriod.setText(summaryReportController.getReportPeriodDisplay());
        SummaryReportContentSectionFooter summary = summaryReportController.getSummaryReportSummary();
        // When the controller has no summary, the totals keep their previous or layout text.
        if (summary != null) {
            tvSummaryIdling.setText(DateUtility.absoluteSecondsToFormattedString(summary.getIdlingDuration()));
            if (getConfiguration() != null && getConfiguration().isShowVehicleSpeedEnabled()) {
                tvSummaryMaxSpeed.setText(AppUIUtils.roundedSpeedToStringOneDecimal(summary.getMaxSpeed()));
            }
            tvSummaryDistance.setText(AppUIUtils.distanceToString(summary.getDistance()));
            tvSummaryStanding.setText(DateUtility.absoluteSecondsToFormattedString(summary.getEngineOff()));
            tvSummaryStops.setText(String.valueOf(summary.getNumberOfStops()));
            tvSummaryActive.setText(String.valueOf(summary.getActiveDays()));
            tvSummaryDriving.setText(DateUtility.absoluteSecondsToFormattedString(summary.getDrivingDuration()));
            tvSummaryEngineOn.setText(DateUtility.absoluteSecondsToFormattedString(summary.getEngineOn()));
        }
    }

    @Override
    public void prepareForGetSummaryReport() {
        // Made non-cancelable before it is shown, so it stays up until the success or fail
        // callback hides it.
        getFmActivity().getProgressDialog().setCancelable(false);
        getFmActivity().showProgressDialog();
    }

    @Override
    public void getSummaryReportSuccess() {
        // When the fragment is no longer attached to its activity, all UI work is skipped.
        if (isAdded()) {
            getFmActivity().hideProgressDialog();
            initHeaderAndSummary();
            // An empty report shows the blank view in place of the totals and toggle. A non-empty
            // one shows both and refreshes the list from the controller.
            if (summaryReportController.isReportEmpty()) {
                viewBlank.setVisibility(View.VISIBLE);
                viewSummary.setVisibility(View.GONE);
                viewToggle.setVisibility(View.GONE);
            } else {
                viewSummary.setVisibility(View.VISIBLE);
                viewToggle.setVisibility(View.VISIBLE);
                viewBlank.setVisibility(View.GONE);
                adpSummaryReport.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getSummaryReportFail() {
        if (isAdded()) {
            getFmActivity().hideProgressDialog();
        }
    }

    private void showReportPeriodDialog() {
        // Item order is today, yesterday, last week; the listener below maps checked positions 0,
        // 1 and 2 to TODAY, YESTERDAY and LAST_WEEK in that order.
        CharSequence[] reportPeriods = {
                getApplicationContext().getString(R.string.report_period_today),
                getApplicationContext().getString(R.string.report_period_yesterday),
                getApplicationContext().getString(R.string.report_period_last_week)};

        DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
            AlertDialog alertDialog = (AlertDialog) dialog;
            // The position comes from the list's checked item, not the which argument. If nothing
            // is checked, ListView gives -1, which falls to default and changes nothing.
            int checkedItemPosition = alertDialog.getListView().getCheckedItemPosition();
            switch (checkedItemPosition) {
                case 0:
                    Map<String, String> today = new HashMap<>();
                    today.put("Select ", "Today");
                    AnalyticsAdapter.instance.logEvent("Summary Report Change Timeframe options", today);
                    summaryReportController.updateReportPeriod(ReportPeriod.TODAY);
                    break;
                case 1:
                    Map<String, String> yesterday = new HashMap<>();
                    yesterday.put("Select ", "Yesterday");
                    AnalyticsAdapter.instance.logEvent("Summary Report Change Timeframe options", yesterday);
                    summaryReportController.updateReportPeriod(ReportPeriod.YESTERDAY);
                    break;
                case 2:
                    Map<String, String> lastWeek = new HashMap<>();
                    lastWeek.put("Select ", "Last Week");
                    AnalyticsAdapter.instance.logEvent("Summary Report Change Timeframe options", lastWeek);
                    summaryReportController.updateReportPeriod(ReportPeriod.LAST_WEEK);
                    break;
                default:
                    // do nothing
                    break;
            }
        };
        // Cancel only logs and dismisses; the controller's period is left unchanged.
        DialogInterface.OnClickListener onCancelClickListener = (dialog, which) -> {
            Map<String, String> cancel = new HashMap<>();
            cancel.put("Select ", "Cancel");
            AnalyticsAdapter.instance.logEvent("Summary Report Change Timeframe options", cancel);
            dialog.dismiss();
        };

        // The controller's current period value is passed along with the items and both listeners.
        DialogUtils.showSingleChoiceItemsDialog(getActivity(), R.string.report_selection_report_period,
                reportPeriods, summaryReportController.getReportPeriod().getValue(), onClickListener,
                onCancelClickListener);
    }

}
