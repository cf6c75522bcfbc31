/*
 * Holds the vehicle and stop chosen for a Garmin send and performs the send in the background.
 * Both are read once from the application object in the constructor, so the context passed in must
 * be an AppUIShareData; AtvGarminStop passes its application context. sendStop runs a task that
 * notifies the view before it starts, calls VolleyRestAdapter.sendStop off the UI thread, and
 * reports success or failure to the view afterwards.
 */
package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import android.content.Context;
import android.os.AsyncTask;

import com.briratro.presentation.mobile.android.sprite.model.local.NavigationDeviceStop;
import com.briratro.presentation.mobile.android.sprite.model.local.NearestVehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

class AtvGarminStopController
{
    public static final String TAG = "AtvGarminStopController";

    private IGarminStop controlledView;
    private Context context;

    /**
     * Handled below as either a Vehicle or a NearestVehicle; null or any other type gives an empty
     * label and the id -1.
     */
    private Object garminVehicle;
    private NavigationDeviceStop stopToSend;
    private final Logger logger;

    AtvGarminStopController(Context context, IGarminStop controlledView, Logger logger)
    {
        this.context = context;
        this.controlledView = controlledView;
        garminVehicle = ((AppUIShareData) context).getGarminVehicle();
        stopToSend = ((AppUIShareData) context).getStopToSend();
        this.logger = logger;
    }

    public String getGarminVehicleLabel()
    {
        String vehicleDisplayName = "";
        if (garminVehicle != null)
        {
            if (garminVehicle instanceof Vehicle)
            {
                vehicleDisplayName = ((Vehicle) garminVehicle).getVehicleDisplay();
            }
            else if (garminVehicle instanceof NearestVehicle)
            {
                vehicleDisplayName = ((NearestVehicle) garminVehicle).getVehicleDisplay();
            }
        }

        return vehicleDisplayName;
    }

    public Object getGarminVehicle()
    {
        return garminVehicle;
    }

    /**
     * The -1 default marks no usable vehicle; the send task treats any id of zero or below the
     * same way and fails without making a request.
     */
    private int getGarminVehicleId()
    {
        int vehicleId = -1;
        if (garminVehicle != null)
        {
            if (garminVehicle instanceof Vehicle)
            {
                vehicleId = ((Vehicle) garminVehicle).getId();
            }
            else if (garminVehicle instanceof NearestVehicle)
            {
                vehicleId = ((NearestVehicle) garminVehicle).getVehicleId();
            }
        }

        return vehicleId;
    }

    public NavigationDeviceStop getStopToSend()
    {
        return stopToSend;
    }

    public void sendStop()
    {
        SendStopTask sendStopTask = new SendStopTask();
        sendStopTask.execute();
    }

    private class SendStopTask extends AsyncTask<Void, Void, Boolean>
    {

        @Override
        protected void onPreExecute()
        {
            controlledView.prepareForSendStop();
        }

        @Override
        protected Boolean doInBackground(Void... params)
        {
            // A missing vehicle id or stop returns false, which reaches the view as sendStopFail;
            // otherwise the stop's coordinates and description are copied into the API stop model,
            // and the request's boolean outcome is logged and returned.
            int vehicleId = getGarminVehicleId();
            if (vehicleId > 0 && stopToSend != null)
            {
                com.briratro.presentation.mobile.android.sprite.model.api.NavigationDeviceStop navigationDeviceStop =
                        new com.briratro.presentation.mobile.android.sprite.model.api.NavigationDeviceStop(
                                stopToSend.getLatitude(), stopToSend.getLongitude(), stopToSend.getDescription());
                boolean result = VolleyRestAdapter.getInstance(context).sendStop(navigationDeviceStop, vehicleId);
                logger.d(TAG, String.valueOf(result));
                return result;
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result)
        {
            // Unboxing here cannot meet null, since doInBackground only ever returns true or
            // false.
            if (result)
            {
                controlledView.sendStopSuccess();
            }
            else
            {
                controlledView.sendStopFail();
            }
        }
    }
}
