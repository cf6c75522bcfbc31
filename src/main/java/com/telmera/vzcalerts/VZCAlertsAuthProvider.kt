/*
 * Auth hooks: login state, OkHttp interceptors for the auth header and token refresh, and the
 * service URL.
 */
package com.telmera.vzcalerts

import okhttp3.Interceptor

interface VZCAlertsAuthProvider {
    fun isUserLoggedIn(): Boolean

    fun getAuthorizationHeaderInterceptor(): Interceptor

    fun getTokenRefreshInterceptor(): Interceptor

    fun getServiceUrl(): String
}
