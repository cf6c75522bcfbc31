/*
 * Declares what dashboard networking takes from its host: a base URL, two OkHttp interceptors and
 * a logging switch.
 */
package com.telmera.vzcdashboard.access

import okhttp3.Interceptor

interface DashboardNetworkContract {
    val environmentUrl: String
    val renewTokenInterceptor: Interceptor
    val authorizationInterceptor: Interceptor
    fun shouldLogRequest(): Boolean
}
