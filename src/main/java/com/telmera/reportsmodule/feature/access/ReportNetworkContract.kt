package com.telmera.reportsmodule.feature.access

import okhttp3.Interceptor

/**
 * Implemented by the host app. The environment URL may omit its trailing slash, which
 * ReportCoordinator adds.
 */
interface ReportNetworkContract {
    /**
     * [Interceptor] used to add the authorization token to the ongoing Reports module requests
     */
    fun getAuthorizationInterceptor(): Interceptor

    /**
     * [Interceptor] used to renew token if expired to the ongoing Reports module requests
     */
    fun getRenewTokenInterceptor(): Interceptor

    /**
     * Whether the Reports module requests should be logged
     */
    fun shouldLogRequest(): Boolean

    /**
     * Environment url
     */
    fun getEnvironmentUrl(): String
}
