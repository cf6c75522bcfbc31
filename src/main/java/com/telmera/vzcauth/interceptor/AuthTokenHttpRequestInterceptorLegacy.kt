/*
 * Adds the Bearer token and the device description and id headers to each request of a legacy
 * OkHttp 2 client, using AuthorizationHeaderInterceptor's header name and prefix.
 */
package com.telmera.vzcauth.interceptor

import com.squareup.okhttp.Interceptor
import com.squareup.okhttp.Response
import com.telmera.vzcauth.AuthHelper

/**
 * For the legacy OkHttp 2 clients: sends the session token and the device's description and id.
 */
class AuthTokenHttpRequestInterceptorLegacy(
    private val authHelper: AuthHelper,
    private val deviceInfoString: String,
    private val deviceUUID: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any earlier value of the same name, and the token is read from
        // authHelper on every request rather than once.
        val request = chain.request().newBuilder()
            .header(AuthorizationHeaderInterceptor.HEADER_AUTHORIZATION, AuthorizationHeaderInterceptor.BEARER + authHelper.token)
            .header(HEADER_DEVICE_INFO, deviceInfoString)
            .header(HEADER_DEVICE_UUID, deviceUUID)
            .build()
        return chain.proceed(request)
    }

    companion object {
        private const val HEADER_DEVICE_INFO = "DeviceInfo"
        private const val HEADER_DEVICE_UUID = "DeviceUUID"
    }
}
