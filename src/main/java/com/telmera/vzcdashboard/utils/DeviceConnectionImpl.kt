package com.telmera.vzcdashboard.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Asks the system's ConnectivityManager whether the active network is connected.
 */
class DeviceConnectionImpl(private val context: Context) : DeviceConnection {

    @Suppress("DEPRECATION")
    override fun hasNetworkConnection(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
