package com.briratro.presentation.mobile.android.sprite.network.api

import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the Retrofit services of the main app: JSON through Moshi, and the signed-in user's
 * token added by the login library's interceptors.
 */
object ApiClientFactory {

    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    fun <T> create(service: Class<T>, baseUrl: String): T = create(service, baseUrl, true, false)

    /**
     * [authorize] adds the Authorization header; [renewToken] renews an expired token and retries.
     */
    fun <T> create(service: Class<T>, baseUrl: String, authorize: Boolean, renewToken: Boolean): T {
        val authHelper = AppUIShareData.getInstance().authHelper
        val client = OkHttpClient.Builder().apply {
            if (authorize) addInterceptor(authHelper.authorizationHeaderInterceptor)
            if (renewToken) addInterceptor(authHelper.tokenRenewalInterceptor)
        }.build()
        return Retrofit.Builder()
                .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(service)
    }
}
