/*
 * Lists a vehicle's journeys for one day and lets the user step to the previous or next day or
 * pick a date, but never a day later than now. Views are bound in onCreateView. onActivityCreated
 * then builds a ReplayJourneyListController from the fragment's arguments and an AdpReplayJourney
 * on top of it. Day changes go to the controller through updateCalendar, after which the list is
 * refreshed. The controller calls back through showProgressDialog, reportReady, reportEmpty and
 * reportFailed, which swap between the list and the blank view and refresh the header. Tapping a
 * journey that has positions opens AtvReplayMap.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractFragment;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DialogUtils;

import java.util.Calendar;

public class FragmentReplayJourneyList extends FmAbstractFragment implements IReplayJourneyList {
    /**
     * Argument key telling the controller whether this list runs as the master page; when the key
     * is absent the value read is true.
     */
    public static String JOURNEY_LIST_TYPE = "JOURNEY_LIST_TYPE";
    private IReplayJourneyListController journeyListController;
    @BindView(R.id.page_journey_list_center)
    ListView listView;
    private AdpReplayJourney adpJourney;
    @BindView(R.id.page_journey_replay_list_blank)
	LinearLayout llBlankBackground;
    private ProgressDialog progressDialog;
    @BindView(R.id.report_header_vehicle_text)
    TextView tvVehicle;
    @BindView(R.id.report_header_date_text)
    TextView tvDate;
    @BindView(R.id.page_replay_list_right_arrow_padding)
    FrameLayout btnNextLayout;
    @BindView(R.id.page_replay_list_left_arrow_padding)
    FrameLayout btnPreviousLayout;
    /**
     * Returned by ButterKnife.bind and used in onDestroyView to clear the bound fields and
     * listeners.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.page_journey_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Both day-arrow areas are made visible each time the view is created.
        btnPreviousLayout.setVisibility(View.VISIBLE);
        btnNextLayout.setVisibility(View.VISIBLE);
        return rootView;

    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // The progress dialog is dismissed before unbinding, so it does not outlive the view.
        dismissProgressDialog();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getFmActivity().getSupportActionBar().setTitle(R.string.module_title_replay);
        // Arguments are required; AtvReplayJourneyList supplies them from its intent extras.
        if (getArguments() == null)
            throw new RuntimeException(getActivity() + " should pass arguments to FragmentReplayJourneyList");

        setHasOptionsMenu(true);

        boolean isMasterPage = getArguments().getBoolean(JOURNEY_LIST_TYPE, true);

        journeyListController = new ReplayJourneyListController(getApplicationContext(), this, isMasterPage);

        adpJourney = new AdpReplayJourney(journeyListController, getFmActivity());
        listView.setAdapter(adpJourney);
        listView.setFocusable(true);
    }

    @OnItemClick(R.id.page_journey_list_center)
    public void onItemClick(int pos) {
        // The tapped position is passed to the controller before the focused journey is read. A
        // journey with no positions does not open the map.
        journeyListController.listViewItemOnFocused(pos);
        if (journeyListController.getFocusedJourney().getGeoPlots().size() > 0) {
            Intent intent = new Intent(getActivity(), AtvReplayMap.class);
            getActivity().startActivity(intent);
        }
    }

    @OnClick({R.id.page_replay_list_left_arrow, R.id.page_replay_list_left_arrow_padding})
    public void onPrevClick()
    {
        // The controller's calendar is cloned so that it changes only after the new day passes the
        // check. For example, going back from today gives yesterday, which is not after now and is
        // applied.
        Calendar prevCal = (Calendar) this.journeyListController.getCalendar().clone();
        prevCal.add(Calendar.DAY_OF_MONTH, -1);
        if (!prevCal.after(Calendar.getInstance())) {
            this.journeyListController.updateCalendar(prevCal);
            String dateString = DateUtility.getFormattedDayMonthYearStringFromUtcCalendar(prevCal);
            this.tvDate.setText(dateString);
            this.adpJourney.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.page_replay_list_right_arrow, R.id.page_replay_list_right_arrow_padding})
    public void onNextClick()
    {
        Calendar nextCal = (Calendar) this.journeyListController.getCalendar().clone();
        nextCal.add(Calendar.DAY_OF_MONTH, 1);
        // Going forward from today gives tomorrow, which is after now and is ignored, so the arrow
        // cannot reach future days.
        if (!nextCal.after(Calendar.getInstance())) {
            this.journeyListController.updateCalendar(nextCal);
            String dateString = DateUtility.getFormattedDayMonthYearStringFromUtcCalendar(nextCal);
            tvDate.setText(dateString);
            adpJourney.notifyDataSetChanged();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adpJourney.notifyDataSetChanged();
    }

    /**
     * Writes the header from the controller's title and current calendar; used when a report is
     * ready or empty.
     */
    private void populateHeaderDisplay(){
        tvVehicle.setText(this.journeyListController.getHeaderTitle());
        String dateString = DateUtility.getFormattedDayMonthYearStringFromUtcCalendar(this.journeyListController.getCalendar());
        tvDate.setText(dateString);
    }

    @Override
    public void showProgressDialog() {
        // Controller callbacks may arrive after the fragment is detached, so the isAdded checks
        // skip UI work in that case.
        if (isAdded()) {
            // The dialog is indeterminate and not cancelable, so it stays up until one of the
            // report callbacks dismisses it.
            ProgressDialog dialog = ProgressDialog.show(getActivity(), "", getString(R.string.alert_dialog_progressing), true, false);
            setProgressDialog(dialog);
        }
    }

    public void setProgressDialog(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void reportFailed(String errorMessage) {
        if (isAdded()) {
            dismissProgressDialog();
            getFmActivity().showErrorDialog(errorMessage);
        }
    }

    @Override
    public void reportReady() {
        // On a ready report the blank view is hidden and the list is shown and refreshed, then the
        // header is updated.
        if (isAdded()) {
            dismissProgressDialog();
            if(llBlankBackground != null){
                llBlankBackground.setVisibility(View.INVISIBLE);
            }
            listView.setVisibility(View.VISIBLE);
            adpJourney.notifyDataSetChanged();
            populateHeaderDisplay();
        }
    }

    @Override
    public void reportEmpty(String errorMessage) {
        // Mirrors reportReady: the list is hidden and the blank view shown, and the header is
        // still refreshed with the day that had no journeys.
        if (isAdded()) {
            dismissProgressDialog();
            if(listView != null){
                listView.setVisibility(View.INVISIBLE);
            }
            llBlankBackground.setVisibility(View.VISIBLE);
            populateHeaderDisplay();
            adpJourney.notifyDataSetChanged();
        }
    }

    private void showDatePickerDialog()
    {
        DatePickerDialog dp = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            // Only the first onDateSet delivery of this dialog is handled
            boolean onDateSetCalled = false;
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                if(!onDateSetCalled) {
                    onDateSetCalled = true;
                    // The clone keeps the controller's time-of-day fields, and only year, month
                    // and day are replaced. DatePicker months are zero-based like Calendar.MONTH,
                    // so they are set unchanged.
                    Calendar calendarUpdate = (Calendar) journeyListController.getCalendar().clone();
                    calendarUpdate.set(Calendar.YEAR, year);
                    calendarUpdate.set(Calendar.MONTH, monthOfYear);
                    calendarUpdate.set(Calendar.DATE, dayOfMonth);

                    //Future dates are not allowed
                    if (calendarUpdate.after(Calendar.getInstance())) {
                        DialogUtils.showOkDialog(getActivity(), R.string.replay_future_date_title, R.string.replay_future_date_text);
                        return;
                    }

                    //Nothing to do if the day has not changed
                    Calendar calendarCheck = (Calendar) journeyListController.getCalendar().clone();
                    // Compared against the controller's current calendar, not against the updated
                    // clone.
                    if ((calendarCheck.get(Calendar.YEAR) == year)
                            && (calendarCheck.get(Calendar.MONTH) == monthOfYear)
                            && (calendarCheck.get(Calendar.DATE) == dayOfMonth)) {
                        return;
                    }
                    // Only a new day that is not in the future reaches the controller; the list is
                    // then refreshed.
                    journeyListController.updateCalendar(calendarUpdate);
                    String dateString = DateUtility.getFormattedDayMonthYearStringFromUtcCalendar(calendarUpdate);
                    tvDate.setText(dateString);
                    adpJourney.notifyDataSetChanged();
                }
            };
        }, this.journeyListController.getCalendar().get(Calendar.YEAR), this.journeyListController.getCalendar().get(Calendar.MONTH), this.journeyListController.getCalendar().get(Calendar.DAY_OF_MONTH));

        dp.show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_calendar, menu);

        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The calendar action is reported as handled, and every other item goes to the base class.
        boolean retval = true;

        switch (item.getItemId()) {
            case R.id.actionbar_calendar:
                showDatePickerDialog();
                break;
            default:
                retval = super.onOptionsItemSelected(item);
                break;
        }

        return retval;
    }

    private void dismissProgressDialog(){
        // Does nothing when no dialog was created or it is already closed, so every exit path can
        // call it.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }
}
