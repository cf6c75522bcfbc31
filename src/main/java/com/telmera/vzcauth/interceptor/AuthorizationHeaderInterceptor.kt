/*
 * Adds a Bearer Authorization header to each OkHttp 3 request, reading the token from AuthHelper's
 * session preferences on every call.
 */
package com.telmera.vzcauth.interceptor

import com.telmera.vzcauth.AuthHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored session token as a Bearer Authorization header.
 */
class AuthorizationHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header(HEADER_AUTHORIZATION, BEARER + AuthHelper.sessionPreferences.sessionToken)
            .build()
        return chain.proceed(request)
    }

    companion object {
        internal const val HEADER_AUTHORIZATION = "Authorization"
        /**
         * The trailing space separates scheme and token: "Bearer " + "abc" gives "Bearer abc".
         */
        internal const val BEARER = "Bearer "
    }
}
