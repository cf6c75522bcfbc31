/*
 * Loads the journeys of one calendar day for either the shared vehicle or the shared driver and
 * feeds them to a list screen. Each updateCalendar, including the one in the constructor, starts a
 * ReplayJourneyListRequestTask; it computes the day's UTC window on a background thread, queries
 * journey details, and on the main thread keeps the first result's journeys for the list methods
 * and reports ready, empty or failed to the view. Focusing a row and then calling
 * getFocusedJourney publishes that journey to the shared data for the next screen.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.content.Context;
import android.os.AsyncTask;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.api.DriversQuery;
import com.briratro.presentation.mobile.android.sprite.model.api.VehiclesQuery;
import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.Journey;
import com.briratro.presentation.mobile.android.sprite.model.local.JourneyVehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class ReplayJourneyListController implements IReplayJourneyListController {
    /**
     * Returned as doubles by getMaxDuration and getMinDuration: 120 and 20.
     */
    static final int MAX_DURATION = 2 * 60;
    static final int MIN_DURATION = 20;
    private Calendar calendar;
    private JourneyVehicle journeyVehicle;
    private Journey focusedJourney;
    private Context context;
    private IReplayJourneyList controlledView;
    /**
     * Chooses which identity the request filters on and which name getHeaderTitle shows; set by
     * the constructor and not changed afterwards.
     */
    private boolean isVehicleCentric = true;
    private Driver driver;
    private Vehicle vehicle;

    private DataManager dataManager;

    /**
     * updateCalendar starts a request from inside this constructor. onPreExecute calls
     * showProgressDialog immediately, so controlledView must be set first; the task reads
     * isVehicleCentric, so it is set first too.
     */
    public ReplayJourneyListController(Context incomingContext, IReplayJourneyList incomingView, boolean isVehicleCentric) {
        context = incomingContext;
        controlledView = incomingView;
        AppUIShareData appUIShareData = (AppUIShareData) context;
        setVehicle(appUIShareData.getVehicle());
        setDriver(appUIShareData.getDriver());
        this.isVehicleCentric = isVehicleCentric;
        updateCalendar(Calendar.getInstance());
        dataManager = DataManager.getInstance();
    }

    /**
     * Uses the vehicle's display text in vehicle mode and the driver's otherwise, falling back to
     * an empty string when that text is null; the chosen vehicle or driver must itself be
     * non-null.
     */
    public String getHeaderTitle() {
        String title = "";
        if (isVehicleCentric) {
            if (vehicle.getVehicleDisplay() != null)
                title = vehicle.getVehicleDisplay();
        } else {
            if (driver.getDriverDisplay() != null)
                title = driver.getDriverDisplay();
        }

        return title;
    }

    @Override
    public Calendar getCalendar() {
        return calendar;
    }

    /**
     * The field is assigned before the task starts because the background work reads getCalendar;
     * both branches start the same task, which itself picks vehicle or driver from
     * isVehicleCentric.
     */
    @Override
    public void updateCalendar(Calendar inputCalendar) {
        calendar = inputCalendar;
        if (isVehicleCentric) {
            updateJourneyVehicle();
        } else {
            updateJourneyDriver();
        }
    }

    /**
     * Besides returning it, stores the focused journey in the shared data, where
     * ReplayDetailController and ReplayMapController read it with getJourney; returns null if no
     * row has been focused.
     */
    @Override
    public Journey getFocusedJourney() {
        AppUIShareData temp = (AppUIShareData) context;
        temp.setJourney(this.focusedJourney);
        return focusedJourney;
    }

    private void setVehicle(Vehicle vehicle2) {
        vehicle = vehicle2;

    }

    public void updateJourneyVehicle() {
        List<Vehicle> list = new ArrayList<Vehicle>();
        list.add(vehicle);
        new ReplayJourneyListRequestTask().execute();
    }

    public void updateJourneyDriver() {
        List<Driver> list = new ArrayList<Driver>();
        list.add(driver);
        new ReplayJourneyListRequestTask().execute();

    }

    @Override
    public int getListViewCount() {
        // Zero before the first successful load and after an empty or failed one, so the list
        // shows no rows then.
        if (journeyVehicle == null) {
            return 0;
        } else {
            return journeyVehicle.getJourneys().size();
        }
    }

    /**
     * Requires a loaded result and an index below getListViewCount.
     */
    @Override
    public Object getListViewItem(int index) {
        return this.journeyVehicle.getJourneys().get(index);
    }

    /**
     * Records the journey that getFocusedJourney will later return and publish.
     */
    @Override
    public void listViewItemOnFocused(int index) {
        this.focusedJourney = this.journeyVehicle.getJourneys().get(index);
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver inputDriver) {
        driver = inputDriver;
    }

    @Override
    public double getMaxDuration() {
        return MAX_DURATION;
    }

    @Override
    public double getMinDuration() {
        return MIN_DURATION;
    }

    /**
     * Runs one journey request; an AsyncTask executes only once, so every calendar update creates
     * a new instance.
     */
    private class ReplayJourneyListRequestTask extends AsyncTask<Void, Void, List<JourneyVehicle>> {
        private final static String EVENT_EXECUTION_ERROR = "ReplayJourneyListRequestTask_error";

        @Override
        protected List<JourneyVehicle> doInBackground(Void... params) {
            List<Vehicle> list = new ArrayList<Vehicle>();
            List<Driver> driverList = new ArrayList<Driver>();

            // Start and end of the chosen day in the user's time, before conversion to UTC.
            Calendar startTime = DateUtility.getStandardUserStartOfDayTimeStampFromCalendar(getCalendar());
            Calendar endTime = DateUtility.getStandardUserEndOfDayTimeStampFromCalendar(getCalendar());

            DateTime currentDateTime = DateUtility.getCurrentUserDateTime();

            // For the current day, only request up to the present time
            if (currentDateTime.isAfter(startTime.getTimeInMillis()) && currentDateTime.isBefore(endTime.getTimeInMillis())) {
                // Example: if the chosen day is today and it is 14:30 now, the window ends at
                // 14:30 instead of the day's end; past days keep their full range.
                endTime = currentDateTime.toCalendar(Locale.getDefault());
            }

            // Both ends are converted to UTC and then formatted, since the request takes timestamp
            // strings.
            DateTime utcStartTime = DateUtility.convertUserDateTimeToUTC(startTime);
            Calendar utcStartCalendar = utcStartTime.toCalendar(Locale.getDefault());

            DateTime utcEndTime = DateUtility.convertUserDateTimeToUTC(endTime);
            Calendar utcEndCalendar = utcEndTime.toCalendar(Locale.getDefault());

            String utcStartString = DateUtility.getTimeStampFromCalendar(utcStartCalendar);
            String utcEndString = DateUtility.getTimeStampFromCalendar(utcEndCalendar);

            // Only one of the two lists gets an entry; the other query is sent empty.
            if (isVehicleCentric) {
                list.add(vehicle);
            } else {
                driverList.add(driver);
            }

            // Runs on the background thread; a null reply becomes a null task result, which
            // onPostExecute treats as no data.
            List<com.briratro.presentation.mobile.android.sprite.model.api.JourneyVehicle> apiJourneyVehicleList = VolleyRestAdapter.getInstance(context).getJourneysDetail(
                    new VehiclesQuery(list), new DriversQuery(driverList), utcStartString, utcEndString);
            if (apiJourneyVehicleList != null) {
                List<JourneyVehicle> localJourndyVehicleList = new ArrayList<JourneyVehicle>();
                for (com.briratro.presentation.mobile.android.sprite.model.api.JourneyVehicle apiJourneyVehicle : apiJourneyVehicleList) {
                    // Each API object is wrapped in a local JourneyVehicle for the list.
                    localJourndyVehicleList.add(new JourneyVehicle(apiJourneyVehicle));
                }
                return localJourndyVehicleList;
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the background work, so the dialog appears as soon as
            // the task starts.
            controlledView.showProgressDialog();
        }

        @Override
        protected void onPostExecute(List<JourneyVehicle> result) {
            try {
                // Only the first JourneyVehicle is kept; any later entries are ignored.
                if (result != null && result.size() > 0) {
                    journeyVehicle = result.get(0);
                    ((AppUIShareData) context).setVehicleForJourney(vehicle);
                    ((AppUIShareData) context).setCalendar(calendar);
                    // A result with an entry but zero journeys still records vehicle and calendar
                    // in the shared data, yet reports empty with a fixed message.
                    if (journeyVehicle.getJourneys().size() == 0) { // even if
                        // report is
                        // ready, no rows
                        // returned
                        controlledView.reportEmpty("Report Returned but no rows");
                    } else {
                        controlledView.reportReady();
                    }
                } else {
                    ((AppUIShareData) context).setVehicleForJourney(null);
                    // Clearing the field makes getListViewCount return 0, so rows from an earlier
                    // day disappear.
                    journeyVehicle = null;
                    controlledView.reportEmpty(context.getResources().getString(R.string.replay_request_journey_no_data));
                }
            } catch (Exception e) {
                // Any exception thrown while applying the result is logged under this event name
                // and reported to the view as a failure.
                AppUIShareData.getInstance().trackError(EVENT_EXECUTION_ERROR, e.getMessage());
                controlledView.reportFailed(context.getResources().getString(R.string.replay_request_journey_error));
            }

        }
    }
}
