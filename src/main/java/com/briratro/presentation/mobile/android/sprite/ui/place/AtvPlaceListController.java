/*
 * Pages places out of the local database in chunks of twenty, filtered by the current keyword and
 * category, and serves the growing list to a list view. Focusing a row stores that place in the
 * application-wide AppUIShareData. getPlaceMetric later fetches month-to-date metrics over the
 * network for whatever place is stored there, saves them back into AppUIShareData and tells the
 * controlled view whether it worked. Changing the keyword or category drops the loaded rows and
 * reloads from the first chunk.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;

import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceCategory;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceMetric;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;
import com.briratro.presentation.mobile.android.sprite.sqlite.IMobileDao;
import com.briratro.presentation.mobile.android.sprite.sqlite.MobileDao;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AtvPlaceListController implements IListController {
    private static final String EVENT_LOAD_MORE_ERROR = "AtvPlaceListController_loadMore_error";

    /**
     * Rows asked for on each loadMore call, and also the count that decides whether another page
     * may exist.
     */
    private static final int PLACES_PER_LOAD = 20;
    private Context context;
    private IPlaceList controlledView;
    private List<Place> places = new ArrayList<>();
    private boolean canLoadMore;
    private String keyword;
    private PlaceCategory placeCategory;

    /**
     * Starts with an empty keyword and no category and loads the first page at once, so the list
     * already has rows before the view asks for a count.
     */
    AtvPlaceListController(Context context, IPlaceList controlledView) {
        this.context = context;
        this.controlledView = controlledView;
        this.keyword = "";
        this.placeCategory = null;
        updatePlaces();
    }

    /**
     * Clearing first makes loadMore query from offset 0, so the first page is fetched again under
     * the current filters.
     */
    public void updatePlaces() {
        places.clear();
        loadMore();
    }

    public void updateKeyword(String keyword) {
        this.keyword = keyword;
        updatePlaces();
    }

    public void updatePlaceCategory(PlaceCategory placeCategory) {
        this.placeCategory = placeCategory;
        updatePlaces();
    }

    public boolean canLoadMore() {
        return canLoadMore;
    }

    /**
     * The offset is the number of rows already held: with 40 places loaded, it asks for 20 rows
     * starting at 40. A full page of 20 leaves canLoadMore true, while 7 rows set it false. When
     * the total is an exact multiple of 20, one extra call returns fewer rows and turns it off. A
     * null result or an SQLiteException leaves both the list and canLoadMore unchanged; the
     * exception is only reported to error tracking.
     */
    public void loadMore() {
        IMobileDao mobileDao = MobileDao.getInstance(context.getApplicationContext());
        try {
            List<Place> morePlaces = mobileDao.getNPlaces(PLACES_PER_LOAD, places.size(), placeCategory, keyword);
            if(morePlaces != null) {
                canLoadMore = morePlaces.size() >= PLACES_PER_LOAD;
                places.addAll(morePlaces);
            }
        } catch (SQLiteException e) {
            AppUIShareData.getInstance().trackError(EVENT_LOAD_MORE_ERROR, e.getMessage());
        }
    }

    public void getPlaceMetric() {
        new GetPlaceMetricTask().execute();
    }

    @Override
    public int getListViewCount() {
        return places.size();
    }

    @Override
    public Object getListViewItem(int index) {
        return places.get(index);
    }

    /**
     * Stores the focused row in the application object, which must be an AppUIShareData for this
     * cast to succeed; GetPlaceMetricTask reads the place back from there.
     */
    @Override
    public void listViewItemOnFocused(int index) {
        ((AppUIShareData) context.getApplicationContext()).setPlace(places.get(index));
    }

    /**
     * onPreExecute and onPostExecute notify the view on the main thread, around a network fetch
     * that runs in the background.
     */
    private class GetPlaceMetricTask extends AsyncTask<Void, Void, PlaceMetric> {
        @Override
        protected void onPreExecute() {
            controlledView.prepareForGetPlaceMetric();
        }

        @Override
        protected PlaceMetric doInBackground(Void... params) {
            // Reads the place stored in AppUIShareData, so one must have been set, for example
            // through listViewItemOnFocused, before getPlaceMetric is called.
            Place place = ((AppUIShareData) context.getApplicationContext()).getPlace();
            // The requested range runs from the first day of the current month to the user's
            // current date and time, both turned into timestamp strings.
            Calendar startCalendar = DateUtility.getFirstDayOfCurrentMonth().toCalendar(Locale.getDefault());
            Calendar endCalendar = DateUtility.getCurrentUserDateTime().toCalendar(Locale.getDefault());
            String fromDate = DateUtility.getTimeStampFromCalendar(startCalendar);
            String toDate = DateUtility.getTimeStampFromCalendar(endCalendar);
            com.briratro.presentation.mobile.android.sprite.model.api.PlaceMetric placeMetric =
                    VolleyRestAdapter.getInstance(context.getApplicationContext()).getPlaceMetric(place.getPlaceId(), place.getPlaceType(), fromDate, toDate);
            // Converts the API model into the local PlaceMetric; a null response stays null so
            // that onPostExecute reports failure.
            if(placeMetric != null) {
                return new PlaceMetric(placeMetric);
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(PlaceMetric placeMetric) {
            // Only a successful result is stored in shared data, and it is stored before the
            // success callback so the view can read it from there.
            if(placeMetric != null) {
                ((AppUIShareData) context.getApplicationContext()).setPlaceMetric(placeMetric);
                controlledView.getPlaceMetricSuccess();
            } else {
                controlledView.getPlaceMetricFail();
            }
        }
    }
}
