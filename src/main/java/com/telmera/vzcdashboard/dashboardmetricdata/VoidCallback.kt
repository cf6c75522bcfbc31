/*
 * Reports an outcome with no data: success, or failure with a message.
 */
package com.telmera.vzcdashboard.dashboardmetricdata

interface VoidCallback {

    fun success()

    fun failed(message: String)
}
