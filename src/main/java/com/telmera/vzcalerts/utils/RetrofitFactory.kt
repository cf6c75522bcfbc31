package com.telmera.vzcalerts.utils

import com.squareup.moshi.Moshi
import com.telmera.vzcalerts.VZCAlertsHelper
import com.telmera.vzcalerts.network.DateTimeAdapter
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the module's Retrofit on this base URL, with Moshi and the module's DateTimeAdapter.
 * withAuth adds the host's authorization header and token refresh interceptors. The host hands
 * this module no places token, so withPlacesToken adds nothing of its own.
 */
fun String.createRetrofit(withAuth: Boolean, withPlacesToken: Boolean): Retrofit {
    val httpClient = OkHttpClient.Builder()
    if (withAuth) {
        httpClient.addInterceptor(VZCAlertsHelper.alertsAuthProvider.getAuthorizationHeaderInterceptor())
        httpClient.addInterceptor(VZCAlertsHelper.alertsAuthProvider.getTokenRefreshInterceptor())
    }
    val moshi = Moshi.Builder().add(DateTimeAdapter()).build()
    return Retrofit.Builder()
        .baseUrl(this)
        .client(httpClient.build())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}
