/*
 * Builds one process-wide holder of the ConnectivityManager on first use and answers whether Wi-Fi
 * or mobile data is connected.
 */
package com.telmera.vzcalerts.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DeviceToolBox {
	/**
	 * After the first call, createDeviceToolBox ignores its context and returns this instance.
	 */
	private static DeviceToolBox toolBox = null;
	private final ConnectivityManager connectivityManager;
	
	private DeviceToolBox(Context context) {
		connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}
	
	/**
	 * Synchronized so that simultaneous first calls create a single instance.
	 */
	public static synchronized DeviceToolBox createDeviceToolBox(Context context) {
		if (toolBox == null) {
			toolBox = new DeviceToolBox(context);
		}
		return toolBox;
	}

	public boolean hasNetworkConnection() {
		boolean wifiConnected = false;
		// A null NetworkInfo counts as not connected.
		NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifiInfo != null) {
			if (wifiInfo.isConnected()) {
				wifiConnected = true;
			}
		}
		
		boolean dataConnected = false;
		NetworkInfo dataInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (dataInfo != null) {
			if (dataInfo.isConnected()) {
				dataConnected = true;
			}
		}
		
		// Only Wi-Fi and mobile are checked; any other network type reports false.
		return wifiConnected || dataConnected; 
	}
}
