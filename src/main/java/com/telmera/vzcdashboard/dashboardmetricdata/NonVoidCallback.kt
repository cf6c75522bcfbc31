/*
 * Reports an outcome: success carrying data of type T, or a failure message.
 */
package com.telmera.vzcdashboard.dashboardmetricdata

interface NonVoidCallback<T> {

    fun success(data: T)

    fun failed(message: String)
}
