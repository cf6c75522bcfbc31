/*
 * Background task that removes this device's id from push notifications through the REST adapter
 * and then notifies a listener. Context and listener are held weakly, so a closed screen is not
 * kept alive by a pending task.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home;

import android.content.Context;
import android.os.AsyncTask;

import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils;
import com.briratro.presentation.mobile.android.sprite.utils.DeviceUtility;

import java.lang.ref.WeakReference;

public class UnregisterWithGCMTask extends AsyncTask<Void, Void, Void> {
    private WeakReference<Context> context;
    private WeakReference<UnregisterListener> weakUnregisterListener;

    public UnregisterWithGCMTask(final Context context, final UnregisterListener unregisterListener) {
        this.context = new WeakReference<>(context);
        this.weakUnregisterListener = new WeakReference<>(unregisterListener);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // A collected context ends the task without calling the listener.
        if (this.context.get() == null) {
            return null;
        }

        // Get the unique Device Id configured
        String deviceId = DeviceUtility.getUniqueDeviceId(this.context.get());
        // An empty device id skips both the request and the listener; the listener runs on the
        // background thread, not the UI thread.
        if (StringUtils.isNotEmpty(deviceId)) {
            // Unregister the device from push notifications
            VolleyRestAdapter.getInstance(this.context.get()).unRegisterForPushNotifications(deviceId);

            if (this.weakUnregisterListener.get() != null) {
                this.weakUnregisterListener.get().onCompletion();
            }
        }

        return null;
    }

    public interface UnregisterListener {
        void onCompletion();
    }
}
