/*
 * Error thrown when a call is attempted while no connection is available.
 */
package com.telmera.vtuinstall.data.network.util

class NoConnectionException : Throwable("No Connection Available!")
