/*
 * Asks the system ConnectivityManager on each call whether an active network is connected.
 */
package com.telmera.vtuinstall.data.network

import android.content.Context
import android.net.ConnectivityManager
import com.telmera.vtuinstall.data.network.util.ConnectionCheck

class ConnectionCheckImpl(private val context: Context) : ConnectionCheck {

    @Suppress("DEPRECATION")
    override fun hasConnection(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the value is null, which is not equal to true, so the result is
        // false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
