/*
 * Rewrites each outgoing request's URL with a UTC timestamp and the app version, then passes the
 * rewritten request down the OkHttp chain.
 */
package com.telmera.reportsmodule.feature.network

import okhttp3.Interceptor
import okhttp3.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Adds the mandatory `ts` (UTC yyyyMMddHHmmss) and `vn` (app version, "AN-<versionName>") query
 * parameters to every request.
 */
class SecurityInterceptor(private val appVersion: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A new formatter is built per call because SimpleDateFormat is not thread-safe, and
        // Locale.US keeps the digits ASCII whatever the device language.
        val timestamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())
        val url = request.url().newBuilder()
            .addQueryParameter("ts", timestamp)
            .addQueryParameter("vn", appVersion)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
