/*
 * Wraps the system ConnectivityManager in a shared instance and answers whether wifi or mobile
 * data is connected. AppUIUtils.startActivity uses this answer to decide between launching and
 * showing an error.
 */
package com.telmera.reportsmodule.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DeviceToolBox implements DeviceConnection {

    private static DeviceToolBox instance;
    private final ConnectivityManager connectivityManager;

    private DeviceToolBox(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService
                (Context.CONNECTIVITY_SERVICE);
    }

    /**
     * The method is synchronized, so concurrent first calls build only one instance. The context
     * from the first call is kept, and contexts passed later are ignored.
     */
    public synchronized static DeviceToolBox createDeviceToolBox(Context context) {
        if (instance == null) {
            instance = new DeviceToolBox(context);
        }
        return instance;
    }

    @Override
    public boolean hasNetworkConnection() {
        boolean connected = false;
        // Check if wifi or mobile network is available or not. If any of them is
        // available or connected then it will return true, otherwise false;
        NetworkInfo wifiOnNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        connected = wifiOnNetworkInfo != null && wifiOnNetworkInfo.isConnected();
        NetworkInfo mobileOnNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (connected || (mobileOnNetworkInfo != null && mobileOnNetworkInfo.isConnected())) {
            connected = true;
        }
        return connected;
    }
}
