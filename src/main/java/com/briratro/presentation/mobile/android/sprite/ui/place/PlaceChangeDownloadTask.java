/*
 * Downloads place changes for a given time on a background thread, stores them locally on the main
 * thread, and broadcasts whether this worked. doInBackground converts the API result into the
 * local PlaceChanges model. It returns null when the context is gone or the request returns
 * nothing. onPostExecute writes a result that is not null through MobileDao and sends a broadcast
 * limited to the app's package, carrying an IsSuccess flag. The context is held weakly, so either
 * step stops silently once the context has been collected.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.briratro.presentation.mobile.android.sprite.model.local.PlaceChanges;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;
import com.briratro.presentation.mobile.android.sprite.sqlite.MobileDao;

import java.lang.ref.WeakReference;

public class PlaceChangeDownloadTask extends
        AsyncTask<Integer, Void, PlaceChanges> {

    private WeakReference<Context> context;

    private long time;

    /**
     * Constructor
     *
     * @param context The context
     * @param time    The time to download place changes
     */
    public PlaceChangeDownloadTask(Context context, long time) {
        this.context = new WeakReference<>(context);
        this.time = time;
    }

    @Override
    protected PlaceChanges doInBackground(Integer... params) {

        // The execute params are not used; only the time given to the constructor is.
        if (context.get() == null) return null;

        PlaceChanges placeChanges = null;
        com.briratro.presentation.mobile.android.sprite.model.api.PlaceChanges results = VolleyRestAdapter.getInstance(context.get()).getPlaceChanges(time);
        if (results != null) {
            placeChanges = new PlaceChanges(results);
        }
        return placeChanges;
    }

    @Override
    protected void onPostExecute(PlaceChanges placeChanges) {
        if (context.get() == null) return;

        // isSuccess stays false when the download returned null, so listeners receive a failure
        // broadcast in that case too.
        boolean isSuccess = false;
        if (placeChanges != null) {
            isSuccess = MobileDao.getInstance(context.get()).updatePlaceChanges(placeChanges);
        }

        Intent msgIntent = new Intent("com.briratro.presentation.mobile.android.sprite.ui.place.PlaceChangeDownloadTask");
        // Limiting the broadcast to this app's package keeps other apps from receiving it.
        msgIntent.setPackage(context.get().getPackageName());
        msgIntent.putExtra(
                "com.briratro.presentation.mobile.android.sprite.ui.place.PlaceChangeDownloadTask.IsSuccess", isSuccess);
        context.get().sendBroadcast(msgIntent);
    }
}
