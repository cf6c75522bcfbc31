/*
 * Single-method abstraction reporting whether a network connection is currently available.
 */
package com.telmera.reportsmodule.utility

interface DeviceConnection {

    fun hasNetworkConnection(): Boolean

}
