/*
 * Loads stored places inside a map's visible region, off the main thread. doInBackground turns the
 * region's four corners into a south-west and north-east bounding box and asks MobileDao for the
 * places inside it. onPostExecute reports the list with a success code, or null with a failure
 * code. Weak references to the context and the caller mean the task does not keep them alive: a
 * lost context gives a failure, and a lost caller gets no result at all.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.content.Context;
import android.os.AsyncTask;

import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.sqlite.MobileDao;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.ref.WeakReference;
import java.util.List;

public class GetPlacesInRegionTask extends AsyncTask<Void, Void, List<Place>> {

    private final static int GET_PLACES_TASK_FAILURE = 0;
    private final static int GET_PLACES_TASK_SUCCESS = 1;

    private WeakReference<Context> context;
    private WeakReference<IGetPlacesTaskCompleteListener> caller;
    private VisibleRegion region;
    /**
     * Instantiates a new task that loads the stored places within the given region.
     *
     */
    public GetPlacesInRegionTask(IGetPlacesTaskCompleteListener caller, VisibleRegion region, Context context) {
        super();

        this.caller = new WeakReference<>(caller);
        this.region = region;
        this.context = new WeakReference<>(context);
    }

    @Override
    protected List<Place> doInBackground(Void... params) {
        if(this.region != null){

            // Each bound takes the smaller or larger of two corners. For example, a farLeft
            // latitude of 10.2 and a nearLeft latitude of 10.0 give a swLat of 10.0.
            double swLat = this.region.farLeft.latitude < this.region.nearLeft.latitude ? this.region.farLeft.latitude : this.region.nearLeft.latitude;
            double swLng = this.region.farLeft.longitude < this.region.nearLeft.longitude ? this.region.farLeft.longitude : this.region.nearLeft.longitude;
            double neLat = this.region.nearRight.latitude > this.region.farRight.latitude? this.region.nearRight.latitude : this.region.farRight.latitude;
            double neLng = this.region.nearRight.longitude > this.region.farRight.longitude? this.region.nearRight.longitude : this.region.farRight.longitude;

            // A context collected while the task waited yields null, which onPostExecute reports
            // as a failure.
            return (context.get() != null ) ? MobileDao.getInstance(context.get()).getPlacesInRegion(swLat, swLng, neLat, neLng) : null;

        }else {
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<Place> places) {
        // If the caller is gone, the result is dropped without any callback.
        if (caller.get() == null)
            return;

        if(places != null){
            caller.get().onTaskComplete(GET_PLACES_TASK_SUCCESS, places);
        }else{
            caller.get().onTaskComplete(GET_PLACES_TASK_FAILURE, null);
        }

    }


}
